/*
 * A TextView for an ad's title; setAlignment just passes its gravity to setGravity.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.widget.TextView;

/** An ad's title. */
public class Np extends TextView {

    public Np(Context context) {
        super(context);
    }

    public final void setAlignment(int gravity) {
        setGravity(gravity);
    }
}
