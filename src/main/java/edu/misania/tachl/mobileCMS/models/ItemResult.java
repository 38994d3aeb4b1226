/*
 * Pairs one Item with one Navigation in a serializable holder. Both start null and are read and
 * written directly.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class ItemResult implements Serializable{
    private Item Item;
    private Navigation Navigation;

    public Item getItem() {
        return Item;
    }

    public void setItem(Item item) {
        Item = item;
    }

    public Navigation getNavigation() {
        return Navigation;
    }

    public void setNavigation(Navigation navigation) {
        Navigation = navigation;
    }
}
