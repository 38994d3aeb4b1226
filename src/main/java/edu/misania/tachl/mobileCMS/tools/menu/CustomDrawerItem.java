package edu.misania.tachl.mobileCMS.tools.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.fastadapter.utils.ViewHolderFactory;
import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerUIUtils;
import com.mikepenz.materialize.util.UIUtils;

import edu.misania.tachl.mobileCMS.R;

import java.util.List;

/**
 * A variant of the primary drawer item from the materialdrawer library that allows custom typefaces and
 * text sizes for the title and detail text.
 */

public class CustomDrawerItem extends AbstractDrawerItem<CustomDrawerItem, CustomDrawerItem.ViewHolder> {

    /**
     * Off by default. While off, the detail view is hidden and its text color is not set.
     */
    protected boolean detailShown = false;

    protected ImageHolder icon;
    protected StringHolder titleText;
    protected StringHolder detailText;
    protected ColorHolder color_2;

    protected ColorHolder iconColor;
    protected ColorHolder selectedColor;
    protected ColorHolder selectedIconColor;
    protected ColorHolder textColor;
    protected ColorHolder selectedTextColor;
    protected ColorHolder disabledTextColor;

    /**
     * Caches one state list for the last pair of colors it was built from. Text and icon state
     * lists share this single slot.
     */
    protected Pair<Integer, ColorStateList> colorStateList;
    private int colorStateListColor;
    private int colorStateListSelectedColor;

    protected Typeface titleTypeface = null;
    protected Typeface detailTypeface = null;

    /**
     * Null means the layout's own size is kept. Values reach TextView.setTextSize(float) and are
     * therefore in scaled pixels.
     */
    protected Integer titleTextSize;
    protected Integer detailTextSize;

    public CustomDrawerItem withIcon(Drawable icon) {
        this.icon = new ImageHolder(icon);
        return this;
    }

    public CustomDrawerItem withIcon(@DrawableRes int iconRes) {
        this.icon = new ImageHolder(iconRes);
        return this;
    }

    public CustomDrawerItem withIcon(Bitmap icon) {
        this.icon = new ImageHolder(icon);
        return this;
    }

    public CustomDrawerItem withIcon(IIcon icon) {
        this.icon = new ImageHolder(icon);
        return this;
    }

    public CustomDrawerItem withIcon(String icon) {
        this.icon = new ImageHolder(icon);
        return this;
    }

    /**
     * Same as withIcon(String), but does not return the item for chaining.
     */
    public void setIcon(String icon) {
        this.icon = new ImageHolder(icon);
    }

    public CustomDrawerItem withIcon(Uri icon) {
        this.icon = new ImageHolder(icon);
        return this;
    }

    public CustomDrawerItem withTitleText(String titleText) {
        this.titleText = new StringHolder(titleText);
        return this;
    }

    public CustomDrawerItem withDetailText(String detailText) {
        this.detailText = new StringHolder(detailText);
        return this;
    }

    public CustomDrawerItem withDetailTextShown(boolean detailShown) {
        this.detailShown = detailShown;
        return this;
    }

    /**
     * defines the color for this item
     *
     * @param color
     * @return
     */
    public CustomDrawerItem withColor(@ColorInt int color) {
        this.color_2 = ColorHolder.fromColor(color);
        return this;
    }

    /**
     * defines the color for this item
     *
     * @param colorRes
     * @return
     */
    public CustomDrawerItem withColorRes(@ColorRes int colorRes) {
        this.color_2 = ColorHolder.fromColorRes(colorRes);
        return this;
    }

    /**
     * defines the iconColor for this item
     *
     * @param color
     * @return
     */
    public CustomDrawerItem withIconColor(@ColorInt int color) {
        this.iconColor = ColorHolder.fromColor(color);
        return this;
    }

    /**
     * defines the iconColor for this item
     *
     * @param colorRes
     * @return
     */
    public CustomDrawerItem withIconColorRes(@ColorRes int colorRes) {
        this.iconColor = ColorHolder.fromColorRes(colorRes);
        return this;
    }

