package com.facebook.ads.redexgen.X;

/** Reports an error when the video is not prepared by the time this runs. */
public final class RZ implements Runnable {
    public final OH A00;

    public RZ(OH videoAdView) {
        this.A00 = videoAdView;
    }

    @Override
    public final void run() {
        if (OH.A01(this.A00).getState() == Q6.A00) {
            OH.A0G(this.A00, "Video not prepared in time");
        }
    }
}
