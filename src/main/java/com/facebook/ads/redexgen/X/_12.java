package com.facebook.ads.redexgen.X;

import com.facebook.ads.AdError;

/** The listener of a rewarded video ad's events, handed in by the caller. */
public interface _12 {
    void ABS(c2 ad);

    void ABT(c2 ad);

    void ABU(c2 ad);

    void ABW(c2 ad);

    void ABX(c2 ad);

    void ABY(c2 ad, AdError error);

    void onRewardedVideoActivityDestroyed();

    void onRewardedVideoClosed();
}
