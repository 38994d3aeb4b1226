/*
 * Describes one card of a memory game: its CardId, the GameId it belongs to, a description and an
 * image path, each with direct accessors.
 */
package edu.misania.tachl.mobileCMS.models;

/**
 * Unlike the other models here, it does not implement Serializable, so Java serialization of an
 * instance throws NotSerializableException. It refers to its game only through the int GameId, not
 * through an object reference.
 */
public class MemoryGameCards {
    private int CardId;
    private int GameId;
    private String Description;
    private String ImagePath;

    public int getCardId() {
        return CardId;
    }

    public void setCardId(int cardId) {
        CardId = cardId;
    }

    public int getGameId() {
        return GameId;
    }

    public void setGameId(int gameId) {
        GameId = gameId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

}
