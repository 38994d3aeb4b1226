/*
 * Records an answer to an agreement: which agreement, whether it was accepted, and when. The time
 * is kept in three independent fields, two Date values and one String. Setting one never updates
 * the others.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.Date;

public class AgreementResponse
{
    private int AgreementId;
    
    /**
     * Accepted is a primitive boolean, so a response whose value was never set reads as false, the
     * same as a decline.
     */
    private boolean Accepted;
    
    private Date ResponseDateUTC;
    
    /**
     * Both Date fields hold mutable objects by reference. Changing a Date after passing it to a
     * setter also changes this record.
     */
    private Date ResponseDateDTO;
    
    private String ResponseDateCTZ;

    public int getAgreementId() {
        return AgreementId;
    }

    public void setAgreementId(int agreementId) {
        AgreementId = agreementId;
    }

    public boolean isAccepted() {
        return Accepted;
    }

    public void setAccepted(boolean accepted) {
        Accepted = accepted;
    }

    public Date getResponseDateUTC() {
        return ResponseDateUTC;
    }

    public void setResponseDateUTC(Date responseDateUTC) {
        ResponseDateUTC = responseDateUTC;
    }

    public Date getResponseDateDTO() {
        return ResponseDateDTO;
    }

    public void setResponseDateDTO(Date responseDateDTO) {
        ResponseDateDTO = responseDateDTO;
    }

    public String getResponseDateCTZ() {
        return ResponseDateCTZ;
    }

    public void setResponseDateCTZ(String responseDateCTZ) {
        ResponseDateCTZ = responseDateCTZ;
    }
}
