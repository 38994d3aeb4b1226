/*
 * Room entity for the Accordions table, one row per accordion item, holding its body text, an
 * attribution flag and an optional icon type.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

/**
 * AccordionId is both the primary key and a foreign key to Items.ItemId, so each accordion shares
 * its id with one item row, and that row must exist first.
 */
@Entity(tableName = "Accordions", foreignKeys =
        @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "AccordionId"))

public class AccordionEntity {

    @PrimaryKey
    private int AccordionId;

    private String Body;

    private boolean IsBodyAttributable;

    private Integer IconType;

    public int getAccordionId() {
        return AccordionId;
    }

    public void setAccordionId(int accordionId) {
        AccordionId = accordionId;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public boolean getIsBodyAttributable() { return IsBodyAttributable; }

    public void setIsBodyAttributable(boolean isBodyAttributable) { IsBodyAttributable = isBodyAttributable; }

    public Integer getIconType() { return IconType; }

    public void setIconType(Integer iconType) { IconType = iconType; }
}
