package com.facebook.ads.redexgen.core;

import java.util.Map;

/** The ad's event client, handed in by the caller: the ad's events are logged to it. */
public interface AdViewConfig {
    void logVideoEvent(String videoId, Map<String, String> params);

    void logFeedback(String adId, FeedbackMode mode, String reason);
}
