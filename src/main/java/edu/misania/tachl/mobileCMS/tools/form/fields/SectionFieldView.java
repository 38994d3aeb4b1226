/*
 * Displays a field's label as a section heading that collects no input, styled with the form's
 * field color, typeface and size rather than the label settings.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;

import java.util.List;

public class SectionFieldView extends FormFieldView {

    private TextView formLabel;

    private FormResult formResult;

    public SectionFieldView(Context ctx, FormField formField, Form form) {
        super(ctx, formField, form);

        formResult = new FormResult();

    }

    @Override
    public View createView() {

        View formView = LayoutInflater.from(getContext()).inflate(R.layout.tool_form_field_section, null);

        formLabel = (TextView) formView.findViewById(R.id.formFieldLabel);

        formLabel.setText(getFormField().getLabel());

        formLabel.setTextColor(getFieldColor());

        if (getFieldTypeface() != null){
            formLabel.setTypeface(getFieldTypeface());
        }

        if (getFieldTextSize() != null){
            formLabel.setTextSize(getFieldTextSize());
        }

        return formView;

    }

    @Override
    public List<FormResult> getFormResults() {
        // Returns null rather than an empty list, so callers gathering results must check for
        // null.
        return null;
    }

    @Override
    public boolean validate() {
        // There is nothing to check, so a section never blocks the form.
        return true;
    }
}
