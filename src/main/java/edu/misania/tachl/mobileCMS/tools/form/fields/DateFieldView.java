/*
 * Shows a form date field as a read-only text box that opens a date picker instead of a keyboard,
 * and keeps one FormResult holding the chosen date as text. createView builds and styles the row
 * and fills it from any stored result text. Picking a date updates the Calendar, the text box and
 * the result together through setDate, then moves focus to the next text field below. validate
 * runs the form's validators against that result, and once it has run, each later date change
 * validates again.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Form Tool Date Field View
 * <p>
 * Use FormField.label to set the label text. Appends a '*' for required fields.
 * Use FormField.result_text to set the date value.
 */
public class DateFieldView extends FormFieldView {
    /**
     * Holds exactly one FormResult, created in the constructor with this field's id; setDate
     * writes into index 0 and validators receive the whole list.
     */
    private List<FormResult> formResults = new ArrayList<>();

    private EditText formField;
    private TextView formLabel;
    private ImageView formImage;
    /**
     * Drawable shown beside the field; it is tinted light gray while the field is unfocused and
     * with the label color while it has focus.
     */
    private int formImageRes;

    /**
     * Created lazily on first show and then reused, so its starting day comes from date at that
     * moment and later shows keep the dialog's own last selection.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * The same M/d/yyyy pattern both parses stored result text and formats the chosen date, so the
     * two stay in step; months and days print without zero padding.
     */
    private SimpleDateFormat format;
    /**
     * Current value; starts as the current time and is replaced by parsed result text or by the
     * picker.
     */
    private Calendar date;

    private TextView validationErrorLabel;
    /**
     * False until validate first runs; after that each picked date revalidates, so no error shows
     * before the form first asks for validation.
     */
    private boolean dirty;

    public DateFieldView(Context c, FormField field, Form f) {
        super(c, field, f);

        FormResult formResult = new FormResult();
        formResult.setFieldId(getFormField().getFieldId());
        formResults.add(formResult);

        date = Calendar.getInstance();
        format = new SimpleDateFormat("M/d/yyyy");
        dirty = false;

        // Set default form image
        formImageRes = R.drawable.ic_calendar_black_48dp;
    }

    @Override
    public View createView() {
        // The date field reuses the plain text field layout; createView must run before setDate or
        // the validation helpers, since they use the views looked up here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tool_form_field_text, null);

        formField = (EditText) view.findViewById(R.id.formField);
        formLabel = (TextView) view.findViewById(R.id.formFieldLabel);
        validationErrorLabel = (TextView) view.findViewById(R.id.validationErrorLabel);
        formImage = (ImageView) view.findViewById(R.id.formFieldImg);

        // Set style
        formLabel.setTextColor(getLabelColor());
        formField.setTextColor(getFieldColor());
        validationErrorLabel.setTextColor(getValidationColor());

        if(getLabelTypeface() != null)
            formLabel.setTypeface(getLabelTypeface());

        if(getFieldTypeface() != null)
            formField.setTypeface(getFieldTypeface());

        if(getValidationTypeface() != null)
            validationErrorLabel.setTypeface(getValidationTypeface());

        if(getLabelTextSize() != null)
            formLabel.setTextSize(getLabelTextSize());

        if(getFieldTextSize() != null)
            formField.setTextSize(getFieldTextSize());

        if(getValidationTextSize() != null)
            validationErrorLabel.setTextSize(getValidationTextSize());

        formImage.setImageResource(formImageRes);
        Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));

        formField.setId(getFormField().getFieldId());
        formField.setInputType(InputType.TYPE_CLASS_DATETIME);
        // With no key listener the text cannot be typed, so the picker is the only way to change
        // the value.
        formField.setKeyListener(null);
        // Clicks open the picker even when the field already has focus, where the focus listener
        // would not fire again.
        formField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(getContext(), formField);
            }
        });

        formField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    // Gaining focus hides any soft keyboard left open from a previous field before
                    // the dialog appears.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(formField.getWindowToken(), 0);

                    showDatePickerDialog(getContext(), formField);

                    // Tint image with labelColor
                    Utils.tintIcon(formImage.getDrawable(), getLabelColor());
                } else
                    Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));
            }
        });

        // Default date is existing result text
        if(getFormField().getResultText() != null) {
            // If the stored text does not match M/d/yyyy the exception is swallowed and the field
            // stays empty with the result text unset.
            try {
                Date d = format.parse(getFormField().getResultText());
                date.setTime(d);

                setDate();
            } catch (ParseException e) {

            }
        }

        if(getFormField().isRequired())
            formLabel.setText(getFormField().getLabel() + " *");
        else
            formLabel.setText(getFormField().getLabel());

        return view;
    }

    /**
     * Formats date once and writes the same string to the text box and to the single result, so
     * what the user sees equals what is submitted.
     */
    private void setDate() {
        String d = format.format(date.getTime());
        formField.setText(d);

        // Form result
        formResults.get(0).setResultText(d);
    }

    private void showDatePickerDialog(Context c, final EditText e) {
        if(datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(c, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // DatePicker reports the month counting from zero, as Calendar.set expects, so
                    // it passes through unchanged; the time-of-day part of date is left as it was.
                    date.set(year, month, day);
                    setDate();

                    // Validate on change
                    if(dirty) validate();

                    // Move the focus to the next field and pull up its keyboard
                    formField.clearFocus();

                    // If a next EditText is found, focus it and pull up the virtual keyboard
                    View nextFormField = formField.focusSearch(View.FOCUS_DOWN);
                    // Only an EditText below takes focus and gets a forced keyboard; if the next
                    // view is something else, or there is none, focus is just cleared.
                    if(nextFormField instanceof EditText) {
                        nextFormField.requestFocus();

                        // Toggle the virtual keyboard
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                }
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }

        datePickerDialog.show();
    }

    @Override
    public List<FormResult> getFormResults() {
        // Returns the same list on each call, so callers see later date changes through it.
        return formResults;
    }

    /**
     * Shows the message under the field; removeValidationError hides the label with GONE so it
     * takes no space.
     */
    private void setValidationError(String msg) {
        validationErrorLabel.setText(msg);
        validationErrorLabel.setVisibility(View.VISIBLE);
    }

    private void removeValidationError() {
        validationErrorLabel.setText(null);
        validationErrorLabel.setVisibility(View.GONE);
    }

    @Override
    public boolean validate() {
        dirty = true;

        // Validators run in order and the first failure wins: its message is shown and the rest
        // are skipped; with no failures, or no validators, the error label is hidden and true is
        // returned.
        for (Validator v : getValidators()) {
            ValidationResult vr = v.validate(formResults, getFormField());
            if (!vr.isValid()) {
                setValidationError(vr.getMessage());
                return false;
            }
        }

        removeValidationError();

        return true;
    }
}
