package com.facebook.ads.redexgen.X;

/** A subscriber of the time update events. */
public abstract class K9 extends K8 {

    public K9() {
        super(_7s.A07);
    }
}
