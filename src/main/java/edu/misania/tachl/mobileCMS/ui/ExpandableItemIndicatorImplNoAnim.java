/*
 * A version of the expand or collapse indicator that always shows the static icon for the state
 * and ignores shouldAnimate, tinting it with the stored color.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import edu.misania.tachl.mobileCMS.R;

class ExpandableItemIndicatorImplNoAnim extends ExpandableItemIndicator.Impl {

    private AppCompatImageView mImageView;
    private Context ctx;
    private int color;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator root) {
        ctx = context;
        color = Color.BLACK;

        // attachToRoot is true, so the returned view is root; image_view is found within it.
        mImageView = (AppCompatImageView) LayoutInflater.from(context)
                .inflate(R.layout.widget_expandable_item_indicator, root, true)
                .findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean shouldAnimate) {
            // shouldAnimate is not read, so even an animated request swaps straight to the end
            // icon.
            final int iconResId = isExpanded
                    ? R.drawable.ic_expand_less
                    : R.drawable.ic_expand_more;
            mImageView.setImageResource(iconResId);

        // The tint has to follow setImageResource, since each call gives the view a new drawable.
        DrawableCompat.setTint(mImageView.getDrawable(), color);
    }

    /**
     * Stores the color only; it reaches the icon on the next setExpandedState call.
     */
    @Override
    public void setColor(int color) {
        this.color = color;
    }
}
