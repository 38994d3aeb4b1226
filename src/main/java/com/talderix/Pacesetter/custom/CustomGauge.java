/*
 * Draws a round gauge from a fixed grey track and a blue arc whose sweep is the stored size.
 * setSize clamps the value and calls invalidate, so each change leads to a new onDraw. onDraw fits
 * the largest square into the padded area and scales the stroke to it, so the gauge grows with the
 * view.
 */
package com.talderix.Pacesetter.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge drawn as a 270 degree track open at the bottom. setSize takes the sweep of the
 * filled part in degrees, so 270 is a full gauge (100%).
 */
public class CustomGauge extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so 135 starts at the lower left and a 270
     * sweep ends at 405, the lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private int size;

    public CustomGauge(Context context) {
        this(context, null);
    }

    public CustomGauge(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#DDDDDD"));
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setStrokeCap(Paint.Cap.ROUND);
        valuePaint.setColor(Color.parseColor("#1565C0"));
    }

    /**
     * Sets the filled sweep in degrees, from 0 to 270; values outside are clamped.
     */
    public void setSize(int size) {
        // For example 300 becomes 270 and -5 becomes 0.
        this.size = Math.max(0, Math.min((int) SWEEP_ANGLE, size));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        // A zero diameter happens before layout or when padding takes all the space; nothing is
        // drawn then.
        if (diameter <= 0) {
            return;
        }

        // For a diameter of 200 px the stroke is 20 px.
        float stroke = diameter / 10f;
        trackPaint.setStrokeWidth(stroke);
        valuePaint.setStrokeWidth(stroke);

        // The stroke is centred on the path, so the arc is inset by half a stroke to stay inside
        // the square. For example width 300, height 200, no padding: diameter 200, stroke 20, left
        // 60, top 10, rect 60,10 to 240,190.
        float left = getPaddingLeft() + (width - diameter) / 2f + stroke / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f + stroke / 2f;
        arcRect.set(left, top, left + diameter - stroke, top + diameter - stroke);

        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, trackPaint);
        // An empty gauge shows only the track.
        if (size > 0) {
            canvas.drawArc(arcRect, START_ANGLE, size, false, valuePaint);
        }
    }
}
