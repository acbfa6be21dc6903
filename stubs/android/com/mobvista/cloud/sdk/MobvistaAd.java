// Stand-in for Mobvista's ad SDK, which is not rebuilt here.
package com.mobvista.cloud.sdk;

import android.app.Activity;
import android.util.Log;

/**
 * A blank ad that always loads: showAd() logs it under the tag "Mobvista" and it is closed at once.
 */
public class MobvistaAd {
    private AdListener listener;
    private boolean loaded = false;

    public MobvistaAd(Activity activity, String appId, String apiKey) {
    }

    public void loadAd(Activity activity, AdListener listener, String type) {
        this.listener = listener;
        loaded = true;
        listener.onAdLoaded();
    }

    public void showAd(String type) {
        if (loaded) {
            loaded = false;
            Log.i("Mobvista", type + " shown");
            listener.onAdShow();
            listener.onAdClose();
        }
    }
}