    /**
     * defines the selectedIconColor for this item
     *
     * @param color
     * @return
     */
    public CustomDrawerItem withSelectedIconColor(@ColorInt int color) {
        this.selectedIconColor = ColorHolder.fromColor(color);
        return this;
    }

    /**
     * defines the selectedIconColor for this item
     *
     * @param colorRes
     * @return
     */
    public CustomDrawerItem withSelectedIconColorRes(@ColorRes int colorRes) {
        this.selectedIconColor = ColorHolder.fromColorRes(colorRes);
        return this;
    }

    /**
     * defines the selectedColor for this item
     *
     * @param color
     * @return
     */
    public CustomDrawerItem withSelectedColor(@ColorInt int color) {
        this.selectedColor = ColorHolder.fromColor(color);
        return this;
    }

    /**
     * defines the selectedColor for this item
     *
     * @param colorRes
     * @return
     */
    public CustomDrawerItem withSelectedColorRes(@ColorRes int colorRes) {
        this.selectedColor = ColorHolder.fromColorRes(colorRes);
        return this;
    }

    /**
     * defines the textColor for this item
     *
     * @param textColor
     * @return
     */
    public CustomDrawerItem withTextColor(@ColorInt int textColor) {
        this.textColor = ColorHolder.fromColor(textColor);
        return this;
    }

    /**
     * defines the textColor for this item
     *
     * @param textColorRes
     * @return
     */
    public CustomDrawerItem withTextColorRes(@ColorRes int textColorRes) {
        this.textColor = ColorHolder.fromColorRes(textColorRes);
        return this;
    }

    /**
     * defines the selectedTextColor for this item
     *
     * @param textColor
     * @return
     */
    public CustomDrawerItem withSelectedTextColor(@ColorInt int textColor) {
        this.selectedTextColor = ColorHolder.fromColor(textColor);
        return this;
    }

    /**
     * defines the selectedTextColor for this item
     *
     * @param textColorRes
     * @return
     */
    public CustomDrawerItem withSelectedTextColorRes(@ColorRes int textColorRes) {
        this.selectedTextColor = ColorHolder.fromColorRes(textColorRes);
        return this;
    }

    /**
     * defines the disabledTextColor for this item
     *
     * @param textColor
     * @return
     */
    public CustomDrawerItem withDisabledTextColor(@ColorInt int textColor) {
        this.disabledTextColor = ColorHolder.fromColor(textColor);
        return this;
    }

    /**
     * defines the disabledTextColor for this item
     *
     * @param textColorRes
     * @return
     */
    public CustomDrawerItem withDisabledTextColorRes(@ColorRes int textColorRes) {
        this.disabledTextColor = ColorHolder.fromColorRes(textColorRes);
        return this;
    }

    /**
     * optional param to set the titleTypeface
     *
     * @param titleTypeface
     * @return
     */
    public CustomDrawerItem withTitleTypeface(Typeface titleTypeface) {
        this.titleTypeface = titleTypeface;
        return this;
    }

    /**
     * optional param to set the detailTypeface
     *
     * @param detailTypeface
     * @return
     */
    public CustomDrawerItem withDetailTypeface(Typeface detailTypeface) {
        this.detailTypeface = detailTypeface;
        return this;
    }

    /**
     * optional param to set the titleTypeface text size
     *
     * @param textSize
     * @return
     */
    public CustomDrawerItem withTitleTextSize(int textSize) {
        this.titleTextSize = textSize;
        return this;
    }

    /**
     * optional param to set the detailTypeface text size
     *
     * @param textSize
     * @return
     */
    public CustomDrawerItem withDetailTextSize(int textSize) {
        this.detailTextSize = textSize;
        return this;
    }

    public boolean isDetailShown() {
        return detailShown;
    }

    public ColorHolder getSelectedColor() {
        return selectedColor;
    }

    public ColorHolder getIconColor() {
        return iconColor;
    }

    public ColorHolder getSelectedIconColor() {
        return selectedIconColor;
    }

    public ColorHolder getTextColor() {
        return textColor;
    }

    public ColorHolder getSelectedTextColor() {
        return selectedTextColor;
    }

    public ColorHolder getDisabledTextColor() {
        return disabledTextColor;
    }

