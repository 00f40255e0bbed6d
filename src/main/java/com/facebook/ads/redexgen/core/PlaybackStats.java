/*
 * Accumulates played seconds and volume through add, while endRun closes the current continuous
 * run. The figures can be saved to and restored from a Bundle as six doubles in a fixed order.
 */
package com.facebook.ads.redexgen.core;

import android.os.Bundle;

/** Statistics of played time: its duration, its volume, and its longest continuous run. */
public final class PlaybackStats {
    private double duration;
    private double volumeTime;
    private double maximum;
    /**
     * NaN marks that nothing has been added yet, so the first volume becomes the minimum instead
     * of being compared with zero.
     */
    private double minimum = Double.NaN;
    private double currentRun;
    private double longestRun;

    void add(double seconds, double volume) {
        duration += seconds;
        volumeTime += seconds * volume;
        maximum = Math.max(maximum, volume);
        minimum = Double.isNaN(minimum) ? volume : Math.min(minimum, volume);
        currentRun += seconds;
        // The longest run is updated as the current one grows, so it is right even before endRun
        // is called.
        longestRun = Math.max(longestRun, currentRun);
    }

    void endRun() {
        currentRun = 0;
    }

    /** The average volume, weighted by time. */
    public double getAverage() {
        // Example: 2 s at 0.5 and then 2 s at 1.0 give 3.0 / 4 = 0.75; with no time played it
        // returns 0 rather than dividing by zero.
        return duration > 0 ? volumeTime / duration : 0;
    }

    public double getMaximum() {
        return maximum;
    }

    public double getMinimum() {
        // Reports 0 while no playback has been added.
        return Double.isNaN(minimum) ? 0 : minimum;
    }

    /** The played time in seconds. */
    public double getDuration() {
        return duration;
    }

    /** The longest continuous run in seconds. */
    public double getLongestDuration() {
        return longestRun;
    }

    Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The order here must match the indices read back in fromBundle.
        bundle.putDoubleArray("stats",
                new double[] {duration, volumeTime, maximum, minimum, currentRun, longestRun});
        return bundle;
    }

    static PlaybackStats fromBundle(Bundle bundle) {
        PlaybackStats stats = new PlaybackStats();
        double[] values = bundle.getDoubleArray("stats");
        stats.duration = values[0];
        stats.volumeTime = values[1];
        stats.maximum = values[2];
        stats.minimum = values[3];
        stats.currentRun = values[4];
        stats.longestRun = values[5];
        return stats;
    }
}
