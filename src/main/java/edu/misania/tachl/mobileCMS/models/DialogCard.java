/*
 * Describes one two-sided card. Each face has text, body, image and image alpha, plus a color,
 * background color and alpha, portrait and landscape background images with their own alpha, and a
 * font id and size. FrontFacing records which side is showing and starts true. The class only
 * stores values; it implements Serializable, and every field is a primitive, String, Float or
 * Integer, so an instance can be written whole by Java serialization.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class DialogCard implements Serializable {
    /**
     * Tracks the side currently shown; nothing in this class flips it, so code that turns the card
     * must call setFrontFacing itself.
     */
    private boolean FrontFacing;

    /**
     * Copy of the owning deck's id. DialogCardDeck keeps its own DeckId and nothing here keeps the
     * two equal, so whoever builds a deck must set both.
     */
    private int DeckId;
    private int CardId;
    private String FrontText;
    private String FrontImage;
    private String BackText;
    private String BackImage;
    private String FrontBody;
    private String BackBody;
    private String FrontColor;
    private String FrontBackgroundColor;
    /**
     * Alphas, font ids and font sizes are boxed so that null can mean not set, while 0 stays a
     * real value.
     */
    private Float FrontBackgroundAlpha;
    /**
     * Each face keeps separate portrait and landscape background image strings, sharing one alpha
     * in its BackgroundImageAlpha field; either may be null.
     */
    private String FrontBackgroundPortraitImage;
    private String FrontBackgroundLandscapeImage;
    private Float FrontBackgroundImageAlpha;
    private String BackColor;
    private String BackBackgroundColor;
    private Float BackBackgroundAlpha;
    private String BackBackgroundPortraitImage;
    private String BackBackgroundLandscapeImage;
    private Float BackBackgroundImageAlpha;
    private Integer FrontFontId;
    private Integer FrontFontSize;
    private Integer BackFontId;
    private Integer BackFontSize;
    private Float FrontImageAlpha;
    private Float BackImageAlpha;

    /**
     * Starts every new card on its front, since a boolean field would otherwise default to false
     * and the card would begin showing its back.
     */
    public DialogCard() {
        FrontFacing = true;
    }

    public boolean isFrontFacing() {
        return FrontFacing;
    }

    /**
     * Turning a card over means passing the negation of isFrontFacing, e.g. a new card goes from
     * true to false.
     */
    public void setFrontFacing(boolean frontFacing) {
        FrontFacing = frontFacing;
    }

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

    public String getFrontColor() {
        return FrontColor;
    }

    public void setFrontColor(String frontColor) {
        FrontColor = frontColor;
    }

    public String getFrontBackgroundColor() {
        return FrontBackgroundColor;
    }

    public void setFrontBackgroundColor(String frontBackgroundColor) {
        FrontBackgroundColor = frontBackgroundColor;
    }

    /**
     * Holds a font id, not a Font; Font.fromId turns an id into the enum constant and gives null
     * for an id it does not list, and unboxing a null value here for that call throws
     * NullPointerException.
     */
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

    public String getBackBackgroundColor() {
        return BackBackgroundColor;
    }

    public void setBackBackgroundColor(String backBackgroundColor) {
        BackBackgroundColor = backBackgroundColor;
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

    public Float getFrontBackgroundAlpha() {
        return FrontBackgroundAlpha;
    }

    public void setFrontBackgroundAlpha(Float frontBackgroundAlpha) {
        FrontBackgroundAlpha = frontBackgroundAlpha;
    }

    public Float getBackBackgroundAlpha() {
        return BackBackgroundAlpha;
    }

    public void setBackBackgroundAlpha(Float backBackgroundAlpha) {
        BackBackgroundAlpha = backBackgroundAlpha;
    }

    public String getFrontBody() {
        return FrontBody;
    }

    public void setFrontBody(String frontBody) {
        FrontBody = frontBody;
    }

    public String getBackBody() {
        return BackBody;
    }

    public void setBackBody(String backBody) {
        BackBody = backBody;
    }

    public Float getFrontImageAlpha() {
        return FrontImageAlpha;
    }

    public void setFrontImageAlpha(Float frontImageAlpha) {
        FrontImageAlpha = frontImageAlpha;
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

    public Float getFrontBackgroundImageAlpha() {
        return FrontBackgroundImageAlpha;
    }

    public void setFrontBackgroundImageAlpha(Float frontBackgroundImageAlpha) {
        FrontBackgroundImageAlpha = frontBackgroundImageAlpha;
    }

    /**
     * Returns null when no alpha was set, so callers must check for null before unboxing to a
     * float.
     */
    public Float getBackImageAlpha() {
        return BackImageAlpha;
    }

    public void setBackImageAlpha(Float backImageAlpha) {
        BackImageAlpha = backImageAlpha;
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

    public Float getBackBackgroundImageAlpha() {
        return BackBackgroundImageAlpha;
    }

    public void setBackBackgroundImageAlpha(Float backBackgroundImageAlpha) {
        BackBackgroundImageAlpha = backBackgroundImageAlpha;
    }
}
