// Stand-in for the AdMob client (Google Mobile Ads), which is not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;

import com.utils.commonn.UtilsCommon;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /**
     * No ad network is here, so a load answers at once: a blank ad while a network is connected,
     * a network error when none is.
     */
    static boolean online(Context context) {
        return UtilsCommon.getNetState(context) != -1;
    }

    static void answer(boolean loaded, AdListener listener) {
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
        }
    }

    public static final class Builder {
        /**
         * Ignores the id here; the real builder records it as a test device for the request.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
