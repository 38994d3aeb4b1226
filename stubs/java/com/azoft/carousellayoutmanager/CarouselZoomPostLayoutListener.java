// Stand-in written for this project for the com.azoft.carousellayoutmanager library (CarouselZoomPostLayoutListener).
package com.azoft.carousellayoutmanager;

import android.view.View;

/**
 * Scales cards down by their distance from the centre: the centred card keeps full size, each
 * step away shrinks it further, never below half size.
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    @Override
    public void onLayoutChild(View child, float offsetFromCenter) {
        float scale = Math.max(0.5f, 1f - 0.2f * Math.abs(offsetFromCenter));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
