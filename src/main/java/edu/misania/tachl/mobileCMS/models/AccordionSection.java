/*
 * Serializable holder for one accordion section. It has its own id, the id of its accordion, title
 * and body text, an order value, and separate styling for the title and the body. Styling consists
 * of color strings, a font id and size, and a background alpha, all in wrapper types, so an unset
 * value stays null rather than becoming 0. Every property is a plain getter and setter with no
 * validation.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class AccordionSection implements Serializable
{
    private int SectionId;
    
    /**
     * AccordionId points back to the owning accordion. Nothing keeps it in step with
     * Accordion.getAccordionId, so whoever builds the objects must set both to match.
     */
    private int AccordionId;
    
    private String Title;
    
    private String Body;
    
    /**
     * SectionOrder is a primitive int, so a section whose order was never set reads as 0. Several
     * such sections would tie.
     */
    private int SectionOrder;
    
    private String TitleColor;
    
    private String TitleBackgroundColor;
    
    /**
     * Font ids and sizes are Integer so that "not given" differs from 0. Unboxing a null one into
     * an int throws NullPointerException, so callers must check first.
     */
    private Integer TitleFontId;
    
    private Integer TitleFontSize;
    
    private String BodyColor;
    
    private String BodyBackgroundColor;
    
    private Integer BodyFontId;
    
    private Integer BodyFontSize;
    
    /**
     * Background alphas are nullable Float values. No range check is made when they are set.
     */
    private Float TitleBackgroundAlpha;
    
    private Float BodyBackgroundAlpha;
    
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

    public String getTitleColor() {
        return TitleColor;
    }

    public void setTitleColor(String titleColor) {
        TitleColor = titleColor;
    }

    public String getTitleBackgroundColor() {
        return TitleBackgroundColor;
    }

    public void setTitleBackgroundColor(String titleBackgroundColor) {
        TitleBackgroundColor = titleBackgroundColor;
    }

    public Integer getTitleFontId() {
        return TitleFontId;
    }

    public void setTitleFontId(Integer titleFontId) {
        TitleFontId = titleFontId;
    }

    public Integer getTitleFontSize() {
        return TitleFontSize;
    }

    public void setTitleFontSize(Integer titleFontSize) {
        TitleFontSize = titleFontSize;
    }

    public String getBodyColor() {
        return BodyColor;
    }

    public void setBodyColor(String bodyColor) {
        BodyColor = bodyColor;
    }

    public String getBodyBackgroundColor() {
        return BodyBackgroundColor;
    }

    public void setBodyBackgroundColor(String bodyBackgroundColor) {
        BodyBackgroundColor = bodyBackgroundColor;
    }

    public Integer getBodyFontId() {
        return BodyFontId;
    }

    public void setBodyFontId(Integer bodyFontId) {
        BodyFontId = bodyFontId;
    }

    public Integer getBodyFontSize() {
        return BodyFontSize;
    }

    public void setBodyFontSize(Integer bodyFontSize) {
        BodyFontSize = bodyFontSize;
    }

    public Float getTitleBackgroundAlpha() {
        return TitleBackgroundAlpha;
    }

    public void setTitleBackgroundAlpha(Float titleBackgroundAlpha) {
        TitleBackgroundAlpha = titleBackgroundAlpha;
    }

    public Float getBodyBackgroundAlpha() {
        return BodyBackgroundAlpha;
    }

    public void setBodyBackgroundAlpha(Float bodyBackgroundAlpha) {
        BodyBackgroundAlpha = bodyBackgroundAlpha;
    }
}
