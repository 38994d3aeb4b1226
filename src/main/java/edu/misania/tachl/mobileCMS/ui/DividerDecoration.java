/*
 * A RecyclerView decoration that draws a horizontal line under each item except the last.
 * getItemOffsets reserves space below each item equal to the line's thickness, and onDraw paints
 * the line into that gap. The thickness comes from one Paint whose stroke width is set once, in
 * pixels.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint;

    /**
     * dividerHeight is in dp and must be above 0. For example, 1 dp on a density-2.0 screen gives
     * a 2 px stroke.
     */
    public DividerDecoration(@NonNull Context context, @ColorInt int color, @FloatRange(from = 0, fromInclusive = false) float dividerHeight) {
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeight, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // A position of RecyclerView.NO_POSITION (-1) is below itemCount - 1 whenever the list has
        // items, so it is treated like a middle row.
        int position = params.getViewAdapterPosition();
        if (position < state.getItemCount() - 1) {  // Leave the last item without the divider
            // The stroke width is truncated to a whole pixel count for the gap, so 2.5 px reserves
            // 2 px.
            outRect.set(0, 0, 0, (int) mPaint.getStrokeWidth());
        } else {
            outRect.setEmpty();  // 0, 0, 0, 0
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A stroke is centered on its line, so a y of bottom + half puts a 4 px line from bottom
        // to bottom + 4, inside the reserved gap.
        final int dividerHalfHeight = (int) (mPaint.getStrokeWidth() / 2);

        // Draw horizontal divider for each row
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewAdapterPosition();
            if (position < state.getItemCount() - 1) {
                // shift the line down by half its width so it sits below the item
                c.drawLine(child.getLeft(), child.getBottom() + dividerHalfHeight, child.getRight(), child.getBottom() + dividerHalfHeight, mPaint);
            }
        }
    }
}
