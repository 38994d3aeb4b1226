/*
 * Room entity for one card in a dialog card deck, with text, image and body content for its front
 * and back and a full set of styling fields for each side. The front and back groups mirror each
 * other field for field, so their accessors follow the same pattern. DeckId ties each card to a
 * DialogCardDecks row, and one deck may hold many cards.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * The index is on CardId, the primary key. The foreign key requires DeckId to match an existing
 * DialogCardDecks.DeckId, so the deck goes in before its cards.
 */
@Entity(tableName = "DialogCards", indices = @Index(value = "CardId"),
        foreignKeys = @ForeignKey(entity = DialogCardDeckEntity.class, parentColumns = "DeckId", childColumns = "DeckId"))
public class DialogCardEntity {

    @PrimaryKey
    private int CardId;

    /**
     * Primitive int with no null state, so every card must belong to a deck; a card left at 0 only
     * inserts if a deck with id 0 exists.
     */
    private int DeckId;

    /**
     * FrontText, FrontImage and FrontBody are separate strings, any of which may be null; the
     * image is stored as a string, not as image data.
     */
    private String FrontText;

    private String FrontImage;

    private String FrontBody;

    /**
     * The back side repeats the same three content strings.
     */
    private String BackText;

    private String BackImage;

    private String BackBody;

    /**
     * Front styling starts here; colors are unparsed strings.
     */
    private String FrontColor;

    /**
     * The front has three separate alphas, one for its image, one for its background color and one
     * for its background image, each a nullable Float with no range check.
     */
    private Float FrontImageAlpha;

    private String FrontBackgroundColor;

    /**
     * Portrait and landscape background images are kept as two strings, so each orientation can
     * have its own image; this class does not pick between them.
     */
    private String FrontBackgroundPortraitImage;

    private String FrontBackgroundLandscapeImage;

    private Float FrontBackgroundAlpha;

    private Float FrontBackgroundImageAlpha;

    /**
     * Font id and size are Integer, so an unset value stays NULL rather than 0.
     */
    private Integer FrontFontId;

    private Integer FrontFontSize;

    /**
     * Back styling mirrors the front fields one for one, with the same nullability.
     */
    private String BackColor;

    private Float BackImageAlpha;

    private String BackBackgroundColor;

    /**
     * As on the front, there is one background image string per orientation.
     */
    private String BackBackgroundPortraitImage;

    private String BackBackgroundLandscapeImage;

    /**
     * The back background color alpha and background image alpha are set independently, as on the
     * front.
     */
    private Float BackBackgroundAlpha;

    private Float BackBackgroundImageAlpha;

    private Integer BackFontId;

    private Integer BackFontSize;

    /**
     * Accessors only copy values; Room reads and fills the private fields through these get and
     * set pairs, so renaming one without its field breaks the mapping.
     */
    public int getCardId() {
        return CardId;
    }

    public void setCardId(int cardId) {
        CardId = cardId;
    }

    public int getDeckId() {
        return DeckId;
    }

    public void setDeckId(int deckId) {
        DeckId = deckId;
    }

    public String getFrontText() {
        return FrontText;
    }

    public void setFrontText(String frontText) {
        FrontText = frontText;
    }

    public String getFrontImage() {
        return FrontImage;
    }

    public void setFrontImage(String frontImage) {
        FrontImage = frontImage;
    }

    public String getFrontBody() {
        return FrontBody;
    }

    public void setFrontBody(String frontBody) {
        FrontBody = frontBody;
    }

    public String getBackText() {
        return BackText;
    }

    public void setBackText(String backText) {
        BackText = backText;
    }

    public String getBackImage() {
        return BackImage;
    }

    public void setBackImage(String backImage) {
        BackImage = backImage;
    }

    public String getBackBody() {
        return BackBody;
    }

    public void setBackBody(String backBody) {
        BackBody = backBody;
    }

    public String getFrontColor() {
        return FrontColor;
    }

