/*
 * Maps level to priority by adding Log.VERBOSE (2), so level 4 becomes 6, which is Log.ERROR.
 */
package com.mobvista.cloud.common.log;

import android.util.Log;

/**
 * Writes the SDK's messages to android.util.Log. Level 0 is verbose, 1 debug, 2 info, 3 warn and 4
 * error.
 */
public final class LogWriter {
    public static void write(int level, String tag, String message) {
        Log.println(Log.VERBOSE + level, tag, message);
    }
}
