/*
 * Records one answer to a survey question as fields: option, category, rank and unit ids, free
 * text, and the answer time as a Joda-Time DateTime plus two string forms. It is Serializable so
 * it can be written out inside a SurveyQuestion.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

import org.joda.time.DateTime;

public class SurveyAnswer implements Serializable {
    /**
     * Every id here is an Integer, so null marks a part this answer does not use; callers must
     * check for null before unboxing.
     */
    private Integer CategoryId;
    private Integer OptionId;

    private Integer Rank;
    private Integer UnitId;
    private String AnswerText;
    /**
     * AnswerDateUTC, AnswerDateDTO and AnswerDateCTZ are each set on their own; nothing here keeps
     * the two strings in step with the DateTime.
     */
    private DateTime AnswerDateUTC;
    private String AnswerDateDTO;
    private String AnswerDateCTZ;

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }

    public Integer getOptionId() {
        return OptionId;
    }

    public void setOptionId(Integer optionId) {
        OptionId = optionId;
    }

    public String getAnswerText() {
        return AnswerText;
    }

    public void setAnswerText(String answerText) {
        AnswerText = answerText;
    }

    public DateTime getAnswerDateUTC() {
        return AnswerDateUTC;
    }

    public void setAnswerDateUTC(DateTime answerDateUTC) {
        AnswerDateUTC = answerDateUTC;
    }

    public String getAnswerDateDTO() {
        return AnswerDateDTO;
    }

    public void setAnswerDateDTO(String answerDateDTO) {
        this.AnswerDateDTO = answerDateDTO;
    }

    public String getAnswerDateCTZ() {
        return AnswerDateCTZ;
    }

    public void setAnswerDateCTZ(String answerDateCTZ) {
        this.AnswerDateCTZ = answerDateCTZ;
    }

    public Integer getRank() {
        return Rank;
    }

    public void setRank(Integer rank) {
        this.Rank = rank;
    }

    public Integer getUnitId() {
        return UnitId;
    }

    public void setUnitId(Integer unitId) {
        UnitId = unitId;
    }
}
