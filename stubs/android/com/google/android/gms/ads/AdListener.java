// Stand-in for the AdMob client (Google Mobile Ads), which is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Ad events; every callback does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
