/*
 * Lets the user edit the recurrence of a Schedule, such as one-off, daily, weekly or monthly, with
 * optional repeats within a day and an optional end date. The schedule comes from the creation
 * arguments or, after recreation, from saved state. initSchedule copies its values into local
 * fields (Calendars, cached Integers, weekday flags) and into the row texts, and shows only the
 * layout group for the current recurrence type. Each tap on a row reaches the single onClick
 * handler, which opens a dialog. Confirming a dialog updates the cached field, the row text and
 * the schedule together. The style setters must run before onActivityCreated, because their values
 * are read only there, and callers read the result through validate and getSchedule.
 */
package edu.misania.tachl.mobileCMS.components;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Schedule;
import edu.misania.tachl.mobileCMS.models.ScheduleDay;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * One listener serves every tappable row: onActivityCreated registers this fragment on each of
 * them, and onClick tells them apart by view id.
 */
public class ScheduleFragment extends Fragment implements View.OnClickListener{

    /**
     * Read once, in onActivityCreated, for every row text and icon. Setting it later does not
     * restyle views that are already shown.
     */
    private int bodyColor;

    /**
     * noRecurrenceLayout is visible only for RecurrenceType.None. recurrenceLayout holds the
     * daily, weekly and monthly groups, and setRecurrenceType makes exactly one of those groups
     * visible.
     */
    private RelativeLayout noRecurrenceLayout;
    private LinearLayout recurrenceLayout;
    private RelativeLayout recurrenceTypeLayout;
    private RelativeLayout dailyRecurrenceLayout;
    private LinearLayout weeklyRecurrenceLayout;
    private LinearLayout monthlyRecurrenceLayout;
    private RelativeLayout dailyFrequencyTypeLayout;
    private LinearLayout dailyFrequencyLayout;
    private RelativeLayout noDailyFrequencyLayout;
    private RelativeLayout weeklyRecurrenceIntervalLayout;
    private RelativeLayout weeklyRecurrenceDaysLayout;
    private RelativeLayout monthlyRecurrenceIntervalLayout;
    private RelativeLayout monthlyRecurrenceDayLayout;
    private RelativeLayout dailyFrequencyIntervalLayout;
    private RelativeLayout dailyFrequencyStartTimeLayout;
    private RelativeLayout dailyFrequencyEndTimeLayout;
    private RelativeLayout startDateLayout;
    private RelativeLayout endDateLayout;

    /**
     * Each text shows the current value of its row. The dialog handlers and the set* helpers
     * rewrite them whenever a value changes.
     */
    private TextView noRecurrenceDateTimeText;
    private TextView recurrenceTypeText;
    private TextView dailyRecurrenceText;
    private TextView dailyFrequencyText;
    private TextView noDailyFrequencyText;
    private TextView dailyFrequencyIntervalText;
    private TextView dailyFrequencyStartTimeText;
    private TextView dailyFrequencyEndTimeText;
    private TextView weeklyRecurrenceIntervalText;
    private TextView weeklyRecurrenceDaysText;
    private TextView monthlyRecurrenceIntervalText;
    private TextView monthlyRecurrenceDayText;
    private TextView startDateText;
    private TextView endDateText;

    /**
     * Icons that onActivityCreated tints with bodyColor.
     */
    private ImageView noRecurrenceDateImage;
    private ImageView noRecurrenceTimeImage;
    private ImageView recurrenceTypeImage;
    private ImageView dailyFrequencyTypeImage;
    private ImageView noDailyFrequencyImage;
    private ImageView dailyFrequencyStartTimeImage;
    private ImageView dailyFrequencyEndTimeImage;
    private ImageView startDateImage;
    private ImageView endDateImage;

    /**
     * Each id doubles as the position in recurrenceTypeOptions and in the recurrence chooser, so
     * the label and the selected item line up. The stored frequency type is the id plus one,
     * except for relative monthly schedules, which are stored as 5.
     */
    public enum RecurrenceType {
        None(0),
        Daily(1),
        Weekly(2),
        Monthly(3);

        private final int recurrenceTypeId;

        private RecurrenceType(int recurrenceTypeId) {
            this.recurrenceTypeId = recurrenceTypeId;
        }

        public int getRecurrenceTypeId() {
            return recurrenceTypeId;
        }

        /**
         * Scans the values in order. An id outside 0 to 3 matches no value, so null is returned.
         */
        public static RecurrenceType fromId(int id) {
            for (RecurrenceType type : RecurrenceType.values()) {
                if (type.getRecurrenceTypeId() == id) {
                    return type;
                }
            }
            return null;
        }
    }
    /**
     * Null until the first setRecurrenceType call. Because of that, the first call never takes the
     * early return for an unchanged type.
     */
    private RecurrenceType recurrenceType;

    /**
     * The order of these arrays matters. recurrenceTypeOptions is indexed by RecurrenceType id,
     * and dailyFrequencyTypeOptions by the dailyFrequency flag: index 0 means once per day and
     * index 1 means several times per day.
     */
    private CharSequence[] recurrenceTypeOptions;
    private CharSequence[] dailyFrequencyTypeOptions;

    /**
     * The start date and start time are kept in two separate Calendars. Only the hour and minute
     * of startTime and endTime matter, and only the year, month and day of startDate and endDate.
     * Each starts at the moment the fragment is set up.
     */
    private Calendar startTime;
    private Calendar endTime;
    private Calendar startDate;
    private Calendar endDate;

    /**
     * timeFormat gives a 12-hour time such as "2:05 PM". dateFormat gives the month, day and
     * four-digit year, with no zero padding.
     */
    private SimpleDateFormat timeFormat;
    private SimpleDateFormat dateFormat;

    /**
     * Kept as fields so that the date callback of the one-off row can show the time picker built
     * in the same click.
     */
    private TimePickerDialog timePickerDialog;
    private DatePickerDialog datePickerDialog;

    /**
     * Null until loaded from a daily schedule or entered in its dialog. When the user switches
     * back to daily, a null cache leaves the schedule's interval untouched.
     */
    private Integer dailyInterval;

    /**
     * The weekday flags mirror schedule.getDays(). setWeekDays re-derives them from the schedule,
     * and the weekly branches of onClick turn them back into ScheduleDay entries.
     */
    private Integer weeklyRecurrenceFactor;
    private boolean monday;
    private boolean tuesday;
    private boolean wednesday;
    private boolean thursday;
    private boolean friday;
    private boolean saturday;
    private boolean sunday;

    /**
     * When monthlyRelative is false, monthlyInterval is the day number typed by the user. When it
     * is true, monthlyInterval and monthlyRelativeInterval are zero-based spinner positions that
     * are stored plus one.
     */
    private Integer monthlyRecurrenceFactor;
    private Integer monthlyInterval;
    private boolean monthlyRelative;
    private Integer monthlyRelativeInterval;

