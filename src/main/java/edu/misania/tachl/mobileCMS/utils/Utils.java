package edu.misania.tachl.mobileCMS.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.ApiError;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

public class Utils {

    /**
     * Parse the error received.
     *
     * @param response The network response received.
     * @return         An ApiError representation of the error.
     */
    public static ApiError parseError(Response<?> response) {
        Converter<ResponseBody, ApiError> converter =
                ServiceGenerator.retrofit()
                        .responseBodyConverter(ApiError.class, new Annotation[0]);

        ApiError error = null;

        try {
            // Retrofit's registered converter decodes the error body into ApiError. The empty
            // annotation array means no field-specific converter is requested.
            error = converter.convert(response.errorBody());
        } catch (IOException e) {
            // If the body cannot be read or parsed, an empty ApiError is used so the status code
            // is still reported.
            error = new ApiError();
        }

        // The HTTP status always overwrites any status decoded from the body.
        error.setStatusCode(response.code());

        return error;
    }

    /**
     * Get a hash map of query string key, values.
     *
     * @param queryString The query string.
     * @return            A hash map of the query key, values.
     */
    public static Map<String, String> getQueryMap(String queryString) {
        // Pairs are split on '&', then on '='. With duplicate keys the last value wins, e.g.
        // "a=1&b=2&a=3" gives {a=3, b=2}.
        String[] params = queryString.split("&");
        Map<String, String> map = new HashMap<>();
        for (String param: params) {
            String[] pair = param.split("=", 2);
            String name = pair[0];
            String value = pair.length > 1 ? pair[1] : "";
            map.put(name, value);
        }
        return map;
    }

    /**
     * Return the file extension or "" if not given.
     *
     * @param url The URL location.
     * @return    The file extension or "" if not given.
     */
    public static String getFileExtension(URL url) {
        // getPath excludes any query and only the last path segment is kept, so
        // "/docs/report.pdf?v=2" becomes "report.pdf", then "pdf" after the last dot.
        String fileName = url.getPath();
        fileName = fileName.substring(fileName.lastIndexOf('/') + 1);

        if (fileName.contains(".")) {
            String extension = fileName.substring(fileName.lastIndexOf('.') + 1);

            // A name ending in a dot, e.g. "/file.", has no extension.
            if (extension.length() == 0) {
                return "";
            } else {
                return extension;
            }
        } else {
            return "";
        }
    }

    /**
     * Return a body represented with mobileCMS styles.
     * @param fontId       The styled fontId, if any.
     * @param fontSize     The styled fontSize, if any.
     * @param fontColor    The styled fontColor, if any.
     * @param body         The HTML body to represent.
     * @return             A body represented with mobileCMS styles.
     */
    public static String getStyledBody(@Nullable Integer fontId, @Nullable  Integer fontSize,
                                       @Nullable  String fontColor, String body) {
        // Build the style sheet for the page.
        String styledBody = "";
        styledBody += "<!DOCTYPE html><html><head>";
        styledBody += "<meta charset=\"utf-8\">";

        styledBody += "<style>";

        // If a known font id is provided, set a font for the body.
        if (fontId != null && Font.fromId(fontId) != null) {
            styledBody += "@font-face {";
            styledBody += "font-family: 'custom';";
            // The font path is placed into a CSS url() and resolved against the page's base URL.
            styledBody += "src: url('" + Font.fromId(fontId).getFontPath() + "');";
            styledBody += "}";
            styledBody += "body { font-family: 'custom'; }";
        }

        // If a font color is provided, color the font.
        if (fontColor != null) {
            styledBody += "body { color: " + fontColor + ";}";
        }

        // If a font size is provided, change the font size.
        if (fontSize != null) {
            // The size is taken as pixels, e.g. 16 gives "font-size: 16px".
            styledBody += "body { font-size: " + fontSize + "px; }";
        }

        styledBody += "</style>";

        // Zero margin and padding let the content fill its container edge to edge.
        styledBody += "</head><body style=\"margin: 0; padding: 0\">";
        styledBody += body;

        // Add script tags to go through and pause media when media is playing.
        styledBody += "<script type='text/javascript'>";
        styledBody += "var audio = document.getElementsByTagName('audio'); ";
        styledBody += "var video = document.getElementsByTagName('video'); ";
        styledBody += "for (var i = 0; i < audio.length; i++) { ";
        styledBody += "audio.item(i).addEventListener('play', function() { ";
        styledBody += "for (var i = 0; i < audio.length; i++) { ";
        styledBody += "if (this != audio.item(i)) { ";
        styledBody += "audio.item(i).pause(); ";
        styledBody += "} ";
        styledBody += "} ";
        styledBody += "}); ";
        styledBody += "} ";
        styledBody += "for (var i = 0; i < video.length; i++) { ";
        styledBody += "video.item(i).addEventListener('play', function() { ";
        styledBody += "for (var i = 0; i < video.length; i++) { ";
        styledBody += "if (this != video.item(i)) { ";
        styledBody += "video.item(i).pause(); ";
        styledBody += "} ";
        styledBody += "} ";
        styledBody += "}); ";
        styledBody += "}";
        styledBody += "</script>";


        styledBody += "</body></html>";

        return styledBody;
    }

