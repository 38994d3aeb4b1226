/*
 * Room entity for the Content table: a body string keyed by ContentId, which is also a foreign key
 * to Items.ItemId.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Content", foreignKeys =
        @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "ContentId"))
public class ContentEntity {

    @PrimaryKey
    private int ContentId;

    /**
     * Body may be null; nothing here fills or checks it.
     */
    private String Body;


    public int getContentId() {
        return ContentId;
    }

    public void setContentId(int contentId) {
        ContentId = contentId;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }
}
