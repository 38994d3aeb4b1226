/*
 * Room entity for an agreement item: body text, accept and decline labels, and, for each of the
 * two buttons, a color, a background color, a font id, a font size and a background alpha. The
 * accept and decline groups mirror each other field for field, so their accessors follow the same
 * pattern.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

/**
 * AgreementId is also a foreign key to Items.ItemId, so one agreement row sits on one item row,
 * and that item must exist before insert.
 */
@Entity(tableName = "Agreements", foreignKeys =
@ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "AgreementId"))

public class AgreementEntity {

    @PrimaryKey
    private int AgreementId;

    /**
     * The agreement body is one string, with no length limit set here.
     */
    private String Body;

    /**
     * Button labels; either may be null, since nothing here requires them.
     */
    private String AcceptText;

    private String DeclineText;

    /**
     * Each button has a color string and a background color string; neither is parsed or checked
     * here.
     */
    private String AcceptButtonColor;

    private String AcceptButtonBackgroundColor;

    private String DeclineButtonColor;

    private String DeclineButtonBackgroundColor;

    /**
     * Font ids and sizes are Integer, so an unset value is stored as NULL rather than 0.
     */
    private Integer AcceptButtonFontId;

    private Integer AcceptButtonFontSize;

    private Integer DeclineButtonFontId;

    private Integer DeclineButtonFontSize;

    /**
     * Background alphas are nullable Floats; no range is enforced here.
     */
    private Float AcceptButtonBackgroundAlpha;

    private Float DeclineButtonBackgroundAlpha;

    /**
     * Getters and setters only copy values; Room uses them to read and fill the private fields.
     */
    public int getAgreementId() {
        return AgreementId;
    }

    public void setAgreementId(int agreementId) {
        AgreementId = agreementId;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getAcceptText() {
        return AcceptText;
    }

    public void setAcceptText(String acceptText) {
        AcceptText = acceptText;
    }

    public String getDeclineText() {
        return DeclineText;
    }

    public void setDeclineText(String declineText) {
        DeclineText = declineText;
    }

    public String getAcceptButtonColor() {
        return AcceptButtonColor;
    }

    public void setAcceptButtonColor(String acceptButtonColor) {
        AcceptButtonColor = acceptButtonColor;
    }

    public String getAcceptButtonBackgroundColor() {
        return AcceptButtonBackgroundColor;
    }

    public void setAcceptButtonBackgroundColor(String acceptButtonBackgroundColor) {
        AcceptButtonBackgroundColor = acceptButtonBackgroundColor;
    }

    public Integer getAcceptButtonFontId() {
        return AcceptButtonFontId;
    }

    public void setAcceptButtonFontId(Integer acceptButtonFontId) {
        AcceptButtonFontId = acceptButtonFontId;
    }

    public Integer getAcceptButtonFontSize() {
        return AcceptButtonFontSize;
    }

    public void setAcceptButtonFontSize(Integer acceptButtonFontSize) {
        AcceptButtonFontSize = acceptButtonFontSize;
    }

    public String getDeclineButtonColor() {
        return DeclineButtonColor;
    }

    public void setDeclineButtonColor(String declineButtonColor) {
        DeclineButtonColor = declineButtonColor;
    }

    public String getDeclineButtonBackgroundColor() {
        return DeclineButtonBackgroundColor;
    }

    public void setDeclineButtonBackgroundColor(String declineButtonBackgroundColor) {
        DeclineButtonBackgroundColor = declineButtonBackgroundColor;
    }

    public Integer getDeclineButtonFontId() {
        return DeclineButtonFontId;
    }

    public void setDeclineButtonFontId(Integer declineButtonFontId) {
        DeclineButtonFontId = declineButtonFontId;
    }

    public Integer getDeclineButtonFontSize() {
        return DeclineButtonFontSize;
    }

    public void setDeclineButtonFontSize(Integer declineButtonFontSize) {
        DeclineButtonFontSize = declineButtonFontSize;
    }

    public Float getAcceptButtonBackgroundAlpha() { return AcceptButtonBackgroundAlpha; }

    public void setAcceptButtonBackgroundAlpha(Float acceptButtonBackgroundAlpha) { AcceptButtonBackgroundAlpha = acceptButtonBackgroundAlpha; }

    public Float getDeclineButtonBackgroundAlpha() { return DeclineButtonBackgroundAlpha; }

    public void setDeclineButtonBackgroundAlpha(Float declineButtonBackgroundAlpha) { DeclineButtonBackgroundAlpha = declineButtonBackgroundAlpha; }
}
