package com.facebook.ads.redexgen.core;

/** Logs CONTINUOUS_PLAY once the video has played on at volume long enough without a break. */
public final class ContinuousPlaybackListener extends PlaybackStatsListener {

    public ContinuousPlaybackListener(VideoPlaybackTracker tracker, double minVolume, double maxVolume,
            double requiredSeconds, boolean continuous) {
        super(tracker, minVolume, maxVolume, requiredSeconds, continuous);
    }

    @Override
    protected void onThresholdMet() {
        logEvent(VideoEventType.CONTINUOUS_PLAY);
    }
}
