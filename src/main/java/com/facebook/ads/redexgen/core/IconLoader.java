/*
 * Loads the icon images bundled as class resources.
 */
package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Loads the icons shipped with the library. */
public final class IconLoader {
    private IconLoader() {
    }

    public static Bitmap getBitmap(AdIcon icon) {
        // The path is relative to this class's package: for HIDE_AD it is icons/hide_ad.png.
        String name = "icons/" + icon.name().toLowerCase() + ".png";
        try (InputStream in = IconLoader.class.getResourceAsStream(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // An error while closing the stream surfaces as an unchecked exception naming the
            // path.
            throw new IllegalStateException(name, e);
        }
    }
}
