/*
 * On a click, asks the ad view to show the feedback form for reporting, with an event in the
 * REPORT mode and no reason picked yet.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

/** Opens the feedback form in the REPORT mode. */
public final class ReportClickListener implements View.OnClickListener {
    private final AdViewBase view;

    public ReportClickListener(AdViewBase view, MenuItemView item) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        view.showFeedbackForm(new AdEvent(FeedbackMode.REPORT, null), FeedbackMode.REPORT);
    }
}
