/*
 * Defines one row of the Room table Messages, holding a name and a message text. MessageId is both
 * the primary key and the foreign key to Items.ItemId. Each message therefore shares its id with
 * one existing item, and each item has at most one message.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Messages",
        foreignKeys = @ForeignKey(entity = ItemEntity.class,
                parentColumns = "ItemId",
                childColumns  = "MessageId"))
public class MessageEntity {

    @PrimaryKey
    private int MessageId;

    public int getMessageId() { return MessageId; }
    public void setMessageId(int value) { this.MessageId = value; }

    private String Name;

    public String getName() { return Name; }
    public void setName(String value) { this.Name = value; }

    private String MessageText;

    public String getMessageText() { return MessageText; }
    public void setMessageText(String value) { this.MessageText = value; }

}
