package com.facebook.ads.redexgen.X;

import android.view.View;
import android.widget.FrameLayout;

/** A plugin that puts another plugin view in a corner of the video, shown or hidden. */
public final class IR extends View {

    public IR(View view, PW position, boolean shown) {
        super(view.getContext());
        view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, position.A04));
        view.setVisibility(shown ? VISIBLE : GONE);
        setVisibility(GONE);
    }
}
