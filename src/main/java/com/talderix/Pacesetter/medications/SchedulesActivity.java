/*
 * Lets the user set a time of day for each daily dose of a medication and then saves the
 * medication and its schedules. onCreate builds frequency schedule groups, each with seven
 * day-of-week schedules. Picking a time for a group enables Next once every group has one. Next
 * then runs a chain of calls: createMedication posts the UserMedication, createSchedules posts it
 * again and stamps the returned id onto every group and schedule, and one task per group posts it.
 * Each successful group save increments scheduleSaveCount, and the activity opens
 * UserMedicationsActivity when that count equals frequency.
 */
package com.talderix.Pacesetter.medications;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.custom.IntervalTimerPicker;
import com.talderix.Pacesetter.models.Schedule;
import com.talderix.Pacesetter.models.ScheduleGroup;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.models.UserMedication;

import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SchedulesActivity extends AppCompatActivity {

    /**
     * Lets dialogs, the picker and the tasks' callbacks use the activity as their Context.
     */
    final Context ctx = this;
    /**
     * Counts successful schedule saves. Navigation happens when this reaches frequency.
     */
    private int scheduleSaveCount = 0;
    /**
     * Set by the "Yes" or "No" dialog button just before createMedication runs.
     */
    private boolean linkDevice = false;

    @Bind(R.id.btn_next) Button nextBtn;

    private SchedulesViewModelAdapter listAdapter;

    /**
     * Number of doses from the intent; 0 if the extra is missing. It sizes the group list and is
     * the target for scheduleSaveCount.
     */
    private int frequency;
    /**
     * Read from the intent. populateScheduleGroup reads its dosage, so it must be present whenever
     * frequency is above zero.
     */
    private UserMedication userMedication;

    /**
     * The authenticated API the save tasks call synchronously from their background threads.
     */
    private CustomApi customApi;

    /**
     * The extra keys here must match those read in onCreate.
     */
    public static Intent getStartIntent(Context ctx, UserMedication userMedication, int frequency) {
        Intent intent = new Intent(ctx, SchedulesActivity.class);
        intent.putExtra("userMedication", userMedication);
        intent.putExtra("frequency", frequency);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedules);

        ButterKnife.bind(this);

        // Built before any task can start, because every save task uses it.
        customApi = ServiceGenerator.createService(CustomApi.class, getApplicationContext(), new SettingsManager(), true);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        Intent intent = getIntent();

        if(intent != null) {
            userMedication = intent.getParcelableExtra("userMedication");
            // Falls back to the field's current value, 0, which creates no groups.
            frequency = intent.getIntExtra("frequency", frequency);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Stays disabled until onTimeSet finds that every group has a time. With zero groups it
        // never becomes enabled.
        nextBtn.setEnabled(false);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Yes" and "No" both save and differ only in linkDevice. "Cancel" only dismisses,
                // so nothing is posted.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);

                alertDialogBuilder.setTitle("Link medication to a Pillcap?");
                alertDialogBuilder.setMessage("");
                alertDialogBuilder.setPositiveButton("Yes, Link to Cap!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        linkDevice = true;
                        createMedication();
                        dialog.dismiss();
                    }
                });
                alertDialogBuilder.setNegativeButton("No, Don't Link to Cap!", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        linkDevice = false;
                        createMedication();
                        dialog.dismiss();
                    }
                });

                alertDialogBuilder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });

        listAdapter = new SchedulesViewModelAdapter(new SchedulesViewModelAdapter.Listener() {
            @Override
            public void onItemSelected(final ScheduleGroup item) {

                // The picker opens at the current hour and minute.
                final Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                IntervalTimerPicker mTimePicker = new IntervalTimerPicker(ctx, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                        Calendar scheduleTime = Calendar.getInstance();
                        // Only the time of day matters. The date is fixed at year 1, Calendar
                        // month index 1, day 1, and seconds and milliseconds are kept from now.
                        // Picking 8:30 PM (hour 20) stores 20:30 on that fixed date.
                        scheduleTime.set(1, 1, 1, selectedHour, selectedMinute);
                        item.setTime(scheduleTime.getTime());

                        // Refreshes the rows so the new time shows, then re-checks all groups for
                        // Next.
                        listAdapter.updateItems();

                        nextBtn.setEnabled(listAdapter.enableNext());
                    }
                }, hour, minute, false);

                mTimePicker.setTitle("Select a Schedule Time");
                mTimePicker.show();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        if (recyclerView != null) {
            recyclerView.setAdapter(listAdapter);
        }

        List<ScheduleGroup> scheduleGroups = new ArrayList<>();

        // One group per dose. For example, frequency 3 gives 3 groups of 7 schedules, 21 schedules
        // in all.
        for(int b = 0;b<frequency;b++) {
            ScheduleGroup scheduleGroup = populateScheduleGroup();
            scheduleGroups.add(scheduleGroup);
        }

        displaySchedules(scheduleGroups);
    }

    private void displaySchedules(List<ScheduleGroup> items) {
        listAdapter.setItems(items);
    }

    /**
     * Each group starts today, active, with the medication's per-dose quantity. It holds seven
     * schedules with day values 1 to 7 that carry the same dosage, added to the list getSchedules
     * returns.
     */
    private ScheduleGroup populateScheduleGroup() {
        ScheduleGroup scheduleGroup = new ScheduleGroup();

        scheduleGroup.setStartDate(new Date());
        scheduleGroup.setInactive(false);
        scheduleGroup.setDosage(userMedication.getQuantityPerDosage());

        for(int i = 1;i<=7;i++) {
            Schedule schedule = new Schedule();

            schedule.setStartDate(new Date());
            schedule.setDayOfWeek(i);
            schedule.setDosage(userMedication.getQuantityPerDosage());
            schedule.setInactive(false);

            scheduleGroup.getSchedules().add(schedule);
        }

        return scheduleGroup;
    }

    private void createMedication() {
        // These fixed adherence values and today's start date are written onto the shared
        // userMedication, and its medication id is copied from the nested medication before
        // posting.
        userMedication.setPartialAdherenceDosageTimeDifference(180f);
        userMedication.setFullAdherenceDosageTimeDifference(90f);
        userMedication.setStartDate(new Date());
        userMedication.setMedicationId(userMedication.getMedication().getMedicationId());
        UserMedicationCreateTask task = new UserMedicationCreateTask();
        task.execute(userMedication);
    }

    /**
     * Runs on the main thread once the first post returned a nonzero id, which is already set on
     * result.
     */
    private void createSchedules(UserMedication result) {

        for(int i = 0;i<listAdapter.getItemCount(); i++) {
            ScheduleGroup item = listAdapter.getItems().get(i);

            Calendar scheduleTime = Calendar.getInstance();
            scheduleTime.setTime(item.getScheduleTime());
        }

        // Once for all groups: its onPostExecute starts one schedule save per group, and
        // navigation counts those against frequency.
        UserMedicationSchedulesSaveTask task = new UserMedicationSchedulesSaveTask();
        task.execute(result);
    }

    /**
     * Posts one schedule group. On failure it shows a toast and skips counting, so if any group
     * fails the activity never navigates. With frequency 3 and one failure, the count stops at 2.
     */
    private class SchedulesTask extends AsyncTask<ScheduleGroup, Void, Integer> {

        List<Schedule> returnedSchedules = new ArrayList<>();

        @Override
        protected Integer doInBackground(ScheduleGroup... params) {
            // init looper for async loaded data
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            try {
                // Synchronous call on this background thread; a null body still counts as success.
                List<Schedule> schedules = customApi.postScheduleGroup(params[0]).execute().body();
                if (schedules != null) {
                    returnedSchedules = schedules;
                }
            } catch (IOException e) {
                return 0;
            }

            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            if (result == 0) {
                Toast.makeText(ctx, "Could not save the schedule. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            // onPostExecute runs on the main thread, so concurrent group saves cannot race on this
            // count.
            scheduleSaveCount++;

            // Equality fires the navigation exactly once per batch, on the save that completes the
            // set.
            if(scheduleSaveCount == frequency) {
                Intent intent = UserMedicationsActivity.getStartIntent(ctx);
                startActivity(intent);
            }
        }
    }

    /**
     * Posts the medication and keeps the returned id. The id stays 0 when the call throws or
     * returns no body.
     */
    private class UserMedicationCreateTask extends AsyncTask<UserMedication, Void, Integer> {

        int userMedicationId;

        @Override
        protected Integer doInBackground(UserMedication... params) {
            // init looper for async loaded data
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            try {
                Integer id = customApi.postUserMedication(params[0]).execute().body();
                if (id != null) {
                    userMedicationId = id;
                }
            } catch (IOException e) {
                return 0;
            }

            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Success is judged by the id rather than by result, so both an IOException and a null
            // body end in the toast.
            if(userMedicationId != 0) {
                userMedication.setUserMedicationId(userMedicationId);
                createSchedules(userMedication);
            } else {
                Toast.makeText(ctx, "Could not save the medication. Please try again.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Posts userMedication again, now carrying the id from the first save, and uses the id this
     * call returns. If that id is nonzero it writes it into every group and schedule before they
     * are posted. If the id is 0 nothing is saved and no message is shown.
     */
    private class UserMedicationSchedulesSaveTask extends AsyncTask<UserMedication, Void, Integer> {

        int userMedicationId;

        @Override
        protected Integer doInBackground(UserMedication... params) {
            // init looper for async loaded data
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            try {
                Integer id = customApi.postUserMedication(params[0]).execute().body();
                if (id != null) {
                    userMedicationId = id;
                }
            } catch (IOException e) {
                return 0;
            }

            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            if(userMedicationId != 0) {
                userMedication.setUserMedicationId(userMedicationId);

                for(ScheduleGroup scheduleGroup : listAdapter.getItems()) {
                    scheduleGroup.setUserMedicationId(userMedicationId);

                    for(Schedule schedule : scheduleGroup.getSchedules()) {
                        schedule.setUserMedicationId(userMedicationId);
                    }
                }

                // Reset before the batch starts, so the count reflects only saves from this run of
                // the chain.
                scheduleSaveCount = 0;
                for(ScheduleGroup scheduleGroup : listAdapter.getItems()) {
                    SchedulesTask task1 = new SchedulesTask();
                    // One save task per group, which is why SchedulesTask compares the count
                    // against frequency.
                    task1.execute(scheduleGroup);
                }
            }
        }
    }
}
