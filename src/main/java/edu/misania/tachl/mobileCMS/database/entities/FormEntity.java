/*
 * Maps one row of the Room table Forms, holding a form's title, body and button text plus optional
 * colour, alpha, font and size settings for its background, title, labels, fields, button and
 * validation area. Each form row is tied to an Items row by sharing its id, so the item must be
 * written before the form. Every setting is a private field reached only through its getter and
 * setter pair, which Room uses to read and fill the object. Boxed Integer and Float fields become
 * nullable columns, so null means the setting was never given.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

/**
 * FormId is both the primary key and the foreign-key column pointing at Items.ItemId, which allows
 * at most one form per item. The column names in this annotation are matched to field names
 * literally, so renaming FormId or ItemEntity.ItemId without updating these strings breaks the
 * schema build. No onDelete action is set, so the default NO_ACTION applies and an item that still
 * has a form cannot be deleted while foreign keys are checked.
 */
@Entity(tableName = "Forms", foreignKeys =
        {
                @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "FormId")
        })
public class FormEntity {
    @PrimaryKey
    private int FormId;
    // Title, Body and ButtonText are nullable text columns; Room applies no length or emptiness
    // rule to them.
    private String Title;
    private String Body;
    private String ButtonText;

    // background
    private String BackgroundColor;
    // Float rather than float so the column may hold null; a primitive would make Room declare it
    // NOT NULL and store 0.0 for an unset value.
    private Float BackgroundAlpha;

    // Title
    private String TitleColor;
    // Font ids and sizes are Integer so a missing value reads back as null instead of 0; a caller
    // unboxing one into an int must check for null first or get a NullPointerException.
    private Integer TitleFontId;
    private Integer TitleFontSize;

    // Label
    private String LabelColor;
    private Integer LabelFontId;
    private Integer LabelFontSize;

    // Field
    private String FieldColor;
    private Integer FieldFontId;
    private Integer FieldFontSize;

    // Button
    private String ButtonColor;
    private String ButtonBackgroundColor;
    private Float ButtonBackgroundAlpha;
    private Integer ButtonFontId;
    private Integer ButtonFontSize;

    // Validation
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

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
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