    /**
     * True means several times per day. subDayType is the spinner position (0 shows minute(s), 1
     * shows hour(s)) and is stored plus 3. A stored sub-day type of 1 means once per day.
     */
    private boolean dailyFrequency;
    private Integer subDayType;
    private Integer subDayInterval;

    /**
     * Decides whether the recurrence chooser writes endDate into the schedule or clears the
     * schedule's end date.
     */
    private boolean hasEndDate;

    /**
     * The schedule edited in place by every dialog. It is what onSaveInstanceState saves and what
     * getSchedule returns.
     */
    private Schedule schedule;

    /**
     * Read once, in onActivityCreated. TextView.setTextSize(float) takes this as scaled pixels.
     */
    private int textSize;
    private Typeface textTypeface;

    /**
     * Stores the schedule under the "schedule" key. With null, the bundle stays empty, so
     * onActivityCreated finds nothing and initSchedule builds a fresh Schedule.
     */
    public static ScheduleFragment newInstance(Schedule schedule)
    {
        Bundle bundle = new Bundle();
        if (schedule != null)
        {
            bundle.putSerializable("schedule", schedule);
        }
        ScheduleFragment fragment = new ScheduleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. The lookups and wiring happen in onActivityCreated, which
        // needs getView() to be set.
        return inflater.inflate(R.layout.component_schedule, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // On recreation, the saved state wins over the arguments, because onSaveInstanceState
        // stored the edited schedule while the arguments still hold the one first passed in.
        if (savedInstanceState == null)
        {
            if (getArguments().getSerializable("schedule") != null) {
                this.schedule = (Schedule) getArguments().getSerializable("schedule");
            }
        }
        else if (savedInstanceState.getSerializable("schedule") != null)
        {
            this.schedule = (Schedule) savedInstanceState.getSerializable("schedule");
        }

        // All four Calendars start at the current moment. This gives the pickers a sensible
        // default when the schedule has no value for them.
        startTime = Calendar.getInstance();
        endTime = Calendar.getInstance();
        startDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        // Seconds and milliseconds are zeroed on the time Calendars, so a LocalTime built from
        // them carries whole minutes only.
        startTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);
        endTime.set(Calendar.MILLISECOND, 0);
        startDate.set(Calendar.SECOND, 0);
        endDate.set(Calendar.SECOND, 0);

        // Both formats use the device's default locale and time zone.
        timeFormat = new SimpleDateFormat("h:mm a");
        dateFormat = new SimpleDateFormat("M/d/yyyy");

        // These lookups require the inflated view, which exists by this point in the lifecycle.
        noRecurrenceLayout = (RelativeLayout) getView().findViewById(R.id.noRecurrenceLayout);
        recurrenceLayout = (LinearLayout) getView().findViewById(R.id.recurrenceLayout);
        recurrenceTypeLayout = (RelativeLayout) getView().findViewById(R.id.recurrenceTypeLayout);
        dailyRecurrenceLayout = (RelativeLayout) getView().findViewById(R.id.dailyRecurrenceLayout);
        weeklyRecurrenceLayout = (LinearLayout) getView().findViewById(R.id.weeklyRecurrenceLayout);
        monthlyRecurrenceLayout = (LinearLayout) getView().findViewById(R.id.monthlyRecurrenceLayout);
        dailyFrequencyTypeLayout = (RelativeLayout) getView().findViewById(R.id.dailyFrequencyTypeLayout);
        dailyFrequencyLayout = (LinearLayout) getView().findViewById(R.id.dailyFrequencyLayout);
        noDailyFrequencyLayout = (RelativeLayout) getView().findViewById(R.id.noDailyFrequencyLayout);
        weeklyRecurrenceIntervalLayout = (RelativeLayout) getView().findViewById(R.id.weeklyRecurrenceIntervalLayout);
        weeklyRecurrenceDaysLayout = (RelativeLayout) getView().findViewById(R.id.weeklyRecurrenceDaysLayout);
        monthlyRecurrenceIntervalLayout = (RelativeLayout) getView().findViewById(R.id.monthlyRecurrenceIntervalLayout);
        monthlyRecurrenceDayLayout = (RelativeLayout) getView().findViewById(R.id.monthlyRecurrenceDayLayout);
        dailyFrequencyIntervalLayout = (RelativeLayout) getView().findViewById(R.id.dailyFrequencyIntervalLayout);
        dailyFrequencyStartTimeLayout = (RelativeLayout) getView().findViewById(R.id.dailyFrequencyStartTimeLayout);
        dailyFrequencyEndTimeLayout = (RelativeLayout) getView().findViewById(R.id.dailyFrequencyEndTimeLayout);
        startDateLayout = (RelativeLayout) getView().findViewById(R.id.startDateLayout);
        endDateLayout = (RelativeLayout) getView().findViewById(R.id.endDateLayout);

        // Every tappable row routes to onClick below.
        noRecurrenceLayout.setOnClickListener(this);
        recurrenceTypeLayout.setOnClickListener(this);
        dailyRecurrenceLayout.setOnClickListener(this);
        dailyFrequencyTypeLayout.setOnClickListener(this);
        noDailyFrequencyLayout.setOnClickListener(this);
        dailyFrequencyIntervalLayout.setOnClickListener(this);
        dailyFrequencyStartTimeLayout.setOnClickListener(this);
        dailyFrequencyEndTimeLayout.setOnClickListener(this);
        weeklyRecurrenceIntervalLayout.setOnClickListener(this);
        weeklyRecurrenceDaysLayout.setOnClickListener(this);
        monthlyRecurrenceIntervalLayout.setOnClickListener(this);
        monthlyRecurrenceDayLayout.setOnClickListener(this);
        startDateLayout.setOnClickListener(this);
        endDateLayout.setOnClickListener(this);

        noRecurrenceDateTimeText = (TextView) getView().findViewById(R.id.noRecurrenceDateTimeText);
        recurrenceTypeText = (TextView) getView().findViewById(R.id.recurrenceTypeText);
        dailyRecurrenceText = (TextView) getView().findViewById(R.id.dailyRecurrenceText);
        dailyFrequencyText = (TextView) getView().findViewById(R.id.dailyFrequencyText);
        noDailyFrequencyText = (TextView) getView().findViewById(R.id.noDailyFrequencyText);
        dailyFrequencyIntervalText = (TextView) getView().findViewById(R.id.dailyFrequencyIntervalText);
        dailyFrequencyStartTimeText = (TextView) getView().findViewById(R.id.dailyFrequencyStartTimeText);
        dailyFrequencyEndTimeText = (TextView) getView().findViewById(R.id.dailyFrequencyEndTimeText);
        weeklyRecurrenceIntervalText = (TextView) getView().findViewById(R.id.weeklyRecurrenceIntervalText);
        weeklyRecurrenceDaysText = (TextView) getView().findViewById(R.id.weeklyRecurrenceDaysText);
        monthlyRecurrenceIntervalText = (TextView) getView().findViewById(R.id.monthlyRecurrenceIntervalText);
        monthlyRecurrenceDayText = (TextView) getView().findViewById(R.id.monthlyRecurrenceDayText);
        startDateText = (TextView) getView().findViewById(R.id.startDateText);
        endDateText = (TextView) getView().findViewById(R.id.endDateText);

        noRecurrenceDateImage = (ImageView) getView().findViewById(R.id.noRecurrenceDateImage);
        noRecurrenceTimeImage = (ImageView) getView().findViewById(R.id.noRecurrenceTimeImage);
        recurrenceTypeImage = (ImageView) getView().findViewById(R.id.recurrenceTypeImage);
        dailyFrequencyTypeImage = (ImageView) getView().findViewById(R.id.dailyFrequencyTypeImage);
        noDailyFrequencyImage = (ImageView) getView().findViewById(R.id.noDailyFrequencyImage);
        dailyFrequencyStartTimeImage = (ImageView) getView().findViewById(R.id.dailyFrequencyStartTimeImage);
        dailyFrequencyEndTimeImage = (ImageView) getView().findViewById(R.id.dailyFrequencyEndTimeImage);
        startDateImage = (ImageView) getView().findViewById(R.id.startDateImage);
        endDateImage = (ImageView) getView().findViewById(R.id.endDateImage);

        // Labels shown both in the choosers and as the row text, so the chooser position equals
        // the RecurrenceType id and the dailyFrequency index.
        recurrenceTypeOptions = new CharSequence[]{"no recurrence", "recur daily", "recur weekly", "recur monthly"};
        dailyFrequencyTypeOptions = new CharSequence[]{"once per day", "multiple times per day"};

        // Colours are applied a single time, here.
        noRecurrenceDateTimeText.setTextColor(bodyColor);
        recurrenceTypeText.setTextColor(bodyColor);
        dailyRecurrenceText.setTextColor(bodyColor);
        dailyFrequencyText.setTextColor(bodyColor);
        noDailyFrequencyText.setTextColor(bodyColor);
        dailyFrequencyIntervalText.setTextColor(bodyColor);
        dailyFrequencyStartTimeText.setTextColor(bodyColor);
        dailyFrequencyEndTimeText.setTextColor(bodyColor);
        weeklyRecurrenceIntervalText.setTextColor(bodyColor);
        weeklyRecurrenceDaysText.setTextColor(bodyColor);
        monthlyRecurrenceIntervalText.setTextColor(bodyColor);
        monthlyRecurrenceDayText.setTextColor(bodyColor);
        startDateText.setTextColor(bodyColor);
        endDateText.setTextColor(bodyColor);

        Utils.tintIcon(noRecurrenceDateImage.getDrawable(), bodyColor);
        Utils.tintIcon(noRecurrenceTimeImage.getDrawable(), bodyColor);
        Utils.tintIcon(recurrenceTypeImage.getDrawable(), bodyColor);
        Utils.tintIcon(dailyFrequencyTypeImage.getDrawable(), bodyColor);
        Utils.tintIcon(noDailyFrequencyImage.getDrawable(), bodyColor);
        Utils.tintIcon(dailyFrequencyStartTimeImage.getDrawable(), bodyColor);
        Utils.tintIcon(dailyFrequencyEndTimeImage.getDrawable(), bodyColor);
        Utils.tintIcon(startDateImage.getDrawable(), bodyColor);
        Utils.tintIcon(endDateImage.getDrawable(), bodyColor);

        // Without a typeface, the texts keep the one from the layout.
        if (this.textTypeface != null) {
            noRecurrenceDateTimeText.setTypeface(this.textTypeface);
            recurrenceTypeText.setTypeface(this.textTypeface);
            dailyRecurrenceText.setTypeface(this.textTypeface);
            dailyFrequencyText.setTypeface(this.textTypeface);
            noDailyFrequencyText.setTypeface(this.textTypeface);
            dailyFrequencyIntervalText.setTypeface(this.textTypeface);
            dailyFrequencyStartTimeText.setTypeface(this.textTypeface);
            dailyFrequencyEndTimeText.setTypeface(this.textTypeface);
            weeklyRecurrenceIntervalText.setTypeface(this.textTypeface);
            weeklyRecurrenceDaysText.setTypeface(this.textTypeface);
            monthlyRecurrenceIntervalText.setTypeface(this.textTypeface);
            monthlyRecurrenceDayText.setTypeface(this.textTypeface);
            startDateText.setTypeface(this.textTypeface);
            endDateText.setTypeface(this.textTypeface);
        }
        // Unlike the typeface, the size is always applied, so the value from setTextSize takes
        // effect even when it was never set.
        noRecurrenceDateTimeText.setTextSize(this.textSize);
        recurrenceTypeText.setTextSize(this.textSize);
        dailyRecurrenceText.setTextSize(this.textSize);
        dailyFrequencyText.setTextSize(this.textSize);
        noDailyFrequencyText.setTextSize(this.textSize);
        dailyFrequencyIntervalText.setTextSize(this.textSize);
        dailyFrequencyStartTimeText.setTextSize(this.textSize);
        dailyFrequencyEndTimeText.setTextSize(this.textSize);
        weeklyRecurrenceIntervalText.setTextSize(this.textSize);
        weeklyRecurrenceDaysText.setTextSize(this.textSize);
        monthlyRecurrenceIntervalText.setTextSize(this.textSize);
        monthlyRecurrenceDayText.setTextSize(this.textSize);
        startDateText.setTextSize(this.textSize);
        endDateText.setTextSize(this.textSize);

        // Must come last, because it writes into the views looked up above and reads the option
        // arrays.
        initSchedule();
    }

