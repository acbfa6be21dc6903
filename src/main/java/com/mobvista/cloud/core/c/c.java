/*
 * Loads an AdMob interstitial for one unit id and campaign id, and shows it on request once
 * loading is done. The load method stores the listener and both ids in package-visible fields and
 * checks that the needed ad classes exist. It then gives the ad an InterstitialListener built on
 * this object. The show method does nothing until a loaded ad exists.
 */
package com.mobvista.cloud.core.c;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mobvista.cloud.core.IPlugingListener;

public final class c {
    long campaignId;
    String unitId;
    IPlugingListener listener;
    private InterstitialAd interstitialAd;
    private AdListener adListener;

    /**
     * 显示Google Admob广告
     */
    public final void a() {
        // Calls made before loading completes, after a failed load, or before any load are skipped
        // silently.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) this.interstitialAd.show();
    }


    /**
     * 加载Google Admob广告
     *
     * @param context   当前activity
     * @param listener  广告回调
     * @param unitId    广告位id
     * @param campaignId 广告id
     *
     */

    public final void a(final Activity context, final IPlugingListener listener, final String unitId, final long campaignId) {
        this.listener = listener;
        this.campaignId = campaignId;
        this.unitId = unitId;
        // If any class is missing, the listener gets onAdFailToLoad with the ids just stored and
        // no ad object is created, so later show calls do nothing.
        try {
            Class.forName("com.google.android.gms.ads.AdListener");
            Class.forName("com.google.android.gms.ads.AdRequest");
            Class.forName("com.google.android.gms.ads.InterstitialAd");
        } catch (ClassNotFoundException e) {
            if (listener != null) listener.onAdFailToLoad(this.campaignId, this.unitId);
            return;
        }
        this.adListener = new InterstitialListener(this);
        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(unitId);
        this.interstitialAd.setAdListener(adListener);
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
