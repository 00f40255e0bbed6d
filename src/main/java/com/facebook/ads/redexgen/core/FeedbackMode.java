package com.facebook.ads.redexgen.core;

/** What a person's feedback on an ad does. */
public enum FeedbackMode {
    HIDE,
    REPORT
}
