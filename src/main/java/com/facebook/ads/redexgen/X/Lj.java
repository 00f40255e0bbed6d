package com.facebook.ads.redexgen.X;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.redexgen.core.ViewUtils;

/** View helpers. */
public final class Lj {

    public static void A0M(View view) {
        view.setId(View.generateViewId());
    }

    public static void A0U(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void A0O(View view, int color) {
        ViewUtils.setBackgroundColor(view, color);
    }

    /** Clears the view's background. */
    public static void A0V(View view) {
        view.setBackground(null);
    }

    /** Removes the view's children. */
    public static void A0J(ViewGroup viewGroup) {
        ViewUtils.resetView(viewGroup);
    }

    /** Takes the view out of its parent. */
    public static void A0b(View view) {
        ViewUtils.releaseView(view);
    }
}
