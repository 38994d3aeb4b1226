/*
 * Carries a list of MenuItem values and the calling item, storing and returning the list by
 * reference.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.MenuItem;

import java.util.List;

public class MenuItemsEvent extends BaseEvent {
    private List<MenuItem> menuItems;

    public MenuItemsEvent(List<MenuItem> menuItems, Item item) {
        super(item);
        this.menuItems = menuItems;
    }

    public List<MenuItem> getMenuItems() {
        return menuItems;
    }
}
