/*
 * Draws a level indicator inside the padding: a rounded background bar, its filled part, a star
 * over the bar's start and the level text centred in the star. Progress changes only through
 * animateProgress, whose animator writes each frame's value and requests a redraw. onDraw clamps
 * that value to 0..100 and sizes the star and text from the content height. The setters change
 * paint colours or the text and redraw. Measuring gives 40dp plus vertical padding unless the
 * parent fixes or caps the height.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Horizontal level progress bar with a star at its start that shows the level text. Progress is a
 * percentage; values outside 0 to 100 are drawn clamped.
 */
public class StarProgressBar extends View {

    private static final int DEFAULT_HEIGHT_DP = 40;
    /**
     * One second for the full run from 0 to the target.
     */
    private static final long ANIMATION_DURATION_MS = 1000;

    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint starBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final RectF barRect = new RectF();

    private String levelText = "";
    /**
     * Stored unclamped; only onDraw clamps it.
     */
    private float progress;
    /**
     * The running animator, if any; cancelled before a new one starts so two cannot write
     * progress.
     */
    private ValueAnimator animator;

    public StarProgressBar(Context context) {
        this(context, null);
    }

    public StarProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressPaint.setColor(Color.YELLOW);
        backgroundPaint.setColor(Color.LTGRAY);
        starPaint.setColor(Color.YELLOW);
        starBorderPaint.setColor(Color.DKGRAY);
        starBorderPaint.setStyle(Paint.Style.STROKE);
        starBorderPaint.setStrokeJoin(Paint.Join.ROUND);
        // The star border is 2dp wide in pixels.
        starBorderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setStarColor(int color) {
        starPaint.setColor(color);
        invalidate();
    }

    public void setStarBorderColor(int color) {
        starBorderPaint.setColor(color);
        invalidate();
    }

    public void setStarTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setLevelText(String levelText) {
        // Null becomes empty, so drawText never receives null.
        this.levelText = levelText != null ? levelText : "";
        invalidate();
    }

    /**
     * Animates the bar from empty to the given percentage.
     */
    public void animateProgress(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        // The animation always restarts from 0. Example: animateProgress(60) after 40 grows from 0
        // to 60. Values outside 0..100 are accepted and clamped at draw time.
        animator = ValueAnimator.ofFloat(0f, progress);
        animator.setDuration(ANIMATION_DURATION_MS);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat yields a boxed Float on each frame.
                StarProgressBar.this.progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // end() jumps to the final value and stops further updates once the view is detached.
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 2 with no padding this is 80px. resolveSize keeps it under AT_MOST
        // 50, giving 50, and an EXACTLY spec wins outright.
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_HEIGHT_DP,
                getResources().getDisplayMetrics()) + getPaddingTop() + getPaddingBottom();
        // Takes the parent's offered width for both EXACTLY and AT_MOST specs.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(defaultHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float height = bottom - top;
        // Nothing is drawn when padding leaves no content area.
        if (right <= left || height <= 0) {
            return;
        }

        // The radius is half the smaller content side. Example: a 600x80 content area gives radius
        // 40, with the centre 40px in from the left and top.
        float starRadius = Math.min(height, right - left) / 2f;
        float centerX = left + starRadius;
        float centerY = top + height / 2f;

        // The bar runs from the star's centre to the right edge, a third of the height tall.
        float barHalf = height / 6f;
        // Example: a height of 80 gives barHalf about 13.3, so the bar is about 26.7px tall.
        barRect.set(centerX, centerY - barHalf, right, centerY + barHalf);
        canvas.drawRoundRect(barRect, barHalf, barHalf, backgroundPaint);

        // Example: 150 gives 1 and -5 gives 0, in which case the filled part is skipped.
        float fraction = Math.max(0f, Math.min(100f, progress)) / 100f;
        if (fraction > 0) {
            // Example: fraction 0.5, centerX 40 and right 600 give a fill ending at 320.
            barRect.right = centerX + (right - centerX) * fraction;
            canvas.drawRoundRect(barRect, barHalf, barHalf, progressPaint);
        }

        // Five-pointed star, with the border drawn inside the view bounds.
        float outer = starRadius - starBorderPaint.getStrokeWidth() / 2f;
        // Inner points sit at half the outer radius.
        float inner = outer * 0.5f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Steps of 36 degrees starting at -90 degrees put the first, outer point straight up;
            // even steps are the five tips.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0) ? outer : inner;
            float x = centerX + (float) (r * Math.cos(angle));
            float y = centerY + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
        // Fill before border, so the border stays visible on top.
        canvas.drawPath(starPath, starPaint);
        canvas.drawPath(starPath, starBorderPaint);

        // Text sits slightly below the centre, where the star's body is widest.
        textPaint.setTextSize(starRadius * 0.6f);
        // ascent is negative, so subtracting half of descent plus ascent centres the glyphs
        // vertically on the target point.
        float textY = centerY + starRadius * 0.1f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(levelText, centerX, textY, textPaint);
    }
}
