package com.facebook.ads.redexgen.X;

/** Reports a stall when the playing video is still where it was at the event. */
public final class RY implements Runnable {
    public final OH A00;
    public final _7s A01;

    public RY(OH videoAdView, _7s event) {
        this.A00 = videoAdView;
        this.A01 = event;
    }

    @Override
    public final void run() {
        Oj oj = OH.A01(this.A00);
        if (oj.getState() == Q6.A02 && oj.getCurrentPositionInMillis() == this.A01.A01.A00) {
            OH.A0G(this.A00, "Video stalled");
        }
    }
}
