/*
 * Drives VideoPlaybackTracker with a fake View-based player and a client that records each logged
 * video event as "videoId:value", together with its parameter map. The music stream is set to full
 * volume before each tracker is built. The tests then feed position updates, lifecycle callbacks,
 * volume changes and a saved Bundle, and assert on the recorded events and parameters. Parameter
 * keys are fetched with VideoPlaybackTracker.decodeString through key.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.facebook.ads.redexgen.X.PJ;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackTrackerTest {
    private final AdSession session = new AdSession(RuntimeEnvironment.getApplication());
    private final List<String> events = new ArrayList<>();
    private final List<Map<String, String>> params = new ArrayList<>();
    /**
     * Records the value stored under one decoded key of each event, plus the full map for later
     * checks; feedback calls are ignored.
     */
    private final AdViewConfig client = new AdViewConfig() {
        public void logVideoEvent(String videoId, Map<String, String> eventParams) {
            events.add(videoId + ":" + eventParams.get(VideoPlaybackTracker.decodeString(0, 6, 24)));
            params.add(eventParams);
        }

        public void logFeedback(String adId, FeedbackMode mode, String reason) { }
    };
    private final Player player = new Player(session);

    /**
     * The fake player reports a fixed start reason, inline playback, no buffering and a 120 ms
     * initial buffer; the tests never change its volume or position fields.
     */
    static final class Player extends View implements VideoPlayerView {
        float volume = 1f;
        int position;

        Player(Context context) {
            super(context);
        }

        public View getView() { return this; }
        public float getVolume() { return volume; }
        public int getCurrentPositionInMillis() { return position; }
        public VideoStartReason getVideoStartReason() { return PJ.A04; }
        public boolean isInline() { return true; }
        public int getBufferingState() { return 0; }
        public long getInitialBufferTime() { return 120; }
    }

    private VideoPlaybackTracker tracker(Bundle saved) {
        AudioManager audio = (AudioManager) session.getSystemService(Context.AUDIO_SERVICE);
        // Starting at full volume makes the drop to 0 in the volume test a change from the initial
        // level.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        return new VideoPlaybackTracker(session, client, player, new ArrayList<>(), "video-1", true, saved);
    }

    private static String key(int offset, int length, int shift) {
        return VideoPlaybackTracker.decodeString(offset, length, shift);
    }

    @Test
    public void logsPlaybackEvents() {
        VideoPlaybackTracker tracker = tracker(null);
        // 1000 ms logs started and 3500 ms logs continuous_play; 5000 ms adds a time_update, while
        // 9000 ms logs nothing new, leaving three events.
        tracker.onTimeUpdate(1000);
        tracker.onTimeUpdate(3500);
        assertEquals(List.of("video-1:started", "video-1:continuous_play"), events);
        tracker.onTimeUpdate(5000);
        assertEquals("video-1:time_update", events.get(2));
        Map<String, String> update = params.get(2);
        // The 5000 ms update carries the position as 5.0 and as 5000.0 under separate keys, while
        // another key holds 0.0 for a fresh tracker.
        assertEquals("5.0", update.get(key(106, 4, 90)));
        assertEquals("0.0", update.get(key(99, 5, 57)));
        assertEquals(String.valueOf(5.0 * 1000.0), update.get(key(127, 8, 71)));
        assertEquals("true", update.get("publisher_started"));
        assertEquals("0", update.get(key(97, 2, 81)));
        assertEquals("0", update.get(key(104, 2, 60)));
        int screenWidth = session.getResources().getDisplayMetrics().widthPixels;
        // One parameter echoes the display width in pixels from the session's resources.
        assertEquals(String.valueOf(screenWidth), update.get(key(124, 3, 59)));
        tracker.onTimeUpdate(9000);
        assertEquals(3, events.size());

        // Each lifecycle callback logs exactly one event, in call order.
        tracker.onPlayerPrepared();
        tracker.onPlayerFinished();
        tracker.onPlayerStop();
        assertEquals(List.of("video-1:prepared", "video-1:complete", "video-1:stop"), events.subList(3, 6));
    }

    @Test
    public void volumeChangesLogPauseAndResumeOnce() {
        VideoPlaybackTracker tracker = tracker(null);
        // Two settings notifications while muted log a single pause, and two updateVolumeState
        // calls at full volume log a single resume, so repeated signals at the same level are not
        // logged again.
        tracker.registerSettingsObserver();
        AudioManager audio = (AudioManager) session.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        for (int i = 0; i < 2; i++) {
            session.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
            // Idling the main looper runs the observer's callback before the next notification or
            // volume change.
            shadowOf(Looper.getMainLooper()).idle();
        }
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        tracker.updateVolumeState();
        tracker.updateVolumeState();
        assertEquals(List.of("video-1:pause", "video-1:resume"), events);
    }

    @Test
    public void savedStateKeepsPositionAndStatistics() {
        VideoPlaybackTracker tracker = tracker(null);
        tracker.onTimeUpdate(3000);
        // The saved Bundle carries the position and statistics into a second tracker built from
        // it.
        Bundle saved = tracker.saveState();
        VideoPlaybackTracker restored = tracker(saved);
        assertEquals(3000, restored.getPosition());
        events.clear();
        params.clear();
        restored.onTimeUpdate(8000);
        Map<String, String> update = params.get(params.size() - 1);
        assertEquals(String.valueOf(8.0 * 1000.0), update.get(key(127, 8, 71)));
        // After restoring from 3000 ms, the key that held 0.0 for a fresh tracker now holds 3.0,
        // while the 8000 ms update reports 8000.0.
        assertEquals("3.0", update.get(key(99, 5, 57)));
    }
}
