// Stand-in written for this project for the com.azoft.carousellayoutmanager library (CenterScrollListener).
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;

/**
 * When a scroll comes to rest, smoothly scrolls the carousel so the nearest card is centred.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof CarouselLayoutManager) {
            int dx = ((CarouselLayoutManager) layoutManager).getOffsetToCenterNearest();
            if (dx != 0) {
                recyclerView.smoothScrollBy(dx, 0);
            }
        }
    }
}
