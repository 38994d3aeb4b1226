/*
 * Describes a recurring schedule as a serializable bean: frequency codes, an active date and time
 * window, a time zone string and a list of ScheduleDay entries. A new instance starts with every
 * frequency code at 0, the start date at today, the start time at the current minute and an empty
 * day list. isScheduledForDayOfWeek searches Days, and isValid checks the frequency type. The
 * frequency type must therefore be set to a valid code before isValid can return true.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class Schedule implements Serializable
{
	private int ScheduleId;
	private String Name;
	/**
	 * Every frequency code starts at 0. isValid rejects 0 through its default branch, so
	 * setFrequencyType must be called with 1 to 4 first.
	 */
	private int FrequencyType = 0;
	private int FrequencyInterval = 0;
	private int FrequencySubDayType = 0;
	private int FrequencySubDayInterval = 0;
	private int FrequencyRelativeInterval = 0;
	private int FrequencyRecurrenceFactor = 0;
	/**
	 * The start date is taken from the clock when the object is built, while ActiveEndDate and
	 * ActiveEndTime start null.
	 */
	private LocalDate ActiveStartDate = LocalDate.now();
	private LocalDate ActiveEndDate;
	/**
	 * The seconds and milliseconds are zeroed. For example, 14:37:52.123 becomes
	 * 14:37:00.000.
	 */
	private LocalTime ActiveStartTime = LocalTime.now().withSecondOfMinute(0).withMillisOfSecond(0);
	private LocalTime ActiveEndTime;
	/**
	 * TimeZone is a plain string. The LocalDate and LocalTime fields carry no zone, and nothing in
	 * this class applies this string to them.
	 */
	private String TimeZone;
    /**
     * Days starts as an empty list so that isScheduledForDayOfWeek works on a new object. After
     * setDays(null), that loop throws NullPointerException.
     */
    private List<ScheduleDay> Days = new ArrayList<ScheduleDay>();
	
	public Schedule()
	{
		
	}
	
	public int getScheduleId()
	{
		return ScheduleId;
	}
	public void setScheduleId(int scheduleId)
	{
		this.ScheduleId = scheduleId;
	}
	public String getName()
	{
		return Name;
	}
	public void setName(String name)
	{
		this.Name = name;
	}
	public int getFrequencyType() {
		return FrequencyType;
	}
	public void setFrequencyType(int frequencyType) {
		this.FrequencyType = frequencyType;
	}
	public int getFrequencyInterval() {
		return FrequencyInterval;
	}
	public void setFrequencyInterval(int frequencyInterval) {
		this.FrequencyInterval = frequencyInterval;
	}
	public int getFrequencySubDayType() {
		return FrequencySubDayType;
	}
	public void setFrequencySubDayType(int frequencySubDayType) {
		this.FrequencySubDayType = frequencySubDayType;
	}
	public int getFrequencySubDayInterval() {
		return FrequencySubDayInterval;
	}
	public void setFrequencySubDayInterval(int frequencySubDayInterval) {
		this.FrequencySubDayInterval = frequencySubDayInterval;
	}
	public int getFrequencyRelativeInterval() {
		return FrequencyRelativeInterval;
	}
	public void setFrequencyRelativeInterval(int frequencyRelativeInterval) {
		this.FrequencyRelativeInterval = frequencyRelativeInterval;
	}
	public int getFrequencyRecurrenceFactor() {
		return FrequencyRecurrenceFactor;
	}
	public void setFrequencyRecurrenceFactor(int frequencyRecurrenceFactor) {
		this.FrequencyRecurrenceFactor = frequencyRecurrenceFactor;
	}
	public LocalDate getActiveStartDate() {
		return ActiveStartDate;
	}
	public void setActiveStartDate(LocalDate activeStartDate) {
		this.ActiveStartDate = activeStartDate;
	}
	public LocalDate getActiveEndDate() {
		return ActiveEndDate;
	}
	public void setActiveEndDate(LocalDate activeEndDate) {
		this.ActiveEndDate = activeEndDate;
	}
	public LocalTime getActiveStartTime() {
		return ActiveStartTime;
	}
	public void setActiveStartTime(LocalTime activeStartTime) {
		this.ActiveStartTime = activeStartTime;
	}
	public LocalTime getActiveEndTime() {
		return ActiveEndTime;
	}
	public void setActiveEndTime(LocalTime activeEndTime) {
		this.ActiveEndTime = activeEndTime;
	}
	public String getTimeZone()
	{
		return this.TimeZone;
	}
	public void setTimeZone(String value)
	{
		this.TimeZone = value;
	}
    public List<ScheduleDay> getDays() { return Days; }
    public void setDays(List<ScheduleDay> value) { this.Days = value; }
    /**
     * Returns true on the first ScheduleDay whose day number equals dayOfWeek, and false for an
     * empty list. The number is compared exactly as given, so for instance 3 matches only a day
     * stored as 3, and the caller must use the numbering the days were stored with.
     */
    public boolean isScheduledForDayOfWeek(int dayOfWeek)
    {
        for(ScheduleDay day : Days)
        {
            if (day.getDayOfTheWeek() == dayOfWeek) return true;
        }

        return false;
    }

	/**
	 * Only type 1 has a real check: it needs a non-null start time and start date, which a fresh
	 * object has until a setter passes null. Types 2 to 4 pass with no checks, and any other
	 * value, the default 0 included, fails. For example, type 1 after setActiveStartDate(null)
	 * returns false, while type 4 with no days returns true.
	 */
	public boolean isValid()
	{
		switch(FrequencyType)
		{
			case 1:
				// this frequency type needs a start date and time
				if(ActiveStartTime == null || ActiveStartDate == null) 
					return false;
				
				break;
			case 2:
				
				break;
			case 3:
				
				break;
			case 4:
				
				break;
			default:
				return false;
		}
		
		return true;
	}
}
