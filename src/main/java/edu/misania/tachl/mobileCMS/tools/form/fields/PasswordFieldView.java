/*
 * Shows a password entry and a confirmation entry under one label, and keeps their text in two
 * results for this field: position 0 holds the password and position 1 the confirmation. Text
 * watchers copy each entry into its result as the user types. validate runs the registered
 * validators over both results and shows the first failure message. It also marks the view dirty,
 * so later edits re-run validation at once. Only the password result is handed out by
 * getFormResults.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.tools.form.validators.ValidationResult;
import edu.misania.tachl.mobileCMS.tools.form.validators.Validator;

import java.util.ArrayList;
import java.util.List;

public class PasswordFieldView extends FormFieldView {

    private EditText passwordField;
    private EditText confirmPasswordField;
    private TextView formLabel;
    private TextView validationErrorLabel;

    /**
     * A fixed two-element list created in the constructor. The watchers and validators depend on
     * index 0 being the password and index 1 the confirmation.
     */
    private List<FormResult> formResults;

    /**
     * Stays false until validate runs once, so no error appears while the user first types; after
     * that, each change revalidates.
     */
    private boolean dirty;

    public PasswordFieldView(Context ctx, FormField formField, Form form) {
        super(ctx, formField, form);

        formResults = new ArrayList<>();

        FormResult formResultConfirm = new FormResult();
        formResultConfirm.setFieldId(getFormField().getFieldId());

        FormResult formResultPassword = new FormResult();
        formResultPassword.setFieldId(getFormField().getFieldId());

        // The password result is added first, so it sits at index 0 even though the confirmation
        // result was built first.
        formResults.add(formResultPassword);
        formResults.add(formResultConfirm);

        dirty = false;

    }

    @Override
    public View createView() {
        View formView = LayoutInflater.from(getContext()).inflate(R.layout.tool_form_field_password, null);

        passwordField = (EditText) formView.findViewById(R.id.passwordField);
        confirmPasswordField = (EditText) formView.findViewById(R.id.passwordConfirmField);
        formLabel = (TextView) formView.findViewById(R.id.formFieldLabel);
        validationErrorLabel = (TextView) formView.findViewById(R.id.validationErrorLabel);

        formLabel.setTextColor(getLabelColor());
        passwordField.setTextColor(getFieldColor());
        confirmPasswordField.setTextColor(getFieldColor());
        validationErrorLabel.setTextColor(getValidationColor());

        if (getLabelTypeface() != null){
            formLabel.setTypeface(getLabelTypeface());
        }

        if (getFieldTypeface() != null){
            passwordField.setTypeface(getFieldTypeface());
            confirmPasswordField.setTypeface(getFieldTypeface());
        }

        if (getValidationTypeface() != null){
            validationErrorLabel.setTypeface(getValidationTypeface());
        }

        if (getLabelTextSize() != null){
            formLabel.setTextSize(getLabelTextSize());
        }

        if (getFieldTextSize() != null){
            passwordField.setTextSize(getFieldTextSize());
            confirmPasswordField.setTextSize(getFieldTextSize());
        }

        if (getValidationTextSize() != null){
            validationErrorLabel.setTextSize(getValidationTextSize());
        }

        if (getFormField().isRequired()){
            formLabel.setText(getFormField().getLabel() + " *");
        } else {
            formLabel.setText(getFormField().getLabel());
        }

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps index 0 in step with the password entry. Once dirty is set, a mismatch
                // shows as soon as either entry changes.
                formResults.get(0).setResultText(passwordField.getText().toString());

                if (dirty){
                    PasswordFieldView.this.validate();
                }

            }
        });

        confirmPasswordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the confirmation at index 1, so validators see both values together.
                formResults.get(1).setResultText(confirmPasswordField.getText().toString());

                if (dirty){
                    PasswordFieldView.this.validate();
                }
            }
        });

        return formView;
    }

    /**
     * Both helpers use validationErrorLabel, which exists only after createView, so validate must
     * not run before the view is built.
     */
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

        // Returns a new list holding only the password result; the confirmation is kept for
        // validation and is not reported.
        List<FormResult> result = new ArrayList<>();
        result.add(formResults.get(0));

        return result;
    }

    @Override
    public boolean validate() {

        dirty = true;

        List<Validator> validators = getValidators();

        // Validators run in the list's sorted order and stop at the first failure. For example, if
        // the first one fails, its message shows and the later validators do not run. With no
        // validators the field always passes, and any earlier error is cleared.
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
