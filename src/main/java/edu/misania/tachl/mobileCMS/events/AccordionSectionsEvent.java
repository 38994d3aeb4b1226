/*
 * Carries a list of AccordionSection values plus the calling item. The list is kept by reference,
 * so changes made to it after construction show through getAccordionSections.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.AccordionSection;
import edu.misania.tachl.mobileCMS.models.Item;

import java.util.List;

public class AccordionSectionsEvent extends BaseEvent {
    private List<AccordionSection> sections;

    public AccordionSectionsEvent(List<AccordionSection> sections, Item item) {
        super(item);
        this.sections = sections;
    }

    public List<AccordionSection> getAccordionSections() { return sections; }
}
