/*
 * Groups a list of DialogCard objects under one deck id, with a description and deck-wide text
 * color, font id and font size.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;

public class DialogCardDeck extends Item {
    /**
     * Cards carry their own DeckId; nothing here copies this value into them.
     */
    private int DeckId;
    private String Description;
    private String TextColor;
    private Integer FontId;
    private Integer FontSize;
    private List<DialogCard> Cards;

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

    /**
     * Returns the stored list itself, null until setCards runs, so callers iterating it must check
     * for null first.
     */
    public List<DialogCard> getCards() {
        return Cards;
    }

    public void setCards(List<DialogCard> cards) {
        Cards = cards;
    }
}
