/*
 * Receives broadcasts for a single placement and relays each one to a listener, together with the
 * ad response given at construction. A01 builds a filter of eight actions, each made from one PM
 * constant and the placement id. onReceive compares the incoming action against those same eight
 * in turn and calls the matching listener method; actions that match none are ignored.
 */
package com.facebook.ads.redexgen.X;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.facebook.ads.AdError;

public final class _13 extends BroadcastReceiver {
    public static String[] A03;
    public c2 A00;
    public _12 A01;
    public String A02;

    public static void A00() {
        A03 = new String[]{
            "QSr6rz24LpOqJ3OpuLIEi2NvSBbI",
            "1rmAR1JF3yz4zQ0cvb8Iy4QW2Of5w",
            "jkbqX4boUpHW0mzoQscjnvIcruciLS",
            "MLhWQXdQmRZ4IkfjPkP4MsXIEbpo9dY",
            "Aub73COJfzs1coQKuav3Q4wzWut2oXht",
            "qI5tmPufN3nClslCWlukVLSMKyrjH5OKE",
            "bpmjzisCX0VpFhAITHaT6RkmsE8ehX21CA",
            "UVJfjih0eOqNSzCYgt6KvJQbr02NQblPWxP"
        };
    }

    static {
        A00();
    }

    public _13(String placementId, c2 adResponse, _12 adEventListener) {
        this.A00 = adResponse;
        this.A01 = adEventListener;
        this.A02 = placementId;
    }

    /**
     * The action set here must stay in step with the branches in onReceive: an action added to
     * only one of them is either never delivered or silently dropped.
     */
    public final IntentFilter A01() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PM.A06.A03(this.A02));
        intentFilter.addAction(PM.A09.A03(this.A02));
        intentFilter.addAction(PM.A04.A03(this.A02));
        intentFilter.addAction(PM.A0A.A03(this.A02));
        intentFilter.addAction(PM.A05.A03(this.A02));
        intentFilter.addAction(PM.A0C.A03(this.A02));
        intentFilter.addAction(PM.A0B.A03(this.A02));
        intentFilter.addAction(PM.A03.A03(this.A02));
        return intentFilter;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Every branch rebuilds the expected action from the placement id and compares with
        // equals, so a null action matches none and reaches the final return.
        String action = intent.getAction();
        if (PM.A06.A03(this.A02).equals(action)) {
            this.A01.ABX(this.A00);
        } else if (PM.A09.A03(this.A02).equals(action)) {
            // The failure is reported as a presentation error when J4.A1C(context) holds, and as
            // an internal error otherwise.
            if (J4.A1C(context)) {
                this.A01.ABY(this.A00, AdError.AD_PRESENTATION_ERROR);
            } else {
                this.A01.ABY(this.A00, AdError.INTERNAL_ERROR);
            }
        } else if (PM.A04.A03(this.A02).equals(action)) {
            this.A01.ABU(this.A00);
        } else if (PM.A0A.A03(this.A02).equals(action)) {
            this.A01.ABW(this.A00);
        } else {
            boolean closed = PM.A05.A03(this.A02).equals(action);
            if (A03[6].charAt(8) != 'X') {
                throw new RuntimeException();
            }
            A03[6] = "bpmjzisCX0VpFhAITHaT6RkmsE8ehX21CA";
            if (closed) {
                // The closed and destroyed callbacks take no ad response, unlike the others.
                this.A01.onRewardedVideoClosed();
            } else if (PM.A0B.A03(this.A02).equals(action)) {
                if (A03[2].charAt(25) != A03[4].charAt(25)) {
                    throw new RuntimeException();
                }
                A03[6] = "bpmjzisCX0VpFhAITHaT6RkmsE8ehX21CA";
                this.A01.ABS(this.A00);
            } else if (PM.A0C.A03(this.A02).equals(action)) {
                this.A01.ABT(this.A00);
            } else {
                if (A03[0].charAt(19) != 'F') {
                    A03[1] = "";
                }
                if (!PM.A03.A03(this.A02).equals(action)) {
                    return;
                }
                this.A01.onRewardedVideoActivityDestroyed();
            }
        }
    }
}
