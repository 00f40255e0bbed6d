package com.facebook.ads.redexgen.X;

/** A subscriber of the failed events. */
public abstract class KZ extends K8 {

    public KZ() {
        super(_7s.A06);
    }
}