    /**
     * Tint a drawable icon.
     *
     * @param icon  The drawable to be tinted.
     * @param color The color to tint it.
     */
    public static void tintIcon(Drawable icon, int color) {
        // mutate gives this Drawable its own state, so the tint does not spread to other Drawables
        // loaded from the same resource.
        icon.mutate();
        // SRC_ATOP keeps the icon's own alpha and replaces only its colour.
        icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Get a version specific, adaptive ripple drawable.
     *
     * @param color       The normal color you want for the drawable.
     * @param rippleColor The ripple color you want for the drawable.
     *
     * @return          The adapted background drawable.
     */
    public static Drawable getAdaptiveRippleDrawable(int color, int rippleColor) {
        // RippleDrawable exists only from Lollipop on. Older versions get a flat state list that
        // shows rippleColor while pressed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new RippleDrawable(
                    ColorStateList.valueOf(rippleColor),
                    new ColorDrawable(color),
                    getRippleMask(color));
        } else {
            return getStateListDrawable(color, rippleColor);
        }
    }

    /**
     * Get a version specific, adaptive ripple drawable.
     *
     * @param color        The normal color you want for the drawable, if applicable.
     * @param rippleColor  The ripple color you want for the drawable.
     * @param drawable     The drawable to apply the ripple effect to.
     *
     * @return             The adapted background drawable.
     */
    public static Drawable getAdaptiveRippleDrawable(int color, int rippleColor, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return new RippleDrawable(
                    ColorStateList.valueOf(rippleColor),
                    drawable,
                    getRippleMask(color));
        } else {
            // Before Lollipop the supplied drawable is not used; only plain colours are returned.
            return getStateListDrawable(color, rippleColor);
        }
    }

    private static Drawable getRippleMask(int color) {
        // Eight values give an x and y radius for each of the four corners, here 1 pixel each. The
        // mask's shape bounds the ripple.
        float[] outerRadii = new float[8];
        // Corner radius of the ripple mask.
        Arrays.fill(outerRadii, 1);

        RoundRectShape r = new RoundRectShape(outerRadii, null, null);
        ShapeDrawable shapeDrawable = new ShapeDrawable(r);
        shapeDrawable.getPaint().setColor(color);

        return shapeDrawable;
    }

    /**
     * Get a version specific, adaptive state list drawable for pre lollipop (logic is as follows
     * pressed -> focused -> activated -> etc.).
     *
     * @param normal    The normal color you want the first state to have.
     * @param pressed  The pressed color you want the view to have.
     *
     * @return          The adapted background drawable.
     */
    public static StateListDrawable getStateListDrawable(int normal, int pressed) {
        StateListDrawable background = new StateListDrawable();

        background.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(pressed));
        background.addState(new int[] { android.R.attr.state_focused }, new ColorDrawable(pressed));
        background.addState(new int[] { android.R.attr.state_activated }, new ColorDrawable(pressed));
        // The first matching state wins and the empty set matches everything, so this default must
        // stay last.
        background.addState(new int[] {}, new ColorDrawable(normal));

        return background;
    }

    /**
     * Style an alert dialog.
     *
     * @param dialog    The dialog to be styled.
     * @param textColor The text color.
     * @param typeface  The Typeface of the text.
     */
    public static void styleAlertDialog(AlertDialog dialog, int textColor, Typeface typeface) {
        // The dialog's views exist only after it has been shown, so call this after show(). The
        // title uses the AppCompat id.
        TextView message = (TextView) dialog.getWindow().findViewById(android.R.id.message);
        TextView title = (TextView) dialog.getWindow().findViewById(R.id.alertTitle);
        Button positive = (Button) dialog.getWindow().findViewById(android.R.id.button1);
        Button negative = (Button) dialog.getWindow().findViewById(android.R.id.button2);

        // Apply the appropriate styles based on the properties set.
        if (typeface != null) {
            message.setTypeface(typeface);
            title.setTypeface(typeface);
            positive.setTypeface(typeface, Typeface.BOLD);
            negative.setTypeface(typeface, Typeface.BOLD);
        }

        // Text colour is always applied, even when no typeface is given.
        message.setTextColor(textColor);
        title.setTextColor(textColor);
        positive.setTextColor(textColor);
        negative.setTextColor(textColor);
    }

    /**
     * Style an alert dialog.
     *
     * @param dialog    The dialog to be styled.
     * @param textColor The text color.
     * @param typeface  The Typeface of the text.
     * @param bgColor   The background color.
     */
    public static void styleAlertDialog(AlertDialog dialog, int textColor, Typeface typeface, int bgColor) {
        TextView message = (TextView) dialog.getWindow().findViewById(android.R.id.message);
        TextView title = (TextView) dialog.getWindow().findViewById(R.id.alertTitle);
        Button positive = (Button) dialog.getWindow().findViewById(android.R.id.button1);
        Button negative = (Button) dialog.getWindow().findViewById(android.R.id.button2);

        // Apply the appropriate styles based on the properties set.
        if (typeface != null) {
            message.setTypeface(typeface);
            title.setTypeface(typeface);
            positive.setTypeface(typeface, Typeface.BOLD);
            negative.setTypeface(typeface, Typeface.BOLD);
        }

        message.setTextColor(textColor);
        title.setTextColor(textColor);
        positive.setTextColor(textColor);
        negative.setTextColor(textColor);

        // Replacing the window background also replaces the dialog's default rounded frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
    }

    /**
     * Style an alert dialog.
     *
     * @param context   The context used to load font assets.
     * @param dialog    The dialog to be styled.
     * @param item      The item to style the dialog based on.
     */
    public static void styleAlertDialog(Context context, AlertDialog dialog, Item item) {
        TextView message = (TextView) dialog.getWindow().findViewById(android.R.id.message);
        TextView title = (TextView) dialog.getWindow().findViewById(R.id.alertTitle);
        Button positive = (Button) dialog.getWindow().findViewById(android.R.id.button1);
        Button negative = (Button) dialog.getWindow().findViewById(android.R.id.button2);

        // Apply the appropriate styles based on the properties set.
        if (item.getBodyFontId() != null) {
            Font font = Font.fromId(item.getBodyFontId());

            // An unknown font id leaves the default typeface in place.
            if (font != null) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), font.getFontPath());

                message.setTypeface(typeface);
                title.setTypeface(typeface);
                positive.setTypeface(typeface, Typeface.BOLD);
                negative.setTypeface(typeface, Typeface.BOLD);
            }
        }

        if (item.getBodyColor() != null) {
            // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else.
            int textColor = Color.parseColor(item.getBodyColor());

            message.setTextColor(textColor);
            title.setTextColor(textColor);
            positive.setTextColor(textColor);
            negative.setTextColor(textColor);
        }

        if (item.getBodyBackgroundColor() != null) {
            int bgColor = Color.parseColor(item.getBodyBackgroundColor());

            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(bgColor));
        }
    }
}
