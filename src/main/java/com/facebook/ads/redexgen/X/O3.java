/*
 * Layout that wraps a given media view inside an Nk container and can attach an Np to it. With
 * titleOverMedia, the Np goes into a vertical strip pinned to the bottom of the media over a
 * gradient. Otherwise it sits centred below the container in this layout. A00 sizes the media
 * view, and A01 builds the view tree by adding the media, the strip and the container in turn.
 */
package com.facebook.ads.redexgen.X;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public final class O3 extends RelativeLayout {
    /**
     * The media view placed inside the container; its id anchors the bottom-aligned strip.
     */
    public final View A00;
    /**
     * The container that holds the media and the strip; A01 adds it to this layout last.
     */
    public final Nk A01;

    public O3(Wm adViewContext, View view) {
        super(adViewContext);
        this.A00 = view;
        this.A01 = new Nk(adViewContext);
        Lj.A0M(this.A01);
    }

    public final void A00(int height) {
        // The width always fills the parent; the height is the pixel value passed in.
        this.A00.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public final void A01(@Nullable Np np, boolean titleOverMedia) {
        this.A01.addView(this.A00, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Context context = getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // ALIGN_BOTTOM against the media's id puts the strip's bottom edge on the media's bottom
        // edge, so a taller strip grows upward over the media.
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, this.A00.getId());
        if (np != null) {
            if (titleOverMedia) {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                np.setAlignment(Gravity.LEFT);
                // Each side gets half of Ns.A08, so the text sits inset inside the gradient strip.
                layoutParams2.setMargins(Ns.A08 / 2, Ns.A08 / 2, Ns.A08 / 2, Ns.A08 / 2);
                linearLayout.addView(np, layoutParams2);
                // Runs from the first colour at the bottom to fully transparent (0) at the top,
                // which darkens only the area behind the overlaid text.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{-1778384896, 0});
                gradientDrawable.setCornerRadius(0.0f);
                gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                Lj.A0U(linearLayout, gradientDrawable);
            } else {
                RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // BELOW the container's id puts the Np outside the container, under the whole
                // media block, with a top gap of Ns.A08.
                layoutParams3.addRule(RelativeLayout.BELOW, this.A01.getId());
                layoutParams3.setMargins(0, Ns.A08, 0, 0);
                np.setAlignment(Gravity.CENTER);
                addView(np, layoutParams3);
            }
        }
        // The strip is added even when np is null or placed below, in which case it stays empty.
        this.A01.addView(linearLayout, layoutParams);
        addView(this.A01, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
