/*
 * Stores analytics events as rows in the AgentLog table of DatabaseHolder's database, so
 * DatabaseHolder.init must have run. queryRecent reads every row back with its id, in id order.
 * deleteByIds removes exactly those ids, so rows inserted after the read survive the delete.
 */
package com.mobvista.cloud.logdb;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mobvista.cloud.core.database.DatabaseHolder;
import com.mobvista.cloud.logmodel.AgentLogEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The AgentLog table: one row per event, sent in batches and deleted once the server has them.
 */
public final class AgentLogDao {
    /**
     * Returns true when the row was stored.
     */
    public static boolean insert(String category, String action, String label, String value) {
        ContentValues values = new ContentValues();
        values.put("category", category);
        values.put("action", action);
        values.put("label", label);
        values.put("value", value);
        // SQLiteDatabase.insert returns -1 on failure, which becomes false.
        return DatabaseHolder.getInstance().getWritableDatabase().insert("AgentLog", null, values) != -1;
    }

    /**
     * All stored rows, oldest first.
     */
    public static List<AgentLogEntry> queryRecent() {
        List<AgentLogEntry> list = new ArrayList<AgentLogEntry>();
        Cursor cr = DatabaseHolder.getInstance().getReadableDatabase().query("AgentLog",
                new String[] { "id", "category", "action", "label", "value" }, null, null, null, null, "id");
        while (cr.moveToNext()) {
            AgentLogEntry entry = new AgentLogEntry();
            entry.id = cr.getInt(0);
            entry.category = cr.getString(1);
            entry.action = cr.getString(2);
            entry.label = cr.getString(3);
            entry.value = cr.getString(4);
            list.add(entry);
        }
        cr.close();
        return list;
    }

    public static void deleteByIds(int[] ids) {
        SQLiteDatabase db = DatabaseHolder.getInstance().getWritableDatabase();
        // One delete per id, outside a transaction. An empty array deletes nothing, and ids no
        // longer in the table are ignored.
        for (int id : ids) {
            db.delete("AgentLog", "id = ?", new String[] { String.valueOf(id) });
        }
    }
}
