/*
 * Provides a form field that holds a time of day, entered only through a time picker dialog and
 * shown as text such as "2:05 PM". The constructor creates the field's single FormResult.
 * createView inflates and styles the widgets and preloads any stored answer. Each pick updates the
 * shared Calendar, the visible text and that result together through setTime. validate runs the
 * inherited validators against the result list, and once it has run, every later pick revalidates
 * at once. createView must run before any pick or validate call, since both use the widgets it
 * looks up.
 */
package edu.misania.tachl.mobileCMS.tools.form.fields;

import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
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

public class TimeFieldView extends FormFieldView {

    private EditText formField;
    private TextView formLabel;
    private TimePickerDialog timePickerDialog;
    /**
     * Holds the chosen time. Only its hour, minute and AM/PM part reach the text, because the
     * format drops the date.
     */
    private Calendar time;
    private SimpleDateFormat format;
    private TextView validationErrorLabel;
    /**
     * Becomes true on the first validate call. From then on, each pick revalidates, so the error
     * label updates without waiting for another validate call.
     */
    private boolean dirty;
    private int formImageRes;
    private ImageView formImage;

    /**
     * Holds exactly one result, for this field, and the validators read it at index 0.
     */
    private List<FormResult> formResults = new ArrayList<>();

    public TimeFieldView(Context context, FormField field, Form form) {
        super(context, field, form);

        FormResult result = new FormResult();
        result.setFieldId(getFormField().getFieldId());
        formResults.add(result);

        time = Calendar.getInstance();
        // The pattern h:mm a gives 12-hour text with the default locale's AM/PM marker, so hour
        // 14, minute 5 becomes "2:05 PM". The same pattern parses stored text back.
        format = new SimpleDateFormat("h:mm a");
        dirty = false;
        formImageRes = R.drawable.ic_clock_black_48dp;
    }

    @Override
    public View createView() {

        View inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.tool_form_field_text, null);

        formField = (EditText) inflatedView.findViewById(R.id.formField);
        formLabel = (TextView) inflatedView.findViewById(R.id.formFieldLabel);
        validationErrorLabel = (TextView) inflatedView.findViewById(R.id.validationErrorLabel);
        formImage = (ImageView) inflatedView.findViewById(R.id.formFieldImg);

        formLabel.setTextColor(getLabelColor());
        formField.setTextColor(getFieldColor());
        validationErrorLabel.setTextColor(getValidationColor());

        if (getLabelTypeface() != null)
            formLabel.setTypeface(getLabelTypeface());
        if (getFieldTypeface() != null)
            formField.setTypeface(getFieldTypeface());
        if (getValidationTypeface() != null)
            validationErrorLabel.setTypeface(getValidationTypeface());

        if (getLabelTextSize() != null)
            formLabel.setTextSize(getLabelTextSize());
        if (getFieldTextSize() != null)
            formField.setTextSize(getFieldTextSize());
        if (getValidationTextSize() != null)
            validationErrorLabel.setTextSize(getValidationTextSize());

        formImage.setImageResource(formImageRes);
        Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));

        formField.setId(getFormField().getFieldId());
        formField.setInputType(InputType.TYPE_CLASS_DATETIME);
        // With no key listener, typing cannot change the text, so it changes only through setTime.
        formField.setKeyListener(null);

        formField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog(getContext(), formField);
            }
        });

        formField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Gaining focus also opens the picker and tints the icon with the label color.
                // Losing focus returns the icon to light gray.
                if (hasFocus) {
                    showTimePickerDialog(getContext(), formField);
                    Utils.tintIcon(formImage.getDrawable(), getLabelColor());
                } else {
                    Utils.tintIcon(formImage.getDrawable(), ContextCompat.getColor(getContext(), R.color.lightGray));
                }

            }
        });

        // Restores a saved answer: "2:05 PM" parses to hour 14, minute 5 and is written back
        // through setTime. Text that does not parse leaves the field blank and the result text as
        // it was.
        if (getFormField().getResultText() != null) {
            try {
                Date pickedTime = format.parse(getFormField().getResultText());

                time.setTime(pickedTime);

                setTime();
            } catch (ParseException e) {
            }
        }

        if (getFormField().isRequired())
            formLabel.setText(getFormField().getLabel() + " *");
        else
            formLabel.setText(getFormField().getLabel());

        return inflatedView;
    }

    /**
     * Formats the Calendar once and uses that string for both the shown text and the stored
     * result, so the two always match.
     */
    private void setTime() {
        String timeString = format.format(time.getTime());

        formField.setText(timeString);
        formResults.get(0).setResultText(timeString);
    }

    private void showTimePickerDialog(Context context, EditText formField){
        // The dialog is built once, seeded from the Calendar at that moment, and later calls reuse
        // it.
        if(timePickerDialog == null){
            timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                    // HOUR_OF_DAY takes the picker's 0 to 23 value, so 2 PM arrives as 14.
                    time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    time.set(Calendar.MINUTE, minute);

                    setTime();

                    if (dirty)
                        validate();
                }
            },
                    time.get(Calendar.HOUR_OF_DAY),
                    time.get(Calendar.MINUTE),
                    false);
        }

        timePickerDialog.show();
    }

    @Override
    public List<FormResult> getFormResults() {
        return formResults;
    }

    @Override
    public boolean validate() {

        dirty = true;

        // Stops at the first failing validator and shows its message. If none fail, any earlier
        // error is cleared and the field counts as valid.
        for (Validator validator: getValidators()) {
            ValidationResult validationResult = validator.validate(formResults, getFormField());

            if (!validationResult.isValid()){
                setValidationError(validationResult.getMessage());

                return false;
            }
        }

        removeValidationError();

        return true;
    }

    private void setValidationError(String errorMessage) {
        validationErrorLabel.setText(errorMessage);
        validationErrorLabel.setVisibility(View.VISIBLE);
    }

    private void removeValidationError() {
        validationErrorLabel.setText(null);
        validationErrorLabel.setVisibility(View.GONE);
    }
}
