/*
 * Pairs a schedule id with a day-of-week number, both ints defaulting to 0 with no range check.
 * Schedule.isScheduledForDayOfWeek compares the day number directly.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class ScheduleDay implements Serializable
{
    private int ScheduleId;
    private int DayOfTheWeek;

    public int getScheduleId() { return ScheduleId; }
    public void setScheduleId(int value) { this.ScheduleId = value; }
    public int getDayOfTheWeek() { return DayOfTheWeek; }
    public void setDayOfTheWeek(int value) { this.DayOfTheWeek = value; }
}
