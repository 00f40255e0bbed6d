/*
 * A button labelled Learn more that starts visible or gone as the caller asks, and holds the given
 * funnel logger.
 */
package com.facebook.ads.redexgen.X;

import android.widget.Button;

/** The ad's call-to-action button over its video. */
public final class _7L extends Button {
    public final JK A00;

    public _7L(Wm adViewContext, boolean shown, JK funnelLogger) {
        super(adViewContext);
        this.A00 = funnelLogger;
        setText("Learn more");
        setVisibility(shown ? VISIBLE : GONE);
    }
}
