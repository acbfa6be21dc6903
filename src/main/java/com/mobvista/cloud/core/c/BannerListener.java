/*
 * Forwards the ads library's AdListener callbacks to the owner's IPlugingListener. The owner's
 * listener, campaignId and unitId fields are read when each event fires, so values set after
 * construction are used. Every callback does nothing while the owner's listener is null, and the
 * error code of a failed load is not passed on.
 */
package com.mobvista.cloud.core.c;

import com.google.android.gms.ads.AdListener;

/**
 * Maps banner events to IPlugingListener calls; leaving the app counts as a click, opening as a
 * show. Ids are read when each event fires.
 */
final class BannerListener extends AdListener {
    /**
     * Set only in the constructor and dereferenced by every callback, so it must not be null.
     */
    private a owner;

    BannerListener(a owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        if (owner.listener != null) owner.listener.onAdClose(owner.campaignId, owner.unitId);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (owner.listener != null) owner.listener.onAdFailToLoad(owner.campaignId, owner.unitId);
    }

    @Override
    public final void onAdLeftApplication() {
        if (owner.listener != null) owner.listener.onAdClick(owner.campaignId, owner.unitId);
    }

    @Override
    public final void onAdLoaded() {
        if (owner.listener != null) owner.listener.onAdLoaded(owner.campaignId, owner.unitId);
    }

    @Override
    public final void onAdOpened() {
        if (owner.listener != null) owner.listener.onAdShow(owner.campaignId, owner.unitId);
    }

}
