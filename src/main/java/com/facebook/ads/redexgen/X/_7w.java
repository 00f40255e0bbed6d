package com.facebook.ads.redexgen.X;

/** A playback position (ms) in a video of a duration (ms). */
public final class _7w {
    public final int A00;
    public final int A01;

    public _7w(int position, int duration) {
        this.A00 = position;
        this.A01 = duration;
    }
}
