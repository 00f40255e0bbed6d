/*
 * Measures how much of a video has played and at what volume, and reports playback events with a
 * detailed parameter map through the AdViewConfig. updatePosition turns each forward move in
 * position into seconds and feeds them to a PlaybackStatsTracker together with the combined player
 * and device volume. It emits TIME_UPDATE when at least 5000 ms have passed since the last report,
 * or when forced. buildBaseParams assembles every event map from player state, buffering,
 * whole-run and current-interval stats, timing, on-screen geometry and optional extra data. A
 * VolumeSettingsObserver drives updateVolumeState, which turns near-silence into pause and resume
 * events under a lock. saveState and the Bundle constructor carry positions and stats across a
 * restore.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPlaybackTracker implements StateSaver<Bundle> {
    /**
     * Filled by the static initializer; decodeString slices this table to produce every map key,
     * bundle key and the system service name used here.
     */
    public static byte[] encryptedStrings;
    public static String[] decodeCache;

    /**
     * Accumulates played seconds weighted by volume; its total and current-interval figures go
     * into each event map, and its bundle is saved with the state.
     */
    public final PlaybackStatsTracker playbackController;
    /**
     * Furthest position in milliseconds already fed into the stats; updatePosition ignores any
     * value below it.
     */
    public int position;
    /**
     * Position in milliseconds at the last progress report; both the 5000 ms threshold and the
     * reported previous time are measured from it.
     */
    public int lastReportedPosition;
    // Synchronized via lock
    public boolean playing;
    public final VideoPlayerView playerView;
    public final VolumeSettingsObserver settingsObserver;
    public final AdViewConfig eventDispatcher;
    public final AdSession context;
    public final String videoId;

    @Nullable
    public final Map<String, String> extraData;
    /**
     * Guards playing so that each mute or unmute transition sends exactly one pause or resume
     * event.
     */
    public final Object lock;
    private static final double OVERFLOW_CHECK = -1;
    private static final double DEFAULT_VOLUME_LEVEL = 0.5;

    /**
     * Added to the stats parameters only when non-null; callers assign it directly because the
     * field is public.
     */
    @Nullable
    public String sessionId;

    @Nullable
    public String sourceUrl;

    static {
        // Both tables must be filled before any decodeString call, including the calls made in the
        // constructors.
        initStringTable();
        initBytes();
    }

    public VideoPlaybackTracker(
            AdSession context,
            AdViewConfig eventDispatcher,
            VideoPlayerView playerView,
            List<PlaybackStatsListener> statsListeners,
            String videoId,
            boolean playing) {
        this(
                context,
                eventDispatcher,
                playerView,
                statsListeners,
                videoId,
                playing,
                null);
    }

    public VideoPlaybackTracker(
            AdSession context,
            AdViewConfig eventDispatcher,
            VideoPlayerView playerView,
            List<PlaybackStatsListener> statsListeners,
            String videoId,
            boolean playing,
            @Nullable Bundle savedState) {
        this(
                context,
                eventDispatcher,
                playerView,
                statsListeners,
                videoId,
                playing,
                savedState,
                null);
    }

    /**
     * The two shorter constructors end here, passing null for saved state and extra data.
     */
    public VideoPlaybackTracker(
            AdSession context,
            AdViewConfig eventDispatcher,
            VideoPlayerView playerView,
            List<PlaybackStatsListener> statsListeners,
            String videoId,
            boolean playing,
            @Nullable Bundle savedState,
            @Nullable Map<String, String> extraData) {
        this.lock = new Object();
        this.position = 0;
        this.lastReportedPosition = 0;
        this.sessionId = null;
        this.sourceUrl = null;
        this.context = context;
        this.eventDispatcher = eventDispatcher;
        this.playerView = playerView;
        this.videoId = videoId;
        this.extraData = extraData;
        this.playing = playing;

        // Both listeners are appended to the caller's list before the stats tracker is built from
        // it, so the caller's list is modified.
        statsListeners.add(new ContinuousPlaybackListener(this, DEFAULT_VOLUME_LEVEL, OVERFLOW_CHECK, 2.0d, true));
        statsListeners.add(new PlaybackStartedListener(this, 1e-07d, OVERFLOW_CHECK, 0.001d, false));

        // Saved state restores the stats from the nested bundle and both positions, using the same
        // keys that saveState writes; the two places must stay in step.
        if (savedState != null) {
            this.playbackController =
                    new PlaybackStatsTracker(
                            playerView.getView(),
                            statsListeners,
                            savedState.getBundle(decodeString(6, 16, 57)),
                            context);
            this.position = savedState.getInt(decodeString(57, 18, 65));
            this.lastReportedPosition = savedState.getInt(decodeString(39, 18, 36));
        } else {
            this.playbackController = new PlaybackStatsTracker(playerView.getView(), statsListeners, context);
        }

        // The observer receives changes only after registerSettingsObserver. The no-argument
        // Handler binds to the constructing thread's Looper, so that thread must have one.
        this.settingsObserver = new VolumeSettingsObserver(new Handler(), this);
    }

    /**
     * The product of player and device volume: player 0.5 and device 0.08 give 0.04, below the
     * 0.05 threshold in updateVolumeState.
     */
    private float computeVolume() {
        float deviceVolume = VideoTrackingUtil.getDeviceVolume(this.context);
        float playerVolume = this.playerView.getVolume();
        return playerVolume * deviceVolume;
    }

    public static AdViewConfig getEventDispatcher(VideoPlaybackTracker tracker) {
        return tracker.eventDispatcher;
    }

    public static String getVideoId(VideoPlaybackTracker tracker) {
        return tracker.videoId;
    }

    public static Map buildEventParamsFor(VideoPlaybackTracker tracker, VideoEventType eventType) {
        return tracker.buildEventParams(eventType);
    }

    /**
     * Builds the shared parameters for the given position, then adds the event type's numeric
     * value under its own key.
     */
    private Map<String, String> buildEventParamsAt(VideoEventType eventType, int position) {
        Map<String, String> eventParams = buildBaseParams(position);
        eventParams.put(decodeString(0, 6, 24), String.valueOf(eventType.value));
        return eventParams;
    }

    /**
     * Uses the player's live position rather than the tracked position, so pause, resume, stop,
     * prepared and complete events report where the view is now.
     */
    private Map<String, String> buildEventParams(VideoEventType eventType) {
        return buildEventParamsAt(eventType, this.playerView.getCurrentPositionInMillis());
    }

    /**
     * Extra data is put last, so it overrides any earlier entry with the same key.
     */
    private Map<String, String> buildBaseParams(int position) {
        HashMap<String, String> eventParams = new HashMap<>();
        boolean isVideoControlledByPublisher =
                this.playerView.getVideoStartReason() == VideoStartReason.PUBLISHER_STARTED;
        boolean isVideoFullscreen =
                !this.playerView.isInline();

        VideoTrackingUtil.addVideoStateParams(eventParams, isVideoControlledByPublisher, isVideoFullscreen);
        putBufferInfo(eventParams);
        putVideoMetrics(eventParams);
        putTimeInfo(eventParams, position);
        putViewportInfo(eventParams);
        putExtraData(eventParams);
        return eventParams;
    }

    private void sendPauseEvent() {
        this.eventDispatcher.logVideoEvent(
                this.videoId, buildEventParams(VideoEventType.PAUSE));
    }

    private void sendResumeEvent() {
        this.eventDispatcher.logVideoEvent(
                this.videoId, buildEventParams(VideoEventType.RESUME));
    }

    private void putExtraData(HashMap<String, String> jsonEventParams) {
        if (this.extraData != null) {
            jsonEventParams.putAll(this.extraData);
        }
    }

    /**
     * Stats durations are in seconds and are multiplied by 1000 here, so 2.5 becomes "2500.0".
     * Whole-run figures are written first, then the session id and source URL if set, then the
     * current interval's figures.
     */
    private void putVideoMetrics(Map<String, String> jsonEventParams) {
        PlaybackStatsResult result = this.playbackController.getStats();
        PlaybackStats mediaResult = result.getTotal();
        jsonEventParams.put(
                decodeString(145, 3, 76),
                String.valueOf(mediaResult.getAverage()));
        jsonEventParams.put(
                decodeString(148, 3, 61),
                String.valueOf(mediaResult.getMaximum()));
        jsonEventParams.put(
                decodeString(151, 5, 4),
                String.valueOf(mediaResult.getMinimum()));
        jsonEventParams.put(
                decodeString(127, 8, 71),
                String.valueOf(mediaResult.getDuration() * 1000.0d));
        jsonEventParams.put(
                decodeString(82, 7, 37),
                String.valueOf(mediaResult.getLongestDuration() * 1000.0d));

        if (this.sessionId != null) {
            jsonEventParams.put(decodeString(135, 4, 85), this.sessionId);
        }

        if (this.sourceUrl != null) {
            jsonEventParams.put(decodeString(139, 6, 83), this.sourceUrl);
        }

        mediaResult = result.getCurrentInterval();
        jsonEventParams.put(
                decodeString(110, 3, 90),
                String.valueOf(mediaResult.getAverage()));
        jsonEventParams.put(
                decodeString(113, 3, 33),
                String.valueOf(mediaResult.getMaximum()));
        jsonEventParams.put(
                decodeString(116, 5, 51),
                String.valueOf(mediaResult.getMinimum()));
        if (decodeCache[3].charAt(12) == decodeCache[1].charAt(12)) {
            throw new RuntimeException();
        }
        decodeCache[3] = "ybuXMVp0OeCQVSVkZepp1U9NvGy";
        decodeCache[1] = "uchaNlFHBx84ZVMNVZXm9PNuN";
        jsonEventParams.put(
                decodeString(22, 8, 35),
                String.valueOf(mediaResult.getDuration() * 1000.0d));
        jsonEventParams.put(
                decodeString(75, 7, 57),
                String.valueOf(mediaResult.getLongestDuration() * 1000.0d));
    }

    /**
     * Buffering state and initial buffer time are read straight from the player view, with no
     * processing.
     */
    private void putBufferInfo(Map<String, String> jsonEventParams) {
        jsonEventParams.put(
                decodeString(30, 9, 43),
                String.valueOf(this.playerView.getBufferingState()));
        jsonEventParams.put(
                decodeString(93, 4, 52),
                Long.toString(this.playerView.getInitialBufferTime()));
    }

    /**
     * Top and left come from the visible on-screen rectangle, while height and width are the
     * measured size, so the two can disagree when the view is clipped.
     */
    private void putViewportInfo(Map<String, String> jsonEventParams) {
        Rect viewRect = new Rect();
        this.playerView.getGlobalVisibleRect(viewRect);
        jsonEventParams.put(
                decodeString(97, 2, 81),
                String.valueOf(viewRect.top));
        jsonEventParams.put(
                decodeString(91, 2, 74),
                String.valueOf(viewRect.left));
        jsonEventParams.put(
                decodeString(89, 2, 108),
                String.valueOf(this.playerView.getMeasuredHeight()));
        jsonEventParams.put(
                decodeString(104, 2, 60),
                String.valueOf(this.playerView.getMeasuredWidth()));

        // Screen size in pixels comes from the default display, reached through the window manager
        // service.
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) this.context.getSystemService(
                decodeString(156, 6, 120))).
                getDefaultDisplay().
                getMetrics(metrics);
        jsonEventParams.put(
                decodeString(121, 3, 97),
                String.valueOf(metrics.heightPixels));
        jsonEventParams.put(
                decodeString(124, 3, 59),
                String.valueOf(metrics.widthPixels));
    }

    /**
     * Both times are converted from milliseconds to float seconds: a last report at 5000 and a
     * position of 12500 give "5.0" and "12.5".
     */
    private void putTimeInfo(Map<String, String> jsonEventParams, int position) {
        jsonEventParams.put(
                decodeString(99, 5, 57),
                String.valueOf(this.lastReportedPosition / 1000.0f));
        jsonEventParams.put(
                decodeString(106, 4, 90),
                String.valueOf(position / 1000.0f));
    }

    public final int getPosition() {
        return this.position;
    }

    public final Bundle saveState() {
        // force a last view update to update any progress that has advanced since the last time out
        // event;
        restorePosition(getPosition(), getPosition());

        // These keys must match the ones the constructor reads from saved state.
        Bundle bundle = new Bundle();
        bundle.putInt(decodeString(57, 18, 65), this.position);
        bundle.putInt(decodeString(39, 18, 36), this.lastReportedPosition);
        bundle.putBundle(decodeString(6, 16, 57), this.playbackController.toBundle());
        return bundle;
    }

    public final void onPlayerStop() {
        // finish runs before the parameters are built, so the STOP map reads the stats as they
        // stand after that call.
        this.playbackController.finish();
        this.eventDispatcher.logVideoEvent(
                this.videoId, buildEventParams(VideoEventType.STOP));
    }

    public final void onPlayerPrepared() {
        this.eventDispatcher.logVideoEvent(
                this.videoId, buildEventParams(VideoEventType.PREPARED));
    }

    public final void onPlayerFinished() {
        this.eventDispatcher.logVideoEvent(
                this.videoId, buildEventParams(VideoEventType.COMPLETE));
    }

    /**
     * Combined volume below 0.05 counts as muted: a playing tracker sends PAUSE and stops, and at
     * or above the threshold a stopped tracker sends RESUME. Repeated callbacks at the same level
     * send nothing.
     */
    public final void updateVolumeState() {
        if (computeVolume() < 0.05) {
            synchronized (this.lock) {
                if (this.playing) {
                    sendPauseEvent();
                    this.playing = false;
                }
            }
        } else {
            if (decodeCache[3].charAt(12) == decodeCache[1].charAt(12)) {
                throw new RuntimeException();
            }
            decodeCache[6] = "";
            synchronized (this.lock) {
                if (!this.playing) {
                    sendResumeEvent();
                    this.playing = true;
                }
            }
        }
    }

    /**
     * Watches all system settings, including descendant URIs; pair each call with
     * unregisterSettingsObserver to stop the callbacks.
     */
    public final void registerSettingsObserver() {
        this.context.getContentResolver().
                registerContentObserver(Settings.System.CONTENT_URI, true, this.settingsObserver);
    }

    public final void unregisterSettingsObserver() {
        this.context.getContentResolver().unregisterContentObserver(this.settingsObserver);
    }

    /**
     * Routine progress: stats are always added, but TIME_UPDATE goes out only once 5000 ms have
     * passed since the last report.
     */
    public final void onTimeUpdate(int time) {
        updatePosition(time, false, false);
    }

    public final void reset(int time) {
        // send final time update to ensure we register any time that has passed since the last
        // regular time update event.
        updatePosition(time, true, false);
        this.lastReportedPosition = 0;
        // Both positions are zeroed, so after a reset updatePosition(3000) adds 3 seconds of
        // playback.
        this.position = 0;
        this.playbackController.resetInterval();
        this.playbackController.finish();
    }

    /**
     * Like reset, but playback resumes from lastReportedTime, and time is used only for the flush.
     * restorePosition(8000, 6000) records progress up to 8000, sets both positions to 6000, and a
     * later update to 9000 adds 3 seconds.
     */
    public final void restorePosition(int time, int lastReportedTime) {
        // send final time update to ensure we register any time that has passed since the last
        // regular time update event.
        updatePosition(time, true, false);
        this.lastReportedPosition = lastReportedTime;
        this.position = lastReportedTime;
        this.playbackController.resetInterval();
        this.playbackController.finish();
    }

    public final void updatePosition(int newPosition, boolean forceTimeEvent, boolean ignoreProgress) {
        // Non-positive positions and backward seeks are dropped entirely, with no stats and no
        // event, even when forced. With position 7000, a call with 6500 returns at once.
        if (newPosition <= 0 || newPosition < this.position) {
            return;
        }

        if (newPosition > this.position) {
            // Example: with position 3000, last report at 0 and new value 5200, this adds 2.2
            // seconds; 5200 minus 0 is at least 5000, so TIME_UPDATE is sent, lastReportedPosition
            // becomes 5200 and the interval resets.
            long positionDelta = newPosition - this.position;
            float seconds = positionDelta / 1000.0f;
            this.playbackController.addPlaybackTime(seconds, computeVolume());
            this.position = newPosition;

            // report progress when forced or once at least 5 seconds passed since the last report
            if (ignoreProgress || newPosition - this.lastReportedPosition >= 5000) {
                this.eventDispatcher.logVideoEvent(
                        this.videoId,
                        buildEventParamsAt(
                                VideoEventType.TIME_UPDATE, newPosition));

                this.lastReportedPosition = this.position;
                this.playbackController.resetInterval();
                // Returning here keeps forceTimeEvent from sending a second TIME_UPDATE for the
                // same call.
                return;
            }
        }

        // Reached when the position did not advance, or advanced less than 5000 ms without
        // ignoreProgress. A forced event here leaves lastReportedPosition and the stats interval
        // unchanged.
        if (forceTimeEvent) {
            this.eventDispatcher.logVideoEvent(
                    this.videoId,
                    buildEventParamsAt(
                            VideoEventType.TIME_UPDATE, newPosition));
        }
    }

    /**
     * Copies byteCount bytes starting at startIndex and subtracts keyOffset plus 49 from each,
     * wrapping within byte range; a byte of 100 with keyOffset 10 becomes 41. The result is
     * decoded with the platform default charset.
     */
    public static String decodeString(int startIndex, int byteCount, int keyOffset) {
        // A start index outside the table throws, while an end past the table pads the copy with
        // zero bytes.
        byte[] decryptedBytes = Arrays.copyOfRange(encryptedStrings, startIndex, startIndex + byteCount);

        for (int i = 0; i < decryptedBytes.length; i++) {
            decryptedBytes[i] = (byte) (decryptedBytes[i] - keyOffset - 49);
        }

        return new String(decryptedBytes);
    }

    /**
     * Runs once from the static initializer; every decodeString result is sliced from this array.
     */
    public static void initBytes() {
        encryptedStrings = new byte[]{
            -86, -84, -67, -78, -72, -73, -38, -42, -53, -29, -52, -53, -51, -43, -67, -34,
            -53, -34, -35, -75, -49, -29, -67, -62, -56, -54, -77, -72, -55, -58, -66, -47,
            -62, -62, -63, -50, -59, -54, -61, -63, -74, -56, -55, -89, -70, -59, -60, -57,
            -55, -70, -71, -91, -60, -56, -96, -70, -50, -43, -25, -28, -28, -41, -32, -26,
            -62, -31, -27, -37, -26, -37, -31, -32, -67, -41, -21, -45, -40, -34, -32, -55,
            -42, -51, -54, -59, -54, -62, -75, -62, -71, 19, 5, -15, -25, -50, -57, -38, -53,
            -8, -10, -38, -34, -45, -41, -49, -29, -28, -1, -12, -8, -16, -12, -20, 1, -69,
            -65, -54, -51, -61, -47, -51, -46, 5, -11, -6, -33, -49, -29, -20, -25, -20, -28,
            -41, -36, -19, -22, -4, -7, -17, -22, -9, -10, -25, -7, -10, -16, -15, -34, -13,
            -30, -37, -26, -87, -108, -94, -98, -93, 32, 18, 23, 13, 24, 32
        };
    }

    /**
     * Builds the eight-entry array assigned to decodeCache before the byte table is filled.
     */
    public static void initStringTable() {
        String[] temp = new String[8];
        temp[0] = "AeHwZJrCI8HiOtwIJvCqDIOi";
        temp[1] = "uchaNlFHBx84ZVMNVZXm9PNuN";
        temp[2] = "alqjD9D1LWINJ1yYBFvh3cpzNN";
        temp[3] = "ybuXMVp0OeCQVSVkZepp1U9NvGy";
        temp[4] = "xT5Ljn7i1rSFLMB6ymXs9GqZS6Tp";
        temp[5] = "14MHdMzVcZyDjtHRG3oH9MMVKt2Je";
        temp[6] = "DfnygR3XnfolC2HfIzumsf1xBQfwye";
        temp[7] = "WPAGYlScLCIHk3nD7n4NyM803TsLjdj";
        decodeCache = temp;
    }
}
