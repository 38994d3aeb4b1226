/*
 * Maps one row of the Surveys table for Room. The row holds a survey's display settings: colors,
 * font ids and sizes, and background alphas for its list, selected state, buttons, progress bar,
 * tooltips and feedback, plus a separator color and two boolean flags. The row's key also refers
 * to an item row, so each survey shares its id with an item. Room reads and writes the private
 * fields through the matching getters and setters, and the class has no logic of its own.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

/**
 * The foreign key points SurveyId, which is also the primary key, at ItemEntity's ItemId column. A
 * survey row is therefore tied to an item with the same id, and there can be at most one survey
 * per item. No onDelete action is given, so Room's default of no action applies and deleting an
 * item is not cascaded to its survey.
 */
@Entity(tableName = "Surveys", foreignKeys = @ForeignKey(
        entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "SurveyId"))
public class SurveyEntity {

    /**
     * autoGenerate is not set, so the caller must assign SurveyId and it should match an existing
     * item id. As a primitive int it is never null and is 0 on a freshly built object.
     */
    @PrimaryKey
    private int SurveyId;
    /**
     * The list settings, like the other style settings below, use String or boxed types. Room
     * stores these as nullable columns, so a null means no value was stored and readers must check
     * before unboxing.
     */
    private String ListColor;
    private String ListBackgroundColor;
    private Integer ListFontId;
    private Integer ListFontSize;
    /**
     * The selected group repeats the list's color, background color, font id and font size, and
     * adds an icon type and icon color. Its background alpha sits further down with the other
     * alphas.
     */
    private String SelectedColor;
    private String SelectedBackgroundColor;
    private Integer SelectedFontId;
    private Integer SelectedFontSize;
    private Integer SelectedIconType;
    private String SelectedIconColor;
    /**
     * Button, tooltip and feedback each have the same five settings as the list: color, background
     * color, font id, font size and background alpha.
     */
    private String ButtonColor;
    private String ButtonBackgroundColor;
    private Integer ButtonFontId;
    private Integer ButtonFontSize;
    /**
     * The progress bar has only its two colors and a background alpha, with no font settings.
     */
    private String ProgressBarColor;
    private String ProgressBarBackgroundColor;
    private String TooltipColor;
    private String TooltipBackgroundColor;
    private Integer TooltipFontId;
    private Integer TooltipFontSize;
    /**
     * AllowRestart and AutoSubmit are primitive booleans, so Room stores them as non-null 0 or 1
     * columns. A newly built object starts with both set to false.
     */
    private boolean AllowRestart;
    private boolean AutoSubmit;
    /**
     * The background alphas are Float, stored as nullable REAL columns, and nothing in this class
     * limits their range.
     */
    private Float ListBackgroundAlpha;
    private Float SelectedBackgroundAlpha;
    private Float ButtonBackgroundAlpha;
    private Float ProgressBarBackgroundAlpha;
    private Float TooltipBackgroundAlpha;
    private String FeedbackColor;
    private String FeedbackBackgroundColor;
    private Float FeedbackBackgroundAlpha;
    private Integer FeedbackFontId;
    private Integer FeedbackFontSize;
    /**
     * SeparatorColor stands alone, with no background, alpha or font setting.
     */
    private String SeparatorColor;

