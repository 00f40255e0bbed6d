package com.facebook.ads.redexgen.X;

/** A subscriber of a video view's events: it is told of the events of its one kind. */
public abstract class K8 {
    public final int A00;

    public K8(int kind) {
        this.A00 = kind;
    }

    public abstract void A01(_7s event);
}
