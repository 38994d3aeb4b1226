/*
 * Carries a list of FormFieldOption values, the id of the field they belong to, and the calling
 * item.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.FormFieldOption;
import edu.misania.tachl.mobileCMS.models.Item;

import java.util.List;

public class FormFieldOptionsEvent extends BaseEvent {
    /**
     * The list itself is kept as given, so fieldId is the only thing here that ties the options to
     * a field.
     */
    private int fieldId;
    private List<FormFieldOption> formFieldOptions;

    public FormFieldOptionsEvent(int fieldId, List<FormFieldOption> formFieldOptions, Item item) {
        super(item);
        this.fieldId = fieldId;
        this.formFieldOptions = formFieldOptions;
    }

    public List<FormFieldOption> getFormFieldOptions() {
        return formFieldOptions;
    }

    public int getFieldId() { return fieldId; }
}
