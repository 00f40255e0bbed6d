package com.facebook.ads.redexgen.X;

/** Tells the ad's listener that the video is prepared. */
public final class _9D extends L6 {
    public final OH A00;

    public _9D(OH videoAdView) {
        this.A00 = videoAdView;
    }

    @Override
    public final void A01(_7s event) {
        OH.A00(this.A00).AC0("videoPrepared", OH.A05(this.A00));
    }
}
