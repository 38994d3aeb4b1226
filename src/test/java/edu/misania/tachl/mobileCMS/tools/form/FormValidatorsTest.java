/*
 * Unit tests of the form validators. Each validator's validate call takes a list of results and a
 * field, and the field's label is put into the message at %s. The required validator passes on
 * text or a chosen option. The regex validator must match the whole text. The confirmation
 * validator compares the first two texts. Sorting a list of validators puts required first, then
 * pattern, then confirmation.
 */
package edu.misania.tachl.mobileCMS.tools.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.tools.form.validators.PasswordConfirmationValidator;
import edu.misania.tachl.mobileCMS.tools.form.validators.RegexFieldValidator;
import edu.misania.tachl.mobileCMS.tools.form.validators.RequiredFieldValidator;
import edu.misania.tachl.mobileCMS.tools.form.validators.ValidationResult;
import edu.misania.tachl.mobileCMS.tools.form.validators.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rule of each form validator, and the order in which a field runs them. */
@RunWith(RobolectricTestRunner.class)
public class FormValidatorsTest {

    /**
     * The label "Age" is what each message template puts in place of %s.
     */
    private static final FormField FIELD = field();

    private static FormField field() {
        FormField f = new FormField();
        f.setLabel("Age");
        return f;
    }

    /**
     * Builds one result per given text, leaving its option id unset, so a single argument stands
     * for one answer.
     */
    private static List<FormResult> results(String... texts) {
        List<FormResult> list = new ArrayList<>();
        for (String text : texts) {
            FormResult r = new FormResult();
            r.setResultText(text);
            list.add(r);
        }
        return list;
    }

    @Test
    public void requiredPassesOnTextOrAChosenOptionAndNamesTheFieldOtherwise() {
        RequiredFieldValidator required = new RequiredFieldValidator("%s is required");
        // A result with no text but with option id 7 stands for a chosen option, and that still
        // satisfies the required rule.
        List<FormResult> option = results((String) null);
        option.get(0).setOptionId(7);

        assertTrue(required.validate(results("x"), FIELD).isValid());
        assertTrue(required.validate(option, FIELD).isValid());
        // Empty text counts as missing, just as null does, and the message names the field through
        // its label.
        ValidationResult empty = required.validate(results(""), FIELD);
        assertFalse(empty.isValid());
        assertEquals("Age is required", empty.getMessage());
        assertFalse(required.validate(results((String) null), FIELD).isValid());
    }

    @Test
    public void regexMustMatchTheWholeTextAndFailsOnEmptyText() {
        // The pattern is applied to the whole text, so "42 years" fails even though it starts with
        // digits.
        RegexFieldValidator number = new RegexFieldValidator("\\d+", "%s must be a number");

        ValidationResult ok = number.validate(results("42"), FIELD);
        assertTrue(ok.isValid());
        // A valid result carries no message at all.
        assertNull(ok.getMessage());
        assertEquals("Age must be a number", number.validate(results("42 years"), FIELD).getMessage());
        // Empty or null text fails the pattern instead of being skipped.
        assertFalse(number.validate(results(""), FIELD).isValid());
        assertFalse(number.validate(results((String) null), FIELD).isValid());
    }

    @Test
    public void passwordConfirmationComparesTheFirstTwoTexts() {
        PasswordConfirmationValidator match = new PasswordConfirmationValidator("%s: no match");

        assertTrue(match.validate(results("secret1", "secret1"), FIELD).isValid());
        // Two null texts count as equal, so they pass.
        assertTrue(match.validate(results(null, null), FIELD).isValid());
        // The comparison is case sensitive, so "secret1" against "Secret1" fails.
        assertEquals("Age: no match", match.validate(results("secret1", "Secret1"), FIELD).getMessage());
        // A null confirmation against a set password fails.
        assertFalse(match.validate(results("secret1", null), FIELD).isValid());
    }

    @Test
    public void validatorsSortRequiredThenPatternThenConfirmation() {
        // The messages are empty, and the pattern is empty too, so the order comes from the
        // validator kind alone and not from its content.
        Validator confirmation = new PasswordConfirmationValidator("");
        Validator pattern = new RegexFieldValidator("", "");
        Validator required = new RequiredFieldValidator("");
        // The list starts in reverse of the expected order, so the sort must move every element.
        List<Validator> validators = new ArrayList<>(Arrays.asList(confirmation, pattern, required));
        Collections.sort(validators);

        assertEquals(Arrays.asList(required, pattern, confirmation), validators);
    }
}
