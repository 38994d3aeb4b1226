/*
 * Pairs a task string with the calling item, storing the string unchecked.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class DrawerEvent extends BaseEvent {
    private String task;

    public DrawerEvent(String task, Item item) {
        super(item);
        this.task = task;
    }

    public String getTask() { return task; }
}
