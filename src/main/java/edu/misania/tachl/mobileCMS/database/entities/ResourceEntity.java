/*
 * The Room table Resources pairs an id with a Url string. ResourceId is also the foreign key to
 * Items.ItemId, so each resource shares its id with one existing item, and that item must be
 * inserted first.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Resources",
        foreignKeys = @ForeignKey(entity = ItemEntity.class,
                parentColumns = "ItemId",
                childColumns  = "ResourceId"))
public class ResourceEntity {

    @PrimaryKey
    private int ResourceId;

    public int getResourceId() { return ResourceId; }
    public void setResourceId(int value) { this.ResourceId = value; }

    private String Url;

    public String getUrl() { return Url; }
    public void setUrl(String value) { this.Url = value; }

}
