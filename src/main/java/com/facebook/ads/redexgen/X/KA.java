package com.facebook.ads.redexgen.X;

/** A subscriber of the started events. */
public abstract class KA extends K8 {

    public KA() {
        super(_7s.A03);
    }
}
