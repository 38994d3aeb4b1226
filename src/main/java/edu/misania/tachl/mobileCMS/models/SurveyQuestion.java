/*
 * Describes one question of a survey: its ids, type, order, texts and images, the nested options
 * and units it offers, the answer or answers recorded against it, and its own set of the same
 * styling groups Survey carries. Apart from hasUnits, each method is a getter or setter that
 * stores or returns the given value with no checks. Lists handed in are kept by reference and so
 * stay shared with the caller. hasUnits is the one derived check, guarding against both a missing
 * and an empty unit list.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the nested SurveyAnswer, option and unit objects along with the
 * question, so those element types and the List implementations in use must be serializable too,
 * or writing fails with NotSerializableException.
 */
public class SurveyQuestion implements Serializable {
    /**
     * QuestionId and SurveyId are primitive ints that default to 0; SurveyId is the only link back
     * to a survey, since no Survey reference is held.
     */
    private int QuestionId;
    private int SurveyId;

    /**
     * A numeric type code that SurveyQuestionType.fromId can turn into an enum constant; fromId
     * returns null for any value outside 1 to 14, including the default 0.
     */
    private int QuestionTypeId;
    private String Name;
    private String QuestionText;
    /**
     * Only stored; nothing here sorts questions by it or checks for two questions sharing one
     * order.
     */
    private int QuestionOrder;
    /**
     * Defaults to false unless setRequired(true) is called.
     */
    private boolean Required;
    private String QuestionImage;
    private String OptionImage;
    private String Body;

    /**
     * Answer holds a single answer and Answers holds a list; the two are set independently, and
     * nothing here keeps them consistent or fills one from the other.
     */
    private SurveyAnswer Answer;
    private String Feedback;

    private List<SurveyAnswer> Answers;

    // nested object
    private List<SurveyQuestionOption> Options;
    /**
     * Units, like Options, may be null or empty; call hasUnits rather than getUnits().size() to
     * avoid a NullPointerException.
     */
    private List<SurveyQuestionUnit> Units;

    // styling
    private String ListColor;
    /**
     * Per-question styling mirrors the fields on Survey: colours are unparsed strings, and every
     * numeric style value is boxed so null can stand for a value not set on this question.
     */
    private String ListBackgroundColor;
    private Float ListBackgroundAlpha;
    private Integer ListFontId;
    private Integer ListFontSize;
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
    private String ProgressBarColor;
    private String ProgressBarBackgroundColor;
    private Float ProgressBarBackgroundAlpha;
    private String TooltipColor;
    private String TooltipBackgroundColor;
    private Float TooltipBackgroundAlpha;
    private Integer TooltipFontId;
    private Integer TooltipFontSize;
    private String FeedbackColor;
    private String FeedbackBackgroundColor;
    private Float FeedbackBackgroundAlpha;
    private Integer FeedbackFontId;
    private Integer FeedbackFontSize;

    /**
     * Stored separately from QuestionTypeId and not derived from it or from SurveyQuestionType, so
     * the two can disagree if set from different sources.
     */
    private String QuestionTypeName;
    /**
     * Defaults to false; it is only a stored flag and is not computed from QuestionOrder.
     */
    private boolean IsFirstQuestion;

    public int getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(int questionId) {
        this.QuestionId = questionId;
    }

    public int getSurveyId() {
        return SurveyId;
    }

    public void setSurveyId(int id) {
        this.SurveyId = id;
    }

    public int getQuestionTypeId() {
        return QuestionTypeId;
    }

