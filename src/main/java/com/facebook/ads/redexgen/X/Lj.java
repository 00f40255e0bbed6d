package com.facebook.ads.redexgen.X;

import android.graphics.drawable.Drawable;
import android.view.View;

/** View helpers. */
public final class Lj {

    public static void A0M(View view) {
        view.setId(View.generateViewId());
    }

    public static void A0U(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
