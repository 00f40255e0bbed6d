/*
 * Collects the confirmation's values through chained setters, each returning this builder. build
 * passes the builder itself to the FeedbackDialog constructor, which reads its fields directly.
 * Fields left unset keep Java defaults: null texts, false flags, a zero colour and no icon.
 */
package com.facebook.ads.redexgen.core;

/** Builds a FeedbackDialog. */
public final class FeedbackDialogBuilder {
    final AdSession adSession;
    final FeedbackListener listener;
    String title;
    String subtitle;
    String payload;
    boolean dismissible;
    AdIcon icon;
    /**
     * Applied to the icon as a colour filter when the dialog is built.
     */
    int iconColor;
    boolean showLearnMore;
    boolean showActions;

    public FeedbackDialogBuilder(AdSession adSession, FeedbackListener listener) {
        this.adSession = adSession;
        this.listener = listener;
    }

    public FeedbackDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public FeedbackDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public FeedbackDialogBuilder setPayload(String payload) {
        this.payload = payload;
        return this;
    }

    public FeedbackDialogBuilder setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        return this;
    }

    public FeedbackDialogBuilder setIcon(AdIcon icon) {
        this.icon = icon;
        return this;
    }

    public FeedbackDialogBuilder setIconColor(int iconColor) {
        this.iconColor = iconColor;
        return this;
    }

    public FeedbackDialogBuilder setShowLearnMore(boolean showLearnMore) {
        this.showLearnMore = showLearnMore;
        return this;
    }

    public FeedbackDialogBuilder setShowActions(boolean showActions) {
        this.showActions = showActions;
        return this;
    }

    /**
     * Each call makes a new dialog from the current values, so one builder can make several
     * dialogs; the icon must be set first.
     */
    public FeedbackDialog build() {
        return new FeedbackDialog(this);
    }
}
