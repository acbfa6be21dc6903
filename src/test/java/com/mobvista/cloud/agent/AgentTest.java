/*
 * Tests Agent end to end against the real SQLite tables and a stub HTTP server. Events and timings
 * are stored as AgentLog rows. A full batch of eight rows is posted as one JSON array to the soil
 * path, and each crash report is posted on its own to the crash path. Rows are deleted only after
 * the server accepts them.
 */
package com.mobvista.cloud.agent;

import static obnora.arcade.pspemu.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.mobvista.cloud.core.database.DatabaseHolder;
import com.mobvista.cloud.logdb.AgentLogDao;
import com.mobvista.cloud.logmodel.AgentLogEntry;

import java.util.List;

import obnora.arcade.pspemu.StubServerRule;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Agent keeps its state in static fields for the whole run, so these tests go in name order:
 * the one before init first, then the failed upload, which leaves the agent busy, and last the
 * rejected one, which first clears that state as a late success would.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AgentTest {
    /**
     * Posted bodies are read back from the stub server by these paths.
     */
    private static final String SOIL = "http://logapi.example/api/optimize/soil";
    private static final String CRASH = "http://logapi.example/api/optimize/crash";

    @Rule
    public StubServerRule server = new StubServerRule();

    @Before
    public void emptyTables() {
        // After the first test, init keeps the existing instance; clearing both tables makes every
        // row count start at zero.
        DatabaseHolder.init(RuntimeEnvironment.getApplication());
        DatabaseHolder.getInstance().getWritableDatabase().delete("AgentLog", null, null);
        DatabaseHolder.getInstance().getWritableDatabase().delete("CrashLog", null, null);
    }

    private static long rows(String table) {
        SQLiteDatabase db = DatabaseHolder.getInstance().getReadableDatabase();
        // Counts rows directly, without going through the DAOs.
        return DatabaseUtils.queryNumEntries(db, table);
    }

    /**
     * Agent's static state is not set up before init, so the first event throws.
     */
    @Test(expected = IllegalStateException.class)
    public void beforeInitOnEventThrows() {
        Agent.onEvent("Game", "Play", "-", "1");
    }

    @Test
    public void endEventRecordsTheTimeSinceTheMatchingStartOnly() throws Exception {
        // init itself stores one lifecycle row, which is why two entries are expected: that row
        // and the timed one.
        Agent.init();
        Agent.startEvent("Game", "Play", "level1");
        Thread.sleep(30);
        Agent.endEvent("Game", "Play", "level1");
        // level2 was never started, so this call adds no row.
        Agent.endEvent("Game", "Play", "level2");
        List<AgentLogEntry> entries = AgentLogDao.queryRecent();
        assertEquals(2, entries.size());
        AgentLogEntry timed = entries.get(1);
        // Stored categories get the MobCloudSDK_ prefix.
        assertEquals("MobCloudSDK_Game", timed.category);
        assertEquals("level1", timed.label);
        long elapsed = Long.parseLong(timed.value);
        // The upper bound only rules out a value that is not a time span since the start.
        assertTrue(elapsed >= 30 && elapsed < 5 * 60 * 1000);
    }

    @Test
    public void eventsGoUpInBatchesOfEightAndCrashLogsOneARequest() throws Exception {
        Agent.init();
        // i runs from 1 to 6, so six events plus the init row make 7 rows, one short of a batch.
        for (int i = 1; i < 7; i++) {
            Agent.onEvent("Game", "Play", "level" + i, String.valueOf(i));
        }
        // Gives any background upload time to start, so the empty body shows that 7 rows send
        // nothing.
        Thread.sleep(300);
        assertEquals("", server.posted(SOIL));
        assertEquals(7, rows("AgentLog"));

        // The eighth row fills the batch, and the count falls to 0 only after the upload is
        // accepted.
        Agent.onEvent("Game", "Play", "level7", "7");
        await(() -> rows("AgentLog") == 0);
        String posted = server.posted(SOIL);
        // Everything after "&body=" (6 characters) is the JSON array, with keys c, a and v for
        // each row.
        JSONArray batch = new JSONArray(posted.substring(posted.indexOf("&body=") + 6).trim());
        assertEquals(8, batch.length());
        assertEquals("MobCloudSDK_LifeCycle", batch.getJSONObject(0).getString("c"));
        assertEquals("Init", batch.getJSONObject(0).getString("a"));
        // Index 7 is the last event, with value "7".
        assertEquals("7", batch.getJSONObject(7).getString("v"));

        Agent.reportCrash("java.lang.RuntimeException: boom");
        await(() -> rows("CrashLog") == 0);
        // A crash report is posted as raw text in the body field, not wrapped in JSON.
        assertTrue(server.posted(CRASH).contains("&body=java.lang.RuntimeException: boom"));
    }

    @Test
    public void failedUploadKeepsTheRows() throws Exception {
        // Sets the JVM's HTTP proxy port to 1, so this upload is expected to fail.
        System.setProperty("http.proxyPort", "1");
        Agent.init();
        // Seven events plus the init row make a full batch of 8.
        for (int i = 1; i < 8; i++) {
            Agent.onEvent("Game", "Play", "level" + i, String.valueOf(i));
        }
        // After a second, all 8 rows must still be there, because nothing is deleted after a
        // failed post.
        Thread.sleep(1000);
        assertEquals(8, rows("AgentLog"));
    }

    @Test
    public void rejectedUploadsKeepTheRows() throws Exception {
        Agent.uploadAgentLogs();
        // A status of 0 is the rejection; both replies are registered before any upload starts.
        server.serve(SOIL, "{\"status\":0,\"msg\":\"rejected\"}");
        server.serve(CRASH, "{\"status\":0,\"msg\":\"rejected\"}");
        Agent.init();
        for (int i = 1; i < 8; i++) {
            Agent.onEvent("Game", "Play", "level" + i, String.valueOf(i));
        }
        Agent.reportCrash("java.lang.RuntimeException: boom");
        // Waits until both posts have reached the server; the sleep then lets the replies be
        // handled before the rows are counted.
        await(() -> !server.posted(SOIL).isEmpty() && !server.posted(CRASH).isEmpty());
        Thread.sleep(500);
        // The init row plus 7 events stay in AgentLog, and the one crash row stays in CrashLog.
        assertEquals(8, rows("AgentLog"));
        assertEquals(1, rows("CrashLog"));
    }
}
