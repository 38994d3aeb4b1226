/*
 * Holds the calling item that the event subclasses share. The no-argument constructor leaves the
 * item null, so getCallingItem can return null.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class BaseEvent {
    private Item callingItem;

    public BaseEvent() {}

    public BaseEvent(Item callingItem) {
        this.callingItem = callingItem;
    }

    public Item getCallingItem() { return callingItem; }
}
