/*
 * The Room table Pagers holds only an id. PagerId is the primary key and also the foreign key to
 * Items.ItemId, so a pager shares its id with one item.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Pagers",
        foreignKeys = @ForeignKey(entity = ItemEntity.class,
                parentColumns = "ItemId",
                childColumns  = "PagerId"))
public class PagerEntity {

    @PrimaryKey
    private int PagerId;

    public int getPagerId() { return PagerId; }
    public void setPagerId(int value) { this.PagerId = value; }

}
