/*
 * Time picker dialog whose minute wheel offers only quarter hours. It stores a step index from 0
 * to 3 in the minute field and converts between that index and real minutes at each boundary. The
 * constructor and updateTime divide minutes by 15 on the way in. The positive button multiplies by
 * 15 on the way out before calling the listener that this class holds itself.
 */
package com.talderix.Pacesetter.custom;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

public class IntervalTimerPicker extends TimePickerDialog{
    private static final int TIME_PICKER_INTERVAL = 15;
    private TimePicker mTimePicker;
    private final TimePickerDialog.OnTimeSetListener mTimeSetListener;

    public IntervalTimerPicker(Context context, OnTimeSetListener timeSetListener, int hourOfDay, int minute, boolean is24HourView) {
        // A null listener goes to the superclass, so only onClick here reports the time; minute
        // 40, for example, becomes index 40 / 15 = 2.
        super(context, THEME_HOLO_LIGHT, null, hourOfDay, minute / TIME_PICKER_INTERVAL, is24HourView);
        mTimeSetListener = timeSetListener;
    }

    @Override
    public void updateTime(int hourOfDay, int minutes) {
        mTimePicker.setCurrentHour(hourOfDay);
        mTimePicker.setCurrentMinute(minutes / TIME_PICKER_INTERVAL);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which)
        {
            case BUTTON_NEGATIVE:
                cancel();
                break;
            case BUTTON_POSITIVE:
                // Index 2 on the wheel becomes 2 * 15 = 30 minutes for the listener.
                if(IntervalTimerPicker.this.mTimeSetListener != null)
                    IntervalTimerPicker.this.mTimeSetListener.onTimeSet(mTimePicker, mTimePicker.getCurrentHour(), IntervalTimerPicker.this.mTimePicker.getCurrentMinute() * TIME_PICKER_INTERVAL);
                    break;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        try
        {
            //Look up the framework's internal time picker and minute picker ids
            //and restrict the minute picker to 15-minute steps
            int timePickerID = Resources.getSystem().getIdentifier("timePicker", "id", "android");
            // mTimePicker is assigned only here, so updateTime and onClick rely on the dialog
            // having been attached to its window first.
            mTimePicker = (TimePicker)findViewById(timePickerID);

            int minuteID = Resources.getSystem().getIdentifier("minute", "id", "android");

            NumberPicker minutePicker = (NumberPicker)mTimePicker.findViewById(minuteID);
            minutePicker.setMinValue(0);
            // The values 0 to 3 match the four labels built below: 00, 15, 30 and 45.
            minutePicker.setMaxValue(3);
            List<String> displayedValues = new ArrayList<String>();
            for(int i = 0; i < 60; i += TIME_PICKER_INTERVAL)
                displayedValues.add(String.format("%02d", i));
            minutePicker.setDisplayedValues(displayedValues.toArray(new String[displayedValues.size()]));
        }
        catch(Exception e) { e.printStackTrace(); }
    }
}
