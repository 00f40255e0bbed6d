/*
 * Robolectric tests of AdFeedbackView's flow: showMenu puts three MenuItemViews in child 1 of the
 * content layout, clicking one swaps in a FeedbackForm of reasons, and clicking a reason swaps in
 * a FeedbackDialog while reporting through logFeedback. The ad choices item starts a VIEW intent,
 * the icon either returns from a form to the menu or hides the view, and cleanUp detaches it.
 */
package com.facebook.ads.redexgen.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdFeedbackViewTest {
    private final AdSession session = new AdSession(RuntimeEnvironment.getApplication());
    private final List<String> reported = new ArrayList<>();
    /**
     * Built as a field initializer, so JUnit gives every test method a fresh view and an empty
     * reported list.
     */
    private final AdFeedbackView view = new AdFeedbackView(session, new AdViewConfig() {
        public void logVideoEvent(String videoId, Map<String, String> params) { }

        public void logFeedback(String adId, FeedbackMode mode, String reason) {
            // Each report becomes "adId:mode:reason", the exact string pickReason checks.
            reported.add(adId + ":" + mode + ":" + reason);
        }
    }, "ad-1");

    private LinearLayout content() {
        return view.contentLayout;
    }

    private MenuItemView item(int index) {
        // Menu items sit inside the LinearLayout at child 1 of contentLayout, in menu order.
        return (MenuItemView) ((LinearLayout) content().getChildAt(1)).getChildAt(index);
    }

    /**
     * Opens the form for one menu item, picks its second reason and checks the dialog and the
     * report that follow.
     */
    private void pickReason(int itemIndex, FeedbackMode mode, int color) {
        item(itemIndex).performClick();
        FeedbackForm form = (FeedbackForm) content().getChildAt(1);
        // Once a form is open the icon's description differs from the one shown in menu state.
        assertEquals(AdFeedbackView.decodeString(0, 4, 114), view.iconView.getContentDescription());
        String[] reasons = mode == FeedbackMode.REPORT ? FeedbackForm.REPORT_REASONS : FeedbackForm.HIDE_REASONS;
        // The reasons follow one extra child, so child 2 holds reasons[1].
        assertEquals(reasons.length + 1, form.getChildCount());
        form.getChildAt(2).performClick();
        // Choosing a reason replaces the content: the dialog is read from child 0, not child 1.
        FeedbackDialog dialog = (FeedbackDialog) content().getChildAt(0);
        assertEquals(reasons[1], dialog.payloadView.getText().toString());
        // Each mode has its own icon color, passed in as a signed ARGB int.
        assertEquals(color, dialog.iconColor);
        assertEquals("ad-1:" + mode + ":" + reasons[1], reported.get(reported.size() - 1));
    }

    @Test
    public void menuFormAndConfirmation() {
        view.showMenu();
        String[] texts = {AdStrings.getHideAdText(session), AdStrings.getReportAdText(session),
                AdStrings.getAdChoicesText(session)};
        for (int i = 0; i < 3; i++) {
            assertEquals(texts[i], item(i).textView.getText().toString());
            assertNotNull(((android.graphics.drawable.BitmapDrawable) item(i).iconView.getDrawable()).getBitmap());
        }
        assertEquals(AdFeedbackView.decodeString(4, 18, 29), view.iconView.getContentDescription());

        item(0).performClick();
        // Clicking the icon while a form is open goes back to the three-item menu rather than
        // hiding the view.
        view.iconView.performClick();
        assertEquals(3, ((LinearLayout) content().getChildAt(1)).getChildCount());

        pickReason(0, FeedbackMode.HIDE, -13272859);
        // The menu is shown again because the previous pick left a dialog in place of the menu.
        view.showMenu();
        pickReason(1, FeedbackMode.REPORT, -552389);
        // One report per pickReason call, in the order HIDE then REPORT.
        assertEquals(2, reported.size());
    }

    @Test
    public void adChoicesCloseAndCleanUp() {
        FrameLayout parent = new FrameLayout(session);
        // A parent is added so that detaching by cleanUp can be checked below.
        parent.addView(view);
        view.showMenu();
        item(2).performClick();
        // The click starts an activity through the application context, so the intent is read from
        // its shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(AdChoicesClickListener.AD_CHOICES_URL, intent.getDataString());

        view.iconView.performClick();
        // In menu state the same icon click hides the whole view.
        assertEquals(View.GONE, view.getVisibility());
        view.cleanUp();
        assertEquals(0, view.getChildCount());
        assertNull(view.getParent());
        // isFeedbackView still returns true after cleanUp has cleared and detached the view.
        assertTrue(view.isFeedbackView());
    }
}
