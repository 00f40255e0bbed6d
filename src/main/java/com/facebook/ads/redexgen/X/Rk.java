package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** A view that a swipe down collapses: shown while expanded, gone once collapsed. */
public class Rk extends FrameLayout {
    // The y of the last touch down.
    public float A00;
    // Whether the view is expanded.
    public boolean A01 = true;

    public Rk(Context context) {
        super(context);
        setOnTouchListener(new O0(this));
    }

    public static float A00(Rk rk) {
        return rk.A00;
    }

    public static float A01(Rk rk, float y) {
        rk.A00 = y;
        return y;
    }

    public static boolean A0O(Rk rk, boolean expanded) {
        rk.A01 = expanded;
        rk.setVisibility(expanded ? View.VISIBLE : View.GONE);
        return expanded;
    }
}
