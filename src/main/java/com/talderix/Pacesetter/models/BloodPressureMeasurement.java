/*
 * Holds systolic, diastolic and pulse values and the time the reading was taken. The time is kept
 * as a Joda DateTime from DateUtils.getCurrentDateTimeUTC, as a string from
 * DateUtils.getCurrentDateTimeDTO, and as the device's zone ID. Only the three-argument
 * constructor fills in the time fields; the other constructors leave them null for the caller to
 * set.
 */
package com.talderix.Pacesetter.models;

import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.TimeZone;

import org.joda.time.DateTime;

public class BloodPressureMeasurement {

    public BloodPressureMeasurement(){}

    /**
     * Pulse, BloodPressureId and all three reading-date fields stay null.
     */
    public BloodPressureMeasurement(Integer systolic, Integer diastolic) {
        this.Systolic = systolic;
        this.Diastolic = diastolic;
    }

    /**
     * Stamps the reading with the current time at construction. The two DateUtils calls are
     * separate, so the stored values are taken one after the other rather than from one shared
     * instant.
     */
    public BloodPressureMeasurement(Integer systolic, Integer diastolic, Integer pulse) {
        this.Systolic = systolic;
        this.Diastolic = diastolic;
        this.Pulse = pulse;
        this.setReadingDateUTC(DateUtils.getCurrentDateTimeUTC());
        this.setReadingDateDTO(DateUtils.getCurrentDateTimeDTO());
        // Stores the device's default zone ID as a string.
        this.setReadingDateCTZ(TimeZone.getDefault().getID());
    }

    public Integer getBloodPressureId() {
        return BloodPressureId;
    }

    public void setBloodPressureId(Integer bloodPressureId) {
        BloodPressureId = bloodPressureId;
    }

    public Integer getSystolic() {
        return Systolic;
    }

    public void setSystolic(Integer systolic) {
        Systolic = systolic;
    }

    public Integer getDiastolic() {
        return Diastolic;
    }

    public void setDiastolic(Integer diastolic) {
        Diastolic = diastolic;
    }

    public Integer getPulse() {
        return Pulse;
    }

    public void setPulse(Integer pulse) {
        Pulse = pulse;
    }

    public DateTime getReadingDateUTC() {
        return ReadingDateUTC;
    }

    public void setReadingDateUTC(DateTime readingDateUTC) {
        ReadingDateUTC = readingDateUTC;
    }

    public String getReadingDateDTO() {
        return ReadingDateDTO;
    }

    public void setReadingDateDTO(String readingDateDTO) {
        ReadingDateDTO = readingDateDTO;
    }

    public String getReadingDateCTZ() {
        return ReadingDateCTZ;
    }

    public void setReadingDateCTZ(String readingDateCTZ) {
        ReadingDateCTZ = readingDateCTZ;
    }

    public Integer BloodPressureId;
    public DateTime ReadingDateUTC;
    public String ReadingDateDTO;
    public String ReadingDateCTZ;
    public Integer Systolic;
    public Integer Diastolic;
    public Integer Pulse;

}
