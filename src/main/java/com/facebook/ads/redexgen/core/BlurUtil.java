/*
 * Produces a blurred bitmap the same size as its source. downscaleAndBlur draws the source into a
 * smaller ARGB_8888 bitmap and blurs it with a RenderScript intrinsic through blurBitmap, falling
 * back to FallbackBlur when RenderScript throws RSRuntimeException. It then scales the result back
 * up. blurBitmap writes its output into the bitmap it receives.
 */
package com.facebook.ads.redexgen.core;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.Nullable;

public final class BlurUtil {

    /**
     * Blurs the given bitmap in place with RenderScript and returns it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static Bitmap blurBitmap(AdSession adSession, Bitmap image, int radius)
            throws RSRuntimeException {
        // All four handles start null so that the finally block destroys only those actually
        // created before a step threw.
        RenderScript renderScript = null;
        Allocation imageInputAllocation = null;
        Allocation imageOutputAllocation = null;
        ScriptIntrinsicBlur blur = null;
        try {
            renderScript = RenderScript.create(adSession);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());

            imageInputAllocation =
                    Allocation.createFromBitmap(
                            renderScript,
                            image,
                            Allocation.MipmapControl.MIPMAP_NONE,
                            Allocation.USAGE_SCRIPT);
            // The output allocation takes the input's type, so the blur writes a buffer with the
            // same size and format.
            imageOutputAllocation = Allocation.createTyped(
                    renderScript, imageInputAllocation.getType());
            // U8_4 means four 8-bit channels per pixel, which matches the ARGB_8888 bitmap that
            // downscaleAndBlur passes in.
            blur = ScriptIntrinsicBlur.create(
                    renderScript, Element.U8_4(renderScript));

            blur.setInput(imageInputAllocation);
            blur.setRadius(radius);
            blur.forEach(imageOutputAllocation);

            // The result is copied back into the caller's bitmap, which is why the method returns
            // the same object it was given.
            imageOutputAllocation.copyTo(image);
        } finally {
            // Cleanup runs on failure too; an RSRuntimeException still reaches the caller after
            // the resources are destroyed.
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (imageInputAllocation != null) {
                imageInputAllocation.destroy();
            }
            if (imageOutputAllocation != null) {
                imageOutputAllocation.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }
        return image;
    }

    @Nullable
    public static Bitmap downscaleAndBlur(
            AdSession adSession,
            Bitmap originalImage,
            int radius,
            int downsampleFactor) {
        // Uses integer division: 100x50 with factor 4 gives 25x12, and a factor larger than either
        // side gives 0, so the method returns null; a factor of 0 throws ArithmeticException.
        int scaledWidth = originalImage.getWidth() / downsampleFactor;
        int scaledHeight = originalImage.getHeight() / downsampleFactor;
        if (scaledWidth == 0 || scaledHeight == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return null;
        }

        Bitmap scaledBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        // Scaling the canvas by 1/factor makes the full-size image drawn at 0,0 exactly fill the
        // smaller bitmap, and bitmap filtering smooths the reduction.
        canvas.scale(1 / (float) downsampleFactor, 1 / (float) downsampleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(0, PorterDuff.Mode.SRC_ATOP));
        canvas.drawBitmap(originalImage, 0, 0, paint);

        Bitmap blurredBitmap = null;
        try {
            blurredBitmap = blurBitmap(adSession, scaledBitmap, radius);
        } catch (RSRuntimeException e) {
            // When RenderScript fails, the same downscaled bitmap is blurred without it, so a
            // result is still produced.
            blurredBitmap = new FallbackBlur().blur(scaledBitmap, radius);
        }
        // With a factor of 1 the blurred bitmap already has the original size and is returned
        // without another copy.
        if (downsampleFactor == 1) {
            return blurredBitmap;
        }
        Bitmap upscaledBitmap = Bitmap.createScaledBitmap(
                blurredBitmap, originalImage.getWidth(), originalImage.getHeight(), true);

        // Only the upscaled copy is returned, so the small blurred bitmap is recycled.
        blurredBitmap.recycle();
        return upscaledBitmap;

    }
}
