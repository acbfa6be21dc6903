package com.mobvista.cloud.core.c;

import com.google.android.gms.ads.AdListener;

/**
 * Same event mapping as b, for interstitials: leaving the app is a click, opening is a show.
 */
final class d extends AdListener {
    private c a;

    d(c owner) {
        this.a = owner;
    }

    @Override
    public final void onAdClosed() {
        if (a.c != null) a.c.onAdClose(a.d, a.e);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (a.c != null) a.c.onAdFailToLoad(a.d, a.e);
    }

    @Override
    public final void onAdLeftApplication() {
        if (a.c != null) a.c.onAdClick(a.d, a.e);
    }

    @Override
    public final void onAdLoaded() {
        if (a.c != null) a.c.onAdLoaded(a.d, a.e);
    }

    @Override
    public final void onAdOpened() {
        if (a.c != null) a.c.onAdShow(a.d, a.e);
    }
}
