package com.facebook.ads.redexgen.core;

import com.facebook.ads.redexgen.X.PJ;

/** Why a video started; the values are PJ's. */
public interface VideoStartReason {
    VideoStartReason PUBLISHER_STARTED = PJ.A04;
}
