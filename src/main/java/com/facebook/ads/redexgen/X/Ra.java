package com.facebook.ads.redexgen.X;

/** Reports an error when the started video has not moved by the time this runs. */
public final class Ra implements Runnable {
    public final OH A00;

    public Ra(OH videoAdView) {
        this.A00 = videoAdView;
    }

    @Override
    public final void run() {
        Oj oj = OH.A01(this.A00);
        if (oj.getState() == Q6.A02 && oj.getCurrentPositionInMillis() == 0) {
            OH.A0G(this.A00, "Video did not start in time");
        }
    }
}
