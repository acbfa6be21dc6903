/*
 * Runs InterstitialAds against the ad stubs. Shown ads are counted by their log lines, and closes
 * are counted through the callback passed to the constructor.
 */
package com.utils.adss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {
    private int closed = 0;
    private final InterstitialAds ads = new InterstitialAds(Robolectric.buildActivity(Activity.class).setup().get(),
            "unit", "app", "key", () -> closed++);

    /**
     * The interstitial stub logs one line under "AdMob" for each ad it shows, so this size is the
     * number of ads shown in the current test.
     */
    private static int shown() {
        return ShadowLog.getLogsForTag("AdMob").size();
    }

    @Test
    public void showAdsAfterLoadAdsShowsTheAdAndPassesItsClose() {
        ads.loadAds();
        assertTrue(ads.isGoogleAdsLoaded());
        ads.showAds();
        assertEquals(1, shown());
        assertEquals(1, closed);
    }

    @Test
    public void showAdsWithNothingLoadedClosesAtOnce() {
        assertFalse(ads.isGoogleAdsLoaded());
        ads.showAds();
        assertEquals(0, shown());
        assertEquals(1, closed);
    }

    @Test
    public void showInterstitialAdsShowsTheAdAndPassesItsClose() {
        ads.showInterstitialAds();
        assertEquals(1, shown());
        assertEquals(1, closed);
    }

    @Test
    public void showAdsByTimeShowsOnEveryNthCall() {
        // With 3, only the 3rd and 6th calls show an ad, so the running count reads 0, 0, 1, 1, 1,
        // 2.
        int[] expected = { 0, 0, 1, 1, 1, 2 };
        for (int call = 0; call < expected.length; call++) {
            ads.showAdsByTime(3);
            assertEquals(expected[call], shown());
        }
    }
}
