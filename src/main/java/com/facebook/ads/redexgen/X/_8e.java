package com.facebook.ads.redexgen.X;

/** The codes of the errors that the library logs. */
public final class _8e {
    // A file to read or write is missing.
    public static final int A0u = 2101;
    // A file could not be read or written.
    public static final int A0v = 2102;
    // A saved JSON could not be parsed.
    public static final int A0w = 2103;
    // The video player failed.
    public static final int A2H = 2201;
}
