/*
 * Small view helpers: a display density read once from the system resources, setting a background,
 * animating the next layout change, clearing a group and detaching a view from its parent.
 */
package com.facebook.ads.redexgen.core;

import android.content.res.Resources;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

/** View helpers. */
public final class ViewUtils {
    /**
     * Read once when the class loads, so it keeps the density of that moment.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private ViewUtils() {
    }

    public static void setBackgroundColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    /** Animates the layout change that follows. */
    public static void prepareLayoutChange(ViewGroup viewGroup) {
        // Must be called before the layout is changed, since the transition animates the changes
        // made after this call.
        TransitionManager.beginDelayedTransition(viewGroup);
    }

    public static void resetView(ViewGroup viewGroup) {
        viewGroup.removeAllViews();
    }

    /** Takes the view out of its parent. */
    public static void releaseView(View view) {
        // A view with no parent, or with a parent that is not a ViewGroup, is left as it is.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
