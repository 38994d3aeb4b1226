/*
 * Defines one row of the Room table Quizzes, which holds only presentation and feedback settings
 * for a quiz, not its questions. The styled parts (list, selected entry, button, tooltip, correct
 * and incorrect feedback) each follow one pattern: a text color, a background color, a nullable
 * font id and size, and a nullable background alpha. The progress bar has only its two colors and
 * an alpha. Each field is paired with a getter and setter so that Room can map it to a same-named
 * column. Renaming any of them changes the schema.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

/**
 * QuizId doubles as the foreign key to Items.ItemId. The Items row must be inserted before the
 * quiz, and no onDelete action is set, so it can't be deleted while the quiz row exists.
 */
@Entity(tableName = "Quizzes",
        foreignKeys = @ForeignKey(entity = ItemEntity.class,
                parentColumns = "ItemId",
                childColumns  = "QuizId"))
public class QuizEntity {

    @PrimaryKey
    private int QuizId;

    public int getQuizId() { return QuizId; }
    public void setQuizId(int value) { this.QuizId = value; }

    /**
     * The list group has no alpha field here. Its alpha is ListBackgroundAlpha further down.
     */
    private String ListColor;

    public String getListColor() { return ListColor; }
    public void setListColor(String value) { this.ListColor = value; }

    private String ListBackgroundColor;

    public String getListBackgroundColor() { return ListBackgroundColor; }
    public void setListBackgroundColor(String value) { this.ListBackgroundColor = value; }

    private Integer ListFontId;

    public Integer getListFontId() { return ListFontId; }
    public void setListFontId(Integer value) { this.ListFontId = value; }

    private Integer ListFontSize;

    public Integer getListFontSize() { return ListFontSize; }
    public void setListFontSize(Integer value) { this.ListFontSize = value; }

    /**
     * Styling for a selected entry. Its background alpha is SelectedBackgroundAlpha in the alpha
     * block below.
     */
    private String SelectedColor;

    public String getSelectedColor() { return SelectedColor; }
    public void setSelectedColor(String value) { this.SelectedColor = value; }

    private String SelectedBackgroundColor;

    public String getSelectedBackgroundColor() { return SelectedBackgroundColor; }
    public void setSelectedBackgroundColor(String value) { this.SelectedBackgroundColor = value; }

    private Integer SelectedFontId;

    public Integer getSelectedFontId() { return SelectedFontId; }
    public void setSelectedFontId(Integer value) { this.SelectedFontId = value; }

    private Integer SelectedFontSize;

    public Integer getSelectedFontSize() { return SelectedFontSize; }
    public void setSelectedFontSize(Integer value) { this.SelectedFontSize = value; }

    /**
     * A nullable integer whose values are not interpreted anywhere in this class.
     */
    private Integer SelectedIconType;

    public Integer getSelectedIconType() { return SelectedIconType; }
    public void setSelectedIconType(Integer value) { this.SelectedIconType = value; }

    private String SelectedIconColor;

    public String getSelectedIconColor() { return SelectedIconColor; }
    public void setSelectedIconColor(String value) { this.SelectedIconColor = value; }

    /**
     * Button colors and font. ButtonBackgroundAlpha below completes the group.
     */
    private String ButtonColor;

    public String getButtonColor() { return ButtonColor; }
    public void setButtonColor(String value) { this.ButtonColor = value; }

    private String ButtonBackgroundColor;

    public String getButtonBackgroundColor() { return ButtonBackgroundColor; }
    public void setButtonBackgroundColor(String value) { this.ButtonBackgroundColor = value; }

    private Integer ButtonFontId;

    public Integer getButtonFontId() { return ButtonFontId; }
    public void setButtonFontId(Integer value) { this.ButtonFontId = value; }

    private Integer ButtonFontSize;

    public Integer getButtonFontSize() { return ButtonFontSize; }
    public void setButtonFontSize(Integer value) { this.ButtonFontSize = value; }

    /**
     * Only two colors are stored for the progress bar; there is no font id or size.
     */
    private String ProgressBarColor;

    public String getProgressBarColor() { return ProgressBarColor; }
    public void setProgressBarColor(String value) { this.ProgressBarColor = value; }

    private String ProgressBarBackgroundColor;

    public String getProgressBarBackgroundColor() { return ProgressBarBackgroundColor; }
    public void setProgressBarBackgroundColor(String value) { this.ProgressBarBackgroundColor = value; }

    /**
     * The tooltip group has color, background, font id and size. TooltipBackgroundAlpha below
     * completes it.
     */
    private String TooltipColor;

    public String getTooltipColor() { return TooltipColor; }
    public void setTooltipColor(String value) { this.TooltipColor = value; }

    private String TooltipBackgroundColor;

    public String getTooltipBackgroundColor() { return TooltipBackgroundColor; }
    public void setTooltipBackgroundColor(String value) { this.TooltipBackgroundColor = value; }

    private Integer TooltipFontId;

    public Integer getTooltipFontId() { return TooltipFontId; }
    public void setTooltipFontId(Integer value) { this.TooltipFontId = value; }

    private Integer TooltipFontSize;

    public Integer getTooltipFontSize() { return TooltipFontSize; }
    public void setTooltipFontSize(Integer value) { this.TooltipFontSize = value; }

