package com.facebook.ads.redexgen.X;

/** The states of a video view. */
public enum Q6 {
    // Idle: nothing prepared.
    A00,
    // Prepared, not started.
    A01,
    // Playing.
    A02,
    // Paused.
    A03,
    // Stopped.
    A04,
    // Failed.
    A05,
    // Played to its end.
    A06
}
