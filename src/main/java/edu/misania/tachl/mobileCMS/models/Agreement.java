/*
 * Item subtype describing an agreement: body text plus accept and decline button labels, with a
 * parallel set of style values for each button. Each button has a text color, a background color,
 * a font id, a font size and a background alpha. The font and alpha values use wrapper types so
 * they can be null when unset. Every member is a plain getter or setter with no validation or
 * defaults, and AgreementResponse carries an int AgreementId of the same kind as this one.
 */
package edu.misania.tachl.mobileCMS.models;

public class Agreement extends Item
{
    /**
     * AgreementId is a primitive int and reads 0 until set.
     */
    private int AgreementId;
    
    private String Body;
    
    /**
     * AcceptText and DeclineText are the button labels, kept apart from the Body text.
     */
    private String AcceptText;
    
    private String DeclineText;
    
    private String AcceptButtonColor;
    
    private String AcceptButtonBackgroundColor;
    
    /**
     * Font ids and sizes are Integer, so an unset value stays null. Code that unboxes them to int
     * must check for null first or it throws NullPointerException.
     */
    private Integer AcceptButtonFontId;
    
    private Integer AcceptButtonFontSize;
    
    /**
     * The decline button's style fields mirror the accept button's one for one, so a change to one
     * set usually needs the same change to the other.
     */
    private String DeclineButtonColor;
    
    private String DeclineButtonBackgroundColor;
    
    private Integer DeclineButtonFontId;
    
    private Integer DeclineButtonFontSize;
    
    /**
     * Both background alphas are nullable Float values with no range check here.
     */
    private Float AcceptButtonBackgroundAlpha;
    
    private Float DeclineButtonBackgroundAlpha;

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

    public Float getAcceptButtonBackgroundAlpha() {
        return AcceptButtonBackgroundAlpha;
    }

    public void setAcceptButtonBackgroundAlpha(Float acceptButtonBackgroundAlpha) {
        AcceptButtonBackgroundAlpha = acceptButtonBackgroundAlpha;
    }

    public Float getDeclineButtonBackgroundAlpha() {
        return DeclineButtonBackgroundAlpha;
    }

    public void setDeclineButtonBackgroundAlpha(Float declineButtonBackgroundAlpha) {
        DeclineButtonBackgroundAlpha = declineButtonBackgroundAlpha;
    }
}
