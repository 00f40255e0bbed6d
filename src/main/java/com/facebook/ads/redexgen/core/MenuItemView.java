/*
 * A horizontal row with a square icon on the left and a text beside it, both centred vertically;
 * setData fills them.
 */
package com.facebook.ads.redexgen.core;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** An item of the feedback menu: an icon and its text. */
public final class MenuItemView extends LinearLayout {
    public final ImageView iconView;
    public final TextView textView;

    public MenuItemView(AdSession adSession) {
        super(adSession);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        iconView = new ImageView(adSession);
        textView = new TextView(adSession);
        textView.setTextColor(-16777216);
        // The icon side is 24 scaled by the display density and cast down: at density 2.75 it is
        // 66 pixels.
        addView(iconView, new LayoutParams((int) (24 * ViewUtils.DENSITY), (int) (24 * ViewUtils.DENSITY)));
        addView(textView);
    }

    /**
     * Loads the icon bitmap again on each call.
     */
    public void setData(String text, AdIcon icon) {
        textView.setText(text);
        iconView.setImageBitmap(IconLoader.getBitmap(icon));
    }
}
