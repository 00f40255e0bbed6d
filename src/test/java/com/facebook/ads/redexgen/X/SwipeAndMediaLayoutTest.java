/*
 * Tests two layouts under Robolectric. For Rk, vertical drags open and collapse the view. For O3,
 * the tests check where a title is placed relative to its media view and how the media height is
 * set. Touches go straight through dispatchTouchEvent at a fixed x, and each media view gets a
 * generated id so that layout rules can point at it.
 */
package com.facebook.ads.redexgen.X;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeAndMediaLayoutTest {
    private final Wm context = new Wm(RuntimeEnvironment.getApplication());

    private static void touch(View view, int action, float y) {
        // One event at x 10 and the given y, with zero meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void swipeDownCollapsesTheView() {
        Rk rk = new Rk(context);
        // Two rounds check that after a collapse the view reacts the same once Rk.A0O(rk, true) is
        // called again.
        for (int swipe = 0; swipe < 2; swipe++) {
            Rk.A0O(rk, true);
            touch(rk, MotionEvent.ACTION_DOWN, 100);
            // An upward drag from 100 to 50 must leave rk.A01 true; a downward drag from 100 to
            // 180 must set it false and hide the view with GONE.
            touch(rk, MotionEvent.ACTION_UP, 50);
            assertTrue(rk.A01);
            touch(rk, MotionEvent.ACTION_DOWN, 100);
            touch(rk, MotionEvent.ACTION_UP, 180);
            assertFalse(rk.A01);
            assertEquals(View.GONE, rk.getVisibility());
        }
    }

    private O3 layout(View media) {
        // The id lets the overlay and the title anchor to the media with RelativeLayout rules.
        media.setId(View.generateViewId());
        return new O3(context, media);
    }

    @Test
    public void titleOverTheMediaOnAGradient() {
        View media = new View(context);
        O3 o3 = layout(media);
        Np title = new Np(context);
        // With true the title goes over the media: O3 holds a single Nk whose first child is the
        // media and whose second is a LinearLayout on a gradient, holding the title and aligned to
        // the media's bottom.
        o3.A01(title, true);
        Nk nk = (Nk) o3.getChildAt(0);
        assertEquals(1, o3.getChildCount());
        assertSame(media, nk.getChildAt(0));
        LinearLayout over = (LinearLayout) nk.getChildAt(1);
        assertSame(title, over.getChildAt(0));
        assertTrue(over.getBackground() instanceof GradientDrawable);
        assertEquals(media.getId(),
                ((RelativeLayout.LayoutParams) over.getLayoutParams()).getRules()[RelativeLayout.ALIGN_BOTTOM]);
        // The low three gravity bits must equal 3, Gravity.LEFT's value, so the title is set to
        // the left.
        assertEquals(3, title.getGravity() & 7);

        o3.A00(120);
        // The test expects A00 to set the media view's layout height, here to 120.
        assertEquals(120, media.getLayoutParams().height);
    }

    @Test
    public void titleBelowTheMediaOrNone() {
        O3 o3 = layout(new View(context));
        Np title = new Np(context);
        // With false the title becomes O3's first child, placed below the Nk by a BELOW rule, and
        // the Nk's LinearLayout stays empty.
        o3.A01(title, false);
        assertSame(title, o3.getChildAt(0));
        Nk nk = (Nk) o3.getChildAt(1);
        assertEquals(nk.getId(),
                ((RelativeLayout.LayoutParams) title.getLayoutParams()).getRules()[RelativeLayout.BELOW]);
        assertEquals(0, ((LinearLayout) nk.getChildAt(1)).getChildCount());

        O3 alone = layout(new View(context));
        // A null title adds nothing: only the Nk remains, and its LinearLayout is empty.
        alone.A01(null, false);
        assertEquals(1, alone.getChildCount());
        assertEquals(0, ((LinearLayout) ((Nk) alone.getChildAt(0)).getChildAt(1)).getChildCount());
    }
}
