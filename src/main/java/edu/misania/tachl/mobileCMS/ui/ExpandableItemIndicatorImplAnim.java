/*
 * An indicator implementation that inflates an image view into the root indicator and shows an
 * expand or collapse icon. When asked to animate, it plays a transition drawable between the two
 * states; otherwise it sets the static icon. Every icon change is tinted with the stored color.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import edu.misania.tachl.mobileCMS.R;

@TargetApi(11)
class ExpandableItemIndicatorImplAnim extends ExpandableItemIndicator.Impl {

    private AppCompatImageView mImageView;
    private Context ctx;
    private int color;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator root) {
        ctx = context;
        color = Color.BLACK;

        // attachToRoot is true, so inflate returns root and findViewById searches root for the new
        // image view.
        mImageView = (AppCompatImageView) LayoutInflater.from(context)
                .inflate(R.layout.widget_expandable_item_indicator, root, true)
                .findViewById(R.id.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean shouldAnimate) {
        if (shouldAnimate) {
            // Animated icons are named for the transition toward the target state; the drawable is
            // cast to Animatable, so these resources must be animatable drawables.
            final int iconResId = isExpanded
                    ? R.drawable.ic_expand_more_to_expand_less
                    : R.drawable.ic_expand_less_to_expand_more;
            mImageView.setImageResource(iconResId);
            Drawable d = mImageView.getDrawable();
            ((Animatable) d).start();
        } else {
            final int iconResId = isExpanded
                    ? R.drawable.ic_expand_less
                    : R.drawable.ic_expand_more;
            mImageView.setImageResource(iconResId);
        }
        // Tint is reapplied after each icon change because setImageResource sets a fresh drawable.
        // setColor only stores the value, so a new color shows on the next setExpandedState call.
        DrawableCompat.setTint(mImageView.getDrawable(), color);
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }
}
