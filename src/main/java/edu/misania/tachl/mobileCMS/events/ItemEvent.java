/*
 * Carries an Item with an ItemReceiptAction and an optional menu item id, alongside a separate
 * calling item.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;

public class ItemEvent extends BaseEvent {
    private Item item;
    private ItemReceiptAction itemReceiptAction;
    /**
     * menuItemId is boxed, so it may be null when no menu item applies.
     */
    private Integer menuItemId;

    public ItemEvent(Item item, ItemReceiptAction itemReceiptAction,
                     Integer menuItemId, Item callingItem) {
        // The calling item goes to BaseEvent and is separate from the item field, so getItem and
        // getCallingItem may return different objects.
        super(callingItem);
        this.item = item;
        this.menuItemId = menuItemId;
        this.itemReceiptAction = itemReceiptAction;
    }

    public Item getItem() { return item; }

    public ItemReceiptAction getItemReceiptAction() { return itemReceiptAction; }

    public Integer getMenuItemId() { return menuItemId; }
}
