/*
 * Reads the device's music volume as a fraction, and writes a video's start and fullscreen state
 * into an event's parameters.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.media.AudioManager;

import java.util.Map;

/** Helpers of video tracking. */
public final class VideoTrackingUtil {
    private VideoTrackingUtil() {
    }

    /** The music stream's volume, from 0 to 1. */
    public static float getDeviceVolume(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio == null ? 0 : audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // With no audio service or a maximum of 0 the result is 0, not a division by zero; a
        // volume of 6 out of 15 gives 0.4.
        return max > 0 ? (float) audio.getStreamVolume(AudioManager.STREAM_MUSIC) / max : 0f;
    }

    public static void addVideoStateParams(Map<String, String> params, boolean publisherStarted, boolean fullscreen) {
        // Both flags are stored as the text true or false and replace any earlier values under
        // these keys.
        params.put("publisher_started", String.valueOf(publisherStarted));
        params.put("fullscreen", String.valueOf(fullscreen));
    }
}
