package com.facebook.ads.redexgen.X;

import com.facebook.ads.redexgen.core.VideoPlaybackTracker;

import java.util.ArrayList;

/**
 * Tracks a video ad view's playback: its start, time updates, preparation and end reach the tracker,
 * and so do the device's volume changes while it tracks.
 */
public final class _7y extends VideoPlaybackTracker {
    public final Oj A00;
    public final K8[] A01;

    public _7y(Wm adViewContext, JC eventClient, Oj oj, String videoId) {
        super(adViewContext, eventClient, oj, new ArrayList<>(), videoId, false);
        this.A00 = oj;
        this.A01 = new K8[] {
            new KA() {
                @Override
                public void A01(_7s event) {
                    synchronized (lock) {
                        playing = true;
                    }
                }
            },
            new K9() {
                @Override
                public void A01(_7s event) {
                    onTimeUpdate(event.A01.A00);
                }
            },
            new L6() {
                @Override
                public void A01(_7s event) {
                    onPlayerPrepared();
                }
            },
            new KS() {
                @Override
                public void A01(_7s event) {
                    onPlayerFinished();
                }
            }
        };
        oj.getEventBus().A03(this.A01);
        registerSettingsObserver();
    }

    /** Stops tracking and logs the stop. */
    public final void A0h() {
        this.A00.getEventBus().A04(this.A01);
        unregisterSettingsObserver();
        onPlayerStop();
    }
}
