/*
 * Records one quiz attempt as a serializable bean of ids, a user string and start and end dates,
 * each reached through a plain getter and setter with no checks. The start and end each appear as
 * a Joda DateTime plus two String fields. No code here keeps those three in step, so a caller
 * setting one must set the others itself.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

import org.joda.time.DateTime;

public class QuizAttempt implements Serializable
{
	private int AttemptId;
	private int QuizId;
	private String UserId;
	private DateTime StartDateUTC;
	private String StartDateDTO;
	private String StartDateCTZ;
	private DateTime EndDateUTC;
	private String EndDateDTO;
	private String EndDateCTZ;
	
	/**
	 * The empty constructor leaves both ints at 0 and every object field null, the end fields
	 * included, until a setter assigns them.
	 */
	public QuizAttempt()
	{
		
	}	
	
	public int getAttemptId()
	{
		return this.AttemptId;
	}
	public void setAttemptId(int value)
	{
		this.AttemptId = value;
	}
	public int getQuizId()
	{
		return this.QuizId;
	}
	public void setQuizId(int value)
	{
		this.QuizId = value;
	}
	public String getUserId()
	{
		return this.UserId;
	}
	public void setUserId(String value)
	{
		this.UserId = value;
	}
	public DateTime getStartDateUTC()
	{
		return this.StartDateUTC;
	}
	public void setStartDateUTC(DateTime value)
	{
		this.StartDateUTC = value;
	}
	public String getStartDateDTO()
	{
		return this.StartDateDTO;
	}
	public void setStartDateDTO(String value)
	{
		this.StartDateDTO = value;
	}
	public String getStartDateCTZ()
	{
		return this.StartDateCTZ;
	}
	public void setStartDateCTZ(String value)
	{
		this.StartDateCTZ = value;
	}
	public DateTime getEndDateUTC()
	{
		return this.EndDateUTC;
	}
	public void setEndDateUTC(DateTime value)
	{
		this.EndDateUTC = value;
	}
	public String getEndDateDTO()
	{
		return this.EndDateDTO;
	}
	public void setEndDateDTO(String value)
	{
		this.EndDateDTO = value;
	}
	public String getEndDateCTZ()
	{
		return this.EndDateCTZ;
	}
	public void setEndDateCTZ(String value)
	{
		this.EndDateCTZ = value;
	}
}