    public void setQuestionTypeId(int questionTypeId) {
        this.QuestionTypeId = questionTypeId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getQuestionText() {
        return QuestionText;
    }

    public void setQuestionText(String questionText) {
        this.QuestionText = questionText;
    }

    public int getQuestionOrder() {
        return QuestionOrder;
    }

    public void setQuestionOrder(int questionOrder) {
        this.QuestionOrder = questionOrder;
    }

    /**
     * This accessor pair is named getQuestionOptions and setQuestionOptions while the field is
     * Options; it returns the stored list itself, which may be null.
     */
    public List<SurveyQuestionOption> getQuestionOptions() {
        return Options;
    }

    public void setQuestionOptions(List<SurveyQuestionOption> options) {
        this.Options = options;
    }

    public String getQuestionImage() {
        return QuestionImage;
    }

    public void setQuestionImage(String questionImage) {
        QuestionImage = questionImage;
    }

    public String getOptionImage() {
        return OptionImage;
    }

    public void setOptionImage(String optionImage) {
        OptionImage = optionImage;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public SurveyAnswer getAnswer() {
        return Answer;
    }

    public void setAnswer(SurveyAnswer answer) {
        Answer = answer;
    }

    public List<SurveyAnswer> getAnswers() {
        return Answers;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through getAnswers.
     */
    public void setAnswers(List<SurveyAnswer> answers) {
        Answers = answers;
    }

    public String getFeedback() {
        return Feedback;
    }

    public void setFeedback(String feedback) {
        Feedback = feedback;
    }

    public boolean isRequired() {
        return Required;
    }

    public void setRequired(boolean required) {
        Required = required;
    }

    public String getListColor() {
        return ListColor;
    }

    public void setListColor(String listColor) {
        this.ListColor = listColor;
    }

    public String getListBackgroundColor() {
        return ListBackgroundColor;
    }

    public void setListBackgroundColor(String listBackgroundColor) {
        ListBackgroundColor = listBackgroundColor;
    }

    public Float getListBackgroundAlpha() {
        return ListBackgroundAlpha;
    }

    public void setListBackgroundAlpha(Float listBackgroundAlpha) {
        ListBackgroundAlpha = listBackgroundAlpha;
    }

    /**
     * Font ids and sizes are Integer; unboxing a null one into an int throws NullPointerException,
     * so check for null before arithmetic or before passing it as an int.
     */
    public Integer getListFontId() {
        return ListFontId;
    }

    public void setListFontId(Integer listFontId) {
        ListFontId = listFontId;
    }

    public Integer getListFontSize() {
        return ListFontSize;
    }

    public void setListFontSize(Integer listFontSize) {
        ListFontSize = listFontSize;
    }

    public String getSelectedColor() {
        return SelectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        SelectedColor = selectedColor;
    }

    public String getSelectedBackgroundColor() {
        return SelectedBackgroundColor;
    }

    public void setSelectedBackgroundColor(String selectedBackgroundColor) {
        SelectedBackgroundColor = selectedBackgroundColor;
    }

    public Float getSelectedBackgroundAlpha() {
        return SelectedBackgroundAlpha;
    }

    public void setSelectedBackgroundAlpha(Float selectedBackgroundAlpha) {
        SelectedBackgroundAlpha = selectedBackgroundAlpha;
    }

    public Integer getSelectedFontId() {
        return SelectedFontId;
    }

    public void setSelectedFontId(Integer selectedFontId) {
        SelectedFontId = selectedFontId;
    }

    public Integer getSelectedFontSize() {
        return SelectedFontSize;
    }

    public void setSelectedFontSize(Integer selectedFontSize) {
        SelectedFontSize = selectedFontSize;
    }

    public Integer getSelectedIconType() {
        return SelectedIconType;
    }

    public void setSelectedIconType(Integer selectedIconType) {
        SelectedIconType = selectedIconType;
    }

    public String getSelectedIconColor() {
        return SelectedIconColor;
    }

    public void setSelectedIconColor(String selectedIconColor) {
        SelectedIconColor = selectedIconColor;
    }

    public String getButtonColor() {
        return ButtonColor;
    }

    public void setButtonColor(String buttonColor) {
        ButtonColor = buttonColor;
    }

    public String getButtonBackgroundColor() {
        return ButtonBackgroundColor;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        ButtonBackgroundColor = buttonBackgroundColor;
    }

    public Float getButtonBackgroundAlpha() {
        return ButtonBackgroundAlpha;
    }

    public void setButtonBackgroundAlpha(Float buttonBackgroundAlpha) {
        ButtonBackgroundAlpha = buttonBackgroundAlpha;
    }

    public Integer getButtonFontId() {
        return ButtonFontId;
    }

    public void setButtonFontId(Integer buttonFontId) {
        ButtonFontId = buttonFontId;
    }

    public Integer getButtonFontSize() {
        return ButtonFontSize;
    }

    public void setButtonFontSize(Integer buttonFontSize) {
        ButtonFontSize = buttonFontSize;
    }

    public String getProgressBarColor() {
        return ProgressBarColor;
    }

    public void setProgressBarColor(String progressBarColor) {
        ProgressBarColor = progressBarColor;
    }

    public String getProgressBarBackgroundColor() {
        return ProgressBarBackgroundColor;
    }

    public void setProgressBarBackgroundColor(String progressBarBackgroundColor) {
        ProgressBarBackgroundColor = progressBarBackgroundColor;
    }

    public Float getProgressBarBackgroundAlpha() {
        return ProgressBarBackgroundAlpha;
    }

    public void setProgressBarBackgroundAlpha(Float progressBarBackgroundAlpha) {
        ProgressBarBackgroundAlpha = progressBarBackgroundAlpha;
    }

    public String getTooltipColor() {
        return TooltipColor;
    }

    public void setTooltipColor(String tooltipColor) {
        TooltipColor = tooltipColor;
    }

    public String getTooltipBackgroundColor() {
        return TooltipBackgroundColor;
    }

    public void setTooltipBackgroundColor(String tooltipBackgroundColor) {
        TooltipBackgroundColor = tooltipBackgroundColor;
    }

    public Float getTooltipBackgroundAlpha() {
        return TooltipBackgroundAlpha;
    }

    public void setTooltipBackgroundAlpha(Float tooltipBackgroundAlpha) {
        TooltipBackgroundAlpha = tooltipBackgroundAlpha;
    }

    public Integer getTooltipFontId() {
        return TooltipFontId;
    }

    public void setTooltipFontId(Integer tooltipFontId) {
        TooltipFontId = tooltipFontId;
    }

    public Integer getTooltipFontSize() {
        return TooltipFontSize;
    }

    public void setTooltipFontSize(Integer tooltipFontSize) {
        TooltipFontSize = tooltipFontSize;
    }

    /**
     * This question-level feedback styling sits beside the Feedback text; SurveyQuestionOption
     * carries its own separate feedback styling.
     */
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

    public String getQuestionTypeName() {
        return QuestionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        QuestionTypeName = questionTypeName;
    }

    /**
     * The accessors are isFirstQuestion and setFirstQuestion, without the Is prefix the field has.
     */
    public boolean isFirstQuestion() {
        return IsFirstQuestion;
    }

    public void setFirstQuestion(boolean firstQuestion) {
        IsFirstQuestion = firstQuestion;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<SurveyQuestionUnit> getUnits() {
        return Units;
    }

    public void setUnits(List<SurveyQuestionUnit> units) {
        Units = units;
    }

    /**
     * True only when Units is non-null and holds at least one element: null gives false, an empty
     * list gives false, and a list with one unit gives true. The null test comes first, so size()
     * is never called on null.
     */
    public boolean hasUnits() {
        return this.Units != null && this.Units.size() > 0;
    }
}
