/*
 * Static front for one shared _0t store and a host object _8D that supplies the files directory
 * and an error reporter. A09 saves the key list and the entry object to two files in that
 * directory, and A08 reads them back. File and JSON failures are reported through the host rather
 * than thrown. Work is scheduled on the Lo.A06 executor only while the flag set by A0G is on, and
 * A02 keeps the last key passed to A0D so A03 can schedule more work for it. A0C must have stored
 * the host before any file helper runs, since the helpers read its files directory.
 */
package com.facebook.ads.redexgen.X;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

public final class _0u {
    public static boolean A05;
    public static byte[] A06;
    public static _8D A01;
    public static CountDownLatch A03;
    public static _0t A00;
    public static final String A07;
    public static CountDownLatch A04;
    @Nullable
    public static String A02 = null;

    // Decodes a slice of the packed string table.
    public static String A01(int i2, int i3, int i4) {
        byte[] bArr = Arrays.copyOfRange(A06, i2, i2 + i3);
        for (int i5 = 0; i5 < bArr.length; i5++) {
            bArr[i5] = (byte) ((bArr[i5] ^ i4) ^ 24);
        }
        return new String(bArr);
    }

    public static void A04() {
        A06 = new byte[]{
            65, 64, 82, 57, 44, 97, 103, 74, 79, 116, 72, 68, 69, 77, 66, 76, 88, 116, 93, 26, 5,
            65, 88, 68, 69, 69, 64, 123, 79, 65, 93, 87, 21, 10, 78, 87, 75, 74, 116, 81, 118, 90,
            91, 83, 92, 82, 115, 92, 89, 80, 102, 65, 90, 71, 80
        };
    }

    static {
        A04();
        A07 = _0u.class.getSimpleName();
        A03 = new CountDownLatch(1);
        A04 = new CountDownLatch(1);
    }

    /**
     * Falls back to a decoded default when no store has been set.
     */
    public static String A00() {
        _0t store = A00;
        return store != null ? store.A03() : A01(5, 2, 34);
    }

    /**
     * Reads a whole file from the host's files directory as text. A missing or zero-length file
     * yields an empty string. An open failure and a read failure are each reported with their own
     * code and also yield an empty string.
     */
    public static String A02(String fileName) {
        String errorTag = A01(38, 17, 45);
        File file = new File(A01.getFilesDir(), fileName);
        String contents = "";
        if (file.exists() && file.length() > 0) {
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                byte[] bytes = new byte[(int) file.length()];
                fileInputStream.read(bytes);
                contents = new String(bytes, A01(0, 5, 12));
            } catch (FileNotFoundException e) {
                A01.A04().A8X(errorTag, _8e.A0u, new _8f(e));
                return contents;
            } catch (IOException e) {
                A01.A04().A8X(errorTag, _8e.A0v, new _8f(e));
                return contents;
            }
        }
        return contents;
    }

    /**
     * Sets the host and clears any remembered key, so A03 has nothing to repeat, then schedules
     * cH. Being static synchronized, it takes the same class lock as the file helpers.
     */
    public static synchronized void A0C(_8D adHost) {
        A01 = adHost;
        A02 = null;
        Lo.A06.execute(new cH());
    }

    public static void A0D(String key) {
        if (!A0H()) {
            return;
        }
        // The key is remembered for A03 only while the flag is on.
        A02 = key;
        Lo.A06.execute(new cF(key));
    }

    public static void A0E(String fileName) {
        File file = new File(A01.getFilesDir(), fileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Overwrites the file with the given bytes under the class lock. Failures are reported, not
     * thrown.
     */
    public static void A0F(String fileName, byte[] bytes) {
        synchronized (_0u.class) {
            File file = new File(A01.getFilesDir(), fileName);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(bytes);
            } catch (FileNotFoundException e) {
                A01.A04().A8X(A01(38, 17, 45), _8e.A0u, new _8f(e));
            } catch (IOException e) {
                A01.A04().A8X(A01(38, 17, 45), _8e.A0v, new _8f(e));
            }
        }
    }

    public static void A0G(JSONObject jSONObject) {
        // The flag is recomputed from the host on every call, so this call turns scheduling on or
        // off for A0D and A03.
        A05 = J4.A0v(A01);
        if (!A0H()) {
            return;
        }
        Lo.A06.execute(new cG(jSONObject));
    }

    /**
     * Records the outcome on the entry. The key stays in the store if either A09 or A0A of the
     * entry is still true; otherwise it is dropped. The class lock keeps the record and the
     * key-set change together against a concurrent save or load.
     */
    public static void A0B(_1M adConfig, String key, boolean happened) {
        synchronized (_0u.class) {
            adConfig.A08(happened);
            if (!adConfig.A09() && !adConfig.A0A()) {
                A00.A09(key);
            } else {
                A00.A07(key);
            }
        }
    }

    public static void A09() {
        synchronized (_0u.class) {
            // The key list saved here is the store's last published snapshot from _0t.A05, not the
            // live set, so keys added since that call are not written.
            A0F(A01(25, 13, 60), A00().getBytes());
            A0F(A01(7, 18, 51), A00.A04().toString().getBytes());
        }
    }

    public static void A08() {
        synchronized (_0u.class) {
            try {
                // Keys are loaded before entries. A JSONException from either file deletes both
                // files and reports the error, but keys already merged into the store stay there.
                A00.A08(A02(A01(25, 13, 60)));
                A00.A06(A02(A01(7, 18, 51)));
            } catch (JSONException e2) {
                A07();
                A01.A04().A8X(A01(38, 17, 45), _8e.A0w, new _8f(e2));
            }
        }
    }

    public static boolean A0H() {
        return A05;
    }

    public static boolean A0I(String key) {
        boolean isConfig = false;
        try {
            // org.json's get throws JSONException for an absent key, so an unknown key is reported
            // and answered false.
            isConfig = A00.A04().get(key) instanceof _1M;
        } catch (JSONException e) {
            A01.A04().A8X(A01(38, 17, 45), _8e.A0w, new _8f(e));
        }
        return isConfig;
    }

    public static void A05() {
        A08();
    }

    public static void A07() {
        synchronized (_0u.class) {
            A0E(A01(7, 18, 51));
            A0E(A01(25, 13, 60));
        }
    }

    public static void A06() {
        A09();
    }

    /**
     * Does nothing when the flag is off, or when A0D has not recorded a key since A0C last cleared
     * it.
     */
    public static void A03() {
        String key;
        if (!A0H() || (key = A02) == null) {
            return;
        }
        Lo.A06.execute(new cE(key));
    }

    public static void A0A(_1M adConfig, String key, boolean happened) {
        A0B(adConfig, key, happened);
    }

    public static boolean A0J(String str) {
        return A0I(str);
    }
}
