/*
 * Wraps a java.util.Stack of Items in a serializable holder. The stack is null until setItems
 * supplies one.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;
import java.util.Stack;

public class ItemStack implements Serializable{
    private Stack<Item> Items;

    public Stack<Item> getItems() {
        return Items;
    }

    public void setItems(Stack<Item> items) {
        Items = items;
    }
}
