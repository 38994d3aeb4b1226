/*
 * Maps one row of MemoryGames, whose only column GameId is both primary key and a reference to
 * Items.ItemId, so each game reuses an existing item's id.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "MemoryGames",
foreignKeys = {
        @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "GameId")
})
public class MemoryGameEntity {
    @PrimaryKey
    private int GameId;

    public int getGameId() {
        return GameId;
    }

    public void setGameId(int gameId) {
        GameId = gameId;
    }
}
