package com.mobvista.cloud.core.c;

import com.google.android.gms.ads.AdListener;

/**
 * Maps banner events to IPlugingListener calls; leaving the app counts as a click, opening as a
 * show. Ids are read when each event fires.
 */
final class b extends AdListener {
    private a a;

    b(a owner) {
        this.a = owner;
    }

    @Override
    public final void onAdClosed() {
        if (a.b != null) a.b.onAdClose(a.c, a.d);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (a.b != null) a.b.onAdFailToLoad(a.c, a.d);
    }

    @Override
    public final void onAdLeftApplication() {
        if (a.b != null) a.b.onAdClick(a.c, a.d);
    }

    @Override
    public final void onAdLoaded() {
        if (a.b != null) a.b.onAdLoaded(a.c, a.d);
    }

    @Override
    public final void onAdOpened() {
        if (a.b != null) a.b.onAdShow(a.c, a.d);
    }

}
