/*
 * Maps one row of the ItemNavigation table, a link from a source item to a target item with a
 * template id, a priority, a logic expression and components, optional navigation and transition
 * type numbers, and the text, image, font and colours of its button. Rows reference Items twice
 * and MenuItemEntity once, so those parent rows must be present before a navigation row is saved.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * Same three foreign keys as ItemLogic, but with different nullability: ItemId and
 * SelectedMenuItemId are Integer and may be null, which SQLite exempts from the foreign-key check,
 * while TargetItemId is a primitive int and is always checked.
 */
@Entity(tableName = "ItemNavigation",
        indices = @Index(value = "NavigationId"),
        foreignKeys = {
                @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "ItemId"),
                @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "TargetItemId"),
                @ForeignKey(entity = MenuItemEntity.class, parentColumns = "ItemId", childColumns = "SelectedMenuItemId")
        })
public class ItemNavigationEntity {
    @PrimaryKey
    private int NavigationId;
    // A null ItemId lets a navigation row exist without a source item; TemplateId, stored beside
    // it, has no foreign key and is never null.
    private Integer ItemId;
    private int TemplateId;
    // Because TargetItemId cannot be null, a navigation object saved without calling
    // setTargetItemId stores 0 and is accepted only if an Items row with ItemId 0 exists.
    private int TargetItemId;
    // Priority is a NOT NULL int defaulting to 0; nothing here ranks or de-duplicates rows that
    // share a value.
    private int Priority;
    private String LogicExpression;
    private String LogicComponents;
    private Integer NavigationTypeId;
    private Integer TransitionTypeId;

    // button
    private String ButtonText;
    private String ButtonImage;

    // button font
    private Integer ButtonFontId;
    private Integer ButtonFontSize;

    // button style
    private String ButtonColor;
    private String ButtonBackgroundColor;
    private Integer SelectedMenuItemId;

    public int getNavigationId() {
        return NavigationId;
    }

    public void setNavigationId(int navigationId) {
        NavigationId = navigationId;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    public int getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(int templateId) {
        TemplateId = templateId;
    }

    public int getTargetItemId() {
        return TargetItemId;
    }

    public void setTargetItemId(int targetItemId) {
        TargetItemId = targetItemId;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public String getLogicExpression() {
        return LogicExpression;
    }

    public void setLogicExpression(String logicExpression) {
        LogicExpression = logicExpression;
    }

    public String getLogicComponents() {
        return LogicComponents;
    }

    public void setLogicComponents(String logicComponents) {
        LogicComponents = logicComponents;
    }

    public Integer getNavigationTypeId() {
        return NavigationTypeId;
    }

    public void setNavigationTypeId(Integer navigationTypeId) {
        NavigationTypeId = navigationTypeId;
    }

    public Integer getTransitionTypeId() {
        return TransitionTypeId;
    }

    public void setTransitionTypeId(Integer transitionTypeId) {
        TransitionTypeId = transitionTypeId;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }

    public String getButtonImage() {
        return ButtonImage;
    }

    public void setButtonImage(String buttonImage) {
        ButtonImage = buttonImage;
    }

    public Integer getButtonFontId() {
        return ButtonFontId;
    }

    public void setButtonFontId(Integer buttonFontId) {
        ButtonFontId = buttonFontId;
    }

    public Integer getButtonFontSize() {
        return ButtonFontSize;
    }

    public void setButtonFontSize(Integer buttonFontSize) {
        ButtonFontSize = buttonFontSize;
    }

    public String getButtonColor() {
        return ButtonColor;
    }

    public void setButtonColor(String buttonColor) {
        ButtonColor = buttonColor;
    }

    public String getButtonBackgroundColor() {
        return ButtonBackgroundColor;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        ButtonBackgroundColor = buttonBackgroundColor;
    }

    public Integer getSelectedMenuItemId() {
        return SelectedMenuItemId;
    }

    public void setSelectedMenuItemId(Integer selectedMenuItemId) {
        SelectedMenuItemId = selectedMenuItemId;
    }
}
