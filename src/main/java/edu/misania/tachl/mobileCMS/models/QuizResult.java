/*
 * Holds one recorded answer as a bean of an optional answer id, answer text and answer date
 * fields, each with a plain getter and setter. Unlike the other quiz models shown, it does not
 * implement Serializable.
 */
package edu.misania.tachl.mobileCMS.models;

import org.joda.time.DateTime;

public class QuizResult
{
	/**
	 * Boxed, unlike the int AnswerId of QuizAnswer, so it may be null, and unboxing a null one
	 * throws NullPointerException.
	 */
	private Integer AnswerId;
	private String AnswerText;
	private DateTime AnswerDateUTC;
	private String AnswerDateDTO;
	private String AnswerDateCTZ;
	
	public Integer getAnswerId()
	{
		return this.AnswerId;
	}
	public void setAnswerId(Integer value)
	{
		this.AnswerId = value;
	}
	public String getAnswerText()
	{
		return this.AnswerText;
	}
	public void setAnswerText(String value)
	{
		this.AnswerText = value;
	}
	public DateTime getAnswerDateUTC()
	{
		return this.AnswerDateUTC;
	}
	public void setAnswerDateUTC(DateTime value)
	{
		this.AnswerDateUTC = value;
	}
	public String getAnswerDateDTO()
	{
		return this.AnswerDateDTO;
	}
	public void setAnswerDateDTO(String value)
	{
		this.AnswerDateDTO = value;
	}
	public String getAnswerDateCTZ()
	{
		return this.AnswerDateCTZ;
	}
	public void setAnswerDateCTZ(String value)
	{
		this.AnswerDateCTZ = value;
	}
}
