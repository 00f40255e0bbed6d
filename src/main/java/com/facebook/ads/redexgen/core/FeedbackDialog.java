/*
 * Lays out a centred vertical column from a builder's values: the icon tinted with the chosen
 * colour, then the title, subtitle and payload texts in that order. The builder must have an icon
 * set, since the icon is loaded by its name.
 */
package com.facebook.ads.redexgen.core;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The confirmation of a person's feedback: its icon in its colour, a title, a subtitle, the reason. */
public final class FeedbackDialog extends LinearLayout {
    public final int iconColor;
    public final TextView titleView;
    public final TextView payloadView;
    public final boolean dismissible;

    FeedbackDialog(FeedbackDialogBuilder builder) {
        super(builder.adSession);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconColor = builder.iconColor;
        dismissible = builder.dismissible;
        ImageView iconView = new ImageView(builder.adSession);
        iconView.setImageBitmap(IconLoader.getBitmap(builder.icon));
        iconView.setColorFilter(iconColor);
        addView(iconView);
        // Only the title and payload views are kept, so callers can change their text later; the
        // subtitle view is added but not kept.
        titleView = text(builder.title);
        text(builder.subtitle);
        payloadView = text(builder.payload);
    }

    /**
     * Creates a centred text view, adds it as the next child and returns it, so the order of calls
     * fixes the order on screen.
     */
    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(-16777216);
        view.setGravity(Gravity.CENTER);
        addView(view);
        return view;
    }
}
