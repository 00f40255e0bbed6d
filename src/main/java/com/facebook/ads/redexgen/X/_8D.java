package com.facebook.ads.redexgen.X;

import android.content.Context;

import com.facebook.ads.redexgen.core.AdSession;

/** The library's host context: the app's context with the library's error logger. */
public class _8D extends AdSession {
    public final _8c A00 = new _8c();

    public _8D(Context base) {
        super(base);
    }

    public final _8c A04() {
        return this.A00;
    }
}
