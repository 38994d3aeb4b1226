/*
 * Item subtype for an accordion. It holds an int id, body text and a list of AccordionSection
 * entries, each reached through a plain getter and setter with no checks.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;

public class Accordion extends Item
{
    private int AccordionId;

    private String Body;

    /**
     * Sections are held in whatever order the list was set. Each AccordionSection carries its own
     * SectionOrder, but nothing here sorts by it.
     */
    private List<AccordionSection> Sections;
    
    public int getAccordionId() {
        return AccordionId;
    }

    public void setAccordionId(int accordionId) {
        AccordionId = accordionId;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public List<AccordionSection> getSections() {
        return Sections;
    }

    public void setSections(List<AccordionSection> sections) {
        Sections = sections;
    }
}
