/*
 * On a click, asks the ad view to show the feedback form for hiding, with an event in the HIDE
 * mode and no reason yet.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

/** Opens the feedback form in the HIDE mode. */
public final class HideClickListener implements View.OnClickListener {
    private final AdViewBase view;

    public HideClickListener(AdViewBase view, MenuItemView item) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        view.showFeedbackForm(new AdEvent(FeedbackMode.HIDE, null), FeedbackMode.HIDE);
    }
}
