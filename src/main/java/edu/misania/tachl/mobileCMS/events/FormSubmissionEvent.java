/*
 * Carries only the calling item from BaseEvent and adds no data of its own.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class FormSubmissionEvent extends BaseEvent {
    public FormSubmissionEvent(Item item) {
        super(item);
    }
}
