package com.facebook.ads;

/** An error that an ad reports to its listener: a code and a message. */
public final class AdError {
    public static final AdError INTERNAL_ERROR = new AdError(100, "Internal error");
    public static final AdError AD_PRESENTATION_ERROR = new AdError(101, "Ad was not presented");

    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
