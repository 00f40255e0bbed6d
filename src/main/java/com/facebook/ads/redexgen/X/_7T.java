package com.facebook.ads.redexgen.X;

import android.widget.ProgressBar;

/** A spinner over the video, shown until the video plays. */
public final class _7T extends ProgressBar {

    public _7T(Wm adViewContext) {
        super(adViewContext);
    }
}
