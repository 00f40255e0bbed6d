package com.facebook.ads.redexgen.X;

/** A subscriber of the prepared events. */
public abstract class L6 extends K8 {

    public L6() {
        super(_7s.A02);
    }
}
