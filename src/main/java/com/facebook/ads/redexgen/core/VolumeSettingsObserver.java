package com.facebook.ads.redexgen.core;

import android.database.ContentObserver;
import android.os.Handler;

/** Has the tracker check the volume again when a system setting changes. */
public final class VolumeSettingsObserver extends ContentObserver {
    private final VideoPlaybackTracker tracker;

    public VolumeSettingsObserver(Handler handler, VideoPlaybackTracker tracker) {
        super(handler);
        this.tracker = tracker;
    }

    @Override
    public void onChange(boolean selfChange) {
        tracker.updateVolumeState();
    }
}
