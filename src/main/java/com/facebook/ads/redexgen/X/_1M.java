package com.facebook.ads.redexgen.X;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One key's ad config: a frequency cap over the times of the key's events. The key is kept while
 * its cap holds or its last event is younger than its time to live.
 */
public final class _1M {
    // The most keys that the store keeps.
    public static final int A08 = 20;

    @Nullable
    public final String A00;
    // The times (ms) of the recorded events, oldest first.
    public JSONArray A01 = new JSONArray();
    // The most events within the window.
    public int A02;
    // The window (s) over which events are counted.
    public int A03;
    // The least time (s) between two events.
    public int A04;
    // How long (ms) the key is kept after its last event.
    public long A05;
    // The most event times kept.
    public int A06 = 50;

    public _1M(@Nullable String key) {
        this.A00 = key;
    }

    public static int A00() {
        return A08;
    }

    public final void A05(int maxEventsInWindow) {
        this.A02 = maxEventsInWindow;
    }

    public final void A06(int windowSeconds, int minSeconds, long timeToLive, int maxHistory) {
        this.A03 = windowSeconds;
        this.A04 = minSeconds;
        this.A05 = timeToLive;
        this.A06 = maxHistory;
    }

    public final void A07(JSONArray eventTimes) {
        this.A01 = eventTimes;
    }

    /** Records an event now when {@code happened}, and forgets the times past the history. */
    public final synchronized void A08(boolean happened) {
        JSONArray times = new JSONArray();
        int length = this.A01.length() + (happened ? 1 : 0);
        for (int i = Math.max(0, length - this.A06); i < this.A01.length(); i++) {
            times.put(this.A01.optLong(i));
        }
        if (happened && this.A06 > 0) {
            times.put(System.currentTimeMillis());
        }
        this.A01 = times;
    }

    /** Whether the cap holds: too many events in the window, or the last one too recent. */
    public final synchronized boolean A09() {
        long now = System.currentTimeMillis();
        int inWindow = 0;
        for (int i = 0; i < this.A01.length(); i++) {
            if (now - this.A01.optLong(i) < this.A03 * 1000L) {
                inWindow++;
            }
        }
        return (this.A02 > 0 && inWindow >= this.A02) || now - A0B() < this.A04 * 1000L;
    }

    /** Whether the last event is younger than the time to live. */
    public final synchronized boolean A0A() {
        return System.currentTimeMillis() - A0B() < this.A05;
    }

    private long A0B() {
        return this.A01.length() == 0 ? Long.MIN_VALUE / 2 : this.A01.optLong(this.A01.length() - 1);
    }

    @Override
    public final synchronized String toString() {
        try {
            return new JSONObject()
                    .put(_0t.A00(5, 12, 86), this.A00)
                    .put(_0t.A00(51, 6, 126), this.A03)
                    .put(_0t.A00(77, 11, 107), this.A04)
                    .put(_0t.A00(17, 23, 70), this.A06)
                    .put(_0t.A00(2, 3, 28), this.A05)
                    .put(_0t.A00(40, 11, 106), this.A01)
                    .put(_0t.A00(57, 20, 77), this.A02)
                    .toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
