/*
 * Room entity for a dialog card deck: a description plus text color, font, background color and
 * background alpha. It is the parent row that DialogCards refers to through DeckId.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

/**
 * DeckId is also a foreign key to Items.ItemId, so a deck shares its id with one item row, which
 * must exist before the deck is inserted.
 */
@Entity(tableName = "DialogCardDecks", foreignKeys =
        @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "DeckId"))
public class DialogCardDeckEntity {

    @PrimaryKey
    private int DeckId;

    private String Description;

    private String TextColor;

    /**
     * Integer and Float fields may be null, which Room stores as NULL instead of 0.
     */
    private Integer FontId;

    private Integer FontSize;

    private String BackgroundColor;

    /**
     * No range is enforced on the alpha here.
     */
    private Float BackgroundAlpha;

    public int getDeckId() {
        return DeckId;
    }

    public void setDeckId(int deckId) {
        DeckId = deckId;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTextColor() {
        return TextColor;
    }

    public void setTextColor(String textColor) {
        TextColor = textColor;
    }

    public Integer getFontId() {
        return FontId;
    }

    public void setFontId(Integer fontId) {
        FontId = fontId;
    }

    public Integer getFontSize() {
        return FontSize;
    }

    public void setFontSize(Integer fontSize) {
        FontSize = fontSize;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    public Float getBackgroundAlpha() {
        return BackgroundAlpha;
    }

    public void setBackgroundAlpha(Float backgroundAlpha) {
        BackgroundAlpha = backgroundAlpha;
    }
}
