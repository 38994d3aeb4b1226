/*
 * Describes one entry of a menu: its text and images, its place in the order, what it points to
 * and how navigating to it should look. Each member is a plain getter and setter pair with no
 * checks. Menu.allTargetItemsSet reads ActionId and TargetItem from each entry. The last three
 * navigation fields repeat the fields of Navigation.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class MenuItem implements Serializable {

    private int ItemId;

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    /**
     * Same name as Menu's id field, but nothing in this class links an entry to its Menu object.
     */
    private int MenuId;

    public int getMenuId() {
        return MenuId;
    }

    public void setMenuId(int menuId) {
        MenuId = menuId;
    }

    private String ItemText;

    public String getItemText() {
        return ItemText;
    }

    public void setItemText(String itemText) {
        ItemText = itemText;
    }

    /**
     * The target is stored twice, as this int id and as the TargetItem object below. Setting one
     * does not update the other, and allTargetItemsSet looks only at the object.
     */
    private int TargetItemId;

    public int getTargetItemId() {
        return TargetItemId;
    }

    public void setTargetItemId(int targetItemId) {
        TargetItemId = targetItemId;
    }

    /**
     * Order is stored only; nothing here sorts a list by it.
     */
    private int ItemOrder;

    public int getItemOrder() {
        return ItemOrder;
    }

    public void setItemOrder(int itemOrder) {
        ItemOrder = itemOrder;
    }

    private String TargetItemName;

    public String getTargetItemName() {
        return TargetItemName;
    }

    public void setTargetItemName(String targetItemName) {
        TargetItemName = targetItemName;
    }

    private int TargetItemTypeId;

    public int getTargetItemTypeId() {
        return TargetItemTypeId;
    }

    public void setTargetItemTypeId(int targetItemTypeId) {
        TargetItemTypeId = targetItemTypeId;
    }

    private String TargetItemTypeName;

    public String getTargetItemTypeName() {
        return TargetItemTypeName;
    }

    public void setTargetItemTypeName(String targetItemTypeName) {
        TargetItemTypeName = targetItemTypeName;
    }

    private String DetailText;

    public String getDetailText() {
        return DetailText;
    }

    public void setDetailText(String detailText) {
        DetailText = detailText;
    }

    /**
     * Kept as one opaque string, which this class neither parses nor checks.
     */
    private String Coordinates;

    public String getCoordinates() {
        return Coordinates;
    }

    public void setCoordinates(String coordinates) {
        Coordinates = coordinates;
    }

    private Integer ShapeType;

    public Integer getShapeType() {
        return ShapeType;
    }

    public void setShapeType(Integer shapeType) {
        ShapeType = shapeType;
    }

    private String BackgroundColor;

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    private String ItemImage;

    public String getItemImage() {
        return ItemImage;
    }

    public void setItemImage(String itemImage) {
        ItemImage = itemImage;
    }

    /**
     * Typed as the Item base class, so it can hold a Menu, Pager, Quiz or another subclass. It
     * stays null until set, and allTargetItemsSet reports that case for navigation entries.
     */
    private Item TargetItem;

    public Item getTargetItem() {
        return TargetItem;
    }

    public void setTargetItem(Item targetItem) {
        TargetItem = targetItem;
    }

    private Float BackgroundAlpha;

    public Float getBackgroundAlpha() {
        return BackgroundAlpha;
    }

    public void setBackgroundAlpha(Float backgroundAlpha) {
        BackgroundAlpha = backgroundAlpha;
    }

    /**
     * Boxed, so it may be null. When set, it can be resolved with NavigationType.fromId, which
     * gives null for anything outside 1 to 7.
     */
    private Integer NavigationTypeId;

    public Integer getNavigationTypeId() {
        return NavigationTypeId;
    }

    public void setNavigationTypeId(Integer navigationTypeId) {
        NavigationTypeId = navigationTypeId;
    }

    private Integer TransitionTypeId;

    public Integer getTransitionTypeId() {
        return TransitionTypeId;
    }

    public void setTransitionTypeId(Integer transitionTypeId) {
        TransitionTypeId = transitionTypeId;
    }

    private Integer SelectedMenuItemId;

    public Integer getSelectedMenuItemId() {
        return SelectedMenuItemId;
    }

    public void setSelectedMenuItemId(Integer selectedMenuItemId) {
        SelectedMenuItemId = selectedMenuItemId;
    }

    /**
     * Read through MenuItemAction.fromId: 1 is NavigateToItem, 2 is LogOut, and any other value,
     * including the default 0, maps to null.
     */
    private int ActionId;

    public int getActionId() {
        return ActionId;
    }

    public void setActionId(int actionId) {
        ActionId = actionId;
    }
}
