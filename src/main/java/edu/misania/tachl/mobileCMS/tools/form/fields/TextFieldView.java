/*
 * Shows one editable text entry with a label, an icon and an error line, and mirrors the entry's
 * text into a single result for the field. The icon, scrolling choice and input type are stored
 * before the view exists and applied in createView, which also prefills any saved text. A watcher
 * copies each edit into the result. Once validate has run, every further edit validates again,
 * showing the first failing validator's message or clearing it.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.tools.form.validators.ValidationResult;
import edu.misania.tachl.mobileCMS.tools.form.validators.Validator;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TextFieldView extends FormFieldView {

    private EditText formField;
    private TextView formLabel;
    private TextView validationErrorLabel;

    /**
     * Always holds one element, created in the constructor with the field id; getFormResults
     * returns this same list.
     */
    private List<FormResult> formResults;

    /**
     * Passed straight to EditText.setInputType, so it takes android.text.InputType flag values.
     */
    private int inputType;

    private boolean dirty;

    private int formImageRes;
    private ImageView formImage;

    private boolean scrollEnabled;

    public TextFieldView(Context ctx, FormField formField, Form form, int inputType) {
        super(ctx, formField, form);
        formResults = new ArrayList<>();

        FormResult formResult = new FormResult();
        formResult.setFieldId(getFormField().getFieldId());
        formResults.add(formResult);
        this.inputType = inputType;

        dirty = false;

        scrollEnabled = true;
        formImageRes = R.drawable.ic_short_text_black_48dp;
    }

    /**
     * Builder-style setters that only store values for createView to read, so they must be called
     * before the first getView to take effect.
     */
    public TextFieldView withIcon(@DrawableRes int resId){
        setIconRes(resId);
        return this;
    }

    public TextFieldView withHorizontalScrollEnabled(boolean enabled){
        scrollEnabled = enabled;
        return this;
    }

    public void setIconRes(@DrawableRes int resId){
        formImageRes = resId;
    }

    @Override
    public View createView() {
        View formView = LayoutInflater.from(getContext()).inflate(R.layout.tool_form_field_text, null);

        formField = (EditText) formView.findViewById(R.id.formField);
        formLabel = (TextView) formView.findViewById(R.id.formFieldLabel);
        validationErrorLabel = (TextView) formView.findViewById(R.id.validationErrorLabel);
        formImage = (ImageView) formView.findViewById(R.id.formFieldImg);

        formLabel.setTextColor(getLabelColor());
        formField.setTextColor(getFieldColor());
        validationErrorLabel.setTextColor(getValidationColor());

        if (getLabelTypeface() != null){
            formLabel.setTypeface(getLabelTypeface());
        }

        if (getFieldTypeface() != null){
            formField.setTypeface(getFieldTypeface());
        }

        if (getValidationTypeface() != null){
            validationErrorLabel.setTypeface(getValidationTypeface());
        }

        if (getLabelTextSize() != null){
            formLabel.setTextSize(getLabelTextSize());
        }

        if (getFieldTextSize() != null){
            formField.setTextSize(getFieldTextSize());
        }

        if (getValidationTextSize() != null){
            validationErrorLabel.setTextSize(getValidationTextSize());
        }

        formImage.setImageResource(formImageRes); // set Material Icon resource
        Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray)); // set default icon color to light gray

        formField.setId(getFormField().getFieldId());
        formField.setInputType(inputType);

        // Turning scrolling off caps the entry at its current width, hides the horizontal scroll
        // bar and allows up to 20 lines.
        if (!scrollEnabled){
            formField.setMaxWidth(formField.getWidth());
            formField.setHorizontalScrollBarEnabled(false);
            formField.setMaxLines(20);
        }

        // The watcher is attached before the saved text is set below, so prefilling also passes
        // through it. dirty is still false at that point, so no error shows.
        formField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                formResults.get(0).setResultText(formField.getText().toString());

                if (dirty){
                    TextFieldView.this.validate();
                }

            }
        });

        // While the entry has focus the icon takes the label color; when it loses focus the icon
        // goes back to light gray.
        formField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    Utils.tintIcon(formImage.getDrawable(), getLabelColor());
                } else{
                    Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));
                }
            }
        });

        // Saved text from the model is restored and copied into the result, so getFormResults
        // reports it even if the user never edits.
        if (getFormField().getResultText() != null){
            formField.setText(getFormField().getResultText());
            formResults.get(0).setResultText(getFormField().getResultText());
        }

        // Required fields get " *" appended to the label.
        if (getFormField().isRequired()){
            formLabel.setText(getFormField().getLabel() + " *");
        } else {
            formLabel.setText(getFormField().getLabel());
        }

        return formView;
    }

    private void setValidationError(String message){
        validationErrorLabel.setText(message);
        validationErrorLabel.setVisibility(View.VISIBLE);
    }

    private void removeValidationError(){
        validationErrorLabel.setText(null);
        validationErrorLabel.setVisibility(View.GONE);
    }

    @Override
    public List<FormResult> getFormResults() {
        return formResults;
    }

    @Override
    public boolean validate() {

        // dirty is set first, so even a failed check switches the field to validating on every
        // later edit.
        dirty = true;

        List<Validator> validators = getValidators();

        // Validators run in sorted order, since addValidator sorts them, and stop at the first
        // failure. If the first and third would both fail, only the first one's message is shown.
        // With no failures, or no validators, the error line is hidden.
        for (Validator validator : validators){
            ValidationResult result = validator.validate(formResults, getFormField());
            if (!result.isValid()){
                setValidationError(result.getMessage());
                return false;
            }
        }

        removeValidationError();
        return true;
    }
}
