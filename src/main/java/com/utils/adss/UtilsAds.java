/*
 * Static AdMob helpers: one loads a banner found in a layout, and a switch adds test devices to
 * requests here and in InterstitialAds.
 */
package com.utils.adss;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class UtilsAds {

    public static boolean isTestMode = false;

    public static void showXmlBannerAds(View view) {
        // The view must contain R.id.adView. If it does not, findViewById gives null and the error
        // ends in the catch as a printed stack trace.
        try {
            final AdView mAdView = view.findViewById(R.id.adView);
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failed load hides the banner with GONE, so it takes no layout space.
                    mAdView.setVisibility(View.GONE);
                }

            });
            AdRequest.Builder adRequest = new AdRequest.Builder();
            if (isTestMode) {
                adRequest.addTestDevice("9921EE7F453B2C9B978578DD0CEAED23");
                adRequest.addTestDevice("B116F664D0EB57936486D065358476CF");
            }
            mAdView.loadAd(adRequest.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setTestMode() {
        isTestMode = true;
    }

}
