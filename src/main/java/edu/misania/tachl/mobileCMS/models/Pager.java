/*
 * Extends Item with a pager id and the list of pages it shows; both are stored as given, with no
 * checks.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;

public class Pager extends Item {

    private int PagerId;

    public int getPagerId() {
        return PagerId;
    }

    public void setPagerId(int pagerId) {
        PagerId = pagerId;
    }

    private List<PagerItem> Items;

    public List<PagerItem> getItems() {
        return Items;
    }

    public void setItems(List<PagerItem> items) {
        Items = items;
    }
}
