/*
 * Maps one row of the FormFields table: one field of a form, with its type number, position,
 * label, optional button text and file type, and three flags. Each row points at its form through
 * FormId, so the Forms row must exist first, and rows in FormFieldOptions in turn point at
 * FieldId.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

/**
 * FormId here must equal the FormId of an existing Forms row, which is itself an item id, so the
 * chain of inserts runs item, then form, then field.
 */
@Entity(tableName = "FormFields",
        indices = @Index(value = "FieldId"),
        foreignKeys = {
            @ForeignKey(entity = FormEntity.class, parentColumns = "FormId", childColumns = "FormId")
        })
public class FormFieldEntity {
    @PrimaryKey
    private int FieldId;
    private int FormId;
    private int FieldTypeId;
    // FieldOrder is stored exactly as given; nothing in this class keeps the values unique or
    // contiguous within one form.
    private int FieldOrder;
    private String Label;
    private String ButtonText;
    private Integer FileType;
    private boolean Required;
    // Deleted is only a stored flag; setting it leaves the row, and any options pointing at it, in
    // the table.
    private boolean Deleted;
    private boolean Persistent;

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

    public boolean isDeleted() {
        return Deleted;
    }

    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }

    public boolean isPersistent() {
        return Persistent;
    }

    public void setPersistent(boolean persistent) {
        Persistent = persistent;
    }
}
