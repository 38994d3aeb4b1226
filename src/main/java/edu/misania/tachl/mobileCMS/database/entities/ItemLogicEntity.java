/*
 * Maps one row of the ItemLogic table, a rule attached to an item: an event number, an action
 * number, a text expression and its components, and optional target item and selected menu item
 * ids. Each row needs its owning Items row first, plus the target Items row and the MenuItemEntity
 * row when those ids are set.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * The owner and the target both reference Items.ItemId, so a rule may point back at its own item.
 * TargetItemId and SelectedMenuItemId are nullable, and SQLite skips the foreign-key check for a
 * null child value, so leaving either null needs no parent row.
 */
@Entity(tableName = "ItemLogic",
        indices = @Index(value = "LogicId"),
        foreignKeys = {
                @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "ItemId"),
                @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "TargetItemId"),
                @ForeignKey(entity = MenuItemEntity.class, parentColumns = "ItemId", childColumns = "SelectedMenuItemId")
        })
public class ItemLogicEntity {
    @PrimaryKey
    private int LogicId;
    private int ItemId;
    private int EventId;
    private int ActionId;
    private String Expression;
    private String Components;
    private Integer TargetItemId;
    private Integer SelectedMenuItemId;

    public int getLogicId() {
        return LogicId;
    }

    public void setLogicId(int logicId) {
        LogicId = logicId;
    }

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public int getEventId() {
        return EventId;
    }

    public void setEventId(int eventId) {
        EventId = eventId;
    }

    public int getActionId() {
        return ActionId;
    }

    public void setActionId(int actionId) {
        ActionId = actionId;
    }

    public String getExpression() {
        return Expression;
    }

    public void setExpression(String expression) {
        Expression = expression;
    }

    public String getComponents() {
        return Components;
    }

    public void setComponents(String components) {
        Components = components;
    }

    public Integer getTargetItemId() {
        return TargetItemId;
    }

    public void setTargetItemId(Integer targetItemId) {
        TargetItemId = targetItemId;
    }

    public Integer getSelectedMenuItemId() {
        return SelectedMenuItemId;
    }

    public void setSelectedMenuItemId(Integer selectedMenuItemId) {
        SelectedMenuItemId = selectedMenuItemId;
    }
}
