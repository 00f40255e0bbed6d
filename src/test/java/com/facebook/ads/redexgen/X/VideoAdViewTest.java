/*
 * Robolectric tests that build an OH from a JSON ad pointing at an empty local video file and an
 * 8x8 PNG, attach it to a fresh activity, then drive the shadow VideoView by hand. Each callback
 * passed to the OH constructor appends to one of the recording lists below, so the tests check
 * behaviour by comparing those lists after a scripted series of calls. Delayed main-thread work
 * runs only where a test calls idle, which fixes when timed callbacks happen.
 */
package com.facebook.ads.redexgen.X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.VideoView;

import com.facebook.ads.redexgen.core.FeedbackMode;
import com.facebook.ads.redexgen.core.VideoPlaybackTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoAdViewTest {
    /**
     * Used as the context for the files directory, the audio service and the content resolver, so
     * setUp, adView and musicVolume all work against the same one.
     */
    private final Wm wm = new Wm(RuntimeEnvironment.getApplication());
    /**
     * Filled together with payloads by the last constructor callback, so entry i in one list
     * matches entry i in the other.
     */
    private final List<String> events = new ArrayList<>();
    private final List<String> tracked = new ArrayList<>();
    private final List<String> fired = new ArrayList<>();
    private final List<JSONObject> payloads = new ArrayList<>();
    private String videoPath;

    @Before
    public void setUp() throws Exception {
        // Resets static J4 state so each test starts from the same value whatever order the tests
        // run in.
        J4.A01 = null;
        File video = new File(wm.getFilesDir(), "ad.mp4");
        // An empty file is enough because ShadowVideoView only records the URI it is given and
        // never decodes it.
        new FileOutputStream(video).close();
        videoPath = video.getPath();
    }

    private OH adView() throws Exception {
        File image = new File(wm.getFilesDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real encoded PNG is written so that image loading yields the BitmapDrawables
            // asserted in the first test.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JSONObject ad = new JSONObject("{\"video_id\":\"vid-1\",\"creative\":{\"video\":{\"starts_muted\":true}}}");
        // The paths are added at runtime because both files live in the test's files directory.
        ad.getJSONObject("creative").getJSONObject("video").put("video_url", videoPath).put("image_url", image.getPath());
        JC client = new JC() {
            public void logVideoEvent(String videoId, Map<String, String> params) {
                // Only one parameter per event is kept, which matches the "vid-1:..." strings
                // expected in the first test.
                tracked.add(videoId + ":" + params.get(VideoPlaybackTracker.decodeString(0, 6, 24)));
            }

            public void logFeedback(String adId, FeedbackMode mode, String reason) { }
        };
        MZ urls = new MZ() {
            public String A6L() { return "fallback-l"; }
            public String A6Q() { return "fallback-q"; }
        };
        OH oh = new OH(wm, client, new _16(ad), url -> "file://" + url, state -> { }, fired::add, urls,
                (event, data) -> { events.add(event); payloads.add(data); });
        // Setting the view as an activity's content gives it a window, so attach and layout work
        // runs as it would on a device.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(oh);
        return oh;
    }

    private static ShadowVideoView player(OH oh) {
        // Relies on child 0 of A01(oh) being the VideoView; a change in child order breaks every
        // test here.
        return shadowOf((VideoView) OH.A01(oh).getChildAt(0));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void musicVolume(boolean on) {
        AudioManager audio = (AudioManager) wm.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, on ? audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) : 0, 0);
        // The change notification lets observers of system settings react to the new volume, and
        // idle(0) runs whatever they post.
        wm.getContentResolver().notifyChange(Settings.System.CONTENT_URI, null);
        idle(0);
    }

    @Test
    public void playsTheVideoAdAndReportsItsEvents() throws Exception {
        OH oh = adView();
        ShadowVideoView player = player(oh);
        assertTrue(oh.getBackground() instanceof BitmapDrawable);
        assertTrue(((_7Z) OH.A01(oh).getChildAt(1)).getDrawable() instanceof BitmapDrawable);
        assertEquals("file://" + videoPath, player.getVideoURIString());

        // The shadow player never prepares by itself, so the prepared callback is fired by hand
        // before playback starts.
        player.getOnPreparedListener().onPrepared(null);
        oh.A0O();
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertTrue(OH.A01(oh).A0f());
        assertEquals(View.GONE, OH.A01(oh).getChildAt(OH.A01(oh).getChildCount() - 1).getVisibility());
        oh.A0T(false);
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        oh.A0U(false);
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        oh.A0S(false);
        assertEquals(1.0f, OH.A01(oh).getVolume(), 0f);
        musicVolume(false);
        musicVolume(true);
        oh.A0S(true);
        assertTrue(payloads.get(payloads.size() - 1).getBoolean(OH.A02(19, 5, 114)));
        // After the four playback events, two more entries with the same name are expected from
        // the sound-related calls above.
        assertEquals(List.of("videoPrepared", "videoStart", "videoPause", "videoResume", OH.A02(36, 8, 112),
                OH.A02(36, 8, 112)), events);

        ((VideoView) OH.A01(oh).getChildAt(0)).seekTo(6000);
        // Seeking to 6000 ms and then advancing the looper by Oj.A09 ms lets the delayed work run,
        // which produces the time_update entry expected below.
        idle(Oj.A09);
        oh.A0P();
        // The volume change after A0P must add nothing, so tracked still ends with the stop entry.
        musicVolume(false);
        assertEquals(ShadowVideoView.STOP, player.getCurrentVideoState());
        assertEquals(0, OH.A01(oh).getEventBus().A00.size());
        assertEquals(List.of("vid-1:prepared", "vid-1:pause", "vid-1:resume", "vid-1:time_update", "vid-1:stop"), tracked);
    }

    @Test
    public void playerErrorIsLoggedThenEndsOrFiresTheFallbackUrls() throws Exception {
        OH oh = adView();
        // The error is raised with what = 1 and extra = 0, and idle(0) lets any posted handling
        // finish before the checks.
        player(oh).getOnErrorListener().onError(null, 1, 0);
        idle(0);
        assertEquals(1, ShadowLog.getLogsForTag(OH.A02(44, 5, 72)).size());
        // With the default setting, the error sets A02 and fires no fallback URL.
        assertTrue(oh.A02);
        assertEquals(0, fired.size());

        // The setting is changed to "false" before a second view is built, and that view's error
        // fires both fallback URLs, the A6Q value first.
        J4.A0O(wm).A1z(new JSONObject().put(J4.A0P(3104, 31, 73), "false"));
        OH other = adView();
        player(other).getOnErrorListener().onError(null, 1, 0);
        idle(0);
        assertEquals(List.of("fallback-q", "fallback-l"), fired);
    }
}
