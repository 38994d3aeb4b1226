/*
 * Carries one form Item: its id, title, description, button text and an ordered list of FormField
 * entries. It also holds styling for the background, title, labels, field text, the button and
 * validation messages. Each styled part has its own color, and most also have a font id, a font
 * size and, for backgrounds, an alpha. Values are only stored and returned; no setter checks
 * ranges or derives a value.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;

public class Form extends Item {
    /**
     * Defaults to 0 until setFormId runs.
     */
    private int FormId;
    private String Title;
    private String Description;
    /**
     * Null until setFields runs; setFields keeps the caller's list reference and getFields returns
     * that same list, so changes through it change the form.
     */
    private List<FormField> Fields;
    private String ButtonText;
    private String BackgroundColor;
    /**
     * Boxed Float and Integer style fields may be null, meaning unset, which a primitive field
     * could not express.
     */
    private Float BackgroundAlpha;
    private String TitleColor;
    private Integer TitleFontId;
    private Integer TitleFontSize;
    private String LabelColor;
    private Integer LabelFontId;
    private Integer LabelFontSize;
    private String FieldColor;
    private Integer FieldFontId;
    private Integer FieldFontSize;
    private String ButtonColor;
    private String ButtonBackgroundColor;
    private Float ButtonBackgroundAlpha;
    private Integer ButtonFontSize;
    private String ValidationColor;
    private String ValidationBackgroundColor;
    private Float ValidationBackgroundAlpha;
    private Integer ValidationFontId;
    private Integer ValidationFontSize;

    public int getFormId() {
        return FormId;
    }

    public void setFormId(int formId) {
        FormId = formId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public List<FormField> getFields() {
        return Fields;
    }

    public void setFields(List<FormField> fields) {
        Fields = fields;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        BackgroundColor = backgroundColor;
    }

    public String getTitleColor() {
        return TitleColor;
    }

    public void setTitleColor(String titleColor) {
        TitleColor = titleColor;
    }

    /**
     * Font id fields hold Font ids. Font.fromId(int) maps them to constants and returns null for
     * ids it does not list, and unboxing a null Integer for that call throws NullPointerException.
     */
    public Integer getTitleFontId() {
        return TitleFontId;
    }

    public void setTitleFontId(Integer titleFontId) {
        TitleFontId = titleFontId;
    }

    public Integer getTitleFontSize() {
        return TitleFontSize;
    }

    public void setTitleFontSize(Integer titleFontSize) {
        TitleFontSize = titleFontSize;
    }

    public String getLabelColor() {
        return LabelColor;
    }

    public void setLabelColor(String labelColor) {
        LabelColor = labelColor;
    }

    public Integer getLabelFontId() {
        return LabelFontId;
    }

    public void setLabelFontId(Integer labelFontId) {
        LabelFontId = labelFontId;
    }

    public Integer getLabelFontSize() {
        return LabelFontSize;
    }

    public void setLabelFontSize(Integer labelFontSize) {
        LabelFontSize = labelFontSize;
    }

    public String getFieldColor() {
        return FieldColor;
    }

    public void setFieldColor(String fieldColor) {
        FieldColor = fieldColor;
    }

    public Integer getFieldFontId() {
        return FieldFontId;
    }

    public void setFieldFontId(Integer fieldFontId) {
        FieldFontId = fieldFontId;
    }

    public Integer getFieldFontSize() {
        return FieldFontSize;
    }

    public void setFieldFontSize(Integer fieldFontSize) {
        FieldFontSize = fieldFontSize;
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

    public Integer getButtonFontSize() {
        return ButtonFontSize;
    }

    public void setButtonFontSize(Integer buttonFontSize) {
        ButtonFontSize = buttonFontSize;
    }

    public String getValidationColor() {
        return ValidationColor;
    }

    public void setValidationColor(String validationColor) {
        ValidationColor = validationColor;
    }

    public String getValidationBackgroundColor() {
        return ValidationBackgroundColor;
    }

    public void setValidationBackgroundColor(String validationBackgroundColor) {
        ValidationBackgroundColor = validationBackgroundColor;
    }

    public Integer getValidationFontId() {
        return ValidationFontId;
    }

    public void setValidationFontId(Integer validationFontId) {
        ValidationFontId = validationFontId;
    }

    public Integer getValidationFontSize() {
        return ValidationFontSize;
    }

    public void setValidationFontSize(Integer validationFontSize) {
        ValidationFontSize = validationFontSize;
    }

    /**
     * Alpha getters return null when never set, so callers comparing them to a number must unbox
     * only after a null check.
     */
    public Float getBackgroundAlpha() {
        return BackgroundAlpha;
    }

    public void setBackgroundAlpha(Float backgroundAlpha) {
        BackgroundAlpha = backgroundAlpha;
    }

    public Float getButtonBackgroundAlpha() {
        return ButtonBackgroundAlpha;
    }

    public void setButtonBackgroundAlpha(Float buttonBackgroundAlpha) {
        ButtonBackgroundAlpha = buttonBackgroundAlpha;
    }

    public Float getValidationBackgroundAlpha() {
        return ValidationBackgroundAlpha;
    }

    public void setValidationBackgroundAlpha(Float validationBackgroundAlpha) {
        ValidationBackgroundAlpha = validationBackgroundAlpha;
    }
}
