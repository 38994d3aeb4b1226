/*
 * Checks that a field's first two results hold the same text, as with a password and its
 * confirmation. The list must hold at least two results. TextUtils.equals also treats two nulls as
 * equal. On a mismatch, the message is formatted with the field label.
 */
package edu.misania.tachl.mobileCMS.tools.form.validators;

import android.text.TextUtils;

import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;

import java.util.List;

public class PasswordConfirmationValidator extends Validator {

    private final int PRIORITY = 3;
    private String message;

    public PasswordConfirmationValidator(String message) {
        this.message = message;
        setPriority(PRIORITY);
    }

    @Override
    public ValidationResult validate(List<FormResult> formResults, FormField formField) {
        String pass1 = formResults.get(0).getResultText();
        String pass2 = formResults.get(1).getResultText();

        if (TextUtils.equals(pass1, pass2))
            return new ValidationResult(true, null);

        return new ValidationResult(false, String.format(message, formField.getLabel()));
    }
}
