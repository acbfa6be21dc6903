/*
 * Checks, on a Robolectric activity, which listener events the classes a and c produce. Every
 * callback appends its kind, campaign id and unit id to a shared list as one string. Each test
 * then compares that list with the exact sequence it expects, so an extra, missing or reordered
 * event fails the test.
 */
package com.mobvista.cloud.core.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.android.gms.ads.AdView;
import com.mobvista.cloud.core.IPlugingListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new instance for each test method, so this list starts empty every time.
     */
    private final List<String> events = new ArrayList<String>();
    private final IPlugingListener listener = new IPlugingListener() {
        public void onAdLoaded(long campaignId, String unitId) {
            events.add("loaded " + campaignId + " " + unitId);
        }

        public void onAdFailToLoad(long campaignId, String unitId) {
            events.add("failed " + campaignId + " " + unitId);
        }

        public void onAdShow(long campaignId, String unitId) {
            events.add("show " + campaignId + " " + unitId);
        }

        public void onAdClick(long campaignId, String unitId) {
            events.add("click " + campaignId + " " + unitId);
        }

        public void onAdClose(long campaignId, String unitId) {
            events.add("close " + campaignId + " " + unitId);
        }
    };

    @Test
    public void bannerReturnsItsViewAndReportsTheLoad() {
        // The list is read right after the call returns, so the load must already have been
        // reported by then.
        assertTrue(new a().a(activity, listener, "unit-1", 42L) instanceof AdView);
        assertEquals(List.of("loaded 42 unit-1"), events);
    }

    @Test
    public void bannerReportsAFailedLoadOffline() {
        // Clearing the shadow's active network makes the device look offline before the load
        // starts.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new a().a(activity, listener, "unit-1", 42L);
        assertEquals(List.of("failed 42 unit-1"), events);
    }

    @Test
    public void interstitialLoadsThenShowsAndCloses() {
        c interstitial = new c();
        interstitial.a(activity, listener, "unit-2", 7L);
        // The show is expected to bring the show event and then the close event, after the load
        // event from the call above.
        interstitial.a();
        assertEquals(List.of("loaded 7 unit-2", "show 7 unit-2", "close 7 unit-2"), events);
    }
}
