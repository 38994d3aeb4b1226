// Stand-in written for this project for the app.minimize.com.seek_bar_compat library (SeekBarCompat).
package app.minimize.com.seek_bar_compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * SeekBar whose thumb colour, progress colour and thumb alpha can be set in code. Tint lists are
 * used from Lollipop on; older systems get a colour filter on the drawable.
 */
public class SeekBarCompat extends SeekBar {

    public SeekBarCompat(Context context) {
        super(context);
    }

    public SeekBarCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setThumbColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setThumbTintList(ColorStateList.valueOf(color));
        } else {
            Drawable thumb = getThumb();
            if (thumb != null) {
                thumb.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        invalidate();
    }

    public void setProgressColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setProgressTintList(ColorStateList.valueOf(color));
        } else {
            Drawable progress = getProgressDrawable();
            if (progress != null) {
                progress.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        invalidate();
    }

    /**
     * alpha runs from 0 (invisible) to 255 (opaque).
     */
    public void setThumbAlpha(int alpha) {
        Drawable thumb = getThumb();
        if (thumb != null) {
            thumb.mutate().setAlpha(alpha);
        }
        invalidate();
    }
}
