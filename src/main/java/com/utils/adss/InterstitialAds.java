/*
 * Shows an AdMob interstitial and falls back to a MobvistaAd interstitial when the AdMob load
 * fails. The constructor wires the AdMob events. A failed load calls loadShowMobvista unless a
 * MobvistaAd ad has already loaded, and a close is passed on to the caller's
 * InterstitialAdListener. loadAds only requests an ad, showAds shows a ready ad or reports a close
 * at once, and showInterstitialAds loads and shows in one step. showAdsByTime counts calls in
 * shared preferences and shows only on every interval-th call.
 */
package com.utils.adss;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.mobvista.cloud.sdk.MobvistaAd;

public class InterstitialAds {
    Activity mActivity;
    InterstitialAd mInterstitialAd;
    MobvistaAd mobvistaAd;
    InterstitialAdListener mAdListener;
    /**
     * Only ever set to true, at the MobvistaAd load callback; once set, the constructor's listener
     * stops falling back.
     */
    private boolean isMobvistaShowed = false;

    public InterstitialAds(Activity mActivity, String admobID, String mobvistaAppId, String mobvistaApiKey, InterstitialAdListener mAdListener) {
        this.mActivity = mActivity;
        mobvistaAd = new MobvistaAd(this.mActivity, mobvistaAppId, mobvistaApiKey);

        mInterstitialAd = new InterstitialAd(mActivity);
        mInterstitialAd.setAdUnitId(admobID);
        this.mAdListener = mAdListener;
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                if (!isMobvistaShowed) {
                    loadShowMobvista();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                InterstitialAds.this.mAdListener.onAdClosed();
            }

        });
    }

    public void loadAds() {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // Test devices are added only while UtilsAds.isTestMode is set, which UtilsAds.setTestMode
        // turns on.
        if (UtilsAds.isTestMode) {
            adRequest.addTestDevice("9921EE7F453B2C9B978578DD0CEAED23");
            adRequest.addTestDevice("B116F664D0EB57936486D065358476CF");
        }

        mInterstitialAd.loadAd(adRequest.build());
    }

    public void showAds() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // The caller gets onAdClosed even when nothing was shown, so its close handling also
            // runs on this path.
            mAdListener.onAdClosed();
        }
    }

    public boolean isGoogleAdsLoaded() {
        return mInterstitialAd != null && mInterstitialAd.isLoaded();
    }

    public void showAdsByTime(int interval) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mActivity);

        // Each interval has its own key and the count starts at 1. With interval 3, calls read 1,
        // 2 and 3; the third shows an ad and stores 1 again, so every third call shows. Interval 1
        // shows on every call, and an interval below 1 is not reached by counting up from 1.
        int showint = sp.getInt("showAdsssssxx" + interval, 1);
        if (showint == interval) {
            showInterstitialAds();
            showint = 1;
        } else
            showint++;

        // commit writes synchronously, so the new count is saved before the method returns.
        sp.edit().putInt("showAdsssssxx" + interval, showint).commit();
    }

    public void showInterstitialAds() {
        // Replaces the constructor's listener. Closes still reach mAdListener, but from here on
        // isMobvistaShowed no longer limits the fallback.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Shows as soon as the load finishes, which loadAds alone does not do.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                loadShowMobvista();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mAdListener.onAdClosed();
            }
        });
        loadAds();
    }

    /**
     * Exceptions from starting the MobvistaAd load are printed and dropped. The MobvistaAd fail
     * and close callbacks are empty, so the caller's InterstitialAdListener hears nothing from
     * this path.
     */
    private void loadShowMobvista() {
        try {
            mobvistaAd.loadAd(mActivity, new com.mobvista.cloud.sdk.AdListener() {

                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdLoaded() {
                    // Set before showing, so later AdMob failures under the constructor's listener
                    // skip the fallback.
                    isMobvistaShowed = true;
                    mobvistaAd.showAd("interstitial");
                }

                @Override
                public void onAdFailToLoad() {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdClick() {

                }
            }, "interstitial");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
