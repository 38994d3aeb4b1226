/*
 * Defines one row of the Room table Menus, which holds a menu's display settings: title, detail,
 * icon, background and separator colors, font ids and sizes, alpha values, images and a body text.
 * Room maps each private field to a column with the same name through its getter and setter. A
 * field, its getter and its setter must therefore be renamed together, along with any query text
 * that uses the column. A menu row shares its id with one Items row, and MenuItems rows point back
 * at it through MenuId.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

/**
 * The child column is the primary key, so each item has at most one menu. With the constraint
 * enforced, the Items row with the same ItemId must be inserted first. Because no onDelete action
 * is set, that Items row can't be deleted while the menu still exists. The primary key already
 * indexes MenuId, so no extra index is declared.
 */
@Entity(tableName = "Menus",
        foreignKeys = @ForeignKey(entity = ItemEntity.class,
                parentColumns = "ItemId",
                childColumns  = "MenuId"))
public class MenuEntity {

    @PrimaryKey
    private int MenuId;

    public int getMenuId() { return MenuId; }
    public void setMenuId(int value) { this.MenuId = value; }

    /**
     * String and boxed fields map to nullable columns, so null means the value was never given.
     */
    private String MenuImage;

    public String getMenuImage() { return MenuImage; }
    public void setMenuImage(String value) { this.MenuImage = value; }

    private String TitleColor;

    public String getTitleColor() { return TitleColor; }
    public void setTitleColor(String value) { this.TitleColor = value; }

    private String SelectedTitleColor;

    public String getSelectedTitleColor() { return SelectedTitleColor; }
    public void setSelectedTitleColor(String value) { this.SelectedTitleColor = value; }

    /**
     * A null here is stored as NULL, not 0, so readers must handle a missing font id or size.
     */
    private Integer TitleFontId;

    public Integer getTitleFontId() { return TitleFontId; }
    public void setTitleFontId(Integer value) { this.TitleFontId = value; }

    private Integer TitleFontSize;

    public Integer getTitleFontSize() { return TitleFontSize; }
    public void setTitleFontSize(Integer value) { this.TitleFontSize = value; }

    private String DetailColor;

    public String getDetailColor() { return DetailColor; }
    public void setDetailColor(String value) { this.DetailColor = value; }

    private Integer DetailFontId;

    public Integer getDetailFontId() { return DetailFontId; }
    public void setDetailFontId(Integer value) { this.DetailFontId = value; }

    private Integer DetailFontSize;

    public Integer getDetailFontSize() { return DetailFontSize; }
    public void setDetailFontSize(Integer value) { this.DetailFontSize = value; }

    private String IconColor;

    public String getIconColor() { return IconColor; }
    public void setIconColor(String value) { this.IconColor = value; }

    private String SelectedIconColor;

    public String getSelectedIconColor() { return SelectedIconColor; }
    public void setSelectedIconColor(String value) { this.SelectedIconColor = value; }

    private String BackgroundColor;

    public String getBackgroundColor() { return BackgroundColor; }
    public void setBackgroundColor(String value) { this.BackgroundColor = value; }

    private String SelectedBackgroundColor;

    public String getSelectedBackgroundColor() { return SelectedBackgroundColor; }
    public void setSelectedBackgroundColor(String value) { this.SelectedBackgroundColor = value; }

    private String BackgroundImage;

    public String getBackgroundImage() { return BackgroundImage; }
    public void setBackgroundImage(String value) { this.BackgroundImage = value; }

    private String SelectedBackgroundImage;

    public String getSelectedBackgroundImage() { return SelectedBackgroundImage; }
    public void setSelectedBackgroundImage(String value) { this.SelectedBackgroundImage = value; }

    private Integer SeparatorType;

    public Integer getSeparatorType() { return SeparatorType; }
    public void setSeparatorType(Integer value) { this.SeparatorType = value; }

    private String SeparatorColor;

    public String getSeparatorColor() { return SeparatorColor; }
    public void setSeparatorColor(String value) { this.SeparatorColor = value; }

    private String SelectedDetailColor;

    public String getSelectedDetailColor() { return SelectedDetailColor; }
    public void setSelectedDetailColor(String value) { this.SelectedDetailColor = value; }

    private String Body;

    public String getBody() { return Body; }
    public void setBody(String value) { this.Body = value; }

    /**
     * Alpha columns are nullable floats; no range is checked here.
     */
    private Float BackgroundAlpha;

    public Float getBackgroundAlpha() { return BackgroundAlpha; }
    public void setBackgroundAlpha(Float value) { this.BackgroundAlpha = value; }

    private Float SelectedBackgroundAlpha;

    public Float getSelectedBackgroundAlpha() { return SelectedBackgroundAlpha; }
    public void setSelectedBackgroundAlpha(Float value) { this.SelectedBackgroundAlpha = value; }

    /**
     * A primitive boolean maps to a NOT NULL integer column holding 0 or 1, and it is false unless
     * set.
     */
    private boolean IsBodyAttributable;

    public boolean getIsBodyAttributable() { return IsBodyAttributable; }
    public void setIsBodyAttributable(boolean value) { this.IsBodyAttributable = value; }

    /**
     * Stored the same way as IsBodyAttributable. The accessor uses the is prefix instead of get.
     */
    private boolean TintIcon;

    public boolean isTintIcon() { return TintIcon; }
    public void setTintIcon(boolean value) { this.TintIcon = value; }

}