    /**
     * Each accessor pair passes its value through unchanged, with no validation. Room matches
     * these accessors to the fields by name, so renaming a field renames its column and needs a
     * matching getter and setter.
     */
    public int getSurveyId() {
        return SurveyId;
    }
    public void setSurveyId(int surveyId) {
        this.SurveyId = surveyId;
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
        this.ListBackgroundColor = listBackgroundColor;
    }
    public Integer getListFontId() {
        return ListFontId;
    }
    public void setListFontId(Integer listFontId) {
        this.ListFontId = listFontId;
    }
    public Integer getListFontSize() {
        return ListFontSize;
    }
    public void setListFontSize(Integer listFontSize) {
        this.ListFontSize = listFontSize;
    }
    public String getSelectedColor() {
        return SelectedColor;
    }
    public void setSelectedColor(String selectedColor) {
        this.SelectedColor = selectedColor;
    }
    public String getSelectedBackgroundColor() {
        return SelectedBackgroundColor;
    }
    public void setSelectedBackgroundColor(String selectedBackgroundColor) {
        this.SelectedBackgroundColor = selectedBackgroundColor;
    }
    public Integer getSelectedFontId() {
        return SelectedFontId;
    }
    public void setSelectedFontId(Integer selectedFontId) {
        this.SelectedFontId = selectedFontId;
    }
    public Integer getSelectedFontSize() {
        return SelectedFontSize;
    }
    public void setSelectedFontSize(Integer selectedFontSize) {
        this.SelectedFontSize = selectedFontSize;
    }
    public Integer getSelectedIconType() {
        return SelectedIconType;
    }
    public void setSelectedIconType(Integer selectedIconType) {
        this.SelectedIconType = selectedIconType;
    }
    public String getSelectedIconColor() {
        return SelectedIconColor;
    }
    public void setSelectedIconColor(String selectedIconColor) {
        this.SelectedIconColor = selectedIconColor;
    }
    public String getButtonColor() {
        return ButtonColor;
    }
    public void setButtonColor(String buttonColor) {
        this.ButtonColor = buttonColor;
    }
    public String getButtonBackgroundColor() {
        return ButtonBackgroundColor;
    }
    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        this.ButtonBackgroundColor = buttonBackgroundColor;
    }
    public Integer getButtonFontId() {
        return ButtonFontId;
    }
    public void setButtonFontId(Integer buttonFontId) {
        this.ButtonFontId = buttonFontId;
    }
    public Integer getButtonFontSize() {
        return ButtonFontSize;
    }
    public void setButtonFontSize(Integer buttonFontSize) {
        this.ButtonFontSize = buttonFontSize;
    }
    public String getProgressBarColor() {
        return ProgressBarColor;
    }
    public void setProgressBarColor(String progressBarColor) {
        this.ProgressBarColor = progressBarColor;
    }
    public String getProgressBarBackgroundColor() {
        return ProgressBarBackgroundColor;
    }
    public void setProgressBarBackgroundColor(String progressBarBackgroundColor) {
        this.ProgressBarBackgroundColor = progressBarBackgroundColor;
    }
    public String getTooltipColor() {
        return TooltipColor;
    }
    public void setTooltipColor(String tooltipColor) {
        this.TooltipColor = tooltipColor;
    }
    public String getTooltipBackgroundColor() {
        return TooltipBackgroundColor;
    }
    public void setTooltipBackgroundColor(String tooltipBackgroundColor) {
        this.TooltipBackgroundColor = tooltipBackgroundColor;
    }
    public Integer getTooltipFontId() {
        return TooltipFontId;
    }
    public void setTooltipFontId(Integer tooltipFontId) {
        this.TooltipFontId = tooltipFontId;
    }
    public Integer getTooltipFontSize() {
        return TooltipFontSize;
    }
    public void setTooltipFontSize(Integer tooltipFontSize) {
        this.TooltipFontSize = tooltipFontSize;
    }
    /**
     * The boolean getters use the is prefix, which Room also accepts.
     */
    public boolean isAllowRestart() {
        return AllowRestart;
    }
    public void setAllowRestart(boolean allowRestart) {
        this.AllowRestart = allowRestart;
    }
    public boolean isAutoSubmit() { return AutoSubmit; }
    public void setAutoSubmit(boolean autoSubmit) { this.AutoSubmit = autoSubmit; }
    public Float getListBackgroundAlpha() {
        return ListBackgroundAlpha;
    }
    public void setListBackgroundAlpha(Float listBackgroundAlpha) {
        this.ListBackgroundAlpha = listBackgroundAlpha;
    }
    public Float getSelectedBackgroundAlpha() {
        return SelectedBackgroundAlpha;
    }
    public void setSelectedBackgroundAlpha(Float selectedBackgroundAlpha) {
        this.SelectedBackgroundAlpha = selectedBackgroundAlpha;
    }
    public Float getButtonBackgroundAlpha() {
        return ButtonBackgroundAlpha;
    }
    public void setButtonBackgroundAlpha(Float buttonBackgroundAlpha) {
        this.ButtonBackgroundAlpha = buttonBackgroundAlpha;
    }
    public Float getProgressBarBackgroundAlpha() {
        return ProgressBarBackgroundAlpha;
    }
    public void setProgressBarBackgroundAlpha(Float progressBarBackgroundAlpha) {
        this.ProgressBarBackgroundAlpha = progressBarBackgroundAlpha;
    }
    public Float getTooltipBackgroundAlpha() {
        return TooltipBackgroundAlpha;
    }
    public void setTooltipBackgroundAlpha(Float tooltipBackgroundAlpha) {
        this.TooltipBackgroundAlpha = tooltipBackgroundAlpha;
    }
    public String getFeedbackColor() {
        return FeedbackColor;
    }
    public void setFeedbackColor(String feedbackColor) {
        // These setters assign without this., which works the same way because the parameter names
        // differ from the capitalised field names.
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
    public String getSeparatorColor() {
        return SeparatorColor;
    }
    public void setSeparatorColor(String separatorColor) {
        SeparatorColor = separatorColor;
    }
}
