/*
 * On a click, opens the AdChoices web page in whatever app handles a view intent, started from the
 * ad view's context.
 */
package com.facebook.ads.redexgen.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the AdChoices page. */
public final class AdChoicesClickListener implements View.OnClickListener {
    public static final String AD_CHOICES_URL = "https://www.aboutads.info/choices";
    private final AdViewBase view;

    public AdChoicesClickListener(AdViewBase view, MenuItemView item) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AD_CHOICES_URL));
        // The new-task flag lets the activity start even when the view's context is not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        view.getContext().startActivity(intent);
    }
}
