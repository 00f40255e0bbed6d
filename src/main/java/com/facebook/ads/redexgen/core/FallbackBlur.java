package com.facebook.ads.redexgen.core;

import android.graphics.Bitmap;

/** A software blur, for when RenderScript can't blur: a box blur run across and then down. */
public final class FallbackBlur {

    /** Blurs the bitmap in place over the given radius and returns it. */
    public Bitmap blur(Bitmap bitmap, int radius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        boxBlur(pixels, buffer, width, height, radius, 1, width);
        boxBlur(buffer, pixels, height, width, radius, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    // Averages each line of `count` pixels (`step` apart) over the radius; lines are `lineStep` apart.
    private static void boxBlur(int[] in, int[] out, int count, int lines, int radius, int step, int lineStep) {
        int window = 2 * radius + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            long[] sums = new long[4];
            for (int i = -radius; i <= radius; i++) {
                add(sums, in[start + clamp(i, count) * step], 1);
            }
            for (int i = 0; i < count; i++) {
                out[start + i * step] = (int) (sums[0] / window) << 24 | (int) (sums[1] / window) << 16
                        | (int) (sums[2] / window) << 8 | (int) (sums[3] / window);
                add(sums, in[start + clamp(i + radius + 1, count) * step], 1);
                add(sums, in[start + clamp(i - radius, count) * step], -1);
            }
        }
    }

    private static void add(long[] sums, int color, int sign) {
        sums[0] += sign * ((color >>> 24) & 0xff);
        sums[1] += sign * ((color >> 16) & 0xff);
        sums[2] += sign * ((color >> 8) & 0xff);
        sums[3] += sign * (color & 0xff);
    }

    private static int clamp(int index, int count) {
        return Math.max(0, Math.min(count - 1, index));
    }
}
