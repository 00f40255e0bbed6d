package com.facebook.ads.redexgen.core;

import android.graphics.Rect;
import android.view.View;

/** A view that plays a video, as a VideoPlaybackTracker watches it. */
public interface VideoPlayerView {
    View getView();

    float getVolume();

    int getCurrentPositionInMillis();

    VideoStartReason getVideoStartReason();

    boolean isInline();

    int getBufferingState();

    long getInitialBufferTime();

    boolean getGlobalVisibleRect(Rect rect);

    int getMeasuredHeight();

    int getMeasuredWidth();
}
