/*
 * Builds a vertical list headed by the given icon, then one text row per reason: the REPORT list
 * when the event's mode is REPORT, otherwise the HIDE list. Clicking a row hands the listener a
 * new event with the same mode and that reason as its payload.
 */
package com.facebook.ads.redexgen.core;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The reasons a person can pick for hiding or reporting an ad; a pick tells the listener. */
public final class FeedbackForm extends LinearLayout {
    static final String[] HIDE_REASONS = {"Not relevant to me", "Seen it too often", "Offensive"};
    static final String[] REPORT_REASONS = {"Misleading", "Inappropriate", "Scam", "Something else"};

    public FeedbackForm(AdSession adSession, AdEvent adEvent, FeedbackListener listener, AdIcon icon) {
        super(adSession);
        setOrientation(VERTICAL);
        ImageView iconView = new ImageView(adSession);
        iconView.setImageBitmap(IconLoader.getBitmap(icon));
        addView(iconView);
        for (String reason : adEvent.mode == FeedbackMode.REPORT ? REPORT_REASONS : HIDE_REASONS) {
            TextView reasonView = new TextView(adSession);
            reasonView.setText(reason);
            reasonView.setTextColor(-16777216);
            // A new event is made for each pick, because AdEvent's fields are final.
            reasonView.setOnClickListener(v -> listener.onReasonPicked(new AdEvent(adEvent.mode, reason)));
            addView(reasonView);
        }
    }
}
