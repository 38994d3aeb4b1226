/*
 * Builds one input view per field of a Form and keeps them in a list that every later call works
 * on. The constructor picks each view class, input type, icon and validators from the field's
 * numeric type id, then adds a required-field check where needed. createViews puts the views into
 * a container in field order. validate runs each view's checks, and getResults gathers the views'
 * results and stamps them all with one timestamp and time zone. The form's fields must already be
 * loaded when the object is built, because the list is built only once.
 */
package edu.misania.tachl.mobileCMS.tools.form;

import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.tools.form.fields.DateFieldView;
import edu.misania.tachl.mobileCMS.tools.form.fields.DateTimeFieldView;
import edu.misania.tachl.mobileCMS.tools.form.fields.DropDownFieldView;
import edu.misania.tachl.mobileCMS.tools.form.fields.FormFieldView;
import edu.misania.tachl.mobileCMS.tools.form.fields.MultiDropDownFieldView;
import edu.misania.tachl.mobileCMS.tools.form.fields.PasswordFieldView;
import edu.misania.tachl.mobileCMS.tools.form.fields.SectionFieldView;
import edu.misania.tachl.mobileCMS.tools.form.fields.TextFieldView;
import edu.misania.tachl.mobileCMS.tools.form.fields.TimeFieldView;
import edu.misania.tachl.mobileCMS.tools.form.validators.PasswordConfirmationValidator;
import edu.misania.tachl.mobileCMS.tools.form.validators.RegexFieldValidator;
import edu.misania.tachl.mobileCMS.tools.form.validators.RequiredFieldValidator;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class DynamicForm {
    private Context ctx;
    private Form form;
    /**
     * Filled once by initForm in the form's field order, and never rebuilt afterwards.
     */
    private List<FormFieldView> formFieldViews;

    /**
     * The list is built during construction, so getFormFieldViews returns the full set as soon as
     * the constructor returns.
     */
    public DynamicForm(Context ctx, Form form) {
        this.ctx = ctx;
        this.form = form;
        initForm();
    }

    public List<FormFieldView> getFormFieldViews() {
        return formFieldViews;
    }

    private void initForm() {
        this.formFieldViews = new ArrayList<>();

        FormFieldView formFieldView;

        // form.getFields() must be non-null here, since the loop reads it directly.
        for (FormField formField : form.getFields()) {
            // Field type ids as delivered by the server
            switch (formField.getFieldTypeId()) {
                case 15:
                    formFieldView = new SectionFieldView(ctx, formField, form);
                    break;
                case 1:
                case 6:
                case 16:
                case 17:
                case 20:
                case 21:
                case 22:
                case 23:
                case 24:
                    // Each of these ids gets a plain single-line text input.
                    formFieldView = new TextFieldView(ctx, formField, form, InputType.TYPE_CLASS_TEXT);
                    break;
                case 2:
                    formFieldView = new TextFieldView(ctx, formField, form, InputType.TYPE_CLASS_NUMBER);
                    break;
                case 3:
                    // Multi-line text with horizontal scrolling turned off, so long lines wrap
                    // inside the field.
                    formFieldView = new TextFieldView(ctx, formField, form, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                            .withIcon(R.drawable.ic_wrap_text_black_48dp).withHorizontalScrollEnabled(false);
                    break;
                case 7:
                    formFieldView = new DateFieldView(ctx, formField, form);
                    break;
                case 9:
                    formFieldView = new TimeFieldView(ctx, formField, form);
                    break;
                case 8:
                    formFieldView = new DateTimeFieldView(ctx, formField, form);
                    break;
                case 13:
                    // Numeric keyboard with decimals allowed, so a value like 12.50 can be
                    // entered.
                    formFieldView = new TextFieldView(ctx, formField, form, InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            .withIcon(R.drawable.ic_attach_money_black_48dp);
                    break;
                case 5:
                case 19:
                case 25:
                    formFieldView = new DropDownFieldView(ctx, formField, form);
                    break;
                case 4:
                    formFieldView = new MultiDropDownFieldView(ctx, formField, form);
                    break;
                case 12:
                    formFieldView = new TextFieldView(ctx, formField, form, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI)
                            .withIcon(R.drawable.ic_web_black_48dp);
                    formFieldView.addValidator(new RegexFieldValidator(
                            "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]$",
                            ctx.getResources().getString(R.string.invalid_uri_error_msg)));
                    break;
                case 27:
                    formFieldView = new PasswordFieldView(ctx, formField, form);
                    // Two validators are added in this order: the confirmation match check, then a
                    // length rule of at least six characters of any kind. "abc12" has five
                    // characters and fails; "abc123" passes.
                    formFieldView.addValidator(new PasswordConfirmationValidator(ctx.getResources().getString(R.string.invalid_password_match)));
                    formFieldView.addValidator(new RegexFieldValidator(
                            "^.{6,}$",
                            ctx.getResources().getString(R.string.invalid_password)));
                    break;
                case 10:
                case 26:
                    formFieldView = new TextFieldView(ctx, formField, form, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                            .withIcon(R.drawable.ic_email_black_48dp);
                    formFieldView.addValidator(new RegexFieldValidator(
                            "\\b[\\w.%-]+@[-.\\w]+\\.[A-Za-z]{2,4}\\b",
                            ctx.getResources().getString(R.string.invalid_email_error_msg)));
                    break;
                case 11:
                case 18:
                    formFieldView = new TextFieldView(ctx, formField, form, InputType.TYPE_CLASS_PHONE)
                            .withIcon(R.drawable.ic_phone_black_48dp);
                    // Accepts forms such as "555-123-4567", "(555) 123-4567", "5551234567" and the
                    // seven-digit "123-4567".
                    formFieldView.addValidator(new RegexFieldValidator(
                            "^((\\d{3}(\\-)?|\\(\\d{3}\\)\\s?)?\\d{3}(\\-)?|^\\d{3}(\\.)?\\d{3}\\3)\\d{4}$",
                            ctx.getResources().getString(R.string.invalid_phone_error_msg)));
                    break;
                default:
                    // Type ids with no case above still render, as plain text.
                    formFieldView = new TextFieldView(ctx, formField, form, InputType.TYPE_CLASS_TEXT);
                    break;
            }

            // The required check is added after any type-specific validators, so a required email
            // field carries both the email rule and the required rule.
            if (formField.isRequired()) {
                formFieldView.addValidator(
                        new RequiredFieldValidator(ctx.getResources().getString(R.string.required_field_error_msg)));
            }

            formFieldViews.add(formFieldView);
        }
    }

    public void createViews(ViewGroup formView) {
        // The container is cleared first, so calling this again does not stack a second copy of
        // the fields.
        formView.removeAllViews();

        for (FormFieldView formFieldView : formFieldViews) {
            formView.addView(formFieldView.getView());
        }
    }

    public List<FormResult> getResults() {
        List<FormResult> formResults = new ArrayList<>();

        for (FormFieldView formFieldView : formFieldViews) {
            List<FormResult> results = formFieldView.getFormResults();
            // A field that returns null adds nothing, and the other fields' results are still
            // collected.
            if (results != null) {
                formResults.addAll(results);
            }
        }

        // These values are computed once, outside the loop, so every result shares the same
        // instant and device time zone ID, for example "Europe/Berlin".
        DateTime nowUTC = DateUtils.getCurrentDateTimeUTC();
        String nowDTO = DateUtils.getCurrentDateTimeDTO();
        String currentTimeZone = TimeZone.getDefault().getID();

        for (FormResult result : formResults) {
            result.setResultDateUTC(nowUTC);
            result.setResultDateDTO(nowDTO);
            result.setResultDateCTZ(currentTimeZone);
        }

        return formResults;
    }

    /**
     * There is no early exit: every field's validate runs even after one fails, and the result is
     * false if any field failed.
     */
    public boolean validate() {
        boolean isValid = true;

        for (FormFieldView formFieldView : formFieldViews) {
            if (!formFieldView.validate()) {
                isValid = false;
            }
        }

        return isValid;
    }
}
