package com.facebook.ads.redexgen.X;

/** Posts the error report (OF) when the video fails. */
public final class _8t extends KZ {
    public final OH A00;

    public _8t(OH videoAdView) {
        this.A00 = videoAdView;
    }

    @Override
    public final void A01(_7s event) {
        OH.A01(this.A00).post(new OF(this));
    }
}
