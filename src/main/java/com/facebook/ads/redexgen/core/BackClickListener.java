/*
 * On a click, asks the owning ad view to show its feedback menu again, leaving how to do so to
 * that view.
 */
package com.facebook.ads.redexgen.core;

import android.view.View;

/** Goes back to the feedback menu. */
public final class BackClickListener implements View.OnClickListener {
    private final AdViewBase view;

    public BackClickListener(AdViewBase view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        view.showMenu();
    }
}