    /**
     * Primitive, so it is a NOT NULL column holding 0 or 1 and is false unless set.
     */
    private boolean AllowRestart;

    public boolean isAllowRestart() { return AllowRestart; }
    public void setAllowRestart(boolean value) { this.AllowRestart = value; }

    /**
     * The background alphas for the list, selected, button, progress bar and tooltip groups are
     * kept in this one block, apart from their colors. They are nullable floats with no range
     * check, so null stays distinct from 0.
     */
    private Float ListBackgroundAlpha;

    public Float getListBackgroundAlpha() { return ListBackgroundAlpha; }
    public void setListBackgroundAlpha(Float value) { this.ListBackgroundAlpha = value; }

    private Float SelectedBackgroundAlpha;

    public Float getSelectedBackgroundAlpha() { return SelectedBackgroundAlpha; }
    public void setSelectedBackgroundAlpha(Float value) { this.SelectedBackgroundAlpha = value; }

    private Float ButtonBackgroundAlpha;

    public Float getButtonBackgroundAlpha() { return ButtonBackgroundAlpha; }
    public void setButtonBackgroundAlpha(Float value) { this.ButtonBackgroundAlpha = value; }

    private Float ProgressBarBackgroundAlpha;

    public Float getProgressBarBackgroundAlpha() { return ProgressBarBackgroundAlpha; }
    public void setProgressBarBackgroundAlpha(Float value) { this.ProgressBarBackgroundAlpha = value; }

    private Float TooltipBackgroundAlpha;

    public Float getTooltipBackgroundAlpha() { return TooltipBackgroundAlpha; }
    public void setTooltipBackgroundAlpha(Float value) { this.TooltipBackgroundAlpha = value; }


    /**
     * Both feedback texts are nullable strings, so a quiz can store one without the other.
     */
    private String CorrectFeedback;

    public String getCorrectFeedback() { return CorrectFeedback; }
    public void setCorrectFeedback(String value) { this.CorrectFeedback = value; }

    private String IncorrectFeedback;

    public String getIncorrectFeedback() { return IncorrectFeedback; }
    public void setIncorrectFeedback(String value) { this.IncorrectFeedback = value; }

    /**
     * Unlike the earlier groups, the correct-feedback styling keeps its alpha next to its colors.
     */
    private String CorrectFeedbackColor;

    public String getCorrectFeedbackColor() { return CorrectFeedbackColor; }
    public void setCorrectFeedbackColor(String value) { this.CorrectFeedbackColor = value; }

    private String CorrectFeedbackBackgroundColor;

    public String getCorrectFeedbackBackgroundColor() { return CorrectFeedbackBackgroundColor; }
    public void setCorrectFeedbackBackgroundColor(String value) { this.CorrectFeedbackBackgroundColor = value; }

    private Float CorrectFeedbackBackgroundAlpha;

    public Float getCorrectFeedbackBackgroundAlpha() { return CorrectFeedbackBackgroundAlpha; }
    public void setCorrectFeedbackBackgroundAlpha(Float value) { this.CorrectFeedbackBackgroundAlpha = value; }

    private Integer CorrectFeedbackFontId;

    public Integer getCorrectFeedbackFontId() { return CorrectFeedbackFontId; }
    public void setCorrectFeedbackFontId(Integer value) { this.CorrectFeedbackFontId = value; }

    private Integer CorrectFeedbackFontSize;

    public Integer getCorrectFeedbackFontSize() { return CorrectFeedbackFontSize; }
    public void setCorrectFeedbackFontSize(Integer value) { this.CorrectFeedbackFontSize = value; }

    /**
     * The incorrect-feedback styling mirrors the correct-feedback group field for field.
     */
    private String IncorrectFeedbackColor;

    public String getIncorrectFeedbackColor() { return IncorrectFeedbackColor; }
    public void setIncorrectFeedbackColor(String value) { this.IncorrectFeedbackColor = value; }

    private String IncorrectFeedbackBackgroundColor;

    public String getIncorrectFeedbackBackgroundColor() { return IncorrectFeedbackBackgroundColor; }
    public void setIncorrectFeedbackBackgroundColor(String value) { this.IncorrectFeedbackBackgroundColor = value; }

    private Float IncorrectFeedbackBackgroundAlpha;

    public Float getIncorrectFeedbackBackgroundAlpha() { return IncorrectFeedbackBackgroundAlpha; }
    public void setIncorrectFeedbackBackgroundAlpha(Float value) { this.IncorrectFeedbackBackgroundAlpha = value; }

    private Integer IncorrectFeedbackFontId;

    public Integer getIncorrectFeedbackFontId() { return IncorrectFeedbackFontId; }
    public void setIncorrectFeedbackFontId(Integer value) { this.IncorrectFeedbackFontId = value; }

    private Integer IncorrectFeedbackFontSize;

    public Integer getIncorrectFeedbackFontSize() { return IncorrectFeedbackFontSize; }
    public void setIncorrectFeedbackFontSize(Integer value) { this.IncorrectFeedbackFontSize = value; }

    /**
     * A single separator color with no alpha, nullable like the other colors.
     */
    private String SeparatorColor;

    public String getSeparatorColor() { return SeparatorColor; }
    public void setSeparatorColor(String value) { this.SeparatorColor = value; }

}
