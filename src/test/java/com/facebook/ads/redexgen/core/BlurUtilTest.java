/*
 * Checks that BlurUtil.downscaleAndBlur scales its result back to the source size for small
 * downscale factors and gives null for a factor of 20 on this 100 by 10 image. It also checks that
 * the software blur turns a hard black-to-white edge into a smooth, strictly rising ramp. Each
 * call gets a fresh edge bitmap, so no blur reads pixels that an earlier call changed.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlurUtilTest {
  private final AdSession session = new AdSession(RuntimeEnvironment.getApplication());

  // Black on the left half, white on the right: a sharp edge at x = 50.
  private static Bitmap edge() {
    Bitmap bitmap = Bitmap.createBitmap(100, 10, Bitmap.Config.ARGB_8888);
    for (int x = 0; x < 100; x++) {
      for (int y = 0; y < 10; y++) {
        bitmap.setPixel(x, y, x < 50 ? Color.BLACK : Color.WHITE);
      }
    }
    return bitmap;
  }

  @Test
  public void downscalesAndBlursToTheOriginalSize() {
    for (int factor : new int[] {1, 2}) {
      Bitmap blurred = BlurUtil.downscaleAndBlur(session, edge(), 5, factor);
      assertEquals(100, blurred.getWidth());
      assertEquals(10, blurred.getHeight());
    }
    assertNull(BlurUtil.downscaleAndBlur(session, edge(), 5, 20));
  }

  @Test
  public void softwareBlurSpreadsTheEdgeOverTheRadius() {
    // A radius over 25 makes RenderScript throw, so the software blur runs.
    Bitmap blurred = BlurUtil.downscaleAndBlur(session, edge(), 30, 1);
    // With 30 columns on each side, x = 19 sees only the black columns up to 49 and x = 81 sees
    // only the white columns from 51, so both stay pure.
    assertEquals(Color.BLACK, blurred.getPixel(19, 5));
    assertEquals(Color.WHITE, blurred.getPixel(81, 5));
    // Every column from 20 to 80 mixes in some of both colors, so its red value must be strictly
    // greater than its left neighbour's.
    int previous = -1;
    for (int x = 20; x <= 80; x++) {
      int red = Color.red(blurred.getPixel(x, 5));
      assertTrue(red > previous);
      previous = red;
    }
    // The blur mixes color but keeps the opaque alpha, even right at the edge.
    assertEquals(0xff, Color.alpha(blurred.getPixel(50, 5)));
  }
}
