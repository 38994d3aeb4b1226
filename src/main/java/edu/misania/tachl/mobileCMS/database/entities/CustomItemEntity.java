/*
 * Room entity for CustomItems, holding a description for an item. CustomItemId is both the primary
 * key and a foreign key to Items.ItemId, so the item row must exist first.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "CustomItems", foreignKeys =
        @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "CustomItemId"))
public class CustomItemEntity {

    @PrimaryKey
    private int CustomItemId;

    /**
     * Nullable and unchecked; stored as given.
     */
    private String Description;


    public int getCustomItemId() {
        return CustomItemId;
    }

    public void setCustomItemId(int customItemId) {
        CustomItemId = customItemId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
