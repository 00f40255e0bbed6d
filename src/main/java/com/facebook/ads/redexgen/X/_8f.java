package com.facebook.ads.redexgen.X;

import androidx.annotation.Nullable;

/** The payload of a logged error: a message, or a throwable and its message. */
public final class _8f {
    @Nullable
    public final Throwable A00;
    public final String A01;

    public _8f(String message) {
        this.A00 = null;
        this.A01 = message;
    }

    public _8f(Throwable throwable) {
        this.A00 = throwable;
        this.A01 = String.valueOf(throwable.getMessage());
    }
}
