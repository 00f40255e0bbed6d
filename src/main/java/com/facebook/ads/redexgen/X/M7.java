package com.facebook.ads.redexgen.X;

/** Fires the ad's tracking URLs; handed in by the caller. */
public interface M7 {
    void A3p(String url);
}
