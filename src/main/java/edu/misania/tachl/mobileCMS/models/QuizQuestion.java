/*
 * Carries one quiz question and its display settings as a serializable bean whose getters and
 * setters read and assign fields directly. Besides identity and text fields, it holds repeated
 * styling groups for the list, selected state, button, progress bar, tooltip and the two feedback
 * panels, and it owns the list of QuizAnswer objects for the question. Nothing here validates
 * values or keeps the type id, type name and options flag consistent with each other or with
 * QuizQuestionType, so whoever fills the object must do that.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;
import java.util.List;

public class QuizQuestion implements Serializable
{	
	/**
	 * Every QuizAnswer in Answers carries its own QuestionId. Setting this one does not update
	 * those answers, so a caller that changes it must change theirs too.
	 */
	private int QuestionId;
	private int QuizId;
	/**
	 * QuizQuestionType.fromId maps codes 1 to 6 onto a type and returns null for any other value,
	 * including the 0 a fresh object holds.
	 */
	private int QuestionTypeId;
	private String Name;
	private String QuestionText;
	/**
	 * QuestionOrder has no uniqueness or range check, so two questions of one quiz can share a
	 * value, and any sort by it must break ties itself.
	 */
	private int QuestionOrder;
	/**
	 * Retry defaults to false, and its getter is named canRetry rather than using a get or is
	 * prefix.
	 */
	private boolean Retry;
	private String QuestionImage;
	private String AnswerImage;
	private String SelectedAnswerImage;
	private String Body;
	private String CorrectFeedback;
	private String IncorrectFeedback;
	private String ListColor;
	private String ListBackgroundColor;
	/**
	 * Each alpha, font id and font size below is boxed so it can stay null when unset. A caller
	 * unboxing one into float or int must null-check it first, or a NullPointerException follows.
	 */
	private Float ListBackgroundAlpha;
	private Integer ListFontId;
	private Integer ListFontSize;
	/**
	 * The selected group adds an icon type and an icon colour to the five styling values the other
	 * groups share.
	 */
	private String SelectedColor;
	private String SelectedBackgroundColor;
	private Float SelectedBackgroundAlpha;
	private Integer SelectedFontId;
	private Integer SelectedFontSize;
	private Integer SelectedIconType;
	private String SelectedIconColor;
	private String ButtonColor;
	private String ButtonBackgroundColor;
	private Float ButtonBackgroundAlpha;
	private Integer ButtonFontId;
	private Integer ButtonFontSize;
	/**
	 * The progress bar group has only colour, background colour and alpha, with no font id or font
	 * size.
	 */
	private String ProgressBarColor;
	private String ProgressBarBackgroundColor;
	private Float ProgressBarBackgroundAlpha;
	private String TooltipColor;
	private String TooltipBackgroundColor;
	private Float TooltipBackgroundAlpha;
	private Integer TooltipFontId;
	private Integer TooltipFontSize;
	/**
	 * Correct and incorrect feedback each get a styling group here, separate from the
	 * CorrectFeedback and IncorrectFeedback text fields above.
	 */
	private String CorrectFeedbackColor;
	private String CorrectFeedbackBackgroundColor;
	private Float CorrectFeedbackBackgroundAlpha;
	private Integer CorrectFeedbackFontId;
	private Integer CorrectFeedbackFontSize;
	private String IncorrectFeedbackColor;
	private String IncorrectFeedbackBackgroundColor;
	private Float IncorrectFeedbackBackgroundAlpha;
	private Integer IncorrectFeedbackFontId;
	private Integer IncorrectFeedbackFontSize;
	/**
	 * Options is stored per question and is not derived from QuizQuestionType.hasOptions, so the
	 * two can disagree. For example, type id 3 maps to a type reporting false while this flag may
	 * be set true.
	 */
	private boolean Options;
	/**
	 * QuestionTypeName is a free string set independently of QuestionTypeId, and nothing checks
	 * that it names the same type.
	 */
	private String QuestionTypeName;
	/**
	 * Answers has no initializer, so a new question holds null rather than an empty list until
	 * setAnswers is called. Code iterating it must check for null.
	 */
	private List<QuizAnswer> Answers;
	
	/**
	 * The empty constructor leaves the ints at 0, the booleans false and every object field null,
	 * Answers included.
	 */
	public QuizQuestion()
	{
		
	}
	
	public int getQuestionId()
	{
		return this.QuestionId;
	}
	public void setQuestionId(int value)
	{
		this.QuestionId = value;
	}
	public int getQuizId()
	{
		return this.QuizId;
	}
	public void setQuizId(int value)
	{
		this.QuizId = value;
	}
	public int getQuestionTypeId()
	{
		return this.QuestionTypeId;
	}
	public void setQuestionTypeId(int value)
	{
		this.QuestionTypeId = value;
	}
	public String getName()
	{
		return this.Name;
	}
	public void setName(String value)
	{
		this.Name = value;
	}
	public String getQuestionText()
	{
		return this.QuestionText;
	}
	public void setQuestionText(String value)
	{
		this.QuestionText = value;
	}
	public int getQuestionOrder()
	{
		return this.QuestionOrder;
	}
	public void setQuestionOrder(int value)
	{
		this.QuestionOrder = value;
	}
	public boolean canRetry()
	{
		return this.Retry;
	}
	public void setRetry(boolean value)
	{
		this.Retry = value;
	}
	public String getQuestionImage()
	{
		return this.QuestionImage;
	}
	public void setQuestionImage(String value)
	{
		this.QuestionImage = value;
	}
	public String getAnswerImage()
	{
		return this.AnswerImage;
	}
	public void setAnswerImage(String value)
	{
		this.AnswerImage = value;
	}
	public String getSelectedAnswerImage()
	{
		return this.SelectedAnswerImage;
	}
	public void setSelectedAnswerImage(String value)
	{
		this.SelectedAnswerImage = value;
	}
	public String getBody()
	{
		return this.Body;
	}
	public void setBody(String value)
	{
		this.Body = value;
	}
	public String getCorrectFeedback()
	{
		return this.CorrectFeedback;
	}
	public void setCorrectFeedback(String value)
	{
		this.CorrectFeedback = value;
	}
	public String getIncorrectFeedback()
	{
		return this.IncorrectFeedback;
	}
	public void setIncorrectFeedback(String value)
	{
		this.IncorrectFeedback = value;
	}
	public String getListColor()
	{
		return this.ListColor;
	}
	public void setListColor(String value)
	{
		this.ListColor = value;
	}
	public String getListBackgroundColor()
	{
		return this.ListBackgroundColor;
	}
	public void setListBackgroundColor(String value)
	{
		this.ListBackgroundColor = value;
	}
	public Float getListBackgroundAlpha()
	{
		return this.ListBackgroundAlpha;
	}
	public void setListBackgroundAlpha(Float value)
	{
		this.ListBackgroundAlpha = value;
	}
	public Integer getListFontId()
	{
		return this.ListFontId;
	}
	public void setListFontId(Integer value)
	{
		this.ListFontId = value;
	}
	public Integer getListFontSize()
	{
		return this.ListFontSize;
	}
	public void setListFontSize(Integer value)
	{
		this.ListFontSize = value;
	}
	public String getSelectedColor()
	{
		return this.SelectedColor;
	}
	public void setSelectedColor(String value)
	{
		this.SelectedColor = value;
	}
	public String getSelectedBackgroundColor()
	{
		return this.SelectedBackgroundColor;
	}
	public void setSelectedBackgroundColor(String value)
	{
		this.SelectedBackgroundColor = value;
	}
	public Float getSelectedBackgroundAlpha()
	{
		return this.SelectedBackgroundAlpha;
	}
	public void setSelectedBackgroundAlpha(Float value)
	{
		this.SelectedBackgroundAlpha = value;
	}
	public Integer getSelectedFontId()
	{
		return this.SelectedFontId;
	}
	public void setSelectedFontId(Integer value)
	{
		this.SelectedFontId = value;
	}
	public Integer getSelectedFontSize()
	{
		return this.SelectedFontSize;
	}
	public void setSelectedFontSize(Integer value)
	{
		this.SelectedFontSize = value;
	}
	public Integer getSelectedIconType()
	{
		return this.SelectedIconType;
	}
	public void setSelectedIconType(Integer value)
	{
		this.SelectedIconType = value;
	}
	public String getSelectedIconColor()
	{
		return this.SelectedIconColor;
	}
	public void setSelectedIconColor(String value)
	{
		this.SelectedIconColor = value;
	}
	public String getButtonColor()
	{
		return this.ButtonColor;
	}
	public void setButtonColor(String value)
	{
		this.ButtonColor = value;
	}
	public String getButtonBackgroundColor()
	{
		return this.ButtonBackgroundColor;
	}
	public void setButtonBackgroundColor(String value)
	{
		this.ButtonBackgroundColor = value;
	}
	public Float getButtonBackgroundAlpha()
	{
		return this.ButtonBackgroundAlpha;
	}
	public void setButtonBackgroundAlpha(Float value)
	{
		this.ButtonBackgroundAlpha = value;
	}
	public Integer getButtonFontId()
	{
		return this.ButtonFontId;
	}
	public void setButtonFontId(Integer value)
	{
		this.ButtonFontId = value;
	}
	public Integer getButtonFontSize()
	{
		return this.ButtonFontSize;
	}
	public void setButtonFontSize(Integer value)
	{
		this.ButtonFontSize = value;
	}
	public String getProgressBarColor()
	{
		return this.ProgressBarColor;
	}
	public void setProgressBarColor(String value)
	{
		this.ProgressBarColor = value;
	}
	public String getProgressBarBackgroundColor()
	{
		return this.ProgressBarBackgroundColor;
	}
	public void setProgressBarBackgroundColor(String value)
	{
		this.ProgressBarBackgroundColor = value;
	}
	public Float getProgressBarBackgroundAlpha()
	{
		return this.ProgressBarBackgroundAlpha;
	}
	public void setProgressBarBackgroundAlpha(Float value)
	{
		this.ProgressBarBackgroundAlpha = value;
	}
	public String getTooltipColor()
	{
		return this.TooltipColor;
	}
	public void setTooltipColor(String value)
	{
		this.TooltipColor = value;
	}
	public String getTooltipBackgroundColor()
	{
		return this.TooltipBackgroundColor;
	}
	public void setTooltipBackgroundColor(String value)
	{
		this.TooltipBackgroundColor = value;
	}
	public Float getTooltipBackgroundAlpha()
	{
		return this.TooltipBackgroundAlpha;
	}
	public void setTooltipBackgroundAlpha(Float value)
	{
		this.TooltipBackgroundAlpha = value;
	}
	public Integer getTooltipFontId()
	{
		return this.TooltipFontId;
	}
	public void setTooltipFontId(Integer value)
	{
		this.TooltipFontId = value;
	}
	public Integer getTooltipFontSize()
	{
		return this.TooltipFontSize;
	}
	public void setTooltipFontSize(Integer value)
	{
		this.TooltipFontSize = value;
	}
	public String getCorrectFeedbackColor()
	{
		return this.CorrectFeedbackColor;
	}
	public void setCorrectFeedbackColor(String value)
	{
		this.CorrectFeedbackColor = value;
	}
	public String getCorrectFeedbackBackgroundColor()
	{
		return this.CorrectFeedbackBackgroundColor;
	}
	public void setCorrectFeedbackBackgroundColor(String value)
	{
		this.CorrectFeedbackBackgroundColor = value;
	}
	public Float getCorrectFeedbackBackgroundAlpha()
	{
		return this.CorrectFeedbackBackgroundAlpha;
	}
	public void setCorrectFeedbackBackgroundAlpha(Float value)
	{
		this.CorrectFeedbackBackgroundAlpha = value;
	}
	public Integer getCorrectFeedbackFontId()
	{
		return this.CorrectFeedbackFontId;
	}
	public void setCorrectFeedbackFontId(Integer value)
	{
		this.CorrectFeedbackFontId = value;
	}
	public Integer getCorrectFeedbackFontSize()
	{
		return this.CorrectFeedbackFontSize;
	}
	public void setCorrectFeedbackFontSize(Integer value)
	{
		this.CorrectFeedbackFontSize = value;
	}
	public String getIncorrectFeedbackColor()
	{
		return this.IncorrectFeedbackColor;
	}
	public void setIncorrectFeedbackColor(String value)
	{
		this.IncorrectFeedbackColor = value;
	}
	public String getIncorrectFeedbackBackgroundColor()
	{
		return this.IncorrectFeedbackBackgroundColor;
	}
	public void setIncorrectFeedbackBackgroundColor(String value)
	{
		this.IncorrectFeedbackBackgroundColor = value;
	}
	public Float getIncorrectFeedbackBackgroundAlpha()
	{
		return this.IncorrectFeedbackBackgroundAlpha;
	}
	public void setIncorrectFeedbackBackgroundAlpha(Float value)
	{
		this.IncorrectFeedbackBackgroundAlpha = value;
	}
	public Integer getIncorrectFeedbackFontId()
	{
		return this.IncorrectFeedbackFontId;
	}
	public void setIncorrectFeedbackFontId(Integer value)
	{
		this.IncorrectFeedbackFontId = value;
	}
	public Integer getIncorrectFeedbackFontSize()
	{
		return this.IncorrectFeedbackFontSize;
	}
	public void setIncorrectFeedbackFontSize(Integer value)
	{
		this.IncorrectFeedbackFontSize = value;
	}
	public boolean hasOptions()
	{
		return this.Options;
	}
	public void setOptions(boolean value)
	{
		this.Options = value;
	}
	public String getQuestionTypeName()
	{
		return this.QuestionTypeName;
	}
	public void setQuestionTypeName(String value)
	{
		this.QuestionTypeName = value;
	}
	/**
	 * Returns the stored list itself, not a copy, so adding or removing answers through the
	 * returned list changes this question's answers directly.
	 */
	public List<QuizAnswer> getAnswers()
	{
		return this.Answers;
	}
	/**
	 * Stores the caller's list reference as given, so later changes the caller makes to that list
	 * show up here. Passing null returns the field to its unset state.
	 */
	public void setAnswers(List<QuizAnswer> value)
	{
		this.Answers = value;
	}
}
