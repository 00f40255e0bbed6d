package com.facebook.ads.redexgen.core;

/**
 * Fires once when playback at a volume within its bounds has lasted its time: in one continuous
 * run, or in all.
 */
public abstract class PlaybackStatsListener {
    protected final VideoPlaybackTracker tracker;
    private final double minVolume;
    // The highest volume that counts; below 0, none.
    private final double maxVolume;
    private final double requiredSeconds;
    private final boolean continuous;
    private double seconds;
    private boolean fired;

    protected PlaybackStatsListener(VideoPlaybackTracker tracker, double minVolume, double maxVolume,
            double requiredSeconds, boolean continuous) {
        this.tracker = tracker;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
        this.requiredSeconds = requiredSeconds;
        this.continuous = continuous;
    }

    void onPlayback(double playedSeconds, double volume) {
        if (volume >= minVolume && (maxVolume < 0 || volume <= maxVolume)) {
            seconds += playedSeconds;
        } else {
            onPlaybackEnd();
        }
        if (!fired && seconds >= requiredSeconds) {
            fired = true;
            onThresholdMet();
        }
    }

    void onPlaybackEnd() {
        if (continuous) {
            seconds = 0;
        }
    }

    /** Logs this listener's event to the tracker's event client. */
    protected void logEvent(VideoEventType type) {
        VideoPlaybackTracker.getEventDispatcher(tracker).logVideoEvent(
                VideoPlaybackTracker.getVideoId(tracker), VideoPlaybackTracker.buildEventParamsFor(tracker, type));
    }

    protected abstract void onThresholdMet();
}
