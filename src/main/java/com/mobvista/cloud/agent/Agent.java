/*
 * Records analytics events and crash logs in local tables through the two DAOs, then uploads them
 * with AgentLogSender and CrashLogSender. init must run before onEvent, and init, destroy,
 * endEvent and reportCrash all lead into it or into the crash path. startEvent and endEvent pair
 * timed events through UUID keys shared by pendingEvents and startTimes. Agent logs are sent in
 * batches once at least 8 rows are stored, and crash logs one row at a time. When the server
 * accepts a send, the listeners call uploadAgentLogs or uploadCrashLogs, which delete the sent
 * rows, clear the busy flag and try the next send.
 */
package com.mobvista.cloud.agent;

import android.database.Cursor;

import com.mobvista.cloud.logdb.AgentLogDao;
import com.mobvista.cloud.logdb.CrashLogDao;
import com.mobvista.cloud.logmodel.AgentLogEntry;
import com.mobvista.cloud.logmodel.CrashLogEntry;
import com.mobvista.cloud.common.log.LogWriter;
import com.mobvista.cloud.core.database.DatabaseHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class Agent {
	private static AgentLogSender agentSender = null;
	private static CrashLogSender crashSender = null;
	private static AgentLogDao agentStore = null;
	private static CrashLogDao crashStore = null;
	private static boolean ready = false;
	/**
	 * Fixed category and actions for the session events written by init and destroy.
	 */
	private static String lifeCycleCategory = "LifeCycle";
	private static String initAction = "Init";
	private static String destroyAction = "Destroy";
	// The start timestamps, map from event id/session id - Long
	private static HashMap startTimes = new HashMap();
	// The pending timed events - UUID | String
	private static HashMap pendingEvents = new HashMap();
	// The pending log ids, sent ids -> Integer
	private static ArrayList pendingLogIds = new ArrayList();
	// The pending crash id
	private static int pendingCrashId = 0;
	// The upload busy status
	private static boolean agentUploading = false;
	/**
	 * Like agentUploading, this is true while a crash send is in flight; sendCrashLogs sets it,
	 * and it is cleared when no rows are stored or in uploadCrashLogs.
	 */
	private static boolean crashUploading = false;
	// Session id
	private static UUID sessionId = null;

	public String Troll() {
		prefix = "We Always ";
		suffix = "Win: ";
		base = 1;
		extra = 20000;
		low = 4.5d;
		high = 5.8d;
		return this.prefix.concat(this.suffix).concat(String.valueOf((this.high - this.low) + (this.base + this.extra)));
	}

	private String prefix;
	private String suffix;
	private int base;
	private int extra;
	private double low;
	private double high;

	/**
	 * The DAOs are created only once, but every call starts a new session id and logs another Init
	 * event.
	 */
	public static void init() {
		if (agentStore == null) {
			agentStore = new AgentLogDao();
		}

		if (crashStore == null) {
			crashStore = new CrashLogDao();
		}

		// Just ready to go
		ready = true;

		// Record session
		sessionId = UUID.randomUUID();
		// The session start shares the startTimes map with timed events, keyed by its own UUID,
		// and destroy reads it back.
		startTimes.put(sessionId, System.currentTimeMillis());

		// Record init behavior
		onEvent(lifeCycleCategory, initAction, "-", "1");
	}

	/**
	 * An upload is tried only when the insert reports success.
	 */
	public static void reportCrash(String log) {
		if (CrashLogDao.insert(log)) {
			sendCrashLogs();
		}
	}

	/**
	 * The match key joins category, action and label with no separator, so ("ab","c","d") and
	 * ("a","bc","d") both give "abcd" and count as the same event.
	 */
	public static void startEvent(String category, String action, String label) {
		// Remove object which match the parameter
		String matchName = category;
		matchName += action;
		matchName += label;

		Set idSet = pendingEvents.keySet();
		Iterator i = idSet.iterator();

		while (i.hasNext()) {
			UUID key = (UUID) i.next();
			String value = (String) pendingEvents.get(key);

			if (value.equals(matchName)) {
				pendingEvents.remove(key);
				startTimes.remove(key);
				// Only one match is removed, and the loop stops right after changing the map, so
				// the iterator is never advanced over a modified map.
				break;
			}
		}

		// Add a relationship
		UUID id = UUID.randomUUID();
		pendingEvents.put(id, matchName);

		// Store start time
		startTimes.put(id, System.currentTimeMillis());
	}

	/**
	 * Throws IllegalStateException before init; the stored category gets the "MobCloudSDK_"
	 * prefix, and a successful insert tries an upload.
	 */
	public static void onEvent(String category, String action, String label, String value) {
		if (!ready) {
			throw (new IllegalStateException("Agent: not ready, call Agent.init() first."));
		}

		LogWriter.write(1, "agent", "AGENT onEvent: MobCloudSDK_" + category + "   " + action + "    " + label + "    " + value);
		if (AgentLogDao.insert("MobCloudSDK_" + category, action, label, value)) {
			sendAgentLogs();
		}
	}

	/**
	 * Logs the session length in milliseconds as the Destroy value; the start is removed first, so
	 * a second call finds nothing and logs nothing.
	 */
	public static void destroy() {
		Long startTime = (Long) startTimes.get(sessionId);
		startTimes.remove(sessionId);

		if (startTime != null) {
			long stamp = System.currentTimeMillis() - startTime;

			if (stamp > 0) {
				onEvent(lifeCycleCategory, destroyAction, "-", stamp + "");
			}
		}
	}

	/**
	 * Finds the first pending event with the same joined key; an end with no matching start does
	 * nothing.
	 */
	public static void endEvent(String category, String action, String label) {
		// Remove object which match the parameter
		String matchName = category;
		matchName += action;
		matchName += label;

		Set idSet = pendingEvents.keySet();
		Iterator i = idSet.iterator();
		UUID id = null;

		while (i.hasNext()) {
			UUID key = (UUID) i.next();
			String value = (String) pendingEvents.get(key);

			if (value.equals(matchName)) {
				id = key;
				break;
			}
		}

		if (id != null) {
			Long startTime = (Long) startTimes.get(id);

			if (startTime != null) {
				long stamp = System.currentTimeMillis() - startTime;

				// Record stamp behavior (Less than 5 min)
				if (stamp > 0 && stamp < (5 * 60 * 1000)) {
					onEvent(category, action, label, stamp + "");
				}
			}

			// Clear relationship
			pendingEvents.remove(id);
			startTimes.remove(id);
		}
	}

	/**
	 * Runs after the server accepts a batch; it turns the remembered ids into an int array,
	 * deletes those rows, frees the busy flag and checks whether another batch is ready.
	 */
	static void uploadAgentLogs() {

		if (pendingLogIds == null || pendingLogIds.size() == 0) {
			return;
		}

		int[] idArray = new int[pendingLogIds.size()];

		for (int i = 0; i < pendingLogIds.size(); i++) {
			idArray[i] = ((Integer) pendingLogIds.get(i)).intValue();
		}

		// The list is emptied here so the next batch starts with only its own ids.
		pendingLogIds.clear();

		// Clear sent logs
		AgentLogDao.deleteByIds(idArray);

		// Reset uploading status
		agentUploading = false;

		// Send recent logs
		sendAgentLogs();
	}

	static void uploadCrashLogs() {
		// 0 means no crash row is waiting for deletion.
		if (pendingCrashId == 0) {
			return;
		}

		// Clear sent log
		CrashLogDao.deleteById(pendingCrashId);
		pendingCrashId = 0;

		// Reset uploading status
		crashUploading = false;

		// Send more logs
		sendCrashLogs();
	}

	/**
	 * Synchronized on the class, and the busy flag keeps one batch in flight at a time.
	 */
	private synchronized static void sendAgentLogs() {
		// Only execute once
		if (agentUploading)
			return;

		agentUploading = true;

		if (agentSender == null) {
			agentSender = new AgentLogSender();
			agentSender.setListener(new AgentListener());
		}

		int count = 0;

		// Optimize: send data when gathered enough records
		String[] columns = { " count(id) " };
		Cursor cr = DatabaseHolder.getInstance().getReadableDatabase().query("AgentLog", columns, null, null, null, null, null);

		if (cr != null) {
			if (cr.moveToFirst()) {
				count = cr.getInt(0);
			}
			cr.close();
		}

		// Batching threshold: with 7 stored rows the flag is reset and nothing is sent, while at 8
		// or more the recent rows are sent.
		if (count >= 8) {

			List list = AgentLogDao.queryRecent();

			if (list != null && list.size() > 0) {
				Iterator it = list.iterator();

				while (it.hasNext()) {
					AgentLogEntry entry = (AgentLogEntry) it.next();
					pendingLogIds.add(Integer.valueOf(entry.id));
				}

				// buildBody reads this list when the request is built, so it must be set before
				// load.
				agentSender.pendingRecords = list;
				agentSender.load(0);
			}

			// Try send crash logs
			sendCrashLogs();
		} else {
			// Reset uploading status
			agentUploading = false;
		}
	}

	/**
	 * Sends only the row returned by queryLatest, and keeps its id so uploadCrashLogs can delete
	 * it.
	 */
	private synchronized static void sendCrashLogs() {
		if (crashUploading) {
			return;
		}

		crashUploading = true;

		if (crashSender == null) {
			crashSender = new CrashLogSender();
			crashSender.setListener(new CrashListener());
		}

		int count = 0;

		// Count stored crash logs
		String[] columns = { " count(id) " };
		Cursor cr = DatabaseHolder.getInstance().getReadableDatabase().query("CrashLog", columns, null, null, null, null, null);

		if (cr != null) {
			if (cr.moveToFirst()) {
				count = cr.getInt(0);
			}
			cr.close();
		}

		if (count > 0) {
			// Get one log to send
			CrashLogEntry entry = CrashLogDao.queryLatest();
			pendingCrashId = entry.id;

			// Send log to server
			if (entry != null) {
				crashSender.crashRecord = entry;
				crashSender.load(0);
			}
		} else {
			// Reset uploading status
			crashUploading = false;
		}
	}

}
