/*
 * Launches MainActivity under Robolectric against the ad and game stubs. It checks the free
 * screen, the banner's visibility, which interstitial follows Play, the search chooser per locale,
 * and the rate prompt across launches. Shown ads are told apart by log tag, since each ad stub
 * logs one line under its own tag. Going offline makes AdMob loads fail, while the Mobvista stub
 * still loads.
 */
package obnora.arcade.pspemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.utils.buy.UtilsBuy;
import com.utils.rates.UtilsRate;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Captured when the test instance is built and restored after each test, because
     * Locale.setDefault changes the whole JVM and would carry into later tests.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static MainActivity launch() {
        // setup() takes the activity through create, start and resume, so everything it does on
        // those calls has run when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, UtilsCommon.getNetState answers -1, which the ad stubs treat as
        // offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void launchShowsTheFreeScreenWithItsBanner() {
        MainActivity activity = launch();
        assertFalse(UtilsBuy.isFullVersion());
        assertEquals("Play", ((Button) activity.findViewById(R.id.playButton)).getText().toString());
        assertEquals("Search ROM", ((Button) activity.findViewById(R.id.searchButton)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void bannerIsHiddenWhenItFailsOffline() {
        goOffline();
        // The offline banner load fails in the stub, and the screen is expected to set the view to
        // GONE.
        assertEquals(View.GONE, launch().findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void playStartsTheGameThenTheAdMobInterstitial() {
        MainActivity activity = launch();
        activity.findViewById(R.id.playButton).performClick();
        assertEquals(P4SPActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // One AdMob show and no Mobvista show means the AdMob interstitial loaded and the fallback
        // was not used.
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        assertEquals(0, ShadowLog.getLogsForTag("Mobvista").size());
    }

    @Test
    public void playFallsBackToMobvistaWhenAdMobFails() {
        goOffline();
        MainActivity activity = launch();
        activity.findViewById(R.id.playButton).performClick();
        assertEquals(P4SPActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ShadowLog.getLogsForTag("AdMob").size());
        assertEquals(1, ShadowLog.getLogsForTag("Mobvista").size());
    }

    /**
     * The search button starts a chooser, and the view intent travels inside it as EXTRA_INTENT.
     */
    private static Intent searchIntent() {
        MainActivity activity = launch();
        activity.findViewById(R.id.searchButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void searchOpensAChooserForGoogleOrBaiduInChina() {
        Locale.setDefault(Locale.US);
        Intent search = searchIntent();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("http://www.google.com/#newwindow=1&q=psp rom iso", search.getData().toString());

        // The host follows the default locale at click time: Locale.US gives the Google URL and
        // Locale.CHINA the Baidu one.
        Locale.setDefault(Locale.CHINA);
        assertEquals("http://www.baidu.com/baidu?wd=psp rom iso", searchIntent().getData().toString());
    }

    /**
     * The first launch shows no dialog and the second shows the rate prompt. ShadowDialog keeps
     * every dialog shown during the test, so the latest one is that prompt.
     */
    private static Dialog rateDialog() {
        launch();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rate PSP Emulator", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("Rate", ((Button) dialog.findViewById(R.id.btn_p)).getText().toString());
        return dialog;
    }

    @Test
    public void rateOnTheSecondLaunchOpensTheStoreAndNeverPromptsAgain() {
        Dialog dialog = rateDialog();
        dialog.findViewById(R.id.btn_p).performClick();
        assertFalse(dialog.isShowing());
        // The store start is looked up on the application's shadow, not on the activity's.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=obnora.arcade.pspemu", store.getData().toString());

        MainActivity later = launch();
        assertTrue(UtilsRate.isRated(later));
        launch();
        // Only the dialog from the second launch was ever shown, so the launches after rating
        // bring no further prompt.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterOnlyClosesTheRatePrompt() {
        Dialog dialog = rateDialog();
        dialog.findViewById(R.id.btn_n).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        launch();
        assertFalse(UtilsRate.isRated(launch()));
        // Later leaves the app unrated, so exactly one of the two further launches prompts again,
        // making two in all.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
