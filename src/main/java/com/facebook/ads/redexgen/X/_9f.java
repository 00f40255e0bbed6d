package com.facebook.ads.redexgen.X;

/** Tells the ad's listener that the video started, the first time with the start event. */
public final class _9f extends KA {
    public final OH A00;

    public _9f(OH videoAdView) {
        this.A00 = videoAdView;
    }

    @Override
    public final void A01(_7s event) {
        boolean first = !OH.A0K(this.A00);
        OH.A0M(this.A00, true);
        OH.A00(this.A00).AC0(first ? "videoStart" : "videoResume", OH.A05(this.A00));
    }
}