    /**
     * Copies the schedule into the UI and the cache fields, keyed by the stored frequency type: 1
     * none, 2 daily, 3 weekly, 4 monthly on a fixed day, 5 monthly on a relative day. Without a
     * schedule, it creates one set up as a one-off.
     */
    private void initSchedule()
    {
        if (schedule != null) {
            // The stored start time is placed on today's date only to fill the Calendar. Only its
            // hour and minute are used later.
            startTime.setTime(schedule.getActiveStartTime().toDateTimeToday().toDate());
            startDate.setTime(schedule.getActiveStartDate().toDate());
            // Fills every text that shows the start date or time, so any recurrence mode opened
            // later shows them already.
            setDateTime();
            switch (schedule.getFrequencyType()) {
                case 1:
                    setRecurrenceType(RecurrenceType.None);
                    break;
                case 2:
                    setRecurrenceType(RecurrenceType.Daily);
                    this.dailyInterval = schedule.getFrequencyInterval();
                    // For example, an interval of 3 shows "every 3 days".
                    dailyRecurrenceText.setText("every " + dailyInterval + " days");
                    break;
                case 3:
                    setRecurrenceType(RecurrenceType.Weekly);
                    this.weeklyRecurrenceFactor = schedule.getFrequencyRecurrenceFactor();
                    weeklyRecurrenceIntervalText.setText("every " + weeklyRecurrenceFactor + " week(s)");
                    // Reads the weekdays from the schedule, sets the seven flags and writes the
                    // joined day names.
                    setWeekDays();
                    break;
                case 4:
                    setRecurrenceType(RecurrenceType.Monthly);
                    this.monthlyRelative = false;
                    this.monthlyRecurrenceFactor = schedule.getFrequencyRecurrenceFactor();
                    monthlyRecurrenceIntervalText.setText("every " + monthlyRecurrenceFactor + " month(s)");
                    this.monthlyInterval = schedule.getFrequencyInterval();
                    // For a fixed day, the stored interval is the day number and is shown as is,
                    // for example "on day 15".
                    monthlyRecurrenceDayText.setText("on day " + monthlyInterval);
                    break;
                case 5:
                    setRecurrenceType(RecurrenceType.Monthly);
                    this.monthlyRelative = true;
                    this.monthlyRecurrenceFactor = schedule.getFrequencyRecurrenceFactor();
                    monthlyRecurrenceIntervalText.setText("every " + monthlyRecurrenceFactor + " month(s)");
                    // The stored values are one-based, while the resource arrays and spinners are
                    // zero-based. For example, a stored interval of 3 and relative interval of 2
                    // become indexes 2 and 1 into intervalNames and relativeIntervalNames.
                    this.monthlyInterval = schedule.getFrequencyInterval() - 1;
                    this.monthlyRelativeInterval = schedule.getFrequencyRelativeInterval() - 1;
                    String[] relativeIntervalNames = getResources().getStringArray(R.array.monthly_relative_frequency_intervals);
                    String[] intervalNames = getResources().getStringArray(R.array.monthly_frequency_intervals);
                    monthlyRecurrenceDayText.setText("on the " + relativeIntervalNames[monthlyRelativeInterval] + " " + intervalNames[monthlyInterval] + " of the month");
                    break;
                default:
                    break;
            }
            // The end date and the repeats within a day apply only to recurring schedules. A
            // one-off schedule keeps hasEndDate and dailyFrequency at their defaults.
            if (this.recurrenceType != RecurrenceType.None) {
                if (schedule.getActiveEndDate() != null) {
                    this.hasEndDate = true;
                    this.endDate.setTime(schedule.getActiveEndDate().toDate());
                    setEndDate();
                } else {
                    this.hasEndDate = false;
                }
                // Any sub-day type other than 1 counts as several times per day. For example, a
                // stored 4 becomes subDayType 1, which setSubDayInterval shows as hour(s).
                if (schedule.getFrequencySubDayType() == 1) {
                    setDailyFrequency(false);
                } else {
                    setDailyFrequency(true);
                    // In this branch, the schedule is expected to have an active end time, since
                    // it is turned into a Calendar without a null check.
                    endTime.setTime(schedule.getActiveEndTime().toDateTimeToday().toDate());
                    setEndTime();
                    subDayType = schedule.getFrequencySubDayType() - 3;
                    subDayInterval = schedule.getFrequencySubDayInterval();
                    setSubDayInterval();
                }
            }
        }
        else
        {
            // A new schedule starts as a one-off, run once per day, with no end date.
            // setRecurrenceType only changes the UI, so the stored frequency type is set
            // separately on the next line.
            schedule = new Schedule();
            setRecurrenceType(RecurrenceType.None);
            schedule.setFrequencyType(1);
            setDailyFrequency(false);
            this.hasEndDate = false;
        }
    }

