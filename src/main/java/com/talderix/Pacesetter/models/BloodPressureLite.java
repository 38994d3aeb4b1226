/*
 * Keeps one reading with its systolic, diastolic, map, pulse and result date all as strings, plus
 * an integer id. Values are stored as given, with no parsing or checks.
 */
package com.talderix.Pacesetter.models;

public class BloodPressureLite {
    private int id;
    private String systolic;
    private String diastolic;
    private String map;
    private String pulse;
    private String resultDate;

    /**
     * Leaves every string field null and id at 0.
     */
    public BloodPressureLite() {
    }

    public BloodPressureLite(int id,String systolic, String diastolic, String map, String pulse, String resultDate) {
        this.id=id;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.map = map;
        this.pulse = pulse;
        this.resultDate = resultDate;
    }

    /**
     * Same as the six-argument form but without an id. id stays at the int default of 0 until
     * setId is called, so callers that need a real id must set it afterwards.
     */
    public BloodPressureLite(String systolic, String diastolic, String map, String pulse, String resultDate) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.map = map;
        this.pulse = pulse;
        this.resultDate = resultDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSystolic(String systolic) {
        this.systolic = systolic;
    }

    public void setDiastolic(String diastolic) {
        this.diastolic = diastolic;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public int getId() {
        return id;
    }

    public String getSystolic() {
        return systolic;
    }

    public String getDiastolic() {
        return diastolic;
    }

    public String getMap() {
        return map;
    }

    public String getPulse() {
        return pulse;
    }

    public String getResultDate() {
        return resultDate;
    }
}
