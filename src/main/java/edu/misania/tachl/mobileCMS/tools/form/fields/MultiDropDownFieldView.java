/*
 * Renders a form field as a multi-select spinner with a label and an icon, and turns the user's
 * chosen options into results. createView fills the spinner with the option texts in list order,
 * so spinner indices line up with positions in getFormField().getOptions(). The selection listener
 * and getFormResults both rely on that shared index to map selections back to options. Options
 * whose ids appear in the field's stored option ids are preselected when the view is built, and
 * validation always passes.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormFieldOption;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.ui.MultiSelectionSpinner;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MultiDropDownFieldView extends FormFieldView {

    /**
     * This name refers to the spinner widget, while getFormField() returns the FormField model.
     */
    private MultiSelectionSpinner formField;
    private TextView formLabel;
    private TextView validationErrorLabel;

    private boolean dirty;

    private int formImageRes;
    private ImageView formImage;

    public MultiDropDownFieldView(Context ctx, FormField formField, Form form) {
        super(ctx, formField, form);
        dirty = false;
        formImageRes = R.drawable.ic_list_black_48dp;
    }

    @Override
    public View createView() {
        View formView = LayoutInflater.from(getContext()).inflate(R.layout.tool_form_field_multi_dropdown, null);

        formField = (MultiSelectionSpinner) formView.findViewById(R.id.formField);
        formLabel = (TextView) formView.findViewById(R.id.formFieldLabel);
        // The widget's view id is set to the model's field id, so fields in one form get distinct
        // ids as long as their field ids differ.
        formField.setId(getFormField().getFieldId());
        formImage = (ImageView) formView.findViewById(R.id.formFieldImg);

        formLabel.setTextColor(getLabelColor());
        if (getLabelTypeface() != null){
            formLabel.setTypeface(getLabelTypeface());
        }

        if (getLabelTextSize() != null){
            formLabel.setTextSize(getLabelTextSize());
        }

        formField.setFieldColor(getFieldColor());

        if (getFieldTextSize() != null){
            formField.setFieldTextSize(getFieldTextSize());
        }
        if (getFieldTypeface() != null){
            formField.setFieldTypeface(getFieldTypeface());
        }

        formImage.setImageResource(formImageRes); // set Material Icon resource
        Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray)); // set default icon color to light gray


        formField.setFocusable(true);

        // For Tinting the text Image
        formField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Utils.tintIcon(formImage.getDrawable(), getLabelColor());
                } else {
                    Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));
                }
            }
        });

        // Required fields get " *" appended, so a label of Colors becomes "Colors *".
        if (getFormField().isRequired()){
            formLabel.setText(String.format("%s *", getFormField().getLabel()));
        } else {
            formLabel.setText(getFormField().getLabel());
        }

        List<String> items = new ArrayList<>();
        for (FormFieldOption formFieldOption : getFormField().getOptions()) {
            items.add(formFieldOption.getOptionText());
        }

        formField.setItems(items);

        formField.setListener(new MultiSelectionSpinner.OnMultipleItemsSelectedListener() {
            @Override
            public void selectedIndices(List<Integer> indices) {

                // With no listener set, selection changes are not reported. Otherwise indices are
                // turned into options, so indices [0, 2] over options A, B, C give [A, C].
                if (getFormFieldOptionListener() != null){
                    List<FormFieldOption> selectedOptions = new ArrayList<>();
                    for (int i = 0; i<indices.size(); i++){
                        selectedOptions.add(getFormField().getOptions().get(indices.get(i)));
                    }

                    getFormFieldOptionListener().onFormFieldOptionsChanged(selectedOptions);
                }
            }

            @Override
            public void selectedStrings(List<String> strings) {

            }


        });

       // Preselects every option whose id is in the stored id list, picking it by its position.
       // Ids with no matching option are passed over.
       if (getFormField().getOptionIds() != null) {

           List<Integer> optionIndices = new ArrayList<>();
           for (int i = 0; i<getFormField().getOptions().size(); i++){
               if (getFormField().getOptionIds().contains(getFormField().getOptions().get(i).getOptionId())){
                   optionIndices.add(i);
               }
           }

           formField.setSelection(optionIndices);

       }

        return formView;
    }

    @Override
    public List<FormResult> getFormResults() {

        // Results come from the spinner's current selection, so createView must have run before
        // this is called.
        List<Integer> selectedIndices = formField.getSelectedIndices();

        List<FormResult> results = new ArrayList<>();

        // Builds one result per selected option, each holding the field id and that option's id.
        // An empty selection gives an empty list.
        for (int i = 0; i<selectedIndices.size(); i++){

            FormResult result = new FormResult();
            result.setFieldId(getFormField().getFieldId());
            result.setOptionId(getFormField().getOptions().get(selectedIndices.get(i)).getOptionId());

            results.add(result);

        }

        return results;
    }

    @Override
    public boolean validate() {
        return true;
    }


}
