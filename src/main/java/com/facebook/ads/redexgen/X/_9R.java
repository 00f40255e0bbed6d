package com.facebook.ads.redexgen.X;

/** Has the video ad view check for a stall after each time update. */
public final class _9R extends K9 {
    public final OH A00;

    public _9R(OH videoAdView) {
        this.A00 = videoAdView;
    }

    @Override
    public final void A01(_7s event) {
        OH.A0F(this.A00, event);
    }
}
