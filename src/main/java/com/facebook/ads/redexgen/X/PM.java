package com.facebook.ads.redexgen.X;

/** The broadcasts of a rewarded video ad; each kind's action is specific to a placement. */
public enum PM {
    A03("activity_destroyed"),
    A04("clicked"),
    A05("closed"),
    A06("completed"),
    A09("error"),
    A0A("impression"),
    A0B("reward_server_failed"),
    A0C("reward_server_succeeded");

    public final String A00;

    PM(String kind) {
        this.A00 = kind;
    }

    public final String A03(String placementId) {
        return PM.class.getName() + "." + this.A00 + ":" + placementId;
    }
}
