/*
 * Describes one choice of a form field: its own OptionId, the FieldId it belongs to, the text
 * shown, an int value and its place in order. It is a plain serializable bean whose accessors each
 * read or write one field.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class FormFieldOption implements Serializable{
    private int OptionId;
    private int FieldId;
    private String OptionText;
    /**
     * OptionValue and OptionOrder are ints, so an unset one reads as 0 rather than null.
     */
    private int OptionValue;
    private int OptionOrder;

    public int getOptionId() {
        return OptionId;
    }

    public void setOptionId(int optionId) {
        OptionId = optionId;
    }

    public int getFieldId() {
        return FieldId;
    }

    public void setFieldId(int fieldId) {
        FieldId = fieldId;
    }

    public String getOptionText() {
        return OptionText;
    }

    public void setOptionText(String optionText) {
        OptionText = optionText;
    }

    public int getOptionValue() {
        return OptionValue;
    }

    public void setOptionValue(int optionValue) {
        OptionValue = optionValue;
    }

    public int getOptionOrder() {
        return OptionOrder;
    }

    public void setOptionOrder(int optionOrder) {
        OptionOrder = optionOrder;
    }
}
