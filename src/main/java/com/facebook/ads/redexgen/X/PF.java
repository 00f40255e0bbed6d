package com.facebook.ads.redexgen.X;

/** Why a video stopped. */
public enum PF {
    // The player failed.
    A02,
    // Its view was released.
    A03,
    // Its ad asked it to.
    A04
}
