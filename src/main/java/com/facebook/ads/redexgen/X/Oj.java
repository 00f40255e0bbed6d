package com.facebook.ads.redexgen.X;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import com.facebook.ads.redexgen.core.VideoPlayerView;

/** A video ad's view: the framework's video player, its plugin views, and its event bus. */
public class Oj extends FrameLayout implements VideoPlayerView {
    // How often (ms) a playing video reports its position.
    public static final int A09 = 250;
    public final VideoView A00;
    public final K7 A01 = new K7();
    @Nullable
    public MediaPlayer A02;
    @Nullable
    public JK A03;
    public Q6 A04 = Q6.A00;
    public PJ A05 = PJ.A02;
    public float A06 = 1.0f;
    public long A07;
    public long A08;
    public final Runnable A0A = new Runnable() {
        @Override
        public void run() {
            if (A04 == Q6.A02) {
                A0d(_7s.A07);
                postDelayed(this, A09);
            }
        }
    };

    public Oj(Wm context) {
        super(context);
        this.A00 = new VideoView(context);
        addView(this.A00, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.A00.setOnPreparedListener(player -> {
            this.A02 = player;
            this.A08 = SystemClock.elapsedRealtime() - this.A07;
            setVolume(this.A06);
            A0e(Q6.A01, _7s.A02);
        });
        this.A00.setOnCompletionListener(player -> A0e(Q6.A06, _7s.A05));
        this.A00.setOnErrorListener((player, what, extra) -> {
            A0e(Q6.A05, _7s.A06);
            return true;
        });
    }

    public final K7 getEventBus() {
        return this.A01;
    }

    public final void setFunnelLoggingHandler(JK handler) {
        this.A03 = handler;
    }

    public final void setVideoURI(String uri) {
        this.A07 = SystemClock.elapsedRealtime();
        this.A00.setVideoURI(Uri.parse(uri));
    }

    /** Adds a plugin view over the video. */
    public final void A0a(View plugin) {
        addView(plugin);
    }

    private void A0d(int kind) {
        this.A01.A02(new _7s(kind, new _7w(getCurrentPositionInMillis(), getDuration())));
    }

    private void A0e(Q6 state, int kind) {
        A0i(state);
        A0d(kind);
    }

    private void A0i(Q6 state) {
        this.A04 = state;
        if (this.A03 != null) {
            this.A03.A4v(state);
        }
    }

    public final int getDuration() {
        return this.A00.getDuration();
    }

    public final Q6 getState() {
        return this.A04;
    }

    /** Whether it is muted. */
    public final boolean A0f() {
        return this.A06 == 0.0f;
    }

    /** Whether it is not playing. */
    public final boolean A0g() {
        return this.A04 != Q6.A02;
    }

    /** Whether it played to its end. */
    public final boolean A0h() {
        return this.A04 == Q6.A06;
    }

    /** Starts playing for the reason; the code tells the caller's step. */
    public final void A0Z(PJ reason, int code) {
        this.A05 = reason;
        this.A00.start();
        A0e(Q6.A02, _7s.A03);
        removeCallbacks(this.A0A);
        postDelayed(this.A0A, A09);
    }

    /** Pauses; the flag and the code tell who asked. */
    public final void A0c(boolean byUser, int code) {
        this.A00.pause();
        A0e(Q6.A03, _7s.A04);
    }

    public final void A0Y(PF reason) {
        this.A00.stopPlayback();
        A0i(Q6.A04);
    }

    /** Suspends the player for good; the code tells the caller's step. */
    public final void A0X(int code) {
        this.A00.suspend();
        A0T();
    }

    /** Releases what the view holds of the player. */
    public final void A0T() {
        removeCallbacks(this.A0A);
        this.A02 = null;
    }

    public final void setVolume(float volume) {
        this.A06 = volume;
        if (this.A02 != null) {
            this.A02.setVolume(volume, volume);
        }
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final float getVolume() {
        return this.A06;
    }

    @Override
    public final int getCurrentPositionInMillis() {
        return this.A00.getCurrentPosition();
    }

    @Override
    public final PJ getVideoStartReason() {
        return this.A05;
    }

    @Override
    public final boolean isInline() {
        return true;
    }

    @Override
    public final int getBufferingState() {
        return this.A00.getBufferPercentage();
    }

    @Override
    public final long getInitialBufferTime() {
        return this.A08;
    }
}
