package com.facebook.ads.redexgen.X;

/** A subscriber of the paused events. */
public abstract class KN extends K8 {

    public KN() {
        super(_7s.A04);
    }
}
