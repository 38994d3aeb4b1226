package edu.misania.tachl.mobileCMS.tools.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TimePicker;

/**
 * The caller must set a target fragment that implements TimePickerDialogListener, and supply
 * "hour" and "minute" arguments.
 */
public class TimePickerFragment extends DialogFragment implements TimePickerDialog.OnTimeSetListener {
    public interface TimePickerDialogListener {
        void onTimeSelected(int hour, int minute);
    }

    // the target fragment, notified when a time has been selected
    TimePickerDialogListener mListener;

    @Override
    public void onAttach(Activity activity) {
        // The listener is the target fragment, not the activity; with no target set, mListener
        // stays null.
        super.onAttach(activity);
        // Verify that the target fragment implements the callback interface
        try {
            // Instantiate the TimePickerDialogListener so we can send events to the target
            mListener = (TimePickerDialogListener)getTargetFragment();
        } catch (ClassCastException e) {
            // The target fragment doesn't implement the interface, throw exception
            throw new ClassCastException(getTargetFragment().toString()
                    + " must implement TimePickerDialogListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // get access to the arguments supplied when the dialog was created
        // and use the arguments to initialize the time picker fields
        Bundle bundle = getArguments();

        // Missing keys read as 0, so the picker starts at 0:00. The last constructor argument
        // false selects a 12-hour display, but the values are still 0–23.
        int hour = bundle.getInt("hour");
        int minute = bundle.getInt("minute");

        // create a new time picker dialog with the current hour and minute
        return new TimePickerDialog(getActivity(), this, hour, minute, false);
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // hourOfDay is always 0–23, even with the 12-hour display.
        mListener.onTimeSelected(hourOfDay, minute);
    }
}
