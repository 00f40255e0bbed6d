/*
 * Supplies the fixed English texts of the feedback menu and its confirmation, one static getter
 * per text.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;

/** The texts of the feedback menu. */
public final class AdStrings {
    private AdStrings() {
    }

    public static String getHideAdText(Context context) {
        return "Hide ad";
    }

    public static String getReportAdText(Context context) {
        return "Report ad";
    }

    public static String getAdChoicesText(Context context) {
        return "Why am I seeing this ad?";
    }

    public static String getReportAdTitle(Context context) {
        return "Ad reported";
    }

    /**
     * Longer than the other texts, it is meant to sit under a title as a subtitle.
     */
    public static String getFeedbackSubtitle(Context context) {
        return "Thanks for your feedback. We'll use it to improve the ads you see.";
    }
}
