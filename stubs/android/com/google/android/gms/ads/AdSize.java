// Stand-in for the AdMob client (Google Mobile Ads), which is not rebuilt here.
package com.google.android.gms.ads;

public final class AdSize {
    /**
     * Has no dimensions here; the real BANNER is 320x50.
     */
    public static final AdSize BANNER = new AdSize();
}
