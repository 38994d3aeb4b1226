/*
 * Maps one row of FormFieldOptions, a choice belonging to a form field, with its display text,
 * integer value, position and a deleted flag; FieldId must name an existing FormFields row before
 * the option is inserted.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "FormFieldOptions",
        indices = @Index(value = "OptionId"),
        foreignKeys = {
                @ForeignKey(entity = FormFieldEntity.class, parentColumns = "FieldId", childColumns = "FieldId")
        })
public class FormFieldOptionEntity {
    @PrimaryKey
    private int OptionId;
    private int FieldId;
    private String OptionText;
    // OptionValue and OptionOrder are primitive ints, so they are NOT NULL columns and an option
    // never given them stores 0 for both; two options of one field may share a value or an order.
    private int OptionValue;
    private int OptionOrder;
    private boolean Deleted;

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

    public boolean isDeleted() {
        return Deleted;
    }

    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }
}
