/*
 * Android fragment that edits a Schedule's start date and time, end date and repeat type through
 * three tappable rows, date/time pickers and a list dialog. onActivityCreated takes the Schedule
 * from saved state or from the newInstance arguments, creates a default one-time schedule if there
 * is none, and onSaveInstanceState writes it back. The text setters only store values, and
 * setTheme applies them once in onActivityCreated, so the rows show them only if the setters are
 * called before that. Picker callbacks write into the schedule; updateFrequency then rewrites the
 * frequency fields for the chosen repeat type, and updateUI refreshes the labels and the end-date
 * row. The host reads the result through getSchedule.
 */
package edu.misania.tachl.mobileCMS.components;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Schedule;
import edu.misania.tachl.mobileCMS.models.ScheduleDay;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SimpleScheduleFragment extends Fragment implements View.OnClickListener {
    private RelativeLayout startLayout, endLayout, repeatLayout;
    private TextView startLabelText, endLabelText, repeatLabelText;
    private TextView startText, endText, repeatText;
    private View divider2;
    private DateTimeFormatter dateFormat, timeFormat;
    /**
     * Both fields stay 0 until their setters are called, and setTheme applies them
     * unconditionally, so the host should set them before the activity is created.
     */
    private int textColor, textSize;
    private Typeface textTypeface;
    /**
     * Both picker dialogs are kept as fields so that the date callback can show the time picker
     * built in the same click, chaining the date step and then the time step.
     */
    private TimePickerDialog timePickerDialog;
    private DatePickerDialog datePickerDialog;
    /**
     * Labels loaded from R.array.repeat_types. Position i corresponds to frequency type i + 1,
     * both in the repeat dialog and in setRepeatText.
     */
    private String[] repeatTypes;
    private Schedule schedule;

    /**
     * A null schedule is simply left out of the arguments. onActivityCreated then finds no
     * schedule, and initSchedule replaces it with a default.
     */
    public static SimpleScheduleFragment newInstance(Schedule schedule) {
        Bundle args = new Bundle();
        if (schedule != null) {
            args.putSerializable("schedule", schedule);
        }

        SimpleScheduleFragment fragment = new SimpleScheduleFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.component_simple_schedule, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state takes precedence over the original arguments, so edits made before a
        // configuration change survive the recreation.
        if (savedInstanceState == null) {
            if (getArguments().getSerializable("schedule") != null) {
                schedule = (Schedule) getArguments().getSerializable("schedule");
            }
        } else {
            if (savedInstanceState.getSerializable("schedule") != null) {
                schedule = (Schedule) savedInstanceState.getSerializable("schedule");
            }
        }

        startLayout = (RelativeLayout) getView().findViewById(R.id.startLayout);
        endLayout = (RelativeLayout) getView().findViewById(R.id.endLayout);
        repeatLayout = (RelativeLayout) getView().findViewById(R.id.repeatLayout);
        startLayout.setOnClickListener(this);
        endLayout.setOnClickListener(this);
        repeatLayout.setOnClickListener(this);

        startLabelText = (TextView) getView().findViewById(R.id.startLabelText);
        endLabelText = (TextView) getView().findViewById(R.id.endLabelText);
        repeatLabelText = (TextView) getView().findViewById(R.id.repeatLabelText);
        startText = (TextView) getView().findViewById(R.id.startText);
        endText = (TextView) getView().findViewById(R.id.endText);
        repeatText = (TextView) getView().findViewById(R.id.repeatText);
        divider2 = getView().findViewById(R.id.divider2);

        // The time prints like 3:05 PM, and the date prints as month/day/four-digit year with no
        // leading zeros.
        timeFormat = DateTimeFormat.forPattern("h:mm a");
        dateFormat = DateTimeFormat.forPattern("M/d/yyyy");

        repeatTypes = getResources().getStringArray(R.array.repeat_types);

        // Order matters here: the views must be found before setTheme styles them, and
        // initSchedule must run before updateUI reads the schedule.
        setTheme();

        initSchedule();
        updateUI();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (schedule != null) {
            outState.putSerializable("schedule", schedule);
        }
    }

    private void initSchedule() {
        // A new Schedule gets frequency type 1, which updateUI treats as no repeat, so the end row
        // starts hidden.
        if (schedule == null) {
            schedule = new Schedule();

            // default to a one-time schedule
            schedule.setFrequencyType(1);
            schedule.setFrequencySubDayType(1);
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextTypeface(Typeface textTypeface) {
        this.textTypeface = textTypeface;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    private void setTheme() {
        startText.setTextColor(textColor);
        endText.setTextColor(textColor);
        repeatText.setTextColor(textColor);

        if (textTypeface != null) {
            startLabelText.setTypeface(textTypeface);
            endLabelText.setTypeface(textTypeface);
            repeatLabelText.setTypeface(textTypeface);
            startText.setTypeface(textTypeface);
            endText.setTypeface(textTypeface);
            repeatText.setTypeface(textTypeface);
        }

        // set font size
        startLabelText.setTextSize(textSize);
        endLabelText.setTextSize(textSize);
        repeatLabelText.setTextSize(textSize);
        startText.setTextSize(textSize);
        endText.setTextSize(textSize);
        repeatText.setTextSize(textSize);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.startLayout) {
            // The start row shows the date picker first; its date callback then shows this time
            // picker. Only the time callback refreshes the start text and recomputes the
            // frequency, so cancelling the time step keeps the new date stored while the displayed
            // text stays as it was.
            timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // new LocalTime() starts from the current time, but every field is then
                    // overwritten, leaving exactly the picked hour and minute with zero seconds
                    // and millis.
                    schedule.setActiveStartTime(new LocalTime().withHourOfDay(hourOfDay).withMinuteOfHour(minute).withSecondOfMinute(0).withMillisOfSecond(0));
                    setStartText();

                    // The frequency is recomputed here because the weekly and monthly settings
                    // derive from the start date; for example, a monthly schedule starting on the
                    // 15th gets interval 15.
                    updateFrequency();
                }
            }, schedule.getActiveStartTime().getHourOfDay(), schedule.getActiveStartTime().getMinuteOfHour(), false);

            datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The picker's month is 0-based and Joda's is 1-based, hence +1 here and -1
                    // when seeding the picker; picker month 0 becomes Joda month 1.
                    schedule.setActiveStartDate(new LocalDate().withYear(year).withMonthOfYear(monthOfYear + 1).withDayOfMonth(dayOfMonth));
                    timePickerDialog.show();
                }
            }, schedule.getActiveStartDate().getYear(), schedule.getActiveStartDate().getMonthOfYear() - 1, schedule.getActiveStartDate().getDayOfMonth());

            datePickerDialog.show();
        } else if (id == R.id.endLayout) {
            // Seeds today as the end date so the picker has a starting value; today stays stored
            // in the schedule even if the user cancels the picker.
            if (schedule.getActiveEndDate() == null) {
                schedule.setActiveEndDate(LocalDate.now());
            }

            datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    schedule.setActiveEndDate(new LocalDate().withYear(year).withMonthOfYear(monthOfYear + 1).withDayOfMonth(dayOfMonth));
                    // Only the end text is refreshed, since none of the fields set in
                    // updateFrequency read the end date.
                    setEndText();
                }
            }, schedule.getActiveEndDate().getYear(), schedule.getActiveEndDate().getMonthOfYear() - 1, schedule.getActiveEndDate().getDayOfMonth());

            datePickerDialog.show();
        } else if (id == R.id.repeatLayout) {
            // build the list dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            // Not cancelable, so back or an outside tap cannot dismiss the list; the user must
            // pick a repeat type.
            builder.setCancelable(false);
            builder.setItems(repeatTypes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Positions 0 to 3 map to frequency types 1 to 4; any other position leaves
                    // the type unchanged.
                    switch (which) {
                        case 0:
                            schedule.setFrequencyType(1);
                            break;
                        case 1:
                            schedule.setFrequencyType(2);
                            break;
                        case 2:
                            schedule.setFrequencyType(3);
                            break;
                        case 3:
                            schedule.setFrequencyType(4);
                            break;
                    }

                    // updateFrequency runs before updateUI so that the interval, factor and day
                    // fields already match the new type when the rows are redrawn.
                    updateFrequency();
                    updateUI();
                    setRepeatText();
                }
            });

            AlertDialog dialog = builder.create();
            // When the dialog shows, its list adapter is wrapped so that each row takes the
            // fragment's typeface and color; every other ListAdapter method delegates straight to
            // the original adapter.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    ListView lv = ((AlertDialog)dialog).getListView();
                    final ListAdapter originalAdapter = lv.getAdapter();

                    lv.setAdapter(new ListAdapter() {
                        @Override
                        public boolean areAllItemsEnabled() {
                            return originalAdapter.areAllItemsEnabled();
                        }

                        @Override
                        public boolean isEnabled(int position) {
                            return originalAdapter.isEnabled(position);
                        }

                        @Override
                        public void registerDataSetObserver(DataSetObserver observer) {
                            originalAdapter.registerDataSetObserver(observer);
                        }

                        @Override
                        public void unregisterDataSetObserver(DataSetObserver observer) {
                            originalAdapter.unregisterDataSetObserver(observer);
                        }

                        @Override
                        public int getCount() {
                            return originalAdapter.getCount();
                        }

                        @Override
                        public Object getItem(int position) {
                            return originalAdapter.getItem(position);
                        }

                        @Override
                        public long getItemId(int position) {
                            return originalAdapter.getItemId(position);
                        }

                        @Override
                        public boolean hasStableIds() {
                            return originalAdapter.hasStableIds();
                        }

                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View view = originalAdapter.getView(position, convertView, parent);

                            // The cast requires every row view from the original adapter to be a
                            // TextView.
                            TextView text = (TextView) view;
                            if (textTypeface != null) {
                                text.setTypeface(textTypeface);
                            }
                            text.setTextColor(textColor);

                            return view;
                        }

                        @Override
                        public int getItemViewType(int position) {
                            return originalAdapter.getItemViewType(position);
                        }

                        @Override
                        public int getViewTypeCount() {
                            return originalAdapter.getViewTypeCount();
                        }

                        @Override
                        public boolean isEmpty() {
                            return originalAdapter.isEmpty();
                        }
                    });
                }
            });

            dialog.show();
        }
    }

    /**
     * Type 1 hides the end row and its divider; any other type refreshes the end text and shows
     * both.
     */
    private void updateUI() {
        setStartText();
        setRepeatText();

        // show/hide end date based on if repeat is selected
        if (schedule.getFrequencyType() == 1) {
            endLayout.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
        } else {
            setEndText();
            endLayout.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rewrites the interval, recurrence factor, relative interval and day list for the current
     * frequency type; a type outside 1 to 4 leaves the schedule untouched. Types 1 and 2 differ
     * only in interval 0 versus 1, and every case clears the day list first.
     */
    private void updateFrequency() {
        switch (schedule.getFrequencyType()) {
            case 1:
                schedule.setFrequencyInterval(0);
                schedule.setFrequencyRecurrenceFactor(0);
                schedule.setFrequencyRelativeInterval(0);

                schedule.getDays().clear();
                break;
            case 2:
                schedule.setFrequencyInterval(1);
                schedule.setFrequencyRecurrenceFactor(0);
                schedule.setFrequencyRelativeInterval(0);

                schedule.getDays().clear();
                break;
            case 3:
                schedule.setFrequencyInterval(0);
                schedule.setFrequencyRecurrenceFactor(1);
                schedule.setFrequencyRelativeInterval(0);

                schedule.getDays().clear();

                // Joda day of week (Monday = 1 ... Sunday = 7) to Sunday-first numbering
                int startDayOfWeek = schedule.getActiveStartDate().getDayOfWeek();
                ScheduleDay sd = new ScheduleDay();
                // For example, Sunday (7) wraps to 1 and Wednesday (3) becomes 4; the list was
                // cleared first, so it holds exactly this one day.
                if (startDayOfWeek == 7) {
                    sd.setDayOfTheWeek(1);
                } else {
                    sd.setDayOfTheWeek(startDayOfWeek + 1);
                }

                schedule.getDays().add(sd);
                break;
            case 4:
                // The interval takes the start date's day of month, so a start on the 31st stores
                // 31, with recurrence factor 1.
                int startDayOfMonth = schedule.getActiveStartDate().getDayOfMonth();
                schedule.setFrequencyInterval(startDayOfMonth);
                schedule.setFrequencyRecurrenceFactor(1);
                schedule.setFrequencyRelativeInterval(0);

                schedule.getDays().clear();
                break;
        }
    }

    private void setStartText() {
        // The text is left unchanged unless both the date and the time are set.
        if (schedule.getActiveStartDate() != null && schedule.getActiveStartTime() != null) {
            String time = timeFormat.print(schedule.getActiveStartTime());
            String date = dateFormat.print(schedule.getActiveStartDate());

            startText.setText(date + " " + time);
        }
    }

    private void setEndText() {
        if (schedule.getActiveEndDate() != null) {
            String date = dateFormat.print(schedule.getActiveEndDate());
            endText.setText(date);
        }
    }

    private void setRepeatText() {
        // The index is the type minus 1, so type 3 shows repeatTypes[2]; the type must lie between
        // 1 and the array length.
        repeatText.setText(repeatTypes[schedule.getFrequencyType() - 1]);
    }

    /**
     * Returns the same Schedule instance the fragment keeps editing, not a copy; it is null until
     * onActivityCreated has run.
     */
    public Schedule getSchedule() {
        return schedule;
    }
}
