/*
 * Robolectric tests of the app-promotion screens against a stub HTTP server. Before each test,
 * three apps and their 4 by 4 PNG icons are served and the static PromData lists are reset. The
 * tests check the count badge on MainActivity and the grid in PromAppsActivity, including icons,
 * the new-item marker, taps with and without a network, and the link buttons built from a
 * semicolon-separated reply. The last test checks that the toolbar colour steps on each visit.
 */
package ashes.of.galaxy.promapps;

import static obnora.arcade.pspemu.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import ashes.of.galaxy.promapps.utils.PromAppsUtils;
import ashes.of.galaxy.promapps.utils.PromData;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import obnora.arcade.pspemu.MainActivity;
import obnora.arcade.pspemu.StubServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PromAppsTest {
    /**
     * Fetches under this prefix are answered by the rule below; each test registers its replies
     * before the code asks for them.
     */
    private static final String PROMO = "http://promo-host.example/";
    private static final String GAME_LIST = PROMO + "appshow/promapps/game";
    private static final String GAME_LINKS = PROMO + "appshow/promapps/gamelinks";

    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void serveThreeGames() throws Exception {
        // PromData fields are static and outlive each test, so an old list would otherwise count
        // toward the expected three.
        PromData.mAppBeans = new ArrayList<>();
        PromData.mButtonLinks = null;
        PromAppsUtils.setAppType(RuntimeEnvironment.getApplication(), 2);
        StringBuilder list = new StringBuilder("[");
        for (String name : new String[] { "Alpha", "Beta", "Gamma" }) {
            // list.length() is 1 only right after the opening bracket, so the first object gets no
            // comma and the result is [{Alpha},{Beta},{Gamma}].
            list.append(list.length() > 1 ? "," : "").append("{\"name\":\"").append(name)
                    .append("\",\"applink\":\"http://store.example/").append(name)
                    .append("\",\"iconlink\":\"").append(PROMO).append("icons/").append(name)
                    .append(".png\",\"applinktype\":1}");
        }
        server.serve(GAME_LIST, list.append("]").toString());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Encoded with ImageIO on the JVM; the width of 4 is what tells a downloaded icon apart
        // from the default one.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        for (String name : new String[] { "Alpha", "Beta", "Gamma" }) {
            // All three icon paths serve the same bytes.
            server.serve(PROMO + "icons/" + name + ".png", png.toByteArray());
        }
    }

    @Test
    public void badgeCountsTheUnclickedAppsAndOpensThePromotedApps() throws Exception {
        // setup drives the activity through create, start and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The list loads in the background, so this blocks until all three apps have arrived.
        await(() -> PromData.mAppBeans.size() == 3);
        // The badge is read only after a pause and resume, so the test relies on resume to recount
        // the unclicked apps.
        controller.pause().resume();
        TextView badge = activity.findViewById(obnora.arcade.pspemu.R.id.promapps_badgebtn_txt);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        // Marking Beta as clicked drops the count from 3 to 2 on the next resume.
        PromAppsUtils.saveClickedLinks(activity, "http://store.example/Beta");
        controller.pause().resume();
        assertEquals("2", badge.getText().toString());

        activity.findViewById(obnora.arcade.pspemu.R.id.promapps_badgebtn).performClick();
        assertEquals(PromAppsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each call builds a new activity, which the colour test counts as one visit.
     */
    private static PromAppsActivity open() {
        return Robolectric.buildActivity(PromAppsActivity.class).setup().get();
    }

    private static GridView loadedGrid(PromAppsActivity activity) throws InterruptedException {
        GridView grid = activity.findViewById(R.id.promapps_girdview);
        // Waits until the adapter has laid out all three apps.
        await(() -> grid.getChildCount() == 3);
        return grid;
    }

    @Test
    public void gridShowsEachAppAndATapOpensItsLink() throws Exception {
        PromAppsActivity activity = open();
        GridView grid = loadedGrid(activity);
        View item = grid.getChildAt(1);
        ImageView icon = item.findViewById(R.id.promapps_girdview_item_image);
        // The icon starts as the default and changes only when the download finishes, so the test
        // waits for a 4-pixel-wide bitmap.
        await(() -> ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 4);
        assertEquals(4, ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
        assertEquals("Beta", ((TextView) item.findViewById(R.id.promapps_girdview_textview)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.promapps_gird_item_new).getVisibility());

        // Position 1 is Beta, the second entry in the served list.
        grid.performItemClick(item, 1, 0);
        // The tap hides the marker, records the link as clicked, and starts a view intent for the
        // app's link.
        assertEquals(View.GONE, item.findViewById(R.id.promapps_gird_item_new).getVisibility());
        assertTrue(PromAppsUtils.checkIfclicked(activity, "http://store.example/Beta"));
        assertEquals("http://store.example/Beta", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void tapWithoutNetworkShowsTheToastAndOpensNothing() throws Exception {
        PromAppsActivity activity = open();
        GridView grid = loadedGrid(activity);
        // With no active network, the tap must not count as a click.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals("Network not avaliable!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The marker stays visible because no click was recorded.
        assertEquals(View.VISIBLE, grid.getChildAt(0).findViewById(R.id.promapps_gird_item_new).getVisibility());
    }

    @Test
    public void linkButtonsShowTheLabelsAndOpenTheirUrls() throws Exception {
        // The reply alternates label and url, so four parts make two buttons.
        server.serve(GAME_LINKS, "Site;http://site.example/;Forum;http://forum.example/");
        PromAppsActivity activity = open();
        Button first = activity.findViewById(R.id.promapps_share_btn1);
        Button second = activity.findViewById(R.id.promapps_share_btn2);
        // Both buttons come from the same reply, so waiting for the second one covers the first.
        await(() -> second.getVisibility() == View.VISIBLE);
        assertEquals("Site", first.getText().toString());
        assertEquals("Forum", second.getText().toString());
        // The buttons are clicked in reverse order to show that each one opens its own url and not
        // the last one set.
        second.performClick();
        assertEquals("http://forum.example/", shadowOf(activity).getNextStartedActivity().getData().toString());
        first.performClick();
        assertEquals("http://site.example/", shadowOf(activity).getNextStartedActivity().getData().toString());
    }

    @Test
    public void linksOfTwoPartsShowOneButtonAndAnEmptyReplyHidesBoth() throws Exception {
        // Two parts make one pair, so only the first button is shown.
        server.serve(GAME_LINKS, "Site;http://site.example/");
        PromAppsActivity activity = open();
        Button first = activity.findViewById(R.id.promapps_share_btn1);
        await(() -> first.getVisibility() == View.VISIBLE);
        assertEquals("Site", first.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.promapps_share_btn2).getVisibility());

        // Serving again replaces the earlier reply, so the next activity sees an empty body.
        server.serve(GAME_LINKS, "");
        PromAppsActivity again = open();
        View firstAgain = again.findViewById(R.id.promapps_share_btn1);
        await(() -> firstAgain.getVisibility() == View.GONE);
        assertEquals(View.GONE, firstAgain.getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.promapps_share_btn2).getVisibility());
    }

    @Test
    public void backButtonFinishes() {
        PromAppsActivity activity = open();
        activity.findViewById(R.id.promapps_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeColourMovesOnEachVisitAndWrapsAfterTheTwelfth() {
        // Thirteen visits are enough to pass the end of a twelve-colour cycle once.
        int[] colours = new int[13];
        for (int visit = 0; visit < colours.length; visit++) {
            Activity activity = open();
            colours[visit] = ((ColorDrawable) activity.findViewById(R.id.promapps_toolbar).getBackground()).getColor();
        }
        assertEquals(0xFF009688, colours[0]);
        assertEquals(0xFFF44336, colours[1]);
        assertEquals(0xFF607D8B, colours[11]);
        // The thirteenth visit repeats the first colour, so the colour moves forward by one on
        // each open and wraps after twelve.
        assertEquals(0xFF009688, colours[12]);
    }
}