    public void setFrontColor(String frontColor) {
        FrontColor = frontColor;
    }

    public Float getFrontImageAlpha() {
        return FrontImageAlpha;
    }

    public void setFrontImageAlpha(Float frontImageAlpha) {
        FrontImageAlpha = frontImageAlpha;
    }

    public String getFrontBackgroundColor() {
        return FrontBackgroundColor;
    }

    public void setFrontBackgroundColor(String frontBackgroundColor) {
        FrontBackgroundColor = frontBackgroundColor;
    }

    public String getFrontBackgroundPortraitImage() {
        return FrontBackgroundPortraitImage;
    }

    public void setFrontBackgroundPortraitImage(String frontBackgroundPortraitImage) {
        FrontBackgroundPortraitImage = frontBackgroundPortraitImage;
    }

    public String getFrontBackgroundLandscapeImage() {
        return FrontBackgroundLandscapeImage;
    }

    public void setFrontBackgroundLandscapeImage(String frontBackgroundLandscapeImage) {
        FrontBackgroundLandscapeImage = frontBackgroundLandscapeImage;
    }

    public Float getFrontBackgroundAlpha() {
        return FrontBackgroundAlpha;
    }

    public void setFrontBackgroundAlpha(Float frontBackgroundAlpha) {
        FrontBackgroundAlpha = frontBackgroundAlpha;
    }

    public Float getFrontBackgroundImageAlpha() {
        return FrontBackgroundImageAlpha;
    }

    public void setFrontBackgroundImageAlpha(Float frontBackgroundImageAlpha) {
        FrontBackgroundImageAlpha = frontBackgroundImageAlpha;
    }

    public Integer getFrontFontId() {
        return FrontFontId;
    }

    public void setFrontFontId(Integer frontFontId) {
        FrontFontId = frontFontId;
    }

    public Integer getFrontFontSize() {
        return FrontFontSize;
    }

    public void setFrontFontSize(Integer frontFontSize) {
        FrontFontSize = frontFontSize;
    }

    public String getBackColor() {
        return BackColor;
    }

    public void setBackColor(String backColor) {
        BackColor = backColor;
    }

    public Float getBackImageAlpha() {
        return BackImageAlpha;
    }

    public void setBackImageAlpha(Float backImageAlpha) {
        BackImageAlpha = backImageAlpha;
    }

    public String getBackBackgroundColor() {
        return BackBackgroundColor;
    }

    public void setBackBackgroundColor(String backBackgroundColor) {
        BackBackgroundColor = backBackgroundColor;
    }

    public String getBackBackgroundPortraitImage() {
        return BackBackgroundPortraitImage;
    }

    public void setBackBackgroundPortraitImage(String backBackgroundPortraitImage) {
        BackBackgroundPortraitImage = backBackgroundPortraitImage;
    }

    public String getBackBackgroundLandscapeImage() {
        return BackBackgroundLandscapeImage;
    }

    public void setBackBackgroundLandscapeImage(String backBackgroundLandscapeImage) {
        BackBackgroundLandscapeImage = backBackgroundLandscapeImage;
    }

    public Float getBackBackgroundAlpha() {
        return BackBackgroundAlpha;
    }

    public void setBackBackgroundAlpha(Float backBackgroundAlpha) {
        BackBackgroundAlpha = backBackgroundAlpha;
    }

    public Float getBackBackgroundImageAlpha() {
        return BackBackgroundImageAlpha;
    }

    public void setBackBackgroundImageAlpha(Float backBackgroundImageAlpha) {
        BackBackgroundImageAlpha = backBackgroundImageAlpha;
    }

    public Integer getBackFontId() {
        return BackFontId;
    }

    public void setBackFontId(Integer backFontId) {
        BackFontId = backFontId;
    }

    public Integer getBackFontSize() {
        return BackFontSize;
    }

    public void setBackFontSize(Integer backFontSize) {
        BackFontSize = backFontSize;
    }
}
