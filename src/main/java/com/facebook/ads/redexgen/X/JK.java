package com.facebook.ads.redexgen.X;

/** The funnel logger that the caller hands in: told of each state a video view reaches. */
public interface JK {
    void A4v(Q6 state);
}
