/*
 * Holds one answer option as a serializable bean. Each private field has a getter and a setter
 * that read or assign it directly, with no validation, copying or defaulting. When an instance is
 * serialized, every field it holds is written with it, including the boxed feedback styling
 * values.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class QuizAnswer implements Serializable
{
	private int AnswerId;
	/**
	 * QuizQuestion has its own QuestionId field. Nothing in these setters keeps this value equal
	 * to the id of the question whose Answers list contains the answer.
	 */
	private int QuestionId;
	private String AnswerText;
	private int AnswerOrder;
	/**
	 * Primitive int and boolean fields default to 0 and false when never set, so an unset answer
	 * reads as not correct and as order 0.
	 */
	private boolean Correct;
	/**
	 * The feedback fields from here on are boxed, so they stay null until set and can be told
	 * apart from 0. Unboxing a null one into an int or float throws NullPointerException.
	 */
	private Integer FeedbackItemId;
	private String Feedback;
	private String FeedbackColor;
	private String FeedbackBackgroundColor;
	private Float FeedbackBackgroundAlpha;
	private Integer FeedbackFontId;
	private Integer FeedbackFontSize;
	
	
	public int getAnswerId()
	{
		return this.AnswerId;
	}
	public void setAnswerId(int value)
	{
		this.AnswerId = value;
	}
	public int getQuestionId()
	{
		return this.QuestionId;
	}
	public void setQuestionId(int value)
	{
		this.QuestionId = value;
	}
	public String getAnswerText()
	{
		return this.AnswerText;
	}
	public void setAnswerText(String value)
	{
		this.AnswerText = value;
	}
	public int getAnswerOrder()
	{
		return this.AnswerOrder;
	}
	public void setAnswerOrder(int value)
	{
		this.AnswerOrder = value;
	}
	public boolean isCorrect()
	{
		return this.Correct;
	}
	public void setCorrect(boolean value)
	{
		this.Correct = value;
	}
	public Integer getFeedbackItemId()
	{
		return this.FeedbackItemId;
	}
	public void setFeedbackItemId(Integer value)
	{
		this.FeedbackItemId = value;
	}
	public String getFeedback()
	{
		return this.Feedback;
	}
	public void setFeedback(String value)
	{
		this.Feedback = value;
	}
	public String getFeedbackColor()
	{
		return this.FeedbackColor;
	}
	public void setFeedbackColor(String value)
	{
		this.FeedbackColor = value;
	}
	public String getFeedbackBackgroundColor()
	{
		return this.FeedbackBackgroundColor;
	}
	public void setFeedbackBackgroundColor(String value)
	{
		this.FeedbackBackgroundColor = value;
	}
	public Float getFeedbackBackgroundAlpha()
	{
		return this.FeedbackBackgroundAlpha;
	}
	public void setFeedbackBackgroundAlpha(Float value)
	{
		this.FeedbackBackgroundAlpha = value;
	}
	public Integer getFeedbackFontId()
	{
		return this.FeedbackFontId;
	}
	public void setFeedbackFontId(Integer value)
	{
		this.FeedbackFontId = value;
	}
	public Integer getFeedbackFontSize()
	{
		return this.FeedbackFontSize;
	}
	public void setFeedbackFontSize(Integer value)
	{
		this.FeedbackFontSize = value;
	}
}
