/*
 * Opens a DatePickerDialog at the year, month and day given in its arguments, and forwards the
 * picked date to its target fragment through DatePickerDialogListener. The caller must set a
 * target fragment that implements the listener before showing the dialog, or onAttach throws.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener
{

  DatePickerDialogListener mListener;

  public interface DatePickerDialogListener
  {

    void onDateSelected(int year, int month, int day);

  }

  public void onAttach(Activity activity)
  {

    super.onAttach(activity);
    try
    {
      mListener = (DatePickerDialogListener) getTargetFragment();
    }
    catch (ClassCastException e)
    {
      throw new ClassCastException(getTargetFragment().toString() + " must implement DatePickerDialogListener");
    }

  }


  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    Bundle bun = this.getArguments();

    // Missing keys read as 0. The month follows DatePickerDialog's convention, where 0 means
    // January.
    int year = bun.getInt("year");
    int month = bun.getInt("month");
    int day = bun.getInt("day");

    return new DatePickerDialog(getActivity(), this, year, month, day);

  }


  public void onDateSet(DatePicker view, int year, int month, int day)
  {

    // Values are passed on unchanged, so the listener also receives a zero-based month.
    mListener.onDateSelected(year, month, day);

  }

}
