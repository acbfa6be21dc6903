/*
 * Fetches the promoted-app list for the current category, keeps it in PromData, and tracks which
 * app links the user has already opened. setAppType picks the category through the static
 * mAppType, which getLinkString and loadData both read. loadData parses the JSON on a new thread
 * into AppBean objects and then calls the listener. Clicked links are kept in default shared
 * preferences as one semicolon-separated string. checkIfclicked and saveClickedLinks search that
 * string ignoring case, and getUnclickCount uses it to count entries not yet opened.
 */
package ashes.of.galaxy.promapps.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.ImageView;

import ashes.of.galaxy.promapps.ImageLoader;
import ashes.of.galaxy.promapps.PromAppsActivity;
import ashes.of.galaxy.promapps.bean.AppBean;

import com.utils.commonn.UtilsCommon;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromAppsUtils {
    /**
     * Shared by every caller and by the loader thread. It starts as TYPE_APP, and any value other
     * than TYPE_GAME or TYPE_MY selects the app URLs.
     */
    private static int mAppType = 1;
    /**
     * Key under which all clicked links are stored as one ';'-joined string.
     */
    private static final String PROMAPP_KEY = "PromAppsClickedSring";
    private static final String JSON_LINK_APP = "http://promo-host.example/appshow/promapps/app";
    private static final String JSON_LINK_GAME = "http://promo-host.example/appshow/promapps/game";
    private static final String JSON_LINK_MY = "http://promo-host.example/appshow/promapps/my";

    private static final String LINK_APP = "http://promo-host.example/appshow/promapps/applinks";
    private static final String LINK_GAME = "http://promo-host.example/appshow/promapps/gamelinks";
    private static final String LINK_MY = "http://promo-host.example/appshow/promapps/mylinks";
    private String trollvar1;
    private String trollvar2;
    private int trollvar3;
    private int trollvar4;
    private double trollvar5;
    private double trollvar6;

    public String Troll(){
        trollvar1 = "We Always ";
        trollvar2= "Win: ";
        trollvar3 = 1 ;
        trollvar4 = 20000;
        trollvar5 = 4.5;
        trollvar6 = 5.8;
        return trollvar1.concat(trollvar2) + ((trollvar3 + trollvar4) + (trollvar6-trollvar5));
    }

    public PromAppsUtils(){
        Troll();
    }

    /**
     * The type is changed on every call; only the step that saves the package is limited to the
     * first visit reported by UtilsCommon for that key.
     */
    public static void setAppType(Context context, int appType) {
        mAppType = appType;
        // On the first call, record this app's own package as an already clicked link.
        if(UtilsCommon.isFirstInThisPage(context, "setAppTypegetPackageName")){
            saveClickedLinks(context, context.getPackageName());
        }
    }

    public final static int TYPE_APP = 1;
    public final static int TYPE_GAME = 2;
    public final static int TYPE_MY = 3;

    /**
     * Maps mAppType to its links URL; for example, type 2 gives the gamelinks URL, and an unknown
     * type 5 falls back to the applinks URL.
     */
    public static String getLinkString() {
        String mylink = LINK_APP;
        if (mAppType == TYPE_GAME) {
            mylink = LINK_GAME;
        } else if (mAppType == TYPE_MY) {
            mylink = LINK_MY;
        }
        return mylink;
    }

    /**
     * Returns at once. The listener is called on the background thread, not the caller's, and only
     * when the feed parses to a non-empty array.
     */
    public static void loadData(ParserListener listener){
        class JsonLoadThread implements Runnable {
            private ParserListener mListener;
            private String trollvar1;
            private String trollvar2;
            private int trollvar3;
            private int trollvar4;
            private double trollvar5;
            private double trollvar6;

            public JsonLoadThread(ParserListener listener) {
                mListener = listener;
                Troll();
            }

            public String Troll(){
                trollvar1 = "We Always ";
                trollvar2= "Win: ";
                trollvar3 = 1 ;
                trollvar4 = 20000;
                trollvar5 = 4.5;
                trollvar6 = 5.8;
                return trollvar1.concat(trollvar2) + ((trollvar3 + trollvar4) + (trollvar6-trollvar5));
            }

            @Override
            public void run() {
                // mAppType is read when the thread runs, so a setAppType call made after loadData
                // but before this point changes which feed is fetched.
                String mylink = JSON_LINK_APP;
                if (mAppType == TYPE_GAME) {
                    mylink = JSON_LINK_GAME;
                } else if (mAppType == TYPE_MY) {
                    mylink = JSON_LINK_MY;
                }

                String json = UtilsCommon.getStringFromNet(mylink);
                try {
                    // Text that does not parse as a JSON array throws here and is swallowed below,
                    // so the listener is not called and PromData keeps its previous list.
                    JSONArray arr = new JSONArray(json);
                    if (null != arr && arr.length() > 0) {
                        int len = arr.length();
                        ArrayList<AppBean> appbeans = new ArrayList<AppBean>();
                        AppBean tempAppBean;
                        // An entry missing name, applink, iconlink or applinktype, or whose type
                        // is not an integer, is skipped on its own instead of failing the whole
                        // list.
                        for (int i = 0; i < len; i++) {
                            // An element that is not a JSON object makes this cast throw outside
                            // the inner try, so the outer catch ends the whole load.
                            JSONObject temp = (JSONObject) arr.get(i);
                            if (TextUtils.isEmpty(temp.toString())) {
                                continue;
                            }
                            try {
                                tempAppBean = new AppBean(temp.getString("name"), temp.getString("applink"),
                                        temp.getString("iconlink"), temp.getInt("applinktype"));
                                appbeans.add(tempAppBean);
                            } catch (Exception e) {
                                continue;
                            }
                        }
                        // The list is replaced only after the loop finishes. It may be empty if
                        // every entry was skipped, and the listener is still called in that case.
                        PromData.mAppBeans = appbeans;
                        mListener.parserFinish();
                    }
                } catch (JSONException e) {
                } catch (Exception e) {
                }

                Troll();
            }
        };
        new Thread(new JsonLoadThread(listener)).start();
    }

    /**
     * Passes each loaded icon URL to ImageLoader.DisplayImage together with a new ImageView that
     * is not attached anywhere here.
     */
    public static void  loadImage(Activity mActivity) {
        if(PromData.mAppBeans != null){
            ImageLoader loader = new ImageLoader(mActivity);
            for (AppBean b : PromData.mAppBeans) {
                loader.DisplayImage(b.mIconLink,  new ImageView(mActivity));
            }
        }
    }

    /**
     * Splits the stored string on ';' and compares each part ignoring case. For example, with
     * "a.b;C.D" stored, the link "c.d" is found. When nothing is stored, any non-empty link counts
     * as unclicked.
     */
    public static boolean checkIfclicked(Activity activity, String link){
        if (!TextUtils.isEmpty(link)){
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
            String s = sp.getString(PROMAPP_KEY, null);
            if (!TextUtils.isEmpty(s)){
                String[] clicked = s.split(";");
                for (int i = 0; i < clicked.length;i++){
                    if (link.equalsIgnoreCase(clicked[i])){
                        return true;
                    }
                }
            }
            return false;
        }
        // An empty link counts as clicked.
        return true;
    }

    /**
     * Appends the link only if no stored part already matches it ignoring case. For example, with
     * "x" stored, saving "y" commits "x;y", while saving "X" leaves the value unchanged. Empty
     * links are ignored, and commit writes synchronously.
     */
    public static void saveClickedLinks(Context origin, String link) {
        if (!TextUtils.isEmpty(link)){
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(origin);
            String s = sp.getString(PROMAPP_KEY, null);
            if (s != null) {
                String[] clicked = s.split(";");
                for (int i = 0; i < clicked.length;i++){
                    if (link.equalsIgnoreCase(clicked[i])){
                        return;
                    }
                }
                s += ";" + link;
            } else {
                s = link;
            }
            sp.edit().putString(PROMAPP_KEY, s).commit();
        }
    }

    /**
     * Counts entries whose app link is not yet recorded. Entries with an empty link count as
     * clicked, so they are never counted. Returns 0 when no list is loaded.
     */
    public static int getUnclickCount(Activity activity){
        int count = 0;
        if (PromData.mAppBeans != null && PromData.mAppBeans.size() >0 ){
            for( AppBean b : PromData.mAppBeans){
                if (!PromAppsUtils.checkIfclicked(activity, b.mAppLink)){
                    count++ ;
                }
            }
            return count;
        } else {
            return count;
        }
    }

    /**
     * Callback for loadData. parserFinish runs on the loader thread after PromData.mAppBeans holds
     * the new list.
     */
    public interface ParserListener{
        String trollvar1 = "We Always ";
        String trollvar2= "Win: ";
        int trollvar3 = 1 ;
        int trollvar4 = 20000;
        double trollvar5 = 4.5;
        double trollvar6 = 5.8;

        default String Troll(){ return trollvar1.concat(trollvar2) + ((trollvar3 + trollvar4) + (trollvar6-trollvar5)); }

        void parserFinish();
    }

    public static void goPromAppsActivity(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, PromAppsActivity.class));
    }
}
