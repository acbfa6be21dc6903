/*
 * Filled by CrashLogDao.queryLatest; id is the key deleteById takes.
 */
package com.mobvista.cloud.logmodel;

/**
 * One row of the CrashLog table.
 */
public class CrashLogEntry {
    public int id;
    public String log;
}
