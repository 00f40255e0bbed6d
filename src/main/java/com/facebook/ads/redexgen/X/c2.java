package com.facebook.ads.redexgen.X;

/** The ad that a listener is told about, handed in by the caller. */
public interface c2 {
}
