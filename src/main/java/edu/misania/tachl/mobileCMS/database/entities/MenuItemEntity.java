/*
 * Defines one row of the Room table MenuItems, an entry inside a menu. Each row holds text, image
 * and detail text, an action id, optional target and selected-item ids, an order, shape,
 * coordinates, logic strings, a background and navigation and transition type ids. Many rows can
 * share one Menus row through MenuId. ItemOrder is a plain integer that nothing here keeps unique,
 * so any sorting of a menu's entries comes from the queries that read them.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * MenuId is an ordinary column here, not the key. The explicit index on it lets lookups of a
 * menu's entries, and foreign key checks when a Menus row changes, avoid a full table scan. A
 * Menus row with that id must exist before its entries are inserted.
 */
@Entity(tableName = "MenuItems",
        foreignKeys = @ForeignKey(entity = MenuEntity.class,
                parentColumns = "MenuId",
                childColumns  = "MenuId"),
        indices      = {@Index(value = "MenuId")})
public class MenuItemEntity {

    // The caller sets this id. No foreign key ties it to the Items table.
    @PrimaryKey
    private int ItemId;

    public int getItemId() { return ItemId; }
    public void setItemId(int value) { this.ItemId = value; }

    private int MenuId;

    public int getMenuId() { return MenuId; }
    public void setMenuId(int value) { this.MenuId = value; }

    private String ItemText;

    public String getItemText() { return ItemText; }
    public void setItemText(String value) { this.ItemText = value; }

    private String ItemImage;

    public String getItemImage() { return ItemImage; }
    public void setItemImage(String value) { this.ItemImage = value; }

    private String DetailText;

    public String getDetailText() { return DetailText; }
    public void setDetailText(String value) { this.DetailText = value; }

    // Primitive, so the column is NOT NULL and an unset action stays 0.
    private int ActionId;

    public int getActionId() { return ActionId; }
    public void setActionId(int value) { this.ActionId = value; }

    // This and SelectedMenuItemId are nullable and have no foreign key, so nothing checks that
    // they point at an existing row.
    private Integer TargetItemId;

    public Integer getTargetItemId() { return TargetItemId; }
    public void setTargetItemId(Integer value) { this.TargetItemId = value; }

    private Integer SelectedMenuItemId;

    public Integer getSelectedMenuItemId() { return SelectedMenuItemId; }
    public void setSelectedMenuItemId(Integer value) { this.SelectedMenuItemId = value; }

    private int ItemOrder;

    public int getItemOrder() { return ItemOrder; }
    public void setItemOrder(int value) { this.ItemOrder = value; }

    private Integer ShapeType;

    public Integer getShapeType() { return ShapeType; }
    public void setShapeType(Integer value) { this.ShapeType = value; }

    private String Coordinates;

    public String getCoordinates() { return Coordinates; }
    public void setCoordinates(String value) { this.Coordinates = value; }

    private String LogicExpression;

    public String getLogicExpression() { return LogicExpression; }
    public void setLogicExpression(String value) { this.LogicExpression = value; }

    private String LogicComponents;

    public String getLogicComponents() { return LogicComponents; }
    public void setLogicComponents(String value) { this.LogicComponents = value; }

    private String BackgroundColor;

    public String getBackgroundColor() { return BackgroundColor; }
    public void setBackgroundColor(String value) { this.BackgroundColor = value; }

    private Float BackgroundAlpha;

    public Float getBackgroundAlpha() { return BackgroundAlpha; }
    public void setBackgroundAlpha(Float value) { this.BackgroundAlpha = value; }

    private Integer NavigationTypeId;

    public Integer getNavigationTypeId() { return NavigationTypeId; }
    public void setNavigationTypeId(Integer value) { this.NavigationTypeId = value; }

    private Integer TransitionTypeId;

    public Integer getTransitionTypeId() { return TransitionTypeId; }
    public void setTransitionTypeId(Integer value) { this.TransitionTypeId = value; }

}
