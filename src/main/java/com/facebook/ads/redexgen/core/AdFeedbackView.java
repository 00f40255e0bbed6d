/*
 * Builds an in-ad feedback panel: a full-size scroll view wrapping a vertical content column whose
 * children are swapped out by the overridden screen methods. showMenu fills the column with a
 * close icon and three menu rows. showFeedbackForm swaps in a back icon and a form.
 * showFeedbackConfirmation replaces everything with a dialog. The single iconView is shared across
 * screens, so each screen resets its listener and, where the icon is shown, its bitmap and content
 * description. Pixel sizes come from density-scaled constants computed once in the static
 * initializer.
 */
package com.facebook.ads.redexgen.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.Arrays;

public final class AdFeedbackView extends AdViewBase {
    /**
     * Encoded text read by decodeString; it stays null until initStringBytes runs, which the
     * static block does before any other use.
     */
    public static byte[] STRING_BYTES;
    public static final int ICON_SIZE;
    public static final int CONTENT_PADDING;
    public static final int ICON_PADDING;
    public final AdSession adSession;
    public final ImageView iconView;
    public final ScrollView scrollView;
    public final LinearLayout contentLayout;

    // Decodes a string stored as shifted bytes in STRING_BYTES.
    public static String decodeString(int i, int i3, int i4) {
        // Copies i3 bytes starting at offset i; if the range runs past the array end, copyOfRange
        // pads the copy with zero bytes.
        byte[] copyOfRange = Arrays.copyOfRange(STRING_BYTES, i, i3 + i);
        for (int i5 = 0; i5 < copyOfRange.length; i5++) {
            // Each byte is shifted down by the key i4 plus 24, wrapping within byte range: with
            // key 10, a stored 100 becomes 66.
            copyOfRange[i5] = (byte) (((copyOfRange[i5] - i4) - 1) - 23);
        }
        return new String(copyOfRange);
    }

    public static void initStringBytes() {
        STRING_BYTES = new byte[]{
            -52, -21, -19, -11, 120, -95, -92, -88, -102, 85, -87, -99, -102, 85, -106, -103, 85,
            -94, -102, -93, -86, 99
        };
    }

    static {
        initStringBytes();
        // Sizes are in pixels, scaled from fixed dp values; at density 2.0 these give padding 16,
        // icon padding 20 and icon size 88.
        CONTENT_PADDING = (int) (8.0f * ViewUtils.DENSITY);
        ICON_PADDING = (int) (10.0f * ViewUtils.DENSITY);
        ICON_SIZE = (int) (ViewUtils.DENSITY * 44.0f);
    }

