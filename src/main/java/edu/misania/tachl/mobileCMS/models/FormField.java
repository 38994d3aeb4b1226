/*
 * Holds one field of a form as a mutable bean. It records where the field sits and what kind it is
 * (FormId, FieldTypeId, FieldOrder), how it is shown (Label, ButtonText, FileType, Required), the
 * choices it offers as a list of FormFieldOption, and answer state in ResultText, OptionId and
 * OptionIds. Every member is a plain getter or setter with no checks, so whatever a caller stores
 * comes back unchanged.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;
import java.util.List;

public class FormField implements Serializable{
    private int FieldId;
    private int FormId;
    private int FieldTypeId;
    private int FieldOrder;
    private String Label;
    private String ButtonText;
    /**
     * FileType is an Integer, so it stays null until set. Unboxing it into an int without a null
     * check throws NullPointerException.
     */
    private Integer FileType;
    private boolean Required;
    /**
     * Options is null until setOptions runs, not an empty list. The setter keeps the caller's list
     * reference without copying, so later changes to that list show through getOptions.
     * Serializing this object also needs the runtime list to be serializable.
     */
    private List<FormFieldOption> Options;
    /**
     * OptionId holds one choice and OptionIds a list of them. Nothing here keeps either in step
     * with Options or with each other, so a field can carry both, one or neither.
     */
    private Integer OptionId;
    private String ResultText;
    private List<Integer> OptionIds;

    public int getFieldId() {
        return FieldId;
    }

    public void setFieldId(int fieldId) {
        FieldId = fieldId;
    }

    public int getFormId() {
        return FormId;
    }

    public void setFormId(int formId) {
        FormId = formId;
    }

    public int getFieldTypeId() {
        return FieldTypeId;
    }

    public void setFieldTypeId(int fieldTypeId) {
        FieldTypeId = fieldTypeId;
    }

    public int getFieldOrder() {
        return FieldOrder;
    }

    public void setFieldOrder(int fieldOrder) {
        FieldOrder = fieldOrder;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }

    public Integer getFileType() {
        return FileType;
    }

    public void setFileType(Integer fileType) {
        FileType = fileType;
    }

    public boolean isRequired() {
        return Required;
    }

    public void setRequired(boolean required) {
        Required = required;
    }

    public List<FormFieldOption> getOptions() {
        return Options;
    }

    public void setOptions(List<FormFieldOption> options) {
        Options = options;
    }

    public Integer getOptionId() {
        return OptionId;
    }

    public void setOptionId(Integer optionId) {
        OptionId = optionId;
    }

    public String getResultText() {
        return ResultText;
    }

    public void setResultText(String resultText) {
        ResultText = resultText;
    }

    public List<Integer> getOptionIds() {
        return OptionIds;
    }

    public void setOptionIds(List<Integer> optionIds) {
        OptionIds = optionIds;
    }
}
