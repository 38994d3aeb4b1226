/*
 * Pairs an Accordion with the calling item kept by BaseEvent. Both are stored as given, with no
 * null check.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Accordion;
import edu.misania.tachl.mobileCMS.models.Item;

public class AccordionEvent extends BaseEvent {
    private Accordion accordion;

    public AccordionEvent(Accordion accordion, Item item) {
        super(item);
        this.accordion = accordion;
    }

    public Accordion getAccordion() { return accordion; }
}
