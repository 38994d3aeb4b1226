package edu.misania.tachl.mobileCMS.ui;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;

/**
 * The look an option row (its radio button or check box, and the layout around it) was inflated
 * with, so that a recycled row can get it back before the row's own style is applied.
 */
public class OptionRowStyle {

    private final ColorStateList textColors;
    private final Typeface typeface;
    private final float textSize;
    private final ColorStateList buttonTint;
    private final Drawable.ConstantState background;

    public OptionRowStyle(CompoundButton button, View layout) {
        textColors = button.getTextColors();
        typeface = button.getTypeface();
        textSize = button.getTextSize();
        buttonTint = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? button.getButtonTintList() : null;
        Drawable drawable = layout.getBackground();
        background = drawable != null ? drawable.getConstantState() : null;
    }

    public void restore(CompoundButton button, View layout) {
        button.setTextColor(textColors);
        button.setTypeface(typeface);
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // A null tint is set only over another tint: setting it where none was set would strip the
        // tint the button's drawable brings from the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && button.getButtonTintList() != buttonTint) {
            button.setButtonTintList(buttonTint);
        }
        layout.setBackgroundDrawable(background == null ? null : background.newDrawable());
    }
}
