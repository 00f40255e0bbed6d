/*
 * Tracks a bounded, insertion-ordered set of keys and a JSON object of per-key entries, and
 * converts both to and from JSON text. A07 and A09 add and remove keys under the instance lock.
 * A05 publishes the current set as a JSON array string into an atomic reference, and A03 reads
 * that string without locking, so readers see the set as it was at the last A05 call. A08 reloads
 * keys from such an array, and A06 replaces the entry object, turning each string-valued entry
 * into a _1M through A0A.
 */
package com.facebook.ads.redexgen.X;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class _0t {
    public static byte[] A03;
    public static String[] A04;

    public static void A01() {
        A03 = new byte[]{
            -67, -65, -46, -46, -54, 8, 4, -7, -5, -3, 5, -3, 6, 12, -9, 1, -4, -11, -23, 0, -25,
            -19, -2, -19, -10, -4, -25, -16, -15, -5, -4, -9, -6, 1, -25, -21, -9, -3, -10, -4, 17,
            34, 17, 26, 32, 11, 32, 21, 25, 17, 31, 55, 41, 46, 36, 47, 55, -4, -16, 7, -18, -12,
            5, -12, -3, 3, 2, -18, -8, -3, -18, 6, -8, -3, -13, -2, 6, 26, 22, 27, 12, 32, 18, 16,
            28, 27, 17, 32
        };
    }

    public static void A02() {
        A04 = new String[]{
            "KasaoSe1Nyez9gLghPyAAJ7lbE",
            "JywO6OsCbvx4ancC9ViksHp88XB",
            "Jv0FHz7BdKjuVZfJLqCe30PExMNr",
            "z5qw8w5luEHjej0YMV7J4iaSX9cgY",
            "UfYRB1FKttfAfEjmvhOkmUjnHLqKoW",
            "17VWwm7TPGKE70LxbXKrCrh5q9Pa6K9",
            "vlA4WfgYqP74PKjEczaxveD1SD2QqSCa",
            "PKZE3Vp5JJvueDQI9ph6ueB8N51XyJ4Xm"
        };
    }

    // Decodes a slice of the packed string table.
    public static String A00(int i2, int i3, int i4) {
        byte[] bArr = Arrays.copyOfRange(A03, i2, i2 + i3);
        for (int i5 = 0; i5 < bArr.length; i5++) {
            bArr[i5] = (byte) ((bArr[i5] - i4) - 66);
        }
        return new String(bArr);
    }

    static {
        A02();
        A01();
    }

    /**
     * Keys in insertion order, oldest first; A07's eviction holds the size to _1M.A00().
     */
    public final LinkedHashSet<String> A02 = new LinkedHashSet<>();
    public JSONObject A01 = new JSONObject();
    /**
     * Holds the last published key list. It starts at the same decoded default that A03 falls back
     * to when the reference holds null.
     */
    public AtomicReference<String> A00 = new AtomicReference<>(A00(0, 2, 32));

    public final String A03() {
        String str = this.A00.get();
        // A null in the reference falls back to the default text used at construction.
        if (str == null) {
            if (A04[0].charAt(21) != 'J') {
                throw new RuntimeException();
            }
            A04[7] = "";
            str = A00(0, 2, 32);
        }
        return str;
    }

    public final JSONObject A04() {
        return this.A01;
    }

    /**
     * Copies the set into a JSON array in iteration order, oldest first; for keys a then b the
     * published text is ["a","b"]. Setting the atomic reference lets A03 read the result without
     * taking this lock.
     */
    public final synchronized void A05() {
        JSONArray keys = new JSONArray();
        Iterator<String> iterator = this.A02.iterator();
        while (iterator.hasNext()) {
            keys.put(iterator.next());
        }
        this.A00.set(keys.toString());
    }

    public final void A06(String json) throws JSONException {
        // Null or blank input leaves the current entry object untouched. Otherwise the parsed
        // object replaces it whole, so any entry absent from the text is lost.
        if (json != null && !json.trim().isEmpty()) {
            this.A01 = new JSONObject(json);
            Iterator<String> iterator = this.A01.keys();
            while (true) {
                boolean hasNext = iterator.hasNext();
                if (A04[1].charAt(19) == 'i') {
                    throw new RuntimeException();
                }
                A04[3] = "";
                if (!hasNext) {
                    return;
                }
                String key = iterator.next();
                // Entries stored as strings hold serialized JSON objects.
                if (this.A01.get(key) instanceof String) {
                    // A0A stores the parsed _1M under the key named inside that JSON, replacing
                    // the string. Values that are not strings stay as they are.
                    A0A(new JSONObject((String) this.A01.get(key)));
                }
            }
        }
    }

    /**
     * Adds a key, first evicting the single oldest key when the set is already at the limit.
     * Re-adding a present key does not move it but still evicts when full: with limit 50 and 50
     * keys, adding one already present drops the oldest and leaves 49.
     */
    public final void A07(String key) {
        synchronized (this) {
            // Drop the oldest entry once the limit is reached.
            if (this.A02.size() >= _1M.A00()) {
                Iterator<String> iterator = this.A02.iterator();
                if (iterator.hasNext()) {
                    this.A02.remove(iterator.next());
                }
            }
            this.A02.add(key);
            _5q.A03();
        }
    }

    /**
     * Merges keys from a JSON array string into the set without clearing it or evicting. At most
     * _1M.A00() array slots are read, duplicates included: with limit 3, ["a","a","b","c"] adds
     * only a and b. Null or blank input does nothing, and malformed text throws JSONException.
     */
    public final void A08(String json) throws JSONException {
        synchronized (this) {
            if (json != null) {
                if (!json.trim().isEmpty()) {
                    JSONArray keys = new JSONArray(json);
                    int index = 0;
                    while (index < keys.length() && index < _1M.A00()) {
                        this.A02.add(keys.getString(index));
                        index++;
                    }
                }
            }
        }
    }

    /**
     * Removing a key that is absent changes nothing.
     */
    public final void A09(String key) {
        synchronized (this) {
            this.A02.remove(key);
            _5q.A03();
        }
        if (A04[7].length() == 3) {
            throw new RuntimeException();
        }
        A04[7] = "";
    }

    /**
     * Builds or updates a _1M from one JSON entry. Missing numeric fields read as 0, except the
     * history cap, which defaults to 50, and a missing key reads as null. The array and the extra
     * int are applied only when their fields exist, while A06 on the entry always runs with the
     * four values read here. The result replaces whatever was stored under the key.
     */
    public final void A0A(JSONObject json) throws JSONException {
        String key = json.optString(A00(5, 12, 86), null);
        int windowSeconds = json.optInt(A00(51, 6, 126));
        int minSeconds = json.optInt(A00(77, 11, 107));
        int maxHistory = json.optInt(A00(17, 23, 70), 50);
        long timeToLive = json.optLong(A00(2, 3, 28));
        _1M adConfig = new _1M(key);
        // Reuse an already parsed entry for the same key.
        if (key != null && this.A01.has(key) && (this.A01.get(key) instanceof _1M)) {
            adConfig = (_1M) this.A01.get(key);
        }
        if (json.has(A00(40, 11, 106))) {
            // The field must hold a JSONArray; any other value makes this cast throw
            // ClassCastException.
            adConfig.A07((JSONArray) json.get(A00(40, 11, 106)));
        }
        if (json.has(A00(57, 20, 77))) {
            adConfig.A05(json.optInt(A00(57, 20, 77)));
        }
        adConfig.A06(windowSeconds, minSeconds, timeToLive, maxHistory);
        this.A01.put(key, adConfig);
    }
}
