package com.facebook.ads.redexgen.X;

/** Ends the playback when the video played to its end, and tells the ad's listener once. */
public final class _9W extends KS {
    public final OH A00;

    public _9W(OH videoAdView) {
        this.A00 = videoAdView;
    }

    @Override
    public final void A01(_7s event) {
        OH.A0E(this.A00, event.A01, true);
        if (!OH.A0L(this.A00)) {
            OH.A0N(this.A00, true);
            OH.A00(this.A00).AC0("videoComplete", OH.A06(this.A00, event.A01.A01));
        }
    }
}
