package com.facebook.ads.redexgen.core;

/** Logs STARTED once the video has begun to play audibly. */
public final class PlaybackStartedListener extends PlaybackStatsListener {

    public PlaybackStartedListener(VideoPlaybackTracker tracker, double minVolume, double maxVolume,
            double requiredSeconds, boolean continuous) {
        super(tracker, minVolume, maxVolume, requiredSeconds, continuous);
    }

    @Override
    protected void onThresholdMet() {
        logEvent(VideoEventType.STARTED);
    }
}
