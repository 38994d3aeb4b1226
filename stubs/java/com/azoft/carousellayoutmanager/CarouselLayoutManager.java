// Stand-in written for this project for the com.azoft.carousellayoutmanager library (CarouselLayoutManager).
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lays the adapter's items out as a horizontal row of cards centred in the RecyclerView. Cards
 * overlap: neighbouring centres are half a card apart and the card nearest the centre is drawn in
 * front. Scrolling by dx moves the row by dx pixels; one card step is half a card width.
 */
public class CarouselLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = 0;

    /**
     * Called for every child after it is laid out, with its distance from the centre in card steps
     * (0 for the centred card, negative to the left, positive to the right).
     */
    public interface PostLayoutListener {
        void onLayoutChild(View child, float offsetFromCenter);
    }

    private PostLayoutListener postLayoutListener;
    /** Horizontal scroll in pixels; 0 centres the first card, position * step centres that one. */
    private int scrollOffset;
    /** Distance in pixels between neighbouring card centres. */
    private int step;
    private int pendingPosition = RecyclerView.NO_POSITION;

    public CarouselLayoutManager(int orientation) {
        if (orientation != HORIZONTAL) {
            throw new IllegalArgumentException("Only HORIZONTAL is supported");
        }
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            scrollOffset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);

        // All cards are assumed to share the size of the first one.
        View probe = recycler.getViewForPosition(0);
        measureChildWithMargins(probe, 0, 0);
        int newStep = Math.max(1, getDecoratedMeasuredWidth(probe) / 2);
        recycler.recycleView(probe);
        if (step > 0 && newStep != step) {
            scrollOffset = Math.round(scrollOffset * (float) newStep / step);
        }
        step = newStep;

        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition * step;
            pendingPosition = RecyclerView.NO_POSITION;
        }
        scrollOffset = Math.max(0, Math.min(scrollOffset, getMaxScrollOffset(state.getItemCount())));

        fill(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || state.getItemCount() == 0 || dx == 0) {
            return 0;
        }
        int newOffset = Math.max(0, Math.min(scrollOffset + dx, getMaxScrollOffset(state.getItemCount())));
        int consumed = newOffset - scrollOffset;
        scrollOffset = newOffset;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        pendingPosition = position;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (step > 0) {
            recyclerView.smoothScrollBy(position * step - scrollOffset, 0);
        }
    }

    /**
     * Pixels to scroll so that the card nearest the centre is exactly centred.
     */
    int getOffsetToCenterNearest() {
        if (step <= 0) {
            return 0;
        }
        int nearest = Math.round(scrollOffset / (float) step);
        return nearest * step - scrollOffset;
    }

    private int getMaxScrollOffset(int itemCount) {
        return Math.max(0, (itemCount - 1) * step);
    }

    /**
     * Adds and lays out the cards that touch the visible area, farthest first so the centred card
     * is drawn on top, then recycles whatever scrap was not reused.
     */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int centerX = getPaddingLeft() + availableWidth / 2;
        final float centerPosition = scrollOffset / (float) step;

        // A card is visible while its centre is within half the width plus half a card (one step).
        float reach = (availableWidth / 2f + step) / step;
        int first = Math.max(0, (int) Math.ceil(centerPosition - reach));
        int last = Math.min(itemCount - 1, (int) Math.floor(centerPosition + reach));

        List<Integer> positions = new ArrayList<>();
        for (int position = first; position <= last; position++) {
            positions.add(position);
        }
        Collections.sort(positions, new Comparator<Integer>() {
            @Override
            public int compare(Integer a, Integer b) {
                return Float.compare(Math.abs(b - centerPosition), Math.abs(a - centerPosition));
            }
        });

        for (int position : positions) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            float offset = position - centerPosition;
            int left = centerX + Math.round(offset * step) - width / 2;
            int top = getPaddingTop() + (availableHeight - height) / 2;
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            if (postLayoutListener != null) {
                postLayoutListener.onLayoutChild(child, offset);
            }
        }

        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }
}
