/*
 * Decodes the local image at the URL through _7Z.A00 and, only when decoding succeeds, sets it as
 * the view's background.
 */
package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/** Shows the ad's image behind a view. */
public final class Nq {

    public static void A00(Wm adViewContext, View view, String url) {
        Bitmap bitmap = _7Z.A00(url);
        if (bitmap != null) {
            view.setBackground(new BitmapDrawable(adViewContext.getResources(), bitmap));
        }
    }
}
