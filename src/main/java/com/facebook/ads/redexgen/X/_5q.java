package com.facebook.ads.redexgen.X;

/** Tells the ad-config store that its key list changed: the list is written out, then saved. */
public final class _5q {

    public static void A03() {
        _0u.A00.A05();
        _0u.A03();
    }
}
