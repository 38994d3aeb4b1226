/*
 * Records one event for a user medication: its cap state ID, the time in two Date fields, and the
 * device's time zone ID. Gson converts it to JSON through CapLogSerializer, named by the
 * JsonAdapter annotation, instead of reflecting over the fields.
 */
package com.talderix.Pacesetter.models;

import com.google.gson.annotations.JsonAdapter;
import com.talderix.Pacesetter.serializers.CapLogSerializer;

import java.util.Date;
import java.util.TimeZone;

@JsonAdapter(CapLogSerializer.class)
public class CapLog {

    public CapLog(int UserMedicationId, int CapStateId, Date DateUTC, Date DateDTO, String DateCTZ) {
        this.UserMedicationId = UserMedicationId;
        this.CapStateId = CapStateId;
        this.DateUTC = DateUTC;
        this.DateDTO = DateDTO;
        this.DateCTZ = DateCTZ;
    }

    /**
     * Stamps both dates with the current time and the zone with the device default. CapStateId
     * stays null, so getCapStateId returns null until setCapStateId is called.
     */
    public CapLog(int UserMedicationId) {
        this.UserMedicationId = UserMedicationId;
        this.DateUTC = new Date();
        this.DateDTO = new Date();
        this.DateCTZ = TimeZone.getDefault().getID();
    }

    public Integer getUserMedicationId() {
        return UserMedicationId;
    }

    /**
     * Takes an int but stores it in an Integer field, so the setters can never put null back.
     */
    public void setUserMedicationId(int UserMedicationId) {
        this.UserMedicationId = UserMedicationId;
    }

    public Integer getCapStateId() {
        return CapStateId;
    }

    public void setCapStateId(int capStateId) {
        this.CapStateId = capStateId;
    }

    public Date getDateUTC() {
        return DateUTC;
    }

    public void setDateUTC(Date dateUTC) {
        this.DateUTC = dateUTC;
    }

    public Date getDateDTO() {
        return DateDTO;
    }

    public void setDateDTO(Date dateDTO) {
        this.DateDTO = dateDTO;
    }

    public String getDateCTZ() {
        return DateCTZ;
    }

    public void setDateCTZ(String dateCTZ) {
        this.DateCTZ = dateCTZ;
    }

    public Integer UserMedicationId;
    public Integer CapStateId;
    public Date DateUTC;
    public Date DateDTO;
    public String DateCTZ;
}
