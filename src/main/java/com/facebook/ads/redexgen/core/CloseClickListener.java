/*
 * On a click, hides the whole ad view by setting it GONE, so it also stops taking layout space;
 * nothing is logged.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

/** Closes the feedback view. */
public final class CloseClickListener implements View.OnClickListener {
    private final AdViewBase view;

    public CloseClickListener(AdViewBase view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        view.setVisibility(View.GONE);
    }
}
