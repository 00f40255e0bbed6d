package com.facebook.ads.redexgen.core;

/** Told of the reason a person picked: shows the confirmation and reports the choice. */
public final class FeedbackListener {
    private final AdViewBase view;
    private final AdViewConfig adViewConfig;
    private final String adId;

    public FeedbackListener(AdViewBase view, AdViewConfig adViewConfig, String adId) {
        this.view = view;
        this.adViewConfig = adViewConfig;
        this.adId = adId;
    }

    public void onReasonPicked(AdEvent adEvent) {
        view.showFeedbackConfirmation(adEvent, adEvent.mode);
        adViewConfig.logFeedback(adId, adEvent.mode, adEvent.getPayload());
    }
}
