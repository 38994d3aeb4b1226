/*
 * Describes one selectable option of a survey question: its ids, display text and image, an
 * optional category, feedback text, an order and a numeric value, plus the feedback styling for
 * that option. It links back to its question only through QuestionId, and each method just stores
 * or returns a field without checks. It is Serializable so options can be written out inside a
 * SurveyQuestion.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class SurveyQuestionOption implements Serializable {
    private int OptionId;
    private int QuestionId;

    /**
     * ShapeType and Coordinates are kept exactly as given; this class neither parses the
     * coordinate string nor checks it against the shape type.
     */
    private int ShapeType;
    private String Coordinates;

    private String OptionText;

    /**
     * An Integer that may be null when the option has no category, unlike the primitive OptionId
     * and QuestionId, which default to 0.
     */
    private Integer CategoryId;

    private String CategoryName;

    private String Feedback;

    private String OptionImage;

    /**
     * Only stored; nothing here sorts options by it.
     */
    private int OptionOrder;
    /**
     * A primitive float, so an option with no value set reads as 0.0 and cannot be told apart from
     * one explicitly set to 0.
     */
    private float OptionValue;

    // Styling
    private String FeedbackColor;
    /**
     * Only feedback styling is held per option; each value is nullable, and the numeric ones are
     * boxed.
     */
    private String FeedbackBackgroundColor;
    private Float FeedbackBackgroundAlpha;
    private Integer FeedbackFontId;
    private Integer FeedbackFontSize;

    public int getOptionId() {
        return OptionId;
    }

    public void setOptionId(int optionId) {
        this.OptionId = optionId;
    }

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        this.QuestionId = questionId;
    }

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.CategoryId = categoryId;
    }

    public String getOptionText() {
        return OptionText;
    }

    public void setOptionText(String optionText) {
        this.OptionText = optionText;
    }

    public int getOptionOrder() {
        return OptionOrder;
    }

    public void setOptionOrder(int optionOrder) {
        this.OptionOrder = optionOrder;
    }

    public int getShapeType() {
        return ShapeType;
    }

    public void setShapeType(int shapeType) {
        ShapeType = shapeType;
    }

    public String getCoordinates() {
        return Coordinates;
    }

    public void setCoordinates(String coordinates) {
        this.Coordinates = coordinates;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getFeedback() {
        return Feedback;
    }

    public void setFeedback(String feedback) {
        Feedback = feedback;
    }

    public String getOptionImage() {
        return OptionImage;
    }

    public void setOptionImage(String optionImage) {
        OptionImage = optionImage;
    }

    public float getOptionValue() {
        return OptionValue;
    }

    public void setOptionValue(float optionValue) {
        OptionValue = optionValue;
    }

    public String getFeedbackColor() {
        return FeedbackColor;
    }

    public void setFeedbackColor(String feedbackColor) {
        FeedbackColor = feedbackColor;
    }

    public String getFeedbackBackgroundColor() {
        return FeedbackBackgroundColor;
    }

    public void setFeedbackBackgroundColor(String feedbackBackgroundColor) {
        FeedbackBackgroundColor = feedbackBackgroundColor;
    }

    public Float getFeedbackBackgroundAlpha() {
        return FeedbackBackgroundAlpha;
    }

    public void setFeedbackBackgroundAlpha(Float feedbackBackgroundAlpha) {
        FeedbackBackgroundAlpha = feedbackBackgroundAlpha;
    }

    public Integer getFeedbackFontId() {
        return FeedbackFontId;
    }

    public void setFeedbackFontId(Integer feedbackFontId) {
        FeedbackFontId = feedbackFontId;
    }

    public Integer getFeedbackFontSize() {
        return FeedbackFontSize;
    }

    public void setFeedbackFontSize(Integer feedbackFontSize) {
        FeedbackFontSize = feedbackFontSize;
    }
}
