package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.VideoStartReason;

/** Why a video started. */
public enum PJ implements VideoStartReason {
    // Not started.
    A02,
    // Started by the ad itself.
    A03,
    // Started by the publisher's app.
    A04,
    // Started by the user.
    A05
}
