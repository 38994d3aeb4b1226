/*
 * Holds an id, a time period and a result date as a plain data object, filled by a constructor or
 * by setters and read through getters.
 */
package com.talderix.Pacesetter;

public class VaiacaLite {

    private int id;
    private String timePeriod;
    private String resultDate;
    private String userName;

    public VaiacaLite()
    {

    }

    public VaiacaLite(int id, String timePeriod, String resultDate)
    {
        this.id = id;
        this.timePeriod = timePeriod;
        this.resultDate = resultDate;
    }

    /**
     * id keeps the int default 0 until setId is called.
     */
    public VaiacaLite(String timePeriod, String resultDate)
    {
        this.timePeriod = timePeriod;
        this.resultDate = resultDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public void setResultDate(String resultDate) {
        this.resultDate = resultDate;
    }

    public int getId() {
        return id;
    }

    public String getTimePeriod() { return timePeriod; }

    public String getResultDate() { return resultDate; }



}