    /**
     * Only the scroll view is attached here; the content column starts empty and the icon is not
     * added until showMenu or showFeedbackForm places it.
     */
    public AdFeedbackView(AdSession adSession, AdViewConfig adViewConfig, String str) {
        super(adSession, adViewConfig, str);
        this.adSession = adSession;
        Context context = getContext();
        this.iconView = new ImageView(context);
        this.iconView.setPadding(ICON_PADDING, ICON_PADDING, ICON_PADDING, ICON_PADDING);
        this.iconView.setColorFilter(-10459280);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ICON_SIZE, ICON_SIZE);
        layoutParams.gravity = Gravity.LEFT;
        this.iconView.setLayoutParams(layoutParams);
        this.scrollView = new ScrollView(context);
        // Fill-viewport stretches the content column to at least the visible height, so the
        // zero-height weighted children below have space to share.
        this.scrollView.setFillViewport(true);
        ViewUtils.setBackgroundColor(this.scrollView, -218103809);
        this.contentLayout = new LinearLayout(context);
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout.setPadding(CONTENT_PADDING, CONTENT_PADDING, CONTENT_PADDING, CONTENT_PADDING);
        this.scrollView.addView(this.contentLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(this.scrollView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override // com.facebook.ads.redexgen.core.AdViewBase
    public final boolean isFeedbackView() {
        return true;
    }

    @Override // com.facebook.ads.redexgen.core.AdViewBase
    public final void showMenu() {
        this.iconView.setImageBitmap(IconLoader.getBitmap(AdIcon.CROSS));
        this.iconView.setOnClickListener(new CloseClickListener(this));
        // Decodes bytes 4 to 21 with key 29 for the close icon's accessibility label.
        this.iconView.setContentDescription(decodeString(4, 18, 29));
        MenuItemView menuItemView = new MenuItemView(this.adSession);
        // The three rows share one menu view type; each gets its own text, icon and listener, and
        // the listener is given the row so it can act on it.
        menuItemView.setData(AdStrings.getHideAdText(this.adSession.getAdContext()), AdIcon.HIDE_AD);
        menuItemView.setOnClickListener(new HideClickListener(this, menuItemView));
        MenuItemView menuItemView2 = new MenuItemView(this.adSession);
        menuItemView2.setData(AdStrings.getReportAdText(this.adSession.getAdContext()), AdIcon.REPORT_AD);
        menuItemView2.setOnClickListener(new ReportClickListener(this, menuItemView2));
        MenuItemView menuItemView3 = new MenuItemView(this.adSession);
        menuItemView3.setData(AdStrings.getAdChoicesText(this.adSession.getAdContext()), AdIcon.AD_CHOICES_ICON);
        menuItemView3.setOnClickListener(new AdChoicesClickListener(this, menuItemView3));
        // One params object supplies the same margins and centering to all three rows.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(CONTENT_PADDING, CONTENT_PADDING, CONTENT_PADDING, CONTENT_PADDING);
        layoutParams.gravity = Gravity.CENTER;
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // Zero height with weight 1 lets the rows container take whatever vertical space the icon
        // leaves.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0);
        layoutParams2.gravity = layoutParams.gravity;
        layoutParams2.weight = 1.0f;
        ViewUtils.prepareLayoutChange(this.contentLayout);
        // Clearing first lets showMenu be called again without stacking duplicate icons or rows.
        this.contentLayout.removeAllViews();
        this.contentLayout.addView(this.iconView);
        this.contentLayout.addView(linearLayout, layoutParams2);
        linearLayout.addView(menuItemView, layoutParams);
        linearLayout.addView(menuItemView2, layoutParams);
        linearLayout.addView(menuItemView3, layoutParams);
    }

    @Override // com.facebook.ads.redexgen.core.AdViewBase
    public final void cleanUp() {
        ViewUtils.resetView(this);
        ViewUtils.releaseView(this);
    }

    @Override // com.facebook.ads.redexgen.core.AdViewBase
    public final void showFeedbackConfirmation(AdEvent adEvent, FeedbackMode feedbackMode) {
        String title;
        AdIcon icon;
        int iconColor;
        // The icon is not re-added below, but its listener is cleared as well.
        this.iconView.setOnClickListener(null);
        // Any mode other than REPORT, null included, takes the hide branch.
        if (feedbackMode == FeedbackMode.REPORT) {
            title = AdStrings.getReportAdTitle(this.adSession.getAdContext());
            icon = AdIcon.REPORT_AD;
            iconColor = -552389;
        } else {
            title = AdStrings.getHideAdText(this.adSession.getAdContext());
            icon = AdIcon.HIDE_AD;
            iconColor = -13272859;
        }
        FeedbackDialog feedbackDialog = new FeedbackDialogBuilder(this.adSession, feedbackListener).setTitle(title).setSubtitle(AdStrings.getFeedbackSubtitle(this.adSession.getAdContext())).setPayload(adEvent.getPayload()).setDismissible(false).setIcon(icon).setIconColor(iconColor).setShowLearnMore(false).setShowActions(false).build();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 1.0f;
        ViewUtils.prepareLayoutChange(this.contentLayout);
        // Scrolls back to the top before swapping content, so the new screen is not shown partly
        // scrolled.
        this.scrollView.fullScroll(View.FOCUS_UP);
        this.contentLayout.removeAllViews();
        this.contentLayout.addView(feedbackDialog, layoutParams);
    }

    @Override // com.facebook.ads.redexgen.core.AdViewBase
    public final void showFeedbackForm(AdEvent adEvent, FeedbackMode feedbackMode) {
        // REPORT selects the report icon for the form; every other mode gets the hide icon.
        boolean z = feedbackMode == FeedbackMode.REPORT;
        FeedbackForm feedbackForm = new FeedbackForm(this.adSession, adEvent, feedbackListener, z ? AdIcon.REPORT_AD : AdIcon.HIDE_AD);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, 0);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.weight = 1.0f;
        this.iconView.setImageBitmap(IconLoader.getBitmap(AdIcon.BACK_ARROW));
        this.iconView.setOnClickListener(new BackClickListener(this));
        // Decodes the first four bytes with key 114 for the back icon's label.
        this.iconView.setContentDescription(decodeString(0, 4, 114));
        ViewUtils.prepareLayoutChange(this.contentLayout);
        this.scrollView.fullScroll(View.FOCUS_UP);
        this.contentLayout.removeAllViews();
        // The icon is re-added first so it sits above the form, as in the menu screen.
        this.contentLayout.addView(this.iconView);
        this.contentLayout.addView(feedbackForm, layoutParams);
    }
}
