package com.facebook.ads.redexgen.X;

/** Resolves an ad's media URL to the URI to play (a cached file, say); handed in by the caller. */
public interface _7D {
    String A0R(String url);
}
