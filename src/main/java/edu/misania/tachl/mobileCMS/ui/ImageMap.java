/*
 * Turns an image into tappable hot spots and highlights one chosen area. Areas are loaded from
 * survey options or menu items: each coordinate string is parsed into floats, and a shape with too
 * few values is dropped. One selected area id is kept. onDraw maps that area's path through the
 * bitmap-to-view matrix to fill or outline it and to place its text bubble. On ACTION_UP,
 * handleTap builds the same matrix, checks the bubble first, then inverts the matrix to hit-test
 * in bitmap pixels and notifies the handlers. Both paths build the matrix the same way, so drawn
 * shapes line up with hits. Loading clears the selection, so selectArea must be called after a
 * load.
 */
package edu.misania.tachl.mobileCMS.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.models.ShapeType;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Image with tappable hot-spot areas (rect, circle or poly, like an HTML image map). Area
 * coordinates are in the bitmap's pixels and follow the image through the view's image matrix.
 * A selected area can be outlined and filled, and can show a bubble with the area's text.
 */
public class ImageMap extends AppCompatImageView {

    /**
     * For any one tap, a handler gets at most one of these calls: none at all when the matrix
     * cannot be inverted. onHotSpotClicked does not select the area, so a handler must call
     * selectArea for the area to be highlighted.
     */
    public interface OnImageMapClickedHandler {
        /**
         * A tap landed inside the area with this id.
         */
        void onHotSpotClicked(int areaId, ImageMap imageMap);

        /**
         * The bubble of the area with this id was tapped.
         */
        void onBubbleClicked(Integer bubbleId);

        /**
         * A tap landed outside every area.
         */
        void onHotSpotMissed();
    }

    /**
     * One hot spot. coords are in bitmap pixels: rect is left,top,right,bottom; circle is
     * centerX,centerY,radius; poly is x1,y1,x2,y2,...
     */
    private static class Area {
        /**
         * Ids need not be unique: findArea and the hit test both take the first match in load
         * order.
         */
        final int id;
        final ShapeType shape;
        /**
         * addArea guarantees at least 4, 3 or 6 values. Extra values are ignored: a rect reads the
         * first four, a circle the first three, and a poly uses whole x,y pairs, dropping an odd
         * trailing value.
         */
        final float[] coords;
        /**
         * May be null or empty, in which case getBubbleRect shows no bubble.
         */
        final String text;

        Area(int id, ShapeType shape, float[] coords, String text) {
            this.id = id;
            this.shape = shape;
            this.coords = coords;
            this.text = text;
        }

        /**
         * Edges count as inside for rect and circle. Example: for rect 10,10,50,30 the point
         * (50,20) is a hit.
         */
        boolean contains(float x, float y) {
            switch (shape) {
                case Rect:
                    // Min and max let the two corners come in either order, so 50,30,10,10 covers
                    // the same rect.
                    return x >= Math.min(coords[0], coords[2]) && x <= Math.max(coords[0], coords[2])
                            && y >= Math.min(coords[1], coords[3]) && y <= Math.max(coords[1], coords[3]);
                case Circle:
                    float dx = x - coords[0];
                    float dy = y - coords[1];
                    // Squared distances avoid a square root. Example: for circle 100,100,20 and
                    // point (112,116), dx=12 and dy=16, and 144+256=400 <= 400, so the point is a
                    // hit on the edge.
                    return dx * dx + dy * dy <= coords[2] * coords[2];
                case Poly:
                    // Even-odd ray casting.
                    boolean inside = false;
                    // Integer division drops an odd trailing coordinate.
                    int points = coords.length / 2;
                    // j trails i and starts at the last vertex, so the closing edge from the last
                    // point back to the first is also tested.
                    for (int i = 0, j = points - 1; i < points; j = i++) {
                        float xi = coords[i * 2], yi = coords[i * 2 + 1];
                        float xj = coords[j * 2], yj = coords[j * 2 + 1];
                        // The first test keeps only edges whose ends lie on opposite sides of the
                        // horizontal line at y. This also skips horizontal edges, so yj - yi is
                        // never zero in the division. The second test checks that the crossing
                        // lies right of the point. A point exactly on an edge may fall either way.
                        if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                            inside = !inside;
                        }
                    }
                    return inside;
                // addArea stores only Rect, Circle and Poly areas, so stored areas never reach
                // this case.
                default:
                    return false;
            }
        }

