/*
 * A spinner that hides itself when its parent video view's event bus reports a started event. It
 * subscribes on attach, unsubscribes on detach, and also unsubscribes after the first started
 * event.
 */
package com.facebook.ads.redexgen.X;

import android.widget.ProgressBar;

/** A spinner over the video: it shows until the video starts playing, then hides. */
public final class _7T extends ProgressBar {
    public final KA A00 = new KA() {
        @Override
        public void A01(_7s event) {
            setVisibility(GONE);
            ((Oj) getParent()).getEventBus().A04(this);
        }
    };

    public _7T(Wm adViewContext) {
        super(adViewContext);
    }

    @Override
    protected void onAttachedToWindow() {
        // The parent must be an Oj by now, or this cast throws.
        super.onAttachedToWindow();
        ((Oj) getParent()).getEventBus().A03(this.A00);
    }

    @Override
    protected void onDetachedFromWindow() {
        ((Oj) getParent()).getEventBus().A04(this.A00);
        super.onDetachedFromWindow();
    }
}
