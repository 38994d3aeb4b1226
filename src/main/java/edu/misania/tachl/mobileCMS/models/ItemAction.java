/*
 * Holds one action rule attached to an Item. It stores the ItemId it belongs to, a LogicId, an
 * EventId and an ActionId as plain ints, an Expression and Components string pair, and two
 * optional target ids. It is a serializable bean with direct accessors only.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class ItemAction implements Serializable {
    private int LogicId;
    private int ItemId;
    private int EventId;
    private int ActionId;
    /**
     * Expression and Components are kept as opaque strings. No parsing or evaluation happens in
     * this class.
     */
    private String Expression;
    private String Components;
    /**
     * TargetItemId and SelectedMenuItemId are Integer, so either may be null when an action has no
     * target. The int fields above them read 0 when unset instead.
     */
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
