/*
 * Passes a field when its first result has either a chosen option id or non-empty text, so choice
 * fields and text fields share one check. Otherwise it fails with the message formatted with the
 * field label. Later results in the list are not examined.
 */
package edu.misania.tachl.mobileCMS.tools.form.validators;

import android.text.TextUtils;

import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;

import java.util.List;

public class RequiredFieldValidator extends Validator {

    private final int PRIORITY = 1;
    private String message;

    public RequiredFieldValidator(String message) {
        this.message = message;
        setPriority(PRIORITY);
    }

    @Override
    public ValidationResult validate(List<FormResult> formResults, FormField formField) {
        if (formResults.get(0).getOptionId() != null || !TextUtils.isEmpty(formResults.get(0).getResultText()))
            return new ValidationResult(true, null);

        return new ValidationResult(false, String.format(message, formField.getLabel()));
    }
}
