/*
 * Static helpers with no shared state, each working on its own arguments. They cover the device
 * locale, opening store and web pages through view intents, one-time flags kept in the default
 * shared preferences, a blocking download of a text page, and the current network type.
 */
package com.utils.commonn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.io.InputStream;
import java.net.URL;
import java.util.Locale;
import java.util.Scanner;

public class UtilsCommon {

    /**
     * Checks only the default locale's country; a locale without one gives an empty string and
     * false.
     */
    public static boolean isCN() {
        return "CN".equals(Locale.getDefault().getCountry());
    }

    /**
     * Opens this app's store page.
     */
    public static void goGP(Activity activity) {
        goGPbyPackage(activity, activity.getPackageName());
    }

    public static void goGPbyPackage(Context context, String packageName) {
        // Uses the market scheme. If no installed app handles it, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // Needed because the context need not be an Activity, and starting from a non-activity
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goWesite(Activity activity, String url) {
        // No new-task flag is added, so this needs an Activity context.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * True the first time it is asked for the key, false after.
     */
    public static boolean isFirstInThisPage(Context context, String key) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        // The key is prefixed, so key "Home" is stored as "isFirstInThisPageHome", and each key
        // has its own flag.
        boolean first = sp.getBoolean("isFirstInThisPage" + key, true);
        if (first) {
            // commit writes synchronously, so a second call right after this one already returns
            // false.
            sp.edit().putBoolean("isFirstInThisPage" + key, false).commit();
        }
        return first;
    }

    /**
     * The body of a GET, or null on any failure. It blocks, so call it off the main thread.
     */
    public static String getStringFromNet(String url) {
        try {
            InputStream in = new URL(url).openStream();
            try {
                // The delimiter \A matches only at the start of input, so next() returns the whole
                // stream as one token.
                Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
                // An empty body has no token, so it returns "", which is different from the null
                // returned on failure.
                return scanner.hasNext() ? scanner.next() : "";
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The active network's type, or -1 when no network is connected.
     */
    public static int getNetState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // getType gives ConnectivityManager constants, such as 0 for TYPE_MOBILE and 1 for
        // TYPE_WIFI, so a connected mobile network returns 0, not -1.
        return info != null && info.isConnected() ? info.getType() : -1;
    }
}
