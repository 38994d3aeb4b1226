/*
 * Shows a form field as a spinner listing the FormField's options through DropDownAdapter, and
 * reports the chosen option id as its result. createView styles the label and icon, preselects the
 * option whose id matches the stored optionId, and forwards each selection to the form's option
 * listener when one is set. getFormResults reads the spinner's current selection each time it is
 * called, and validate accepts any state.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormFieldOption;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Form Tool Drop-Down Field View
 * <p>
 * Use FormField.label to set the label text. Appends a '*' for required fields.
 * Use FormField.options to set the possible options.
 * FormField.optionId can be used to identify a pre-selected option for the drop-down.
 */
public class DropDownFieldView extends FormFieldView {

    /**
     * Single result reused across calls; its optionId is overwritten from the spinner selection in
     * getFormResults.
     */
    private FormResult formResult;

    private Spinner formField;
    private TextView formLabel;

    private ImageView formImage;
    private int formImageRes;

    private TextView validationErrorLabel;
    private boolean dirty;

    public DropDownFieldView(Context c, FormField field, Form f) {
        super(c, field, f);
        formResult = new FormResult();
        formResult.setFieldId(getFormField().getFieldId());

        dirty = false;

        // Set default form image
        formImageRes = R.drawable.ic_list_black_48dp;
    }

    @Override
    public View createView() {
        // The drop-down layout has no validation error label, so only the label and icon are
        // styled here; field text styling goes to the adapter instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tool_form_field_dropdown, null);

        formField = (Spinner) view.findViewById(R.id.formField);
        formLabel = (TextView) view.findViewById(R.id.formFieldLabel);

        // Set style
        formLabel.setTextColor(getLabelColor());

        if(getLabelTypeface() != null)
            formLabel.setTypeface(getLabelTypeface());

        if(getLabelTextSize() != null)
            formLabel.setTextSize(getLabelTextSize());

        formField.setId(getFormField().getFieldId());

        formImage = (ImageView) view.findViewById(R.id.formFieldImg);
        formImage.setImageResource(formImageRes);
        Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));

        // Making the spinner focusable lets the focus listener tint the icon with the label color.
        formField.setFocusable(true);
        formField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    // Tint image with labelColor
                    Utils.tintIcon(formImage.getDrawable(), getLabelColor());
                } else
                    Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));
            }
        });

        if(getFormField().isRequired())
            formLabel.setText(getFormField().getLabel() + " *");
        else
            formLabel.setText(getFormField().getLabel());

        DropDownAdapter ddAdapter = new DropDownAdapter(getContext(), getFormField(), getFieldColor(), getFieldTypeface(), getFieldTextSize());
        formField.setAdapter(ddAdapter);

        formField.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // position indexes the same option list the adapter shows, so the listener
                // receives the option displayed at that row.
                if(getFormFieldOptionListener() != null)
                    getFormFieldOptionListener().onFormFieldOptionSelected(getFormField().getOptions().get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Do nothing
            }
        });

        // Default option is the existing optionId
        if(getFormField().getOptionId() != null) {
            // Seeds the result with the stored id; getFormResults later replaces it with the
            // spinner's selection.
            formResult.setOptionId(getFormField().getOptionId());

            // Selects the index of the first option whose id matches; for a stored id of 7 and
            // options with ids 3, 7 and 9, index 1 is selected. With no match the spinner keeps
            // its initial selection.
            for(FormFieldOption o : getFormField().getOptions()) {
                if(o.getOptionId() == getFormField().getOptionId().intValue()) {
                    formField.setSelection(getFormField().getOptions().indexOf(o));
                    break;
                }
            }
        }

        return view;
    }

    @Override
    public List<FormResult> getFormResults() {
        // A new list is built on each call, but it wraps the same FormResult object.
        List<FormResult> formResults = new ArrayList<>();

        // The selected item id is the adapter's option id, narrowed from long to int.
        formResult.setOptionId((int) formField.getSelectedItemId());
        formResults.add(formResult);

        return formResults;
    }

    @Override
    public boolean validate() {
        // Always reports valid; the form's validators are not consulted for this field.
        return true;
    }
}
