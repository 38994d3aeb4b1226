/*
 * Holds the settings of one list-type Item. These are ids tying it to a data source, an item
 * template plus header and footer text (each with its own attributable flag), colors and font for
 * rows and separators, and the rows themselves as DataListItem objects. Values are only stored and
 * returned: no method checks a range or derives a value, so each field keeps whatever a setter or
 * a mapper last put in it.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;

public class DataList extends Item {
    /**
     * Primitive ids default to 0 before any setter runs, so an id of 0 cannot be told apart from
     * one that was never set.
     */
    private int DataListId;
    private int DataSourceId;
    private String ItemTemplate;
    private boolean IsItemAttributable;
    private String ListHeader;
    private boolean IsListHeaderAttributable;
    private String ListFooter;
    private boolean IsListFooterAttributable;
    private String ItemColor;
    private String ItemBackgroundColor;
    /**
     * Styling fields use boxed types so they can stay null, which keeps an unset alpha, font id or
     * font size apart from an explicit 0.
     */
    private Float ItemBackgroundAlpha;
    private Integer ItemFontId;
    private Integer ItemFontSize;
    private String SeparatorColor;
    private List<DataListItem> Items;

    public int getDataListId() {
        return DataListId;
    }

    public void setDataListId(int dataListId) {
        DataListId = dataListId;
    }

    public int getDataSourceId() {
        return DataSourceId;
    }

    public void setDataSourceId(int dataSourceId) {
        DataSourceId = dataSourceId;
    }

    public String getItemTemplate() {
        return ItemTemplate;
    }

    public void setItemTemplate(String itemTemplate) {
        ItemTemplate = itemTemplate;
    }

    /**
     * Bean-style introspection sees this property as itemAttributable while the field is named
     * IsItemAttributable, so field-based and accessor-based mapping would use different names; the
     * same holds for the header and footer flags.
     */
    public boolean isItemAttributable() {
        return IsItemAttributable;
    }

    public void setItemAttributable(boolean itemAttributable) {
        IsItemAttributable = itemAttributable;
    }

    public String getListHeader() {
        return ListHeader;
    }

    public void setListHeader(String listHeader) {
        ListHeader = listHeader;
    }

    public boolean isListHeaderAttributable() {
        return IsListHeaderAttributable;
    }

    public void setListHeaderAttributable(boolean listHeaderAttributable) {
        IsListHeaderAttributable = listHeaderAttributable;
    }

    public String getListFooter() {
        return ListFooter;
    }

    public void setListFooter(String listFooter) {
        ListFooter = listFooter;
    }

    public boolean isListFooterAttributable() {
        return IsListFooterAttributable;
    }

    public void setListFooterAttributable(boolean listFooterAttributable) {
        IsListFooterAttributable = listFooterAttributable;
    }

    public String getItemColor() {
        return ItemColor;
    }

    public void setItemColor(String itemColor) {
        ItemColor = itemColor;
    }

    public String getItemBackgroundColor() {
        return ItemBackgroundColor;
    }

    public void setItemBackgroundColor(String itemBackgroundColor) {
        ItemBackgroundColor = itemBackgroundColor;
    }

    public Float getItemBackgroundAlpha() {
        return ItemBackgroundAlpha;
    }

    public void setItemBackgroundAlpha(Float itemBackgroundAlpha) {
        ItemBackgroundAlpha = itemBackgroundAlpha;
    }

    public Integer getItemFontId() {
        return ItemFontId;
    }

    public void setItemFontId(Integer itemFontId) {
        ItemFontId = itemFontId;
    }

    public Integer getItemFontSize() {
        return ItemFontSize;
    }

    public void setItemFontSize(Integer itemFontSize) {
        ItemFontSize = itemFontSize;
    }

    public String getSeparatorColor() {
        return SeparatorColor;
    }

    public void setSeparatorColor(String separatorColor) {
        SeparatorColor = separatorColor;
    }

    /**
     * Returns the stored list itself, null until setItems runs; adding or removing entries through
     * it changes this DataList.
     */
    public List<DataListItem> getItems() {
        return Items;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so changes the caller makes later show
     * up here too.
     */
    public void setItems(List<DataListItem> items) {
        Items = items;
    }
}
