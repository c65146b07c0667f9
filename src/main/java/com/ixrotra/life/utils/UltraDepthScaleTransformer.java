/*
 * Shrinks and turns ViewPager pages about the Y axis in proportion to their distance from the
 * centre page, and pulls them inward by 19% of their width per position. Pages beyond position 1
 * keep their current transform.
 */
package com.ixrotra.life.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

public class UltraDepthScaleTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ROTATION = 30F;
    private static final float MIN_SCALE = 0.5F;

    @Override
    public void transformPage(View view, float position) {
        // Example: at position -0.5, scale is 0.5 + 0.5 * 0.5 = 0.75 and rotation is 15 degrees.
        // At 0 the scale is 1 with no rotation.
        float scale = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        float rotation = MAX_ROTATION * Math.abs(position);

        if (position <= 0f) {
            view.setTranslationX(view.getWidth() * -position * 0.19F);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(rotation);
        } else if (position <= 1f) {
            view.setTranslationX(view.getWidth() * -position * 0.19F);
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Uses the opposite sign to the left side, so pages on each side tilt as mirror
            // images.
            view.setRotationY(-rotation);
        }
    }
}
