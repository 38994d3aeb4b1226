/*
 * Shows the expand or collapse arrow of an accordion header by passing each call to an Impl chosen
 * by platform version. Every constructor runs onInit, which picks the Impl and lets it set up its
 * views inside this layout, so setExpandedState and setColor can be called at any time after
 * construction.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Expand/collapse arrow for accordion headers. The drawing is delegated to an Impl: the animated
 * one where the platform can run it, otherwise the static one.
 */
public class ExpandableItemIndicator extends FrameLayout {

    /**
     * Each Impl builds its views into the given root in onInit and then answers the state and
     * colour calls.
     */
    static abstract class Impl {
        public abstract void onInit(Context context, AttributeSet attrs, int defStyleAttr, ExpandableItemIndicator root);

        public abstract void setExpandedState(boolean isExpanded, boolean shouldAnimate);

        public abstract void setColor(int color);
    }

    private Impl mImpl;

    public ExpandableItemIndicator(Context context) {
        super(context);
        onInit(context, null, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        onInit(context, attrs, 0);
    }

    public ExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInit(context, attrs, defStyleAttr);
    }

    private void onInit(Context context, AttributeSet attrs, int defStyleAttr) {
        // The animated Impl is chosen from API level 11 (Honeycomb) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mImpl = new ExpandableItemIndicatorImplAnim();
        } else {
            mImpl = new ExpandableItemIndicatorImplNoAnim();
        }
        mImpl.onInit(context, attrs, defStyleAttr, this);
    }

    /**
     * With animate false the arrow jumps to the new state.
     */
    public void setExpandedState(boolean isExpanded, boolean animate) {
        mImpl.setExpandedState(isExpanded, animate);
    }

    public void setColor(int color) {
        mImpl.setColor(color);
    }
}
