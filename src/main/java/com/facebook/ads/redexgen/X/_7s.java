package com.facebook.ads.redexgen.X;

/** A video event: its kind and where in the video it happened. */
public final class _7s {
    public static final int A02 = 0; // prepared
    public static final int A03 = 1; // started
    public static final int A04 = 2; // paused
    public static final int A05 = 3; // played to the end
    public static final int A06 = 4; // failed
    public static final int A07 = 5; // time update

    public final int A00;
    public final _7w A01;

    public _7s(int kind, _7w position) {
        this.A00 = kind;
        this.A01 = position;
    }
}
