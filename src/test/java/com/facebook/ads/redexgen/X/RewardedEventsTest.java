/*
 * Tests that _13, made for one placement and ad, turns each kind of broadcast into one call on the
 * listener, in the order the broadcasts were sent. Broadcasts for another placement must be
 * ignored, and the error broadcast must report INTERNAL_ERROR while a setting is off. The listener
 * records each call's name, so a test compares the whole sequence at once.
 */
package com.facebook.ads.redexgen.X;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.AdError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedEventsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    private final c2 ad = new c2() {};

    private final _12 listener = new _12() {
        private void record(String name, c2 which) {
            // A call about another ad gets a trailing question mark, so a wrong ad makes the list
            // differ from the expected names.
            calls.add(which == ad ? name : name + "?");
        }
        public void ABS(c2 a) { record("ABS", a); }
        public void ABT(c2 a) { record("ABT", a); }
        public void ABU(c2 a) { record("ABU", a); }
        public void ABW(c2 a) { record("ABW", a); }
        public void ABX(c2 a) { record("ABX", a); }
        public void ABY(c2 a, AdError error) { record("ABY" + error.errorCode, a); }
        public void onRewardedVideoActivityDestroyed() { calls.add("destroyed"); }
        public void onRewardedVideoClosed() { calls.add("closed"); }
    };

    private void send(String placement, PM... kinds) {
        for (PM kind : kinds) {
            context.sendBroadcast(new Intent(kind.A03(placement)));
        }
        // Registered broadcasts are delivered on the main looper, so it is run until idle before
        // the calls are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastsOfItsPlacementReachTheListener() {
        _13 receiver = new _13("placement-1", ad, listener);
        context.registerReceiver(receiver, receiver.A01(), Context.RECEIVER_NOT_EXPORTED);
        // Eight kinds sent in the order below must give these eight calls in the same order; the
        // second kind must give the error call with AD_PRESENTATION_ERROR's code.
        List<String> expected = Arrays.asList("ABX", "ABY" + AdError.AD_PRESENTATION_ERROR.errorCode,
                "ABU", "ABW", "closed", "ABS", "ABT", "destroyed");
        // Runs twice to show the receiver handles a repeated sequence the same way.
        for (int round = 0; round < 2; round++) {
            calls.clear();
            send("placement-1", PM.A06, PM.A09, PM.A04, PM.A0A, PM.A05, PM.A0B, PM.A0C, PM.A03);
            assertEquals(expected, calls);
        }
        calls.clear();
        // No kind sent for another placement may reach the listener.
        send("placement-2", PM.values());
        assertEquals(0, calls.size());
    }

    @Test
    public void errorIsInternalWhenTheSettingIsOff() throws Exception {
        J4.A01 = null;
        // onReceive is called directly, so no registration or looper run is needed; with this
        // setting off, the error broadcast must give INTERNAL_ERROR instead.
        J4.A0O(context).A1z(new JSONObject().put(J4.A0P(1639, 59, 12), "false"));
        _13 receiver = new _13("placement-3", ad, listener);
        receiver.onReceive(context, new Intent(PM.A09.A03("placement-3")));
        assertEquals(Arrays.asList("ABY" + AdError.INTERNAL_ERROR.errorCode), calls);
    }
}
