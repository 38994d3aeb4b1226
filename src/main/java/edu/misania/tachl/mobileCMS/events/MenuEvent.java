/*
 * Pairs a Menu with the calling item held by BaseEvent.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.Menu;

public class MenuEvent extends BaseEvent {
    private Menu menu;

    public MenuEvent(Menu menu, Item item) {
        super(item);
        this.menu = menu;
    }

    public Menu getMenu() {
        return menu;
    }
}
