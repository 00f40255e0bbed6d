package com.facebook.ads.redexgen.X;

/** The ad's two URLs to fire when its video fails; handed in by the caller. */
public interface MZ {
    String A6L();

    String A6Q();
}
