/*
 * Shows a form date-and-time field as a read-only text box that opens a date picker followed by a
 * time picker, and keeps one FormResult holding the combined value as text. createView builds and
 * styles the row and loads any stored result text. Each picker writes into a shared Calendar and
 * calls setDateTime, which updates the text box and the result together. Closing the date dialog
 * opens the time dialog, and only the time step moves focus on to the next text field. validate
 * runs the form's validators, and once it has run, each later change validates again.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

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

public class DateTimeFieldView extends FormFieldView {

    /**
     * Holds exactly one FormResult, created in the constructor with this field's id; setDateTime
     * writes into index 0 and validators receive the whole list.
     */
    private List<FormResult> formResults = new ArrayList<>();

    private EditText formField;
    private TextView formLabel;
    private ImageView formImage;
    private int formImageRes;

    /**
     * Both dialogs are built on first use and then reused, so their starting values come from
     * dateTime at that moment.
     */
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;

    /**
     * The same pattern parses stored text and formats chosen values; it uses a 12-hour clock with
     * an AM/PM marker, so hour 14 and minute 5 give a time part of 2:05 followed by the PM marker.
     */
    private SimpleDateFormat format;
    /**
     * Single value shared by both pickers: the date picker sets year, month and day, the time
     * picker sets hour and minute, and each leaves the other parts as they were.
     */
    private Calendar dateTime;

    private TextView validationErrorLabel;
    /**
     * False until validate first runs; after that each pick revalidates, so no error shows before
     * the form first asks for validation.
     */
    private boolean dirty;

    public DateTimeFieldView(Context c, FormField field, Form f) {
        super(c, field, f);

        FormResult formResult = new FormResult();
        formResult.setFieldId(getFormField().getFieldId());
        formResults.add(formResult);

        dateTime = Calendar.getInstance();
        format = new SimpleDateFormat("M/d/yyyy h:mm a");
        dirty = false;

        // Set default form image
        formImageRes = R.drawable.ic_calendar_black_48dp;
    }

    @Override
    public View createView() {
        // Reuses the plain text field layout; createView must run before setDateTime or the
        // validation helpers, since they use the views looked up here.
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
        // With no key listener the text cannot be typed, so the pickers are the only way to change
        // the value.
        formField.setKeyListener(null);
        // Clicks reopen the pickers even when the field already has focus, where the focus
        // listener would not fire again.
        formField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateTimePickerDialogs(getContext(), formField);
            }
        });

        formField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    // Gaining focus hides any soft keyboard left open from a previous field before
                    // the dialogs appear.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(formField.getWindowToken(), 0);

                    showDateTimePickerDialogs(getContext(), formField);

                    // Tint image with labelColor
                    Utils.tintIcon(formImage.getDrawable(), getLabelColor());
                } else
                    Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));
            }
        });

        // Default date is existing result text
        if(getFormField().getResultText() != null) {
            // Stored text that does not match the full pattern, including text with only a date
            // and no time, throws and is ignored, leaving the field empty and the result unset.
            try {
                Date dt = format.parse(getFormField().getResultText());
                dateTime.setTime(dt);

                setDateTime();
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
     * Formats dateTime once and writes the same string to the text box and the single result, so
     * what is shown equals what is submitted.
     */
    private void setDateTime() {
        String dt = format.format(dateTime.getTime());
        formField.setText(dt);

        // Form result
        formResults.get(0).setResultText(dt);
    }

    private void showDateTimePickerDialogs(final Context c, final EditText e) {
        // Built in the same call as the date dialog, before anything is shown, so the dismiss
        // listener always finds it set.
        if(timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(c, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // hourOfDay runs from 0 to 23; the false passed to the constructor makes the
                    // dialog show a 12-hour clock, matching the pattern's h and a.
                    dateTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    dateTime.set(Calendar.MINUTE, minute);
                    setDateTime();

                    // Validate on change
                    if(dirty) validate();

                    // Move the focus to the next field and pull up its keyboard
                    formField.clearFocus();

                    // If a next EditText is found, focus it and pull up the virtual keyboard
                    View nextFormField = formField.focusSearch(View.FOCUS_DOWN);
                    // Only an EditText below takes focus and gets a forced keyboard; otherwise
                    // focus is just cleared.
                    if(nextFormField instanceof EditText) {
                        nextFormField.requestFocus();

                        // Toggle the virtual keyboard
                        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                }
            }, dateTime.get(Calendar.HOUR_OF_DAY), dateTime.get(Calendar.MINUTE), false);
        }

        if(datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(c, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // Month arrives counting from zero as Calendar.set expects; focus is not moved
                    // here because the time dialog still follows.
                    dateTime.set(year, month, day);
                    setDateTime();

                    // Validate on change
                    if(dirty) validate();
                }
            }, dateTime.get(Calendar.YEAR), dateTime.get(Calendar.MONTH), dateTime.get(Calendar.DAY_OF_MONTH));

            // Show the time picker once the date picker closes
            datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    // Runs on any dismissal, whether a date was set or the dialog was cancelled,
                    // so the time dialog follows the date dialog each time.
                    timePickerDialog.show();
                }
            });
        }

        // Only the date dialog is shown directly; the time dialog is reached through its dismiss
        // listener.
        datePickerDialog.show();
    }

    @Override
    public List<FormResult> getFormResults() {
        // Returns the same list on each call, so callers see later changes through it.
        return formResults;
    }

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
