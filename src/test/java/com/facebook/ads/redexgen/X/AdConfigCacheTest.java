/*
 * Tests that configs saved through _0u end up in two files in the app's files directory and are
 * read back on the next start. They also check that the list of keys stays within a bound, that a
 * file that cannot be parsed is logged once and removed, and that nothing is written while a flag
 * setting is off. The writes run as tasks on Lo.A06, so after each save or start a test waits for
 * an empty task there before it looks at the files. Each test resets J4.A01 and switches the flag
 * on first.
 */
package com.facebook.ads.redexgen.X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdConfigCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final _8D host = new _8D(context);
    private final File configsFile = new File(context.getFilesDir(), _0u.A01(7, 18, 51));
    private final File keysFile = new File(context.getFilesDir(), _0u.A01(25, 13, 60));

    @Before
    public void setUp() throws Exception {
        J4.A01 = null;
        // The flag starts on so that saves reach the files; nothingIsWrittenWithTheFlagOff
        // switches it off again.
        setFlag(true);
    }

    private void setFlag(boolean on) throws Exception {
        J4.A0O(context).A1z(new JSONObject().put(J4.A0P(2717, 34, 86), String.valueOf(on)));
    }

    private static void drain() throws Exception {
        // Blocks until an empty task submitted to Lo.A06 has run; the tests call this after each
        // save or start, before checking the files.
        Lo.A06.submit(() -> { }).get();
    }

    private void start() throws Exception {
        // Calling this a second time is how the tests check that what was saved gets read back.
        _0u.A0C(host);
        drain();
    }

    // A config that the last event (now) keeps for an hour.
    private static JSONObject config(String key, long ttl) throws Exception {
        return new JSONObject().put(_0t.A00(5, 12, 86), key).put(_0t.A00(51, 6, 126), 60)
                .put(_0t.A00(77, 11, 107), 0).put(_0t.A00(2, 3, 28), ttl)
                .put(_0t.A00(40, 11, 106), new JSONArray().put(System.currentTimeMillis()))
                .put(_0t.A00(57, 20, 77), 5);
    }

    @Test
    public void keepsConfigsAndLoadsThemBack() throws Exception {
        start();
        // Two configs under key-a and key-b; once the save has drained, both files must exist.
        _0u.A0G(new JSONObject().put("a", config("key-a", 3600000L)).put("b", config("key-b", 3600000L)));
        drain();
        assertTrue(configsFile.exists() && keysFile.exists());

        start();
        // After the restart key-a is known, and key-c, never saved, is not.
        assertTrue(_0u.A0I("key-a"));
        assertFalse(_0u.A0I("key-c"));
        assertTrue(_0u.A00.A02.contains("key-b"));
        // A save that leaves the loaded key list as it is keeps it in the keys file.
        assertEquals("[\"key-a\",\"key-b\"]", _0u.A00());
        _0u.A0G(new JSONObject());
        drain();
        start();
        // Checked after a fresh start, so the keys come from the file and not from memory.
        assertEquals("[\"key-a\",\"key-b\"]", _0u.A00());

        // An event that leaves nothing to keep drops the key; one that does keeps it.
        _1M expired = (_1M) _0u.A00.A04().get("key-b");
        expired.A06(60, 0, 0L, 50);
        _0u.A0A(expired, "key-b", false);
        _0u.A0A((_1M) _0u.A00.A04().get("key-a"), "key-a", true);
        // Only key-a is left, shown through the key list's toString.
        assertEquals("[key-a]", _0u.A00.A02.toString());

        // Adds five more keys than _1M.A00() allows. The list must stay at that size, the earlier
        // key-a must be gone and the newest key must still be there.
        for (int i = 0; i < _1M.A00() + 5; i++) {
            _0u.A00.A07("key-" + i);
        }
        assertEquals(_1M.A00(), _0u.A00.A02.size());
        assertFalse(_0u.A00.A02.contains("key-a"));
        assertTrue(_0u.A00.A02.contains("key-" + (_1M.A00() + 4)));
    }

    @Test
    public void corruptFileIsReportedAndDeleted() throws Exception {
        start();
        // Replaces the saved configs with text that is not valid JSON, and leaves an empty keys
        // file beside it.
        try (FileOutputStream out = new FileOutputStream(configsFile)) {
            out.write("{not json".getBytes());
        }
        keysFile.createNewFile();
        start();
        assertFalse(configsFile.exists() || keysFile.exists());
        // Exactly one log line under this tag is expected, so the bad file is reported once;
        // neither file may remain.
        assertEquals(1, ShadowLog.getLogsForTag(_0u.A01(38, 17, 45)).size());
    }

    @Test
    public void nothingIsWrittenWithTheFlagOff() throws Exception {
        // With the flag off, neither the save nor the call with key-a may create either file, even
        // after the queue has drained.
        setFlag(false);
        start();
        _0u.A0G(new JSONObject().put("a", config("key-a", 3600000L)));
        _0u.A0D("key-a");
        drain();
        assertFalse(configsFile.exists() || keysFile.exists());
    }
}
