/*
 * Signals a timeout for an Item and carries nothing beyond what BaseEvent holds.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class TimeoutEvent extends BaseEvent
{
    public TimeoutEvent(Item item)
    {
        super(item);
    }
}
