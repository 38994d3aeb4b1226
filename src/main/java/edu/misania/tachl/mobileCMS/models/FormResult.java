/*
 * Carries one answer to a form field: the FieldId, the answer text, an optional chosen OptionId
 * and the answer time held in three forms. Three constructors cover an empty result, a text-only
 * result and a text-plus-option result, and the setters fill in the rest.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

import org.joda.time.DateTime;

public class FormResult implements Serializable {
    private int FieldId;
    private String ResultText;
    /**
     * This is an Integer, so a result built with the no-argument or two-argument constructor has
     * OptionId null.
     */
    private Integer OptionId;
    /**
     * ResultDateDTO, ResultDateUTC and ResultDateCTZ are set separately. Nothing here derives one
     * from another or checks that they agree.
     */
    private String ResultDateDTO;
    private DateTime ResultDateUTC;
    private String ResultDateCTZ;

    public FormResult(){

    }

    public FormResult(int fieldId, String resultText){
        FieldId = fieldId;
        ResultText = resultText;
    }

    /**
     * The int optionId is autoboxed into the Integer field, so this constructor never leaves
     * OptionId null.
     */
    public FormResult(int fieldId, String resultText, int optionId){
        FieldId = fieldId;
        ResultText = resultText;
        OptionId = optionId;
    }

    public int getFieldId() {
        return FieldId;
    }

    public void setFieldId(int fieldId) {
        FieldId = fieldId;
    }

    public String getResultText() {
        return ResultText;
    }

    public void setResultText(String resultText) {
        ResultText = resultText;
    }

    public Integer getOptionId() {
        return OptionId;
    }

    public void setOptionId(Integer optionId) {
        OptionId = optionId;
    }

    public String getResultDateDTO() {
        return ResultDateDTO;
    }

    public void setResultDateDTO(String resultDateDTO) {
        ResultDateDTO = resultDateDTO;
    }

    public DateTime getResultDateUTC() {
        return ResultDateUTC;
    }

    public void setResultDateUTC(DateTime resultDateUTC) {
        ResultDateUTC = resultDateUTC;
    }

    public String getResultDateCTZ() {
        return ResultDateCTZ;
    }

    public void setResultDateCTZ(String resultDateCTZ) {
        ResultDateCTZ = resultDateCTZ;
    }
}
