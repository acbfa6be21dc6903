/*
 * Builds a new JSON object on each call. If a put throws, the trace is printed and the string
 * still holds the keys added before it.
 */
package com.mobvista.cloud.core;

import android.os.Build;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "header" form field of the log uploads: the device's model, Android version and locale.
 */
public final class RequestHeaders {
    public static String build() {
        JSONObject json = new JSONObject();
        try {
            json.put("model", Build.MODEL);
            json.put("os", Build.VERSION.RELEASE);
            // Locale.toString gives forms such as en_US, or just en when no country is set.
            json.put("locale", Locale.getDefault().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
