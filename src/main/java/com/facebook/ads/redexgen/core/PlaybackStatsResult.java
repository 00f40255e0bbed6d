package com.facebook.ads.redexgen.core;

/** The statistics of all the playback and of the current interval. */
public final class PlaybackStatsResult {
    private final PlaybackStats total;
    private final PlaybackStats currentInterval;

    PlaybackStatsResult(PlaybackStats total, PlaybackStats currentInterval) {
        this.total = total;
        this.currentInterval = currentInterval;
    }

    public PlaybackStats getTotal() {
        return total;
    }

    public PlaybackStats getCurrentInterval() {
        return currentInterval;
    }
}
