package com.facebook.ads.redexgen.core;

import android.widget.FrameLayout;

/** The base of an ad's views: made for an ad, it hands the person's feedback on to the ad's client. */
public abstract class AdViewBase extends FrameLayout {
    protected final FeedbackListener feedbackListener;

    public AdViewBase(AdSession adSession, AdViewConfig adViewConfig, String adId) {
        super(adSession);
        this.feedbackListener = new FeedbackListener(this, adViewConfig, adId);
    }

    public abstract boolean isFeedbackView();

    public abstract void showMenu();

    public abstract void cleanUp();

    public abstract void showFeedbackConfirmation(AdEvent adEvent, FeedbackMode feedbackMode);

    public abstract void showFeedbackForm(AdEvent adEvent, FeedbackMode feedbackMode);
}