    public Typeface getTitleTypeface() {
        return titleTypeface;
    }

    public Typeface getDetailTypeface() {
        return detailTypeface;
    }

    public ImageHolder getIcon() {
        return icon;
    }

    public StringHolder getTitleText() {
        return titleText;
    }

    public StringHolder getDetailText() {
        return detailText;
    }

    public Integer getTitleTextSize() {
        return titleTextSize;
    }

    public Integer getDetailTextSize() {
        return detailTextSize;
    }

    @Override
    public int getType() {
        // Returned as the adapter view type, so all items of this class share one view type.
        return R.id.custom_drawer_item;
    }

    @Override
    @LayoutRes
    public int getLayoutRes() {
        return R.layout.custom_drawer_item;
    }

    @Override
    public void bindView(ViewHolder viewHolder, List payloads) {
        //call super so the selection is already handled for is
        super.bindView(viewHolder, payloads);

        // The view id is the item's hashCode, so it is not stable across instances.
        Context ctx = viewHolder.itemView.getContext();
        //set the identifier from the drawerItem here. It can be used to run tests
        viewHolder.itemView.setId(hashCode());

        //set the item enabled if it is
        viewHolder.itemView.setEnabled(isEnabled());

        //set the item selected if it is
        viewHolder.itemView.setSelected(isSelected());

        // color is the selection background. selectedColor holds getColor's result, which is the
        // normal or disabled text color, not a selected color.
        int color = ColorHolder.color(getSelectedColor(), ctx, R.attr.material_drawer_selected, R.color.material_drawer_selected);
        int selectedColor = getColor(ctx);
        int colorSelectedText = getSelectedTextColor(ctx);

        //set the background for the item
        UIUtils.setBackground(viewHolder.view, UIUtils.getSelectableBackground(ctx, color, isSelectedBackgroundAnimated()));

        //set the text in the name TextView
        if (detailShown) {
            viewHolder.detailText.setVisibility(View.VISIBLE);

            StringHolder.applyTo(getDetailText(), viewHolder.detailText);
        } else {
            viewHolder.detailText.setVisibility(View.GONE);
        }

        // -- Hack to expose label when we dont' want to display hint
        if ((!detailShown) && (getTitleText() == null) && (getDetailText() != null)) {
            StringHolder.applyTo(getDetailText(), viewHolder.itemText);
        } else {
            StringHolder.applyTo(getTitleText(), viewHolder.itemText);
        }

        // Custom font set attempt
        if(getTitleTypeface() != null)
            viewHolder.itemText.setTypeface(getTitleTypeface());
        else
            viewHolder.itemText.setTypeface(viewHolder.defaultItemTypeface);

        if(getDetailTypeface() != null)
            viewHolder.detailText.setTypeface(getDetailTypeface());
        else
            viewHolder.detailText.setTypeface(viewHolder.defaultDetailTypeface);

        // Custom font size attempt
        if(getTitleTextSize() != null)
            viewHolder.itemText.setTextSize(getTitleTextSize());
        else
            viewHolder.itemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultItemTextSize);

