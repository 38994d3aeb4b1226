/*
 * Room entity whose only column, AchievementItemId, is both the primary key and a foreign key to
 * Items.ItemId, marking an item as an achievement item; an Items row with that id must exist
 * first.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "AchievementItems", foreignKeys =
        @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "AchievementItemId"))
public class AchievementItemEntity {

    @PrimaryKey
    private int AchievementItemId;

    public int getAchievementItemId() {
        return AchievementItemId;
    }

    public void setAchievementItemId(int achievementItemId) {
        AchievementItemId = achievementItemId;
    }
}
