/*
 * Defines one row of the Room table PagerItems, a page of a pager with a body text, a background
 * image and an ItemOrder value. Many rows can reference one Pagers row through PagerId, and that
 * Pagers row must exist before they are inserted. Their sequence comes only from ItemOrder, which
 * nothing here keeps unique.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "PagerItems",
        foreignKeys = @ForeignKey(entity = PagerEntity.class,
                parentColumns = "PagerId",
                childColumns  = "PagerId"))
public class PagerItemEntity {

    /**
     * Set by the caller, not generated.
     */
    @PrimaryKey
    private int ItemId;

    public int getItemId() { return ItemId; }
    public void setItemId(int value) { this.ItemId = value; }

    private int PagerId;

    public int getPagerId() { return PagerId; }
    public void setPagerId(int value) { this.PagerId = value; }

    private String Body;

    public String getBody() { return Body; }
    public void setBody(String value) { this.Body = value; }

    private int ItemOrder;

    public int getItemOrder() { return ItemOrder; }
    public void setItemOrder(int value) { this.ItemOrder = value; }

    private String BackgroundImage;

    public String getBackgroundImage() { return BackgroundImage; }
    public void setBackgroundImage(String value) { this.BackgroundImage = value; }

}
