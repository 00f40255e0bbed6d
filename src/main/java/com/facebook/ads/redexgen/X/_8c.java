package com.facebook.ads.redexgen.X;

import android.util.Log;

/** The library's error logger: writes each error with its code to the log under its tag. */
public final class _8c {

    public final void A8X(String tag, int code, _8f payload) {
        Log.e(tag, code + ": " + payload.A01, payload.A00);
    }
}
