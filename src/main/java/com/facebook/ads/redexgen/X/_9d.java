package com.facebook.ads.redexgen.X;

/** Tells the ad's listener that the video paused. */
public final class _9d extends KN {
    public final OH A00;

    public _9d(OH videoAdView) {
        this.A00 = videoAdView;
    }

    @Override
    public final void A01(_7s event) {
        OH.A00(this.A00).AC0("videoPause", OH.A05(this.A00));
    }
}