    /*
    Save Fragment State
     */

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the schedule is saved. All cached fields, flags and texts are rebuilt from it by
        // initSchedule when the fragment is recreated.
        super.onSaveInstanceState(outState);
        if (schedule != null) {
            outState.putSerializable("schedule", schedule);
        }
    }

    /*
    Style Methods
    */

    public void setBodyColor(int bodyColor)
    {
        // The style setters only store values. Call them before onActivityCreated, for example
        // right after newInstance, or they have no visible effect.
        this.bodyColor = bodyColor;
    }

    public void setTextTypeface(Typeface typeface)
    {
        this.textTypeface = typeface;
    }

    public void setTextSize(int size)
    {
        this.textSize = size;
    }

    /*
    Core Methods
     */

    public void onClick(View v) {
        // Each branch opens a dialog for one row. The Cancel buttons have empty handlers, so
        // cancelling changes neither the cached fields nor the schedule.
        if (v.getId() == R.id.noRecurrenceLayout) {
            // One-off schedules pick the date first and then the time. The time picker is built
            // here with startTime's current hour and minute and shown from the date callback.
            // Passing false gives a 12-hour picker.
            timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    startTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    startTime.set(Calendar.MINUTE, minute);
                    schedule.setActiveStartTime(new LocalTime(startTime.getTime()));
                    setDateTime();
                }
            }, startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), false);
            datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // set(year, month, day) keeps the hour and minute already in the Calendar. The
                    // month is zero-based, exactly as DatePicker reports it.
                    startDate.set(year, monthOfYear, dayOfMonth);
                    schedule.setActiveStartDate(new LocalDate(startDate.getTime()));
                    // The date is already written to the schedule before the time picker opens, so
                    // cancelling the time picker keeps the new date and the old time. The date
                    // text is refreshed only once a time is set.
                    timePickerDialog.show();
                }
            }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
        else if (v.getId() == R.id.recurrenceTypeLayout) {
            // setCancelable(false) means only an item or Cancel closes the chooser, not a tap
            // outside it.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(false);
            builder.setItems(recurrenceTypeOptions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is always 0 to 3 here, so fromId always finds a value.
                    setRecurrenceType(RecurrenceType.fromId(which));
                    // A chooser position plus one gives the stored frequency type, for example
                    // weekly at position 2 is stored as 3. Monthly is stored as 5 when a relative
                    // day was picked earlier, and as 4 otherwise.
                    schedule.setFrequencyType(which == 3 && monthlyRelative ? 5 : which + 1);
                    // Copies the cached values of the chosen type into the schedule and resets the
                    // fields that only other types use. A null cache leaves the schedule's current
                    // value as it is.
                    switch (which) {
                        // A one-off schedule clears every recurrence field, the end time, the end
                        // date and the weekday list.
                        case 0:
                            schedule.setFrequencyInterval(0);
                            schedule.setFrequencyRecurrenceFactor(0);
                            schedule.setFrequencyRelativeInterval(0);
                            schedule.setFrequencySubDayType(0);
                            schedule.setFrequencySubDayInterval(0);
                            schedule.setActiveEndTime(null);
                            schedule.setActiveEndDate(null);
                            // The weekday list is used only by weekly schedules, so every other
                            // type empties it.
                            schedule.getDays().clear();
                            break;
                        case 1:
                            if (dailyInterval != null) {
                                schedule.setFrequencyInterval(dailyInterval);
                            }
                            schedule.setFrequencyRecurrenceFactor(0);
                            schedule.setFrequencyRelativeInterval(0);
                            schedule.getDays().clear();
                            break;
                        case 2:
                            if (weeklyRecurrenceFactor != null) {
                                schedule.setFrequencyRecurrenceFactor(weeklyRecurrenceFactor);
                            }
                            schedule.setFrequencyInterval(0);
                            schedule.setFrequencyRelativeInterval(0);
                            schedule.getDays().clear();
                            // Rebuilds the weekday list from the flags kept since the weekday
                            // dialog or the last load. Sunday is stored as 1 and Monday to
                            // Saturday as 2 to 7.
                            if (monday) {
                                ScheduleDay scheduleDay = new ScheduleDay();
                                scheduleDay.setDayOfTheWeek(2);
                                schedule.getDays().add(scheduleDay);
                            }
                            if (tuesday) {
                                ScheduleDay scheduleDay = new ScheduleDay();
                                scheduleDay.setDayOfTheWeek(3);
                                schedule.getDays().add(scheduleDay);
                            }
                            if (wednesday) {
                                ScheduleDay scheduleDay = new ScheduleDay();
                                scheduleDay.setDayOfTheWeek(4);
                                schedule.getDays().add(scheduleDay);
                            }
                            if (thursday) {
                                ScheduleDay scheduleDay = new ScheduleDay();
                                scheduleDay.setDayOfTheWeek(5);
                                schedule.getDays().add(scheduleDay);
                            }
                            if (friday) {
                                ScheduleDay scheduleDay = new ScheduleDay();
                                scheduleDay.setDayOfTheWeek(6);
                                schedule.getDays().add(scheduleDay);
                            }
                            if (saturday) {
                                ScheduleDay scheduleDay = new ScheduleDay();
                                scheduleDay.setDayOfTheWeek(7);
                                schedule.getDays().add(scheduleDay);
                            }
                            if (sunday) {
                                ScheduleDay scheduleDay = new ScheduleDay();
                                scheduleDay.setDayOfTheWeek(1);
                                schedule.getDays().add(scheduleDay);
                            }
                            break;
                        case 3:
                            // Relative monthly values are zero-based spinner positions, so one is
                            // added before storing, matching the monthly day dialog.
                            if (monthlyRelative) {
                                if (monthlyInterval != null) {
                                    schedule.setFrequencyInterval(monthlyInterval + 1);
                                }
                                if (monthlyRelativeInterval != null) {
                                    schedule.setFrequencyRelativeInterval(monthlyRelativeInterval + 1);
                                }
                                if (monthlyRecurrenceFactor != null) {
                                    schedule.setFrequencyRecurrenceFactor(monthlyRecurrenceFactor);
                                }
                            } else {
                                if (monthlyInterval != null) {
                                    schedule.setFrequencyInterval(monthlyInterval);
                                }
                                if (monthlyRecurrenceFactor != null) {
                                    schedule.setFrequencyRecurrenceFactor(monthlyRecurrenceFactor);
                                }
                                // A fixed-day monthly schedule has no relative interval, so it is
                                // zeroed.
                                schedule.setFrequencyRelativeInterval(0);
                            }
                            schedule.getDays().clear();
                            break;
                    }
                    // Every recurring type shares the repeat-within-a-day and end-date settings.
                    // Copying them from the cached fields keeps them when the user switches
                    // between daily, weekly and monthly.
                    if (which != 0) {
                        if (subDayInterval != null) {
                            schedule.setFrequencySubDayInterval(subDayInterval);
                        }
                        if (dailyFrequency) {
                            // Uses endTime even if it was never picked, in which case it holds the
                            // time of day when the fragment was set up.
                            schedule.setActiveEndTime(new LocalTime(endTime.getTime()));
                            if (subDayType != null) {
                                schedule.setFrequencySubDayType(subDayType + 3);
                            }
                        } else {
                            schedule.setFrequencySubDayType(1);
                        }
                        // The end date comes from the endDate Calendar only while hasEndDate is
                        // true.
                        if (!hasEndDate) {
                            schedule.setActiveEndDate(null);
                        } else {
                            schedule.setActiveEndDate(new LocalDate(endDate.getTime()));
                        }
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
        else if (v.getId() == R.id.dailyRecurrenceLayout) {
            // Asks for the daily interval. Confirming updates dailyInterval, the row text and the
            // schedule together.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Every ____ day(s)");
            final EditText input = new EditText(getContext());
            // The input type limits entry to digits. A number beyond int range makes parseInt
            // throw, and the dialog then closes without changing anything.
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (dailyInterval != null) {
                input.setText(dailyInterval.toString());
            }
            builder.setView(input);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // An empty field shows the placeholder and stores 0, but dailyInterval keeps
                    // its previous value, so choosing daily again later restores that value to the
                    // schedule.
                    if (input.getText().length() > 0)
                    {
                        try {
                            dailyInterval = Integer.parseInt(input.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // The raw input is echoed back, so typing "007" shows "every 007 days"
                        // while 7 is stored.
                        dailyRecurrenceText.setText("every " + input.getText() + " days");
                        schedule.setFrequencyInterval(dailyInterval);
                    }
                    else
                    {
                        dailyRecurrenceText.setText("every ____ days");
                        schedule.setFrequencyInterval(0);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
        else if (v.getId() == R.id.weeklyRecurrenceIntervalLayout) {
            // Same pattern as the daily dialog: an empty field stores 0 and keeps the cached
            // factor, and a number that cannot be parsed closes the dialog without any change.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Every ____ week(s)");
            final EditText input = new EditText(getContext());
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (weeklyRecurrenceFactor != null) {
                input.setText(weeklyRecurrenceFactor.toString());
            }
            builder.setView(input);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (input.getText().length() > 0)
                    {
                        try {
                            weeklyRecurrenceFactor = Integer.parseInt(input.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        weeklyRecurrenceIntervalText.setText("every " + input.getText() + " week(s)");
                        schedule.setFrequencyRecurrenceFactor(weeklyRecurrenceFactor);
                    }
                    else
                    {
                        weeklyRecurrenceIntervalText.setText("every ____ week(s)");
                        schedule.setFrequencyRecurrenceFactor(0);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
        else if (v.getId() == R.id.weeklyRecurrenceDaysLayout) {
            // Each checkbox starts from its weekday flag, so the dialog reflects the last
            // confirmed selection.
            View dialogView = getActivity().getLayoutInflater().inflate(R.layout.component_schedule_weekday_dialog, null);
            final AppCompatCheckBox mondayCheckBox = (AppCompatCheckBox) dialogView.findViewById(R.id.monday);
            if (monday) {
                mondayCheckBox.setChecked(true);
            }
            final AppCompatCheckBox tuesdayCheckBox = (AppCompatCheckBox) dialogView.findViewById(R.id.tuesday);
            if (tuesday) {
                tuesdayCheckBox.setChecked(true);
            }
            final AppCompatCheckBox wednesdayCheckBox = (AppCompatCheckBox) dialogView.findViewById(R.id.wednesday);
            if (wednesday) {
                wednesdayCheckBox.setChecked(true);
            }
            final AppCompatCheckBox thursdayCheckBox = (AppCompatCheckBox) dialogView.findViewById(R.id.thursday);
            if (thursday) {
                thursdayCheckBox.setChecked(true);
            }
            final AppCompatCheckBox fridayCheckBox = (AppCompatCheckBox) dialogView.findViewById(R.id.friday);
            if (friday) {
                fridayCheckBox.setChecked(true);
            }
            final AppCompatCheckBox saturdayCheckBox = (AppCompatCheckBox) dialogView.findViewById(R.id.saturday);
            if (saturday) {
                saturdayCheckBox.setChecked(true);
            }
            final AppCompatCheckBox sundayCheckBox = (AppCompatCheckBox) dialogView.findViewById(R.id.sunday);
            if (sunday) {
                sundayCheckBox.setChecked(true);
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("On ...");
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Ok clears the list and adds one ScheduleDay for each checked box, going from
                    // Monday to Sunday, while also refreshing the matching flag.
                    schedule.getDays().clear();
                    if (mondayCheckBox.isChecked()) {
                        monday = true;
                        ScheduleDay scheduleDay = new ScheduleDay();
                        scheduleDay.setDayOfTheWeek(2);
                        schedule.getDays().add(scheduleDay);
                    }
                    else
                    {
                        monday = false;
                    }
                    if (tuesdayCheckBox.isChecked()) {
                        tuesday = true;
                        ScheduleDay scheduleDay = new ScheduleDay();
                        scheduleDay.setDayOfTheWeek(3);
                        schedule.getDays().add(scheduleDay);
                    }
                    else
                    {
                        tuesday = false;
                    }
                    if (wednesdayCheckBox.isChecked()) {
                        wednesday = true;
                        ScheduleDay scheduleDay = new ScheduleDay();
                        scheduleDay.setDayOfTheWeek(4);
                        schedule.getDays().add(scheduleDay);
                    }
                    else
                    {
                        wednesday = false;
                    }
                    if (thursdayCheckBox.isChecked()) {
                        thursday = true;
                        ScheduleDay scheduleDay = new ScheduleDay();
                        scheduleDay.setDayOfTheWeek(5);
                        schedule.getDays().add(scheduleDay);
                    }
                    else
                    {
                        thursday = false;
                    }
                    if (fridayCheckBox.isChecked()) {
                        friday = true;
                        ScheduleDay scheduleDay = new ScheduleDay();
                        scheduleDay.setDayOfTheWeek(6);
                        schedule.getDays().add(scheduleDay);
                    }
                    else
                    {
                        friday = false;
                    }
                    if (saturdayCheckBox.isChecked()) {
                        saturday = true;
                        ScheduleDay scheduleDay = new ScheduleDay();
                        scheduleDay.setDayOfTheWeek(7);
                        schedule.getDays().add(scheduleDay);
                    }
                    else
                    {
                        saturday = false;
                    }
                    if (sundayCheckBox.isChecked()) {
                        sunday = true;
                        ScheduleDay scheduleDay = new ScheduleDay();
                        scheduleDay.setDayOfTheWeek(1);
                        schedule.getDays().add(scheduleDay);
                    }
                    else
                    {
                        sunday = false;
                    }
                    // Re-reads the days from the schedule to rebuild the text, for example "on
                    // Monday, Friday", and to confirm the flags.
                    setWeekDays();
                }
            });
            builder.setView(dialogView);
            builder.show();
        }
        else if (v.getId() == R.id.monthlyRecurrenceIntervalLayout) {
            // Monthly recurrence factor dialog. It follows the same empty-field and parse-failure
            // rules as the weekly one.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Every ____ month(s)");
            final EditText input = new EditText(getContext());
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (monthlyRecurrenceFactor != null) {
                input.setText(monthlyRecurrenceFactor.toString());
            }
            builder.setView(input);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (input.getText().length() > 0)
                    {
                        try {
                            monthlyRecurrenceFactor = Integer.parseInt(input.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        monthlyRecurrenceIntervalText.setText("every " + input.getText() + " month(s)");
                        schedule.setFrequencyRecurrenceFactor(monthlyRecurrenceFactor);
                    }
                    else
                    {
                        monthlyRecurrenceIntervalText.setText("every ____ month(s)");
                        schedule.setFrequencyRecurrenceFactor(0);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
        else if (v.getId() == R.id.monthlyRecurrenceDayLayout) {
            // The dialog offers a numeric field for a fixed day and two spinners for a relative
            // day. Only the part matching monthlyRelative is filled from the cache, and the other
            // part keeps its layout defaults.
            View dialogView = getActivity().getLayoutInflater().inflate(R.layout.component_schedule_monthly_recurrence_dialog, null);
            final EditText monthlyFrequencyInterval_nr = (EditText) dialogView.findViewById(R.id.monthlyFrequencyInterval_nr);
            final Spinner monthlyFrequencyInterval_r = (Spinner) dialogView.findViewById(R.id.monthlyFrequencyInterval_r);
            final Spinner monthlyFrequencyRelativeInterval_r = (Spinner) dialogView.findViewById(R.id.monthlyFrequencyRelativeInterval_r);
            if (monthlyRelative) {
                if (monthlyInterval != null) {
                    monthlyFrequencyInterval_r.setSelection(monthlyInterval);
                }
                if (monthlyRelativeInterval != null) {
                    monthlyFrequencyRelativeInterval_r.setSelection(monthlyRelativeInterval);
                }
            }
            else {
                if (monthlyInterval != null) {
                    monthlyFrequencyInterval_nr.setText(monthlyInterval.toString());
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("On ...");
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A number in the field means a fixed day, stored as type 4. An empty field
                    // takes the relative choice from the spinners, stored as type 5. For example,
                    // spinner positions 1 and 0 are stored as interval 2 and relative interval 1.
                    if (monthlyFrequencyInterval_nr.getText().length() > 0) {
                        try {
                            // If the text cannot be parsed, the handler returns before any field
                            // changes, so the previous monthly choice stays.
                            monthlyInterval = Integer.parseInt(monthlyFrequencyInterval_nr.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        // A fixed day leaves the schedule's relative interval untouched here. It
                        // is zeroed only when monthly is picked again in the recurrence chooser.
                        monthlyRelative = false;
                        monthlyRecurrenceDayText.setText("on day " + monthlyFrequencyInterval_nr.getText());
                        // The frequency type is written here as well, because the recurrence
                        // chooser derives 4 or 5 from monthlyRelative only when monthly is picked
                        // there.
                        schedule.setFrequencyType(4);
                        schedule.setFrequencyInterval(monthlyInterval);
                    }
                    else {
                        monthlyRelative = true;
                        monthlyInterval = monthlyFrequencyInterval_r.getSelectedItemPosition();
                        monthlyRelativeInterval = monthlyFrequencyRelativeInterval_r.getSelectedItemPosition();
                        // The row text uses the spinner labels themselves, so it matches what
                        // initSchedule builds from the same resource arrays.
                        monthlyRecurrenceDayText.setText("on the " + monthlyFrequencyRelativeInterval_r.getSelectedItem().toString() + " " + monthlyFrequencyInterval_r.getSelectedItem().toString() + " of the month");
                        schedule.setFrequencyType(5);
                        schedule.setFrequencyInterval(monthlyInterval + 1);
                        schedule.setFrequencyRelativeInterval(monthlyRelativeInterval + 1);
                    }
                }
            });
            builder.setView(dialogView);
            builder.show();
        }
        else if (v.getId() == R.id.dailyFrequencyTypeLayout) {
            // Chooses between once per day and several times per day. setCancelable(false) keeps
            // taps outside from closing the chooser.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(false);
            builder.setItems(dailyFrequencyTypeOptions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Once per day stores sub-day type 1 right away. Several times per day only
                    // changes the UI, and the schedule's sub-day type is written when the interval
                    // dialog is confirmed or the recurrence type is chosen again.
                    if (which == 0) {
                        schedule.setFrequencySubDayType(1);
                        setDailyFrequency(false);
                    } else if (which == 1) {
                        setDailyFrequency(true);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
        else if (v.getId() == R.id.noDailyFrequencyLayout) {
            // Picks the single daily time. It changes only startTime and the schedule's start
            // time, and setStartTime refreshes both texts that show that time.
            timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    startTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    startTime.set(Calendar.MINUTE, minute);
                    schedule.setActiveStartTime(new LocalTime(startTime.getTime()));
                    setStartTime();
                }
            }, startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), false);
            timePickerDialog.show();
        }
        else if (v.getId() == R.id.dailyFrequencyIntervalLayout) {
            // The spinner and interval are filled from the cache only when several times per day
            // is already active. Otherwise they keep their layout defaults.
            View dialogView = getActivity().getLayoutInflater().inflate(R.layout.component_schedule_daily_frequency_dialog, null);
            final EditText dailyFrequencyInterval = (EditText) dialogView.findViewById(R.id.dailyFrequencyInterval);
            final Spinner dailyFrequencyType = (Spinner) dialogView.findViewById(R.id.dailyFrequencyType);
            if (dailyFrequency) {
                if (subDayType != null) {
                    dailyFrequencyType.setSelection(subDayType);
                }
                if (subDayInterval != null) {
                    dailyFrequencyInterval.setText(subDayInterval.toString());
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("Occurring every ...");
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // An empty interval, or one that cannot be parsed, leaves the cache and the
                    // schedule unchanged.
                    if (dailyFrequencyInterval.getText().length() > 0)
                    {
                        try {
                            subDayInterval = Integer.parseInt(dailyFrequencyInterval.getText().toString());
                        } catch (NumberFormatException e) {
                            return;
                        }
                        subDayType = dailyFrequencyType.getSelectedItemPosition();
                        // The spinner position is stored plus 3, for example hours at position 1
                        // is stored as 4. initSchedule subtracts the same 3 when loading.
                        schedule.setFrequencySubDayType(subDayType + 3);
                        schedule.setFrequencySubDayInterval(subDayInterval);
                        setSubDayInterval();
                    }
                }
            });
            builder.setView(dialogView);
            builder.show();
        }
        else if (v.getId() == R.id.dailyFrequencyStartTimeLayout) {
            // Sets the start of the repeat window within a day. It writes to the same startTime
            // and schedule field as the once-per-day row.
            timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    startTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    startTime.set(Calendar.MINUTE, minute);
                    schedule.setActiveStartTime(new LocalTime(startTime.getTime()));
                    setStartTime();
                }
            }, startTime.get(Calendar.HOUR_OF_DAY), startTime.get(Calendar.MINUTE), false);
            timePickerDialog.show();
        }
        else if (v.getId() == R.id.dailyFrequencyEndTimeLayout) {
            // Sets the end of the repeat window within a day. Only this branch and initSchedule
            // update the end-time text.
            timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    endTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    endTime.set(Calendar.MINUTE, minute);
                    schedule.setActiveEndTime(new LocalTime(endTime.getTime()));
                    setEndTime();
                }
            }, endTime.get(Calendar.HOUR_OF_DAY), endTime.get(Calendar.MINUTE), false);
            timePickerDialog.show();
        }
        else if (v.getId() == R.id.startDateLayout) {
            // Changes only the start date. The time part of the schedule is left as it was.
            datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    startDate.set(year, monthOfYear, dayOfMonth);
                    schedule.setActiveStartDate(new LocalDate(startDate.getTime()));
                    setStartDate();
                }
            }, startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.show();
        }
        else if (v.getId() == R.id.endDateLayout) {
            // First asks whether there is an end date. If there is, it then asks for the date.
            CharSequence[] endDateTypeOptions = new CharSequence[]{"set an end date", "no end date"};

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setCancelable(false);
            builder.setItems(endDateTypeOptions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // hasEndDate becomes true before the date is picked. If the picker is
                    // cancelled, the schedule's end date stays as it was, but the endDate Calendar
                    // is still used when the recurrence type is chosen again.
                    if (which == 0) {
                        hasEndDate = true;
                        datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                endDate.set(year, monthOfYear, dayOfMonth);
                                schedule.setActiveEndDate(new LocalDate(endDate.getTime()));
                                setEndDate();
                            }
                        }, endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DAY_OF_MONTH));
                        datePickerDialog.show();
                    } else if (which == 1) {
                        // Clears the end date in the schedule at once and shows the fixed text.
                        // The endDate Calendar keeps its last value for a later "set an end date".
                        hasEndDate = false;
                        schedule.setActiveEndDate(null);
                        endDateText.setText("with no end date");
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();
        }
    }

    /**
     * Finds the standard message, title and two button views in the dialog's window and applies
     * textTypeface to them. The dialog must already be shown for these views to exist.
     */
    private void styleDialog(AlertDialog dialog){
        TextView message = (TextView) dialog.getWindow().findViewById(android.R.id.message);
        TextView title = (TextView) dialog.getWindow().findViewById(R.id.alertTitle);
        Button button1 = (Button) dialog.getWindow().findViewById(android.R.id.button1);
        Button button2 = (Button) dialog.getWindow().findViewById(android.R.id.button2);

        if (textTypeface!=null) {
            message.setTypeface(textTypeface);
            title.setTypeface(textTypeface);
            button1.setTypeface(textTypeface);
            button2.setTypeface(textTypeface);
        }
    }

    /**
     * Returns early when the type is unchanged. Otherwise it records the type, updates the label
     * and shows exactly one of the None, Daily, Weekly or Monthly layout groups. It changes only
     * the UI, and callers write the frequency type to the schedule themselves.
     */
    private void setRecurrenceType(RecurrenceType recurrenceType) {
        if (recurrenceType == this.recurrenceType) {
            return;
        }
        this.recurrenceType = recurrenceType;
        // Uses the enum id as the index into recurrenceTypeOptions. This only works while the ids
        // stay 0 to 3 in chooser order.
        recurrenceTypeText.setText(recurrenceTypeOptions[recurrenceType.getRecurrenceTypeId()]);
        switch (this.recurrenceType) {
            case None:
                noRecurrenceLayout.setVisibility(View.VISIBLE);
                recurrenceLayout.setVisibility(View.GONE);
                break;
            case Daily:
                noRecurrenceLayout.setVisibility(View.GONE);
                recurrenceLayout.setVisibility(View.VISIBLE);
                dailyRecurrenceLayout.setVisibility(View.VISIBLE);
                weeklyRecurrenceLayout.setVisibility(View.GONE);
                monthlyRecurrenceLayout.setVisibility(View.GONE);
                break;
            case Weekly:
                noRecurrenceLayout.setVisibility(View.GONE);
                recurrenceLayout.setVisibility(View.VISIBLE);
                dailyRecurrenceLayout.setVisibility(View.GONE);
                weeklyRecurrenceLayout.setVisibility(View.VISIBLE);
                monthlyRecurrenceLayout.setVisibility(View.GONE);
                break;
            case Monthly:
                noRecurrenceLayout.setVisibility(View.GONE);
                recurrenceLayout.setVisibility(View.VISIBLE);
                dailyRecurrenceLayout.setVisibility(View.GONE);
                weeklyRecurrenceLayout.setVisibility(View.GONE);
                monthlyRecurrenceLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Records the flag, shows the matching label from dailyFrequencyTypeOptions, and swaps the
     * single-time row for the repeat-window rows or back. The schedule is not touched.
     */
    private void setDailyFrequency(boolean dailyFrequency) {
        this.dailyFrequency = dailyFrequency;
        if (this.dailyFrequency) {
            dailyFrequencyText.setText(dailyFrequencyTypeOptions[1]);
            dailyFrequencyLayout.setVisibility(View.VISIBLE);
            noDailyFrequencyLayout.setVisibility(View.GONE);
        } else {
            dailyFrequencyText.setText(dailyFrequencyTypeOptions[0]);
            noDailyFrequencyLayout.setVisibility(View.VISIBLE);
            dailyFrequencyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes every text that shows the start date or time: the one-off row, the start-time rows
     * in both daily modes and the start-date row.
     */
    private void setDateTime()
    {
        String timeString = timeFormat.format(startTime.getTime());
        String dateString = dateFormat.format(startDate.getTime());
        noRecurrenceDateTimeText.setText(dateString + " " + timeString);
        dailyFrequencyStartTimeText.setText("starting at " + timeString);
        noDailyFrequencyText.setText("at " + timeString);
        startDateText.setText("starting on " + dateString);
    }

    /**
     * Unlike setDateTime, this leaves the one-off text and the start-date text unchanged.
     */
    private void setStartTime()
    {
        String timeString = timeFormat.format(startTime.getTime());
        dailyFrequencyStartTimeText.setText("starting at " + timeString);
        noDailyFrequencyText.setText("at " + timeString);
    }

    /**
     * Formats endTime with the same 12-hour pattern used for the start time.
     */
    private void setEndTime()
    {
        String timeString = timeFormat.format(endTime.getTime());
        dailyFrequencyEndTimeText.setText("ending at " + timeString);
    }

    /**
     * Called after the start date alone changes. The time texts stay as they were.
     */
    private void setStartDate() {
        String dateString = dateFormat.format(startDate.getTime());
        startDateText.setText("starting on " + dateString);
    }

    /**
     * Called only when an end date is set. The no-end-date text is written directly in onClick.
     */
    private void setEndDate() {
        String dateString = dateFormat.format(endDate.getTime());
        endDateText.setText("ending on " + dateString);
    }

    /**
     * Expects subDayType and subDayInterval to be set, which both callers do just before. Position
     * 0 gives minute(s), 1 gives hour(s), and any other value gives an empty unit. For example,
     * type 1 with interval 2 shows "occurring every 2 hour(s)".
     */
    private void setSubDayInterval() {
        String unit = "";
        if (subDayType == 0) {
            unit = "minute(s)";
        }
        else if (subDayType == 1) {
            unit = "hour(s)";
        }
        dailyFrequencyIntervalText.setText("occurring every " + subDayInterval + " " + unit);
    }

    /**
     * Rebuilds the seven flags from the schedule, which remains the source of truth. It lists the
     * day names from Monday to Sunday, each followed by ", ", and writes them to the weekly days
     * text.
     */
    private void setWeekDays() {
        String days = "";
        if (schedule.isScheduledForDayOfWeek(2)) {
            monday = true;
            days += "Monday, ";
        }
        else {
            monday = false;
        }
        if (schedule.isScheduledForDayOfWeek(3)) {
            tuesday = true;
            days += "Tuesday, ";
        }
        else {
            tuesday = false;
        }
        if (schedule.isScheduledForDayOfWeek(4)) {
            wednesday = true;
            days += "Wednesday, ";
        }
        else {
            wednesday = false;
        }
        if (schedule.isScheduledForDayOfWeek(5)) {
            thursday = true;
            days += "Thursday, ";
        }
        else {
            thursday = false;
        }
        if (schedule.isScheduledForDayOfWeek(6)) {
            friday = true;
            days += "Friday, ";
        }
        else {
            friday = false;
        }
        if (schedule.isScheduledForDayOfWeek(7)) {
            saturday = true;
            days += "Saturday, ";
        }
        else {
            saturday = false;
        }
        if (schedule.isScheduledForDayOfWeek(1)) {
            sunday = true;
            days += "Sunday, ";
        }
        else {
            sunday = false;
        }
        // Drops the final ", ". With no days at all, "____" is shown instead, giving "on ____".
        if (days.length() > 0) {
            days = days.substring(0, days.length() - 2);
        }
        else {
            days = "____";
        }
        weeklyRecurrenceDaysText.setText("on " + days);
    }

    /*
    Public Methods
     */

    public boolean validate()
    {
        // Validity is decided entirely by the schedule, so a schedule the fragment has left partly
        // filled, with zeroed fields or no days, is judged there.
        return this.schedule.isValid();
    }

    public Schedule getSchedule()
    {
        // Returns the same instance the dialogs keep editing, so later edits in the fragment are
        // visible to the caller.
        return this.schedule;
    }

}
