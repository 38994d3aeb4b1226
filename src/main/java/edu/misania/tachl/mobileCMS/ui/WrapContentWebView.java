package edu.misania.tachl.mobileCMS.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that takes the height of its loaded content when its height is not fixed, so it can sit
 * inside a scrolling parent or a list row with wrap_content.
 */
public class WrapContentWebView extends WebView {

    public WrapContentWebView(Context context) {
        super(context);
    }

    public WrapContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // getContentHeight is in CSS pixels; the scale turns it into view pixels.
            float scale = getScale();
            if (scale <= 0) {
                scale = getResources().getDisplayMetrics().density;
            }
            int contentHeight = (int) Math.ceil(getContentHeight() * scale);
            // Until the page has a height, the WebView's own measurement stands.
            if (contentHeight > 0) {
                int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
                setMeasuredDimension(getMeasuredWidth(), height);
            }
        }
    }
}