        if(getDetailTextSize() != null)
            viewHolder.detailText.setTextSize(getDetailTextSize());
        else
            viewHolder.detailText.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultDetailTextSize);

        if (detailShown) {
            viewHolder.detailText.setTextColor(getTextColorStateList(selectedColor, colorSelectedText));
        }
        viewHolder.itemText.setTextColor(getTextColorStateList(selectedColor, colorSelectedText));

        //cancel previous started image loaders
        DrawerImageLoader.getInstance().cancelImage(viewHolder.menuIcon);
        // applyTo returns false when there is no icon to show, and the icon wrapper is then
        // hidden. Otherwise it is made visible again.
        if (!ImageHolder.applyTo(getIcon(), viewHolder.menuIcon)) {
            viewHolder.menuIconWrapper.setVisibility(View.GONE);
        } else {
            viewHolder.menuIconWrapper.setVisibility(View.VISIBLE);
        }

        //get the drawables for our icon and set it
        Drawable iconDrawable = viewHolder.menuIcon.getDrawable();
        // Unset icon colors fall back to the drawer theme's icon colors. The tint goes onto the
        // drawable applied above.
        if (iconDrawable != null) {

            Drawable wrapped = DrawableCompat.wrap(iconDrawable);
            // The icon list is built with the same helper and cache slot as the text list.
            DrawableCompat.setTintList(wrapped, getIconColorStateList(
                    ColorHolder.color(getIconColor(), ctx, R.attr.material_drawer_primary_icon, R.color.material_drawer_primary_icon),
                    ColorHolder.color(getSelectedIconColor(), ctx, R.attr.material_drawer_selected_text, R.color.material_drawer_selected_text)));

            viewHolder.menuIcon.setImageDrawable(wrapped);
        }

        // set the paddingsCompat
        DrawerUIUtils.setDrawerVerticalPadding(viewHolder.view);

        //call this after all the paddingsCompat are done, else this padding will be overwritten
        onPostBindView(this, viewHolder.itemView);
    }

    /**
     * Builds the ViewHolder for the custom_drawer_item layout that the adapter inflates.
     */
    public static class ItemFactory implements ViewHolderFactory<ViewHolder> {
        @Override
        public ViewHolder create(View v) {
            return new ViewHolder(v);
        }
    }

    @Override
    public ViewHolderFactory<ViewHolder> getFactory() {
        return new CustomDrawerItem.ItemFactory();
    }

    /**
     * An enabled item uses textColor, falling back to the theme primary text color. A disabled
     * item uses disabledTextColor, falling back to the hint text color.
     */
    protected int getColor(Context ctx) {
        int color;
        //if the item is not enabled, use the disabledTextColor
        if (isEnabled()) {
            color = ColorHolder.color(getTextColor(), ctx, R.attr.material_drawer_primary_text, R.color.material_drawer_primary_text);
        } else {
            color = ColorHolder.color(getDisabledTextColor(), ctx, R.attr.material_drawer_hint_text, R.color.material_drawer_hint_text);
        }
        return color;
    }

    protected int getSelectedTextColor(Context ctx) {
        return ColorHolder.color(getSelectedTextColor(), ctx, R.attr.material_drawer_selected_text, R.color.material_drawer_selected_text);
    }

    protected ColorStateList getTextColorStateList(@ColorInt int color, @ColorInt int selectedTextColor) {
        // The list is rebuilt only when either color changes. The pair still holds the int sum of
        // both colors, but the two colors themselves are what is compared.
        if (colorStateList == null || color != colorStateListColor || selectedTextColor != colorStateListSelectedColor) {
            colorStateListColor = color;
            colorStateListSelectedColor = selectedTextColor;
            colorStateList = new Pair<>(color + selectedTextColor, DrawerUIUtils.getTextColorStateList(color, selectedTextColor));
        }
        return colorStateList.second;
    }

    /**
     * Shares colorStateList with getTextColorStateList. Calls with differing colors overwrite each
     * other's cached entry and force a rebuild.
     */
    protected ColorStateList getIconColorStateList(@ColorInt int color, @ColorInt int selectedTextColor) {
        return getTextColorStateList(color, selectedTextColor);
    }

    /**
     * our ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private ImageView menuIcon;
        private LinearLayout menuIconWrapper;
        private TextView itemText;
        private TextView detailText;
        private Typeface defaultItemTypeface;
        private Typeface defaultDetailTypeface;
        private float defaultItemTextSize;
        private float defaultDetailTextSize;

        /**
         * The view ids come from the custom_drawer_item layout. The constructor is private, so
         * instances are created through ItemFactory.
         */
        private ViewHolder(View view) {
            super(view);
            this.view = view;
            menuIcon = (ImageView) view.findViewById(R.id.menuIcon);
            menuIconWrapper = (LinearLayout) view.findViewById(R.id.menuIconWrapper);
            itemText = (TextView) view.findViewById(R.id.menuItemText);
            detailText = (TextView) view.findViewById(R.id.menuDetailText);
            defaultItemTypeface = itemText.getTypeface();
            defaultDetailTypeface = detailText.getTypeface();
            defaultItemTextSize = itemText.getTextSize();
            defaultDetailTextSize = detailText.getTextSize();
        }
    }
}
