/*
 * Forwards the ads library's callbacks for an interstitial to its owner's IPlugingListener. The
 * owner's listener and ids are read each time an event fires. Events are dropped while the
 * listener is null, and the failure code from onAdFailedToLoad is not forwarded.
 */
package com.mobvista.cloud.core.c;

import com.google.android.gms.ads.AdListener;

/**
 * Same event mapping as BannerListener, for interstitials: leaving the app is a click, opening is a show.
 */
final class InterstitialListener extends AdListener {
    /**
     * Set only in the constructor; every callback reads through it, so it must not be null.
     */
    private c owner;

    InterstitialListener(c owner) {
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
