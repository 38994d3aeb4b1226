/*
 * Holds a menu screen's display settings and its list of entries, as a bean that extends Item.
 * Nearly every member is a getter and setter pair over one field, with no checks or conversion, so
 * colors, images and sizes are stored exactly as given. The one piece of logic, allTargetItemsSet,
 * walks the MenuItem list. It uses MenuItemAction.fromId to decide which entries must already
 * carry a target object, and reports whether all of them do.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;

public class Menu extends Item {

    /**
     * Primitive, so an unset id reads as 0 rather than null. MenuItem has a field of the same
     * name, but nothing here keeps the two equal.
     */
    private int MenuId;

    public int getMenuId() {
        return MenuId;
    }

    public void setMenuId(int menuId) {
        MenuId = menuId;
    }

    /**
     * Colors are kept as raw strings; this class never parses or checks their format.
     */
    private String TitleColor;

    public String getTitleColor() {
        return TitleColor;
    }

    public void setTitleColor(String titleColor) {
        TitleColor = titleColor;
    }

    private String SelectedTitleColor;

    public String getSelectedTitleColor() {
        return SelectedTitleColor;
    }

    public void setSelectedTitleColor(String selectedTitleColor) {
        SelectedTitleColor = selectedTitleColor;
    }

    /**
     * Font ids and sizes are boxed Integer, so they can be null when not set, unlike the int id
     * above, which defaults to 0.
     */
    private Integer TitleFontId;

    public Integer getTitleFontId() {
        return TitleFontId;
    }

    public void setTitleFontId(Integer titleFontId) {
        TitleFontId = titleFontId;
    }

    private Integer TitleFontSize;

    public Integer getTitleFontSize() {
        return TitleFontSize;
    }

    public void setTitleFontSize(Integer titleFontSize) {
        TitleFontSize = titleFontSize;
    }

    private String DetailColor;

    public String getDetailColor() {
        return DetailColor;
    }

    public void setDetailColor(String detailColor) {
        DetailColor = detailColor;
    }

    private Integer DetailFontId;

    public Integer getDetailFontId() {
        return DetailFontId;
    }

    public void setDetailFontId(Integer detailFontId) {
        DetailFontId = detailFontId;
    }

    private Integer DetailFontSize;

    public Integer getDetailFontSize() {
        return DetailFontSize;
    }

    public void setDetailFontSize(Integer detailFontSize) {
        DetailFontSize = detailFontSize;
    }

    private String IconColor;

    public String getIconColor() {
        return IconColor;
    }

    public void setIconColor(String iconColor) {
        IconColor = iconColor;
    }

    private String SelectedIconColor;

    public String getSelectedIconColor() {
        return SelectedIconColor;
    }

    public void setSelectedIconColor(String selectedIconColor) {
        SelectedIconColor = selectedIconColor;
    }

    private String BackgroundColor;

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    private String SelectedBackgroundColor;

    public String getSelectedBackgroundColor() {
        return SelectedBackgroundColor;
    }

    public void setSelectedBackgroundColor(String selectedBackgroundColor) {
        SelectedBackgroundColor = selectedBackgroundColor;
    }

    private String BackgroundImage;

    public String getBackgroundImage() {
        return BackgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        BackgroundImage = backgroundImage;
    }

    private String SelectedBackgroundImage;

    public String getSelectedBackgroundImage() {
        return SelectedBackgroundImage;
    }

    public void setSelectedBackgroundImage(String selectedBackgroundImage) {
        SelectedBackgroundImage = selectedBackgroundImage;
    }

    /**
     * Boxed Integer like the font fields, so null is a possible value; this class maps no number
     * to a named separator kind.
     */
    private Integer SeparatorType;

    public Integer getSeparatorType() {
        return SeparatorType;
    }

    public void setSeparatorType(Integer separatorType) {
        SeparatorType = separatorType;
    }

    private String SeparatorColor;

    public String getSeparatorColor() {
        return SeparatorColor;
    }

    public void setSeparatorColor(String separatorColor) {
        SeparatorColor = separatorColor;
    }

    private String MenuImage;

    public String getMenuImage() {
        return MenuImage;
    }

    public void setMenuImage(String menuImage) {
        MenuImage = menuImage;
    }

    /**
     * Boxed Float with no range check, so null or a value of any size is stored unchanged.
     */
    private Float BackgroundAlpha;

    public Float getBackgroundAlpha() {
        return BackgroundAlpha;
    }

    public void setBackgroundAlpha(Float backgroundAlpha) {
        BackgroundAlpha = backgroundAlpha;
    }

    private Float SelectedBackgroundAlpha;

    public Float getSelectedBackgroundAlpha() {
        return SelectedBackgroundAlpha;
    }

    public void setSelectedBackgroundAlpha(Float selectedBackgroundAlpha) {
        SelectedBackgroundAlpha = selectedBackgroundAlpha;
    }

    private String Body;

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    /**
     * The getter uses the is-prefix and the setter drops the Is from the field name, so bean tools
     * see one property named bodyAttributable.
     */
    private boolean IsBodyAttributable;

    public boolean isBodyAttributable() {
        return IsBodyAttributable;
    }

    public void setBodyAttributable(boolean bodyAttributable) {
        IsBodyAttributable = bodyAttributable;
    }

    /**
     * The setter keeps the list reference it is given, not a copy, so changes made through
     * getItems alter the menu's own list; allTargetItemsSet treats a null list as not ready.
     */
    private List<MenuItem> Items;

    public List<MenuItem> getItems() {
        return Items;
    }

    public void setItems(List<MenuItem> items) {
        Items = items;
    }

    /**
     * Returns true only if no entry has the NavigateToItem action without a TargetItem. Example:
     * entries with action ids 1 (target set) and 2 (target null) give true, while an entry with id
     * 1 and a null target gives false. An empty list gives true and a null list gives false.
     */
    public boolean allTargetItemsSet() {
        if (Items == null) {
            return false;
        }

        boolean allOK = true;

        for (MenuItem mi : Items) {
            // fromId returns null for any id other than 1 or 2, and null never equals
            // NavigateToItem, so such entries pass unchecked, as LogOut entries do. A null element
            // in the list throws NullPointerException here.
            MenuItemAction action = MenuItemAction.fromId(mi.getActionId());

            if (action == MenuItemAction.NavigateToItem && mi.getTargetItem() == null) {
                allOK = false;
                // One missing target settles the answer, so the loop stops at the first one found.
                break;
            }
        }

        return allOK;
    }
}
