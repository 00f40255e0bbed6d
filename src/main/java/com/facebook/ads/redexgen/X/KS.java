package com.facebook.ads.redexgen.X;

/** A subscriber of the played to the end events. */
public abstract class KS extends K8 {

    public KS() {
        super(_7s.A05);
    }
}
