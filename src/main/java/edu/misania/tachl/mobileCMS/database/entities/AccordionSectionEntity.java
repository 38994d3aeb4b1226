/*
 * Room entity for AccordionSections, where each row is one titled section of an accordion, with
 * its body, its place in the order, stored logic strings and separate title and body styling. Many
 * rows may point at the same accordion through AccordionId. Field names double as column names, so
 * renaming a field changes the schema and can break the key strings in the annotation.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * SectionId gets an index, and the foreign key needs each AccordionId to match an existing
 * Accordions row, so the parent accordion has to be inserted before its sections.
 */
@Entity(tableName = "AccordionSections", indices = @Index(value = "SectionId"), foreignKeys =
        @ForeignKey(entity = AccordionEntity.class, parentColumns = "AccordionId",
                childColumns = "AccordionId"))

public class AccordionSectionEntity {

    @PrimaryKey
    private int SectionId;

    private int AccordionId;

    private String Title;

    private String Body;

    /**
     * Plain int, so a section saved without a set order gets 0; this class does no sorting and
     * does not prevent equal values.
     */
    private int SectionOrder;

    /**
     * The logic expression and components are kept as opaque strings; nothing here parses or
     * checks them.
     */
    private String LogicExpression;

    private String LogicComponents;

    /**
     * Colors are stored as strings with no format check, and null leaves the column empty.
     */
    private String TitleColor;

    private String TitleBackgroundColor;

    /**
     * Font id and size use Integer rather than int so the column may hold NULL for an unset value.
     */
    private Integer TitleFontId;

    private Integer TitleFontSize;

    private String BodyColor;

    private String BodyBackgroundColor;

    /**
     * Alphas are nullable Floats with no range enforced by this class.
     */
    private Float TitleBackgroundAlpha;

    private Float BodyBackgroundAlpha;

    private Integer BodyFontId;

    private Integer BodyFontSize;

    /**
     * Primitive boolean, so the column is never null and defaults to false.
     */
    private boolean IsBodyAttributable;

    public int getSectionId() {
        return SectionId;
    }

    public void setSectionId(int sectionId) {
        SectionId = sectionId;
    }

    public int getAccordionId() {
        return AccordionId;
    }

    public void setAccordionId(int accordionId) {
        AccordionId = accordionId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public int getSectionOrder() {
        return SectionOrder;
    }

    public void setSectionOrder(int sectionOrder) {
        SectionOrder = sectionOrder;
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

    public String getTitleColor() { return TitleColor; }

    public void setTitleColor(String titleColor) { TitleColor = titleColor; }

    public String getTitleBackgroundColor() { return TitleBackgroundColor; }

    public void setTitleBackgroundColor(String titleBackgroundColor) { TitleBackgroundColor = titleBackgroundColor; }

    public Integer getTitleFontId() { return TitleFontId; }

    public void setTitleFontId(Integer titleFontId) { TitleFontId = titleFontId; }

    public Integer getTitleFontSize() { return TitleFontSize; }

    public void setTitleFontSize(Integer titleFontSize) { TitleFontSize = titleFontSize; }

    public String getBodyColor() { return BodyColor; }

    public void setBodyColor(String bodyColor) { BodyColor = bodyColor; }

    public String getBodyBackgroundColor() { return BodyBackgroundColor; }

    public void setBodyBackgroundColor(String bodyBackgroundColor) { BodyBackgroundColor = bodyBackgroundColor; }

    public Integer getBodyFontId() { return BodyFontId; }

    public void setBodyFontId(Integer bodyFontId) { BodyFontId = bodyFontId; }

    public Integer getBodyFontSize() { return BodyFontSize; }

    public void setBodyFontSize(Integer bodyFontSize) { BodyFontSize = bodyFontSize; }

    public Float getTitleBackgroundAlpha() { return TitleBackgroundAlpha; }

    public void setTitleBackgroundAlpha(Float titleBackgroundAlpha) { TitleBackgroundAlpha = titleBackgroundAlpha; }

    public Float getBodyBackgroundAlpha() { return BodyBackgroundAlpha; }

    public void setBodyBackgroundAlpha(Float bodyBackgroundAlpha) { BodyBackgroundAlpha = bodyBackgroundAlpha; }

    public boolean getIsBodyAttributable() {return IsBodyAttributable;}

    public void setIsBodyAttributable(boolean isBodyAttributable) { IsBodyAttributable = isBodyAttributable; }

}
