/*
 * Names the video events, each paired in value with its lowercase text.
 */
package com.facebook.ads.redexgen.core;

/** The video events that a VideoPlaybackTracker logs. */
public enum VideoEventType {
    PAUSE("pause"),
    RESUME("resume"),
    STOP("stop"),
    PREPARED("prepared"),
    COMPLETE("complete"),
    TIME_UPDATE("time_update"),
    /**
     * The playback listeners log these two once their thresholds are met.
     */
    STARTED("started"),
    CONTINUOUS_PLAY("continuous_play");

    public final String value;

    VideoEventType(String value) {
        this.value = value;
    }
}
