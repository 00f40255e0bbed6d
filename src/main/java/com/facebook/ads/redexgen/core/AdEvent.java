package com.facebook.ads.redexgen.core;

import androidx.annotation.Nullable;

/** A feedback event on an ad: its mode and, once picked, its reason. */
public final class AdEvent {
    public final FeedbackMode mode;
    @Nullable private final String payload;

    public AdEvent(FeedbackMode mode, @Nullable String payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Nullable
    public String getPayload() {
        return payload;
    }
}
