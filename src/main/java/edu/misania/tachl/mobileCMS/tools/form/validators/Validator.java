package edu.misania.tachl.mobileCMS.tools.form.validators;

import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;

import java.util.List;

/**
 * Base of the form field validators. Validators sort by priority, lowest first, so a field runs
 * its required check before its pattern check.
 */
public abstract class Validator implements Comparable<Validator> {

    private int priority;

    public abstract ValidationResult validate(List<FormResult> formResults, FormField formField);

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public int compareTo(Validator other) {
        return Integer.compare(priority, other.priority);
    }
}
