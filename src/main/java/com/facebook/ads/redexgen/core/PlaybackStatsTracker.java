/*
 * Each played slice goes into a running total, the current interval and every listener, in list
 * order; finish ends the continuous run in all of them. Only the total is saved to a Bundle, so a
 * restored tracker starts with a fresh interval.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

/** Counts a video's played time and volume, in total and per interval, and tells its listeners. */
public final class PlaybackStatsTracker {
    private final List<PlaybackStatsListener> listeners;
    private final PlaybackStats total;
    /**
     * resetInterval replaces this rather than clearing it, so a result taken earlier keeps the old
     * interval's figures.
     */
    private PlaybackStats interval = new PlaybackStats();

    public PlaybackStatsTracker(View view, List<PlaybackStatsListener> listeners, Context context) {
        // Delegates with no saved state, so the total starts from zero.
        this(view, listeners, null, context);
    }

    public PlaybackStatsTracker(
            View view, List<PlaybackStatsListener> listeners, @Nullable Bundle savedState, Context context) {
        this.listeners = listeners;
        this.total = savedState == null ? new PlaybackStats() : PlaybackStats.fromBundle(savedState);
    }

    public void addPlaybackTime(double seconds, double volume) {
        total.add(seconds, volume);
        interval.add(seconds, volume);
        for (PlaybackStatsListener listener : listeners) {
            listener.onPlayback(seconds, volume);
        }
    }

    public PlaybackStatsResult getStats() {
        // The result holds the live objects, so its total keeps changing with later playback.
        return new PlaybackStatsResult(total, interval);
    }

    public void resetInterval() {
        interval = new PlaybackStats();
    }

    /** Ends the current continuous run. */
    public void finish() {
        total.endRun();
        interval.endRun();
        for (PlaybackStatsListener listener : listeners) {
            listener.onPlaybackEnd();
        }
    }

    public Bundle toBundle() {
        return total.toBundle();
    }
}
