/*
 * Pairs a Resource with the calling item, which BaseEvent stores and getCallingItem returns.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.Resource;

public class ResourceEvent extends BaseEvent {
    private Resource resource;

    public ResourceEvent(Resource resource, Item item) {
        super(item);
        this.resource = resource;
    }

    public Resource getResource() {
        return resource;
    }
}
