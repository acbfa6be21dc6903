/*
 * Tests UtilsCommon's per-key first-visit flag and its network state on the Robolectric
 * application.
 */
package com.utils.commonn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsCommonTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void isFirstInThisPageAnswersTrueOncePerKey() {
        // Each key is tracked on its own: "a" answers true once and then false, while "b" is still
        // new.
        assertTrue(UtilsCommon.isFirstInThisPage(context, "a"));
        assertFalse(UtilsCommon.isFirstInThisPage(context, "a"));
        assertTrue(UtilsCommon.isFirstInThisPage(context, "b"));
    }

    @Test
    public void getNetStateIsMinusOneOffline() {
        // Robolectric starts with an active network; clearing it on the shadow turns the answer
        // into -1.
        assertNotEquals(-1, UtilsCommon.getNetState(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(-1, UtilsCommon.getNetState(context));
    }
}
