/*
 * Maps one row of the ToolbarItems table for Room. Each row is a toolbar entry with a name,
 * display text, an icon and an action id. It also has optional links to a target item and a
 * selected menu item, plus optional navigation and transition type ids. Room fills and reads the
 * private fields through the getters and setters.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * Two foreign keys are declared: TargetItemId points at ItemEntity's ItemId, and
 * SelectedMenuItemId points at MenuItemEntity's ItemId. Both columns are Integer and may hold
 * null, and SQLite does not check a foreign key whose column is null.
 */
@Entity(tableName = "ToolbarItems", indices = {
        @Index(value = {"ToolbarItemId"})
}, foreignKeys = {
        @ForeignKey(
                entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "TargetItemId"),
        @ForeignKey(
                entity = MenuItemEntity.class, parentColumns = "ItemId", childColumns = "SelectedMenuItemId")})
public class ToolbarItemEntity {

    // autoGenerate is not used, so the caller must set this key.
    @PrimaryKey
    private int ToolbarItemId;
    private String Name;
    // ActionId is a primitive int, so its column is non-null and defaults to 0. The other id
    // fields are boxed and may be null.
    private int ActionId;
    private String ItemText;
    private String Icon;
    private Integer TargetItemId;
    private Integer SelectedMenuItemId;
    private Integer NavigationTypeId;
    private Integer TransitionTypeId;

    public int getToolbarItemId() {
        return ToolbarItemId;
    }

    public void setToolbarItemId(int toolbarItemId) {
        this.ToolbarItemId = toolbarItemId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public int getActionId() {
        return ActionId;
    }

    public void setActionId(int actionId) {
        this.ActionId = actionId;
    }

    public String getItemText() {
        return ItemText;
    }

    public void setItemText(String itemText) {
        this.ItemText = itemText;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        this.Icon = icon;
    }

    public Integer getTargetItemId() {
        return TargetItemId;
    }

    public void setTargetItemId(Integer targetItemId) {
        this.TargetItemId = targetItemId;
    }

    public Integer getSelectedMenuItemId() {
        return SelectedMenuItemId;
    }

    public void setSelectedMenuItemId(Integer selectedMenuItemId) {
        this.SelectedMenuItemId = selectedMenuItemId;
    }

    public Integer getNavigationTypeId() {
        return NavigationTypeId;
    }

    public void setNavigationTypeId(Integer navigationTypeId) {
        this.NavigationTypeId = navigationTypeId;
    }

    public Integer getTransitionTypeId() {
        return TransitionTypeId;
    }

    public void setTransitionTypeId(Integer transitionTypeId) {
        this.TransitionTypeId = transitionTypeId;
    }
}
