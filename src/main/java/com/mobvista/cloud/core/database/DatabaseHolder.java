/*
 * Holds a single SQLiteOpenHelper for one database file at version 1. init keeps the first
 * instance, built on the application context so no activity is held. getInstance returns null
 * until init has run, and the DAOs call it without a check. Both tables are created the first time
 * the database is opened.
 */
package com.mobvista.cloud.core.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The agent's one database, with the tables AgentLog and CrashLog. init(Context) must run before
 * Agent.init().
 */
public final class DatabaseHolder extends SQLiteOpenHelper {
    private static DatabaseHolder instance = null;

    private DatabaseHolder(Context context) {
        super(context, "mobvista_agent.db", null, 1);
    }

    public static synchronized void init(Context context) {
        // Later calls do nothing, even when they pass another context.
        if (instance == null) {
            instance = new DatabaseHolder(context.getApplicationContext());
        }
    }

    /**
     * Not synchronized; it only reads the reference that init has set.
     */
    public static DatabaseHolder getInstance() {
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE AgentLog (id INTEGER PRIMARY KEY AUTOINCREMENT, category TEXT, action TEXT, label TEXT, value TEXT)");
        db.execSQL("CREATE TABLE CrashLog (id INTEGER PRIMARY KEY AUTOINCREMENT, log TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
