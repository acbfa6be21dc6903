// Stand-in for the AdMob client (Google Mobile Ads), which is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * A blank interstitial: show() logs it under the tag "AdMob" and it is closed at once.
 */
public final class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = AdRequest.online(context);
        AdRequest.answer(loaded, listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The real ad calls onAdClosed only after the user dismisses the full-screen ad, not at once.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("AdMob", "interstitial shown");
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
