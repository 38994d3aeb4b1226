/*
 * One page of a pager: its own id, the owning pager's id, body text, position and background
 * image, each with a bare getter and setter.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class PagerItem implements Serializable {
    private int ItemId;
    public int getItemId() { return ItemId; }
    public void setItemId(int itemId) { ItemId = itemId; }

    /**
     * Set separately from Pager.PagerId; nothing keeps the two equal.
     */
    private int PagerId;
    public int getPagerId() { return PagerId; }
    public void setPagerId(int pagerId) { PagerId = pagerId; }

    private String Body;
    public String getBody() { return Body; }
    public void setBody(String body) { Body = body; }

    /**
     * Stored only; the order is not applied to any list here.
     */
    private int ItemOrder;
    public int getItemOrder() { return ItemOrder; }
    public void setItemOrder(int itemOrder) { ItemOrder = itemOrder; }

    private String BackgroundImage;
    public String getBackgroundImage() { return BackgroundImage; }
    public void setBackgroundImage(String backgroundImage) {
        BackgroundImage = backgroundImage;
    }
}
