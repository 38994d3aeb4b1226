/*
 * Carries a list of FormField values and the calling item, holding the list by reference without
 * copying.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.Item;

import java.util.List;

public class FormFieldsEvent extends BaseEvent{
    private List<FormField> formFields;

    public FormFieldsEvent(List<FormField> formFields, Item item) {
        super(item);
        this.formFields = formFields;
    }

    public List<FormField> getFormFields() { return formFields; }
}
