/*
 * Stores crash reports in the CrashLog table. queryLatest returns the row with the highest id and
 * deleteById removes it, so draining the table means repeating those two calls, newest first.
 * DatabaseHolder.init must have run before any of them.
 */
package com.mobvista.cloud.logdb;

import android.content.ContentValues;
import android.database.Cursor;

import com.mobvista.cloud.core.database.DatabaseHolder;
import com.mobvista.cloud.logmodel.CrashLogEntry;

/**
 * The CrashLog table: one row per crash report, sent one at a time and deleted once the server
 * has it.
 */
public final class CrashLogDao {
    /**
     * Returns true when the row was stored.
     */
    public static boolean insert(String log) {
        ContentValues values = new ContentValues();
        values.put("log", log);
        // SQLiteDatabase.insert returns -1 on failure, which becomes false.
        return DatabaseHolder.getInstance().getWritableDatabase().insert("CrashLog", null, values) != -1;
    }

    /**
     * The newest stored row, or null when there is none.
     */
    public static CrashLogEntry queryLatest() {
        Cursor cr = DatabaseHolder.getInstance().getReadableDatabase().query("CrashLog",
                new String[] { "id", "log" }, null, null, null, null, "id DESC", "1");
        CrashLogEntry entry = null;
        if (cr.moveToFirst()) {
            entry = new CrashLogEntry();
            entry.id = cr.getInt(0);
            entry.log = cr.getString(1);
        }
        cr.close();
        return entry;
    }

    public static void deleteById(int id) {
        // An id that is not present deletes nothing and raises no error.
        DatabaseHolder.getInstance().getWritableDatabase().delete("CrashLog", "id = ?", new String[] { String.valueOf(id) });
    }
}
