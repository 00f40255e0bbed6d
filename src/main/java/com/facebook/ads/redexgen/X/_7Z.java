package com.facebook.ads.redexgen.X;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/** The ad's image, from a local file (a path or a file URI). */
public final class _7Z extends ImageView {

    public _7Z(Wm adViewContext) {
        super(adViewContext);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Nullable
    public static Bitmap A00(String url) {
        String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
        return BitmapFactory.decodeFile(path);
    }

    public final void setImage(String url) {
        setImageBitmap(A00(url));
    }
}