        /**
         * The path is built in bitmap pixels; onDraw transforms it into view pixels.
         */
        Path toPath() {
            Path path = new Path();
            switch (shape) {
                case Rect:
                    path.addRect(Math.min(coords[0], coords[2]), Math.min(coords[1], coords[3]),
                            Math.max(coords[0], coords[2]), Math.max(coords[1], coords[3]), Path.Direction.CW);
                    break;
                case Circle:
                    path.addCircle(coords[0], coords[1], coords[2], Path.Direction.CW);
                    break;
                case Poly:
                    path.moveTo(coords[0], coords[1]);
                    for (int i = 2; i + 1 < coords.length; i += 2) {
                        path.lineTo(coords[i], coords[i + 1]);
                    }
                    path.close();
                    break;
                default:
                    break;
            }
            return path;
        }

        /**
         * Bounds in bitmap pixels.
         */
        RectF bounds() {
            if (shape == ShapeType.Circle) {
                // A circle's bounds are its enclosing square.
                return new RectF(coords[0] - coords[2], coords[1] - coords[2], coords[0] + coords[2], coords[1] + coords[2]);
            }
            // Seeding from the first point lets min and max work for any corner order. Example:
            // rect 50,30,10,10 gives (10,10,50,30).
            RectF rect = new RectF(coords[0], coords[1], coords[0], coords[1]);
            for (int i = 0; i + 1 < coords.length; i += 2) {
                rect.left = Math.min(rect.left, coords[i]);
                rect.right = Math.max(rect.right, coords[i]);
                rect.top = Math.min(rect.top, coords[i + 1]);
                rect.bottom = Math.max(rect.bottom, coords[i + 1]);
            }
            return rect;
        }
    }

    /**
     * Areas are kept in load order, which decides which one wins when areas overlap.
     */
    private final List<Area> areas = new ArrayList<>();
    /**
     * Null handlers are ignored. Each dispatch iterates a copy, so a handler may add handlers
     * during a callback.
     */
    private final List<OnImageMapClickedHandler> handlers = new ArrayList<>();
    /**
     * Null means nothing is selected. It is set by selectArea, and cleared by both loads and by a
     * tap that misses every area.
     */
    private Integer selectedAreaId;

    /**
     * All three flags start false, so a selected area draws nothing until one is turned on.
     */
    private boolean showBubbles;
    private boolean fillSelectedAreas;
    private boolean showSelectedAreaOutlines;

    private int selectedAreaFillColor = Color.WHITE;
    /**
     * 75 of 255 is roughly 29% opacity.
     */
    private int selectedAreaFillAlpha = 75;
    private int selectedAreaOutlineColor = Color.WHITE;
    private int selectedAreaOutlineAlpha = 255;
    /**
     * Used as the stroke width after the path is mapped to the view, so it is in view pixels and
     * does not scale with the image.
     */
    private float selectedAreaOutlineWidth = 4;

    private int bubbleColor = Color.BLACK;
    private int bubbleBackgroundColor = Color.WHITE;
    private int bubbleBackgroundAlpha = 255;

    /**
     * The paints are reused on every draw; their colours are set again inside onDraw.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bubbleTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ImageMap(Context context) {
        this(context, null);
    }

    public ImageMap(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageMap(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        outlinePaint.setStyle(Paint.Style.STROKE);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);
        // The default bubble text size is 14sp, converted to pixels for this display.
        bubbleTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    /**
     * One area per option, with the option id as the area id and the option text as bubble text.
     */
    public void loadMapFromQuestionOptions(List<SurveyQuestionOption> options) {
        // The old areas and selection are dropped before the new ones are added.
        areas.clear();
        selectedAreaId = null;
        if (options != null) {
            for (SurveyQuestionOption option : options) {
                addArea(option.getOptionId(), ShapeType.fromInt(option.getShapeType()),
                        option.getCoordinates(), option.getOptionText());
            }
        }
        invalidate();
    }

    /**
     * One area per menu item, with the item's position in the list as the area id.
     */
    public void loadMapFromMenuItems(List<MenuItem> menuItems) {
        areas.clear();
        selectedAreaId = null;
        if (menuItems != null) {
            // The id is the list index, so an item dropped by addArea still uses up its index and
            // the other ids keep matching their list positions.
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem item = menuItems.get(i);
                // A null shape becomes None, which addArea drops.
                ShapeType shape = item.getShapeType() != null ? ShapeType.fromInt(item.getShapeType()) : ShapeType.None;
                addArea(i, shape, item.getCoordinates(), item.getItemText());
            }
        }
        invalidate();
    }

    /**
     * Areas with no shape or too few coordinates are left out, so they can never be hit.
     */
    private void addArea(int id, ShapeType shape, String coordinates, String text) {
        // Thresholds: a rect needs 4 values, a circle 3, and a poly 6 (three points).
        float[] coords = parseCoordinates(coordinates);
        boolean valid;
        switch (shape) {
            case Rect:
                valid = coords.length >= 4;
                break;
            case Circle:
                valid = coords.length >= 3;
                break;
            case Poly:
                valid = coords.length >= 6;
                break;
            default:
                valid = false;
                break;
        }
        if (valid) {
            areas.add(new Area(id, shape, coords, text));
        }
    }

    /**
     * The string is split on runs of commas or whitespace. Example: "10, 20,30 40" gives
     * [10,20,30,40]. Null gives an empty array, which fails every shape check.
     */
    private static float[] parseCoordinates(String coordinates) {
        if (coordinates == null) {
            return new float[0];
        }
        List<Float> values = new ArrayList<>();
        for (String part : coordinates.trim().split("[,\\s]+")) {
            try {
                // A bad entry is skipped, not zeroed, so later values shift left. Example:
                // "10,x,20,30" gives [10,20,30].
                values.add(Float.parseFloat(part));
            } catch (NumberFormatException e) {
                // Skips empty or malformed entries.
            }
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    public void addOnImageMapClickedHandler(OnImageMapClickedHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    /**
     * Marks the area with this id as selected; an unknown id clears the selection.
     */
    public void selectArea(int areaId) {
        // A known id is stored as given. Either way the view redraws.
        selectedAreaId = findArea(areaId) != null ? areaId : null;
        invalidate();
    }

    /**
     * The Integer is unboxed for comparison only after the null check.
     */
    private Area findArea(Integer areaId) {
        if (areaId == null) {
            return null;
        }
        for (Area area : areas) {
            if (area.id == areaId) {
                return area;
            }
        }
        return null;
    }

    public void setShowBubbles(boolean showBubbles) {
        this.showBubbles = showBubbles;
        invalidate();
    }

    public void setFillSelectedAreas(boolean fillSelectedAreas) {
        this.fillSelectedAreas = fillSelectedAreas;
        invalidate();
    }

    public void setShowSelectedAreaOutlines(boolean showSelectedAreaOutlines) {
        this.showSelectedAreaOutlines = showSelectedAreaOutlines;
        invalidate();
    }

    public void setSelectedAreaFillColor(int color) {
        selectedAreaFillColor = color;
        invalidate();
    }

    /**
     * Alpha from 0 to 255.
     */
    public void setSelectedAreaFillAlpha(int alpha) {
        // Not clamped here; withAlpha clamps it at draw time.
        selectedAreaFillAlpha = alpha;
        invalidate();
    }

    public void setSelectedAreaOutlineColor(int color) {
        selectedAreaOutlineColor = color;
        invalidate();
    }

    /**
     * Width in pixels.
     */
    public void setSelectedAreaOutlineWidth(float width) {
        // Applied to the stroke after the path is mapped, so it does not scale with zoom.
        selectedAreaOutlineWidth = width;
        invalidate();
    }

    /**
     * Alpha from 0 to 255.
     */
    public void setSelectedAreaOutlineAlpha(int alpha) {
        selectedAreaOutlineAlpha = alpha;
        invalidate();
    }

    public void setBubbleTypeface(Typeface typeface) {
        bubbleTextPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * Size in sp.
     */
    public void setBubbleTextSize(int size) {
        // Converted with the display metrics at call time.
        bubbleTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setBubbleBackgroundColor(int color) {
        bubbleBackgroundColor = color;
        invalidate();
    }

    /**
     * Alpha from 0 to 255.
     */
    public void setBubbleBackgroundAlpha(int alpha) {
        bubbleBackgroundAlpha = alpha;
        invalidate();
    }

    /**
     * Colour of the bubble text.
     */
    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    /**
     * Matrix from bitmap pixels to view pixels: the bitmap into the drawable's bounds (the
     * intrinsic size, or the whole view for FIT_XY), the image matrix, then the padding.
     */
    private Matrix getBitmapToViewMatrix() {
        Matrix matrix = new Matrix();
        Drawable drawable = getDrawable();
        // For a non-bitmap drawable, or any zero size, the scale step is skipped and area
        // coordinates are treated as the drawable's own coordinates.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            android.graphics.Rect bounds = drawable.getBounds();
            if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0 && bounds.width() > 0 && bounds.height() > 0) {
                // Example: a 200x100 bitmap with bounds 0,0,400,200 scales by 2, so bitmap point
                // (50,25) becomes (100,50) before the image matrix and padding apply.
                matrix.setScale((float) bounds.width() / bitmap.getWidth(), (float) bounds.height() / bitmap.getHeight());
                matrix.postTranslate(bounds.left, bounds.top);
            }
        }
        // The image matrix comes after the bitmap scale, and padding comes last, because ImageView
        // draws its content shifted by the padding.
        matrix.postConcat(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        return matrix;
    }

    /**
     * The bubble of the selected area in view pixels, above the area's top centre, or null when
     * no bubble is shown.
     */
    private RectF getBubbleRect(Area area, Matrix bitmapToView) {
        // No bubble without a selected area with non-empty text and showBubbles on.
        if (!showBubbles || area == null || area.text == null || area.text.isEmpty()) {
            return null;
        }
        RectF bounds = area.bounds();
        // mapRect gives the axis-aligned box of the mapped bounds, in view pixels.
        bitmapToView.mapRect(bounds);

        // Padding is half the text size. Example: 14sp at density 2 is 28px, so the padding is 14
        // and the height is the text height plus 28.
        float padding = bubbleTextPaint.getTextSize() / 2f;
        float textWidth = bubbleTextPaint.measureText(area.text);
        float textHeight = bubbleTextPaint.descent() - bubbleTextPaint.ascent();
        float width = textWidth + padding * 2;
        float height = textHeight + padding * 2;

        // The bubble is centred over the area, then clamped into the view. Example: view width
        // 300, bubble width 100, area centre 280 gives left 230, clamped to 200. A bubble wider
        // than the view ends at left 0.
        float left = bounds.centerX() - width / 2f;
        float top = bounds.top - height;
        // Kept inside the view where possible.
        left = Math.max(0, Math.min(left, getWidth() - width));
        // With no room above the area, the bubble drops to the area's bottom, or as low as still
        // fits in the view if that is higher.
        if (top < 0) {
            top = Math.min(bounds.bottom, Math.max(0, getHeight() - height));
        }
        return new RectF(left, top, left + width, top + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first, so the highlight and bubble sit on top of it.
        super.onDraw(canvas);

        // Nothing extra is drawn without a selection.
        Area selected = findArea(selectedAreaId);
        if (selected == null) {
            return;
        }
        // Built the same way as in handleTap, so what is drawn matches what gets hit.
        Matrix bitmapToView = getBitmapToViewMatrix();

        if (fillSelectedAreas || showSelectedAreaOutlines) {
            Path path = selected.toPath();
            // The path is mapped before stroking, so the outline width stays in view pixels.
            path.transform(bitmapToView);
            if (fillSelectedAreas) {
                // Fill before outline, so the outline stays on top.
                fillPaint.setColor(withAlpha(selectedAreaFillColor, selectedAreaFillAlpha));
                canvas.drawPath(path, fillPaint);
            }
            if (showSelectedAreaOutlines) {
                outlinePaint.setColor(withAlpha(selectedAreaOutlineColor, selectedAreaOutlineAlpha));
                outlinePaint.setStrokeWidth(selectedAreaOutlineWidth);
                canvas.drawPath(path, outlinePaint);
            }
        }

        RectF bubble = getBubbleRect(selected, bitmapToView);
        if (bubble != null) {
            // The corner radius equals the bubble's padding.
            float radius = bubbleTextPaint.getTextSize() / 2f;
            bubblePaint.setColor(withAlpha(bubbleBackgroundColor, bubbleBackgroundAlpha));
            canvas.drawRoundRect(bubble, radius, radius, bubblePaint);
            bubbleTextPaint.setColor(bubbleColor);
            // ascent is negative, so this centres the text on the bubble. Example: ascent -26 and
            // descent 7 put the baseline 9.5px below centre.
            float textY = bubble.centerY() - (bubbleTextPaint.descent() + bubbleTextPaint.ascent()) / 2f;
            canvas.drawText(selected.text, bubble.centerX(), textY, bubbleTextPaint);
        }
    }

    /**
     * Keeps the colour's RGB, drops its own alpha and clamps the given alpha to 0..255. Example:
     * 300 becomes 255.
     */
    private static int withAlpha(int color, int alpha) {
        return Color.argb(Math.max(0, Math.min(255, alpha)), Color.red(color), Color.green(color), Color.blue(color));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Claiming DOWN makes the view receive the matching UP. Any UP, even one ending a
            // drag, is handled as a tap at the lift point.
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                handleTap(event.getX(), event.getY());
                // performClick also runs any click listener and the accessibility click handling.
                performClick();
                return true;
            default:
                // Other actions, such as MOVE and CANCEL, go to ImageView.
                return super.onTouchEvent(event);
        }
    }

    /**
     * The tap point is in view pixels.
     */
    private void handleTap(float x, float y) {
        Matrix bitmapToView = getBitmapToViewMatrix();

        // The bubble lies over the image, so it is checked first.
        Area selected = findArea(selectedAreaId);
        // Null when nothing is selected or no bubble is shown, so the bubble check is skipped.
        RectF bubble = getBubbleRect(selected, bitmapToView);
        if (bubble != null && bubble.contains(x, y)) {
            // Iterates a copy so handlers may change the list during a callback.
            for (OnImageMapClickedHandler handler : new ArrayList<>(handlers)) {
                handler.onBubbleClicked(selected.id);
            }
            return;
        }

        Matrix viewToBitmap = new Matrix();
        // If the matrix cannot be inverted, for example a zero scale, the tap is ignored and no
        // handler is called.
        if (!bitmapToView.invert(viewToBitmap)) {
            return;
        }
        float[] point = {x, y};
        // The tap is mapped into bitmap pixels, the space the area coords use.
        viewToBitmap.mapPoints(point);

        Area hit = null;
        // The first containing area in load order wins.
        for (Area area : areas) {
            if (area.contains(point[0], point[1])) {
                hit = area;
                break;
            }
        }

        // A hit leaves the selection unchanged; handlers decide whether to call selectArea.
        if (hit != null) {
            for (OnImageMapClickedHandler handler : new ArrayList<>(handlers)) {
                handler.onHotSpotClicked(hit.id, this);
            }
        } else {
            // A miss clears the selection, matching callers that drop their answer on a miss.
            selectedAreaId = null;
            // The redraw is requested before the handlers run, so the old highlight goes away even
            // if a handler selects nothing.
            invalidate();
            for (OnImageMapClickedHandler handler : new ArrayList<>(handlers)) {
                handler.onHotSpotMissed();
            }
        }
    }
}
