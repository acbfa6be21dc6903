/*
 * Filled by AgentLogDao.queryRecent; id is the key that deleteByIds takes.
 */
package com.mobvista.cloud.logmodel;

/**
 * One row of the AgentLog table.
 */
public class AgentLogEntry {
    public int id;
    public String category;
    public String action;
    public String label;
    public String value;
}
