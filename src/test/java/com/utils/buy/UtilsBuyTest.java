/*
 * Drives UtilsBuy's full-version dialog and its licence checks on a Robolectric activity. The
 * dialog is read back through ShadowDialog, and started intents through the activity's shadow.
 */
package com.utils.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UtilsBuyTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Shows the dialog and checks its title and message, so each test starts from a verified
     * dialog before it clicks a button.
     */
    private Dialog showLicenseBB() {
        UtilsBuy.showLicenseBB(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Full version", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.message)).getText().toString().contains("LicenseBB"));
        return dialog;
    }

    @Test
    public void okOpensTheKeyAppsStorePage() {
        Dialog dialog = showLicenseBB();
        dialog.findViewById(R.id.btn_p).performClick();
        assertFalse(dialog.isShowing());
        // getNextStartedActivity takes the recorded start off the shadow's queue, or gives null
        // when the activity started nothing.
        assertEquals("market://details?id=com.upsoftssw.ukc", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void cancelOnlyCloses() {
        Dialog dialog = showLicenseBB();
        dialog.findViewById(R.id.btn_n).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void everyLicenceCheckLeavesTheFreeVersionWithoutAKeyApp() {
        // Robolectric's package manager has none of the key apps installed, so every check is
        // expected to keep the free version.
        UtilsBuy.checkLicenseBB(activity);
        UtilsBuy.checkLicenseAA(activity);
        UtilsBuy.checkLicenseWhenAir(activity);
        UtilsBuy.checkLicense891818(activity);
        UtilsBuy.checkLicenseGorser(activity);
        assertFalse(UtilsBuy.isFullVersion());
    }
}
