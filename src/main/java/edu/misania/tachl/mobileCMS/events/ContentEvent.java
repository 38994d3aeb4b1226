/*
 * Pairs a Content object with the calling item, which is handed to BaseEvent and read back through
 * getCallingItem.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Content;
import edu.misania.tachl.mobileCMS.models.Item;

public class ContentEvent extends BaseEvent {
    private Content content;

    public ContentEvent(Content content, Item callingItem) {
        super(callingItem);
        this.content = content;
    }

    public Content getContent() {
        return content;
    }
}
