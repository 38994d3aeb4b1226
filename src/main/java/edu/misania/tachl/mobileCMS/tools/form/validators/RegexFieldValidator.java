/*
 * Accepts a field only when its first result text matches the whole regular expression, because
 * String.matches needs a full match rather than a substring.
 */
package edu.misania.tachl.mobileCMS.tools.form.validators;

import android.text.TextUtils;

import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;

import java.util.List;

public class RegexFieldValidator extends Validator {

    private final int PRIORITY = 2;
    private String pattern;
    private String message;

    public RegexFieldValidator(String pattern, String message) {
        this.pattern = pattern;
        this.message = message;
        setPriority(PRIORITY);
    }

    @Override
    public ValidationResult validate(List<FormResult> formResults, FormField formField) {

        // Null or empty text fails with the same label-formatted message as a mismatch. For
        // example, the pattern \d+ rejects both "" and "12a" but accepts "12".
        if (!TextUtils.isEmpty(formResults.get(0).getResultText())){
            if (formResults.get(0).getResultText().matches(pattern)){
                return new ValidationResult(true, null);
            } else {
                return new ValidationResult(false, String.format(message, formField.getLabel()));
            }
        }

        return new ValidationResult(false, String.format(message, formField.getLabel()));
    }
}
