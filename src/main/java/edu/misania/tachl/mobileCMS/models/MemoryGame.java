/*
 * Extends Item with one GameId int, and inherits all of Item's display fields and its Serializable
 * type.
 */
package edu.misania.tachl.mobileCMS.models;

public class MemoryGame extends Item{
    private int GameId;

    public int getGameId() {
        return GameId;
    }

    public void setGameId(int gameId) {
        GameId = gameId;
    }
}
