/*
 * Shows the user's medications as one scrolling list of medication headers, their dose rows and
 * footers. From that list the user can record doses, request refills, delete medications and ask
 * for medication information. Each server call runs in its own AsyncTask against customApi.
 * onResume starts UserMedicationsTask, whose result replaces userMedications, posts each
 * medication back and then rebuilds the adapter's list through displayUserMedications. Tapping a
 * dose row opens a dialog that saves a MedicationActivity or asks for a refill, and swiping a
 * medication left asks before deleting it. Saving a dose and deleting both end by starting a fresh
 * load, so the list is redrawn from the server's answer.
 */
package com.talderix.Pacesetter.medications;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.models.Adherence;
import com.talderix.Pacesetter.models.CapLog;
import com.talderix.Pacesetter.models.Footer;
import com.talderix.Pacesetter.models.MedicationActivity;
import com.talderix.Pacesetter.models.ScheduleGroup;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.models.UserMedication;

import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

public class UserMedicationsActivity extends AppCompatActivity {

    /**
     * The activity itself, kept so the anonymous listeners and the tasks can pass a Context where
     * this would mean the inner class.
     */
    final Context ctx = this;

    /**
     * The progress view for displaying the loading message, and hiding the main view for the duration of the operation.
     */
    private View mProgressView;

    /**
     * The button to display information about the selected medications
     */
    private Button btnMedicationInformation;

    /**
     * The adapter providing and managing the view model.
     */
    private UserMedicationsViewModelAdapter listAdapter;

    /**
     * The collection of user medications.
     */
    private List<UserMedication> userMedications = new ArrayList<>();

    /**
     * The authenticated API every task below calls synchronously from its background thread.
     */
    private CustomApi customApi;


    /**
     * Returns the intent to start this activity.
     */
    public static Intent getStartIntent(Context context)
    {
        return new Intent (context, UserMedicationsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_usermedications);

        ButterKnife.bind(this);

        // Built once per creation and shared by every task; it must exist before the first task
        // runs, which happens in onResume, after onCreate has returned.
        customApi = ServiceGenerator.createService(CustomApi.class, getApplicationContext(), new SettingsManager(), true);

        // Toolbar will take the place of the ActionBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Setup progress view
        mProgressView = findViewById(R.id.progress);

        btnMedicationInformation = (Button) findViewById(R.id.btn_medication_information);


        // Only dose rows (Adherence) act on a tap here. Their dialog's five options map by index
        // to the switch cases below, so the order of the options array and the case numbers must
        // stay in step.
        listAdapter = new UserMedicationsViewModelAdapter(new UserMedicationsViewModelAdapter.Listener() {

            @Override
            public void onItemSelected(final Object item)
            {
                if (item instanceof UserMedication)
                {
                    final UserMedication userMedication = (UserMedication) item;
                }
                else if (item instanceof Adherence)
                {
                    final Adherence selection = (Adherence)item;

                    AlertDialog.Builder builder = new AlertDialog.Builder(ctx);

                    builder.setTitle(String.format("Selected: %s\nTake Medication?",
                            selection.getUserMedication().getDisplayName()));

                    // The second label shows the dose's scheduled time as text, while case 1 reads
                    // the Date form of that time to build the record.
                    CharSequence[] options = {"Take Now?", String.format("Taken at %s", selection.getScheduledTime()),
                            "Pick a Time?", "Medication Refill?", "No"};

                    builder.setItems(options, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Every choice starts from a record carrying the medication and
                            // schedule ids; cases 2, 3 and 4 build it but never send it.
                            MedicationActivity medicationActivity = new MedicationActivity();

                            medicationActivity.setUserMedicationId(selection.getUserMedicationId());
                            medicationActivity.setScheduleId(selection.getScheduleId());

                            switch (which)
                            {
                                case 0: //Take Now

                                    // Take Now stamps the current moment, including seconds.
                                    medicationActivity.setDateTimeRecorded(new Date());

                                    new MedicationActivitySaveTask().execute(medicationActivity);

                                    break;

                                case 1: //Taken at notification time.

                                    // Keeps today's date but takes hour and minute from the
                                    // scheduled time and zeroes the seconds; e.g. a dose scheduled
                                    // at 08:30 and marked at 14:05 is recorded as 08:30:00 today.
                                    Calendar notificationCalendar = Calendar.getInstance();
                                    notificationCalendar.setTime(selection.getScheduleTime());

                                    Calendar activityCalendar = Calendar.getInstance();
                                    activityCalendar.setTime(new Date());
                                    activityCalendar.set(Calendar.HOUR_OF_DAY, notificationCalendar.get(Calendar.HOUR_OF_DAY));
                                    activityCalendar.set(Calendar.MINUTE, notificationCalendar.get(Calendar.MINUTE));
                                    activityCalendar.set(Calendar.SECOND, 0);

                                    medicationActivity.setDateTimeRecorded(activityCalendar.getTime());

                                    new MedicationActivitySaveTask().execute(medicationActivity);

                                    break;

                                case 2: //Pick a Time

                                    // Opens a 12-hour picker starting at 1:01. Nothing is saved
                                    // until onTimeSet runs, so dismissing the picker records
                                    // nothing.
                                    new TimePickerDialog(ctx, new TimePickerDialog.OnTimeSetListener()
                                    {
                                        @Override
                                        public void onTimeSet(TimePicker view, int hourOfDay, int minute)
                                        {
                                            // A new record is built here because the time is only
                                            // known once the picker returns; the picked hour and
                                            // minute go on today's date with seconds zeroed, as in
                                            // case 1.
                                            MedicationActivity medicationActivity = new MedicationActivity();

                                            medicationActivity.setUserMedicationId(selection.getUserMedicationId());
                                            medicationActivity.setScheduleId(selection.getScheduleId());

                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(new Date());
                                            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                            calendar.set(Calendar.MINUTE, minute);
                                            calendar.set(Calendar.SECOND, 0);

                                            medicationActivity.setDateTimeRecorded(calendar.getTime());

                                            new MedicationActivitySaveTask().execute(medicationActivity);
                                        }

                                    }, 1, 1, false).show();
                                    break;

                                case 3: //Medication Refill

                                    // A refill is not sent yet; it first asks for a second
                                    // confirmation.
                                    refillCreateAlert(selection.getUserMedication());
                                    break;

                                case 4: // Don't take medication; dismiss
                                    break;
                            }

                        }
                    });

                    builder.create().show();

                }
            }
        });

        // Setup list view
        RecyclerView listView = (RecyclerView) findViewById(R.id.list);
        listView.setAdapter(listAdapter);

        //Swipe options
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT)
        {
            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder)
            {
                // Dose rows return 0 so they cannot be swiped; medication headers and footers keep
                // the left direction given to the constructor.
                Object obj = listAdapter.getItem(viewHolder.getAdapterPosition());

                if (obj instanceof Adherence)
                {
                    //no swiping
                    return 0;
                }
                else
                {
                    return super.getSwipeDirs(recyclerView, viewHolder);
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i)
            {
                // By the time onSwiped runs the row has slid out of view. Each path that does not
                // delete calls notifyDataSetChanged to draw the row again in place: a swiped
                // footer, a No answer, or a cancelled dialog.
                Object obj = listAdapter.getItem(viewHolder.getAdapterPosition());

                if (obj instanceof UserMedication)
                {
                    final UserMedication medication = (UserMedication)listAdapter.getItem(viewHolder.getAdapterPosition());

                    AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();

                    alertDialog.setTitle(String.format("Selected: %s", medication.getMedication().getDisplayName()));
                    alertDialog.setMessage("Are you sure you want to delete?");

                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {

                            // After Yes the row stays swiped away until the delete task's reload
                            // replaces the whole list.
                            new UserMedicationDeleteTask().execute(medication);

                            dialog.dismiss();
                        }
                    });

                    alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                            listAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });

                    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
                    {
                        public void onCancel(DialogInterface dialog)
                        {
                            listAdapter.notifyDataSetChanged();
                        }
                    });

                    alertDialog.show();
                }
                else
                {
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target)
            {
                return true;
            }
        };

        new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(listView);

        // Setup floating action button
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.btn_add);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                addMedication();
            }
        });


        // The information dialog has no title and two buttons. The positive one asks the server to
        // email medication information; the negative one opens the dialer.
        btnMedicationInformation.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                final AlertDialog alertDialog;

                alertDialog = new AlertDialog.Builder(ctx).create();
                alertDialog.setTitle(null);

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Notify Via Email", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        new MedicationInformationTask().execute();
                        dialog.dismiss();
                    }
                });

                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Call Example Support", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // ACTION_DIAL only fills the number into the dialer and does not place the
                        // call, so no call permission is needed. The catch keeps a device without
                        // a dialer from crashing.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "5555550100", null));
                        try
                        {
                            startActivity(intent);
                        }
                        catch (ActivityNotFoundException e)
                        {
                            // No app can dial on this device.
                        }
                        dialog.dismiss();
                    }
                });

                alertDialog.show();
            }
        });
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Reloads on every return to the foreground, including the first start and coming back
        // from the search screen. The progress view stays up until the task's onPostExecute or
        // onCancelled hides it.
        showProgress(true);
        new UserMedicationsTask().execute();
    }

    private void displayUserMedications()
    {
        // Flattens the medications into the adapter's mixed list: each medication is followed by
        // its adherence rows and then one Footer. For example, two medications with 3 and 1 doses
        // give (1+3+1) + (1+1+1) = 8 items. The adapter picks each row's layout from the object's
        // class, so this order decides what is drawn.
        final List<Object> items = new ArrayList<Object>();

        for (UserMedication medication : userMedications)
        {
            items.add(medication);
            items.addAll(medication.getAdherences());
            items.add(new Footer());
        }

        listAdapter.setItems(items);

    }

    /**
     * Launches the medications search activity to add a new medication
     */
    private void addMedication()
    {
        // A medication added on the search screen appears here because onResume reloads the list
        // when this activity returns.
        startActivity(MedicationsSearchActivity.getStartIntent(ctx));
    }

    /**
     * Create the schedules for the medications, and save
     */
    private void createMedication(UserMedication userMedication)
    {
        // Generate the user schedules
        createSchedules(userMedication);

        // Save the medications
        new UserMedicationsSaveTask().execute(userMedication);
    }

    /**
     * Groups the medication's schedules with ScheduleGroup and moves the local calendar to each
     * group's schedule time in turn.
     */
    private void createSchedules(UserMedication medication)
    {
        Calendar lastDate = Calendar.getInstance();

        // Group the schedules into like groups
        List<ScheduleGroup> scheduleGroups = ScheduleGroup.groupWithSchedules(medication.getSchedules());

        for (ScheduleGroup scheduleGroup : scheduleGroups)
        {
            // Set the time to the group's schedule time
            lastDate.setTime(scheduleGroup.getScheduleTime());
        }
    }

    /**
     * Confirms a refill. The title states the quantity to be added and the brand. Only Yes sends a
     * request, keyed by the user medication id, and its result is not shown to the user.
     */
    private void refillCreateAlert(final UserMedication userMedication)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        TextView customTitle = new TextView(this);
        customTitle.setTextSize(22);
        customTitle.setTextColor(getResources().getColor(R.color.black));

        customTitle.setText(String.format("Add %s pills to: %s?", userMedication.getQuantity().toString(),userMedication.getBrand()));
        builder.setCustomTitle(customTitle);

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                // Save current medication
                new UserMedicationRefillSaveTask().execute(userMedication.getUserMedicationId());
            }
        });

        builder.setNegativeButton("No", new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int id)
            {
                //No medication is added to the current medication
            }
        });

        builder.create().show();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public void showProgress(final boolean show)
    {
        // From HONEYCOMB_MR2 on, the progress view fades. Visibility is set first so a fade-in can
        // be seen, and the end listener sets it again once the alpha change finishes. Older
        // versions just toggle visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
        {
            // Defines the duration of the animation
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            mProgressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0)
                    .setListener(new AnimatorListenerAdapter()
                    {
                        @Override
                        public void onAnimationEnd(Animator animation)
                        {
                            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
                        }
                    });
        }
        else
        {
            mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Asynchronous task that refreshes and displays the user medications.
     */
    private class UserMedicationsTask extends AsyncTask<Void, Void, Integer>
    {
        @Override
        protected Integer doInBackground(Void... params)
        {
            // AsyncTask worker threads start without a Looper, and preparing one lets code that
            // needs a Looper run on this thread. The null check matters because Looper.prepare
            // throws when the thread, reused from the pool, already has one.
            if (Looper.myLooper() == null)
            {
                Looper.prepare();
            }

            // On a failure the list loaded last stays in place.
            try {
                // A synchronous Retrofit call on this worker thread. userMedications is replaced
                // only when the response is 2xx and has a body, and onPostExecute then reads it on
                // the UI thread. The task returns 1 in that case and 0 for any other response or
                // an IOException.
                Response<List<UserMedication>> response = customApi.getUserMedications().execute();
                if (response.isSuccessful() && response.body() != null) {
                    userMedications = response.body();
                    return 1;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return 0;
        }

        @Override
        protected void onCancelled()
        {
            super.onCancelled();

            // onPostExecute does not run after cancellation, so the progress view is hidden here
            // instead.
            showProgress(false);
        }

        @Override
        protected void onPostExecute(Integer success)
        {
            // Runs whatever the result: after a failure it works on the list loaded last, which is
            // empty if no load has succeeded yet.
            showProgress(false);

            // Created the schedules
            for (UserMedication userMedication : userMedications)
            {
                // Sends each medication back through createMedication, which starts one
                // UserMedicationsSaveTask per medication, before the rows are drawn.
                createMedication(userMedication);
            }

            // Display the medications
            displayUserMedications();
        }
    }

    /**
     * UserMedication delete asynctask.
     */
    private class UserMedicationDeleteTask extends AsyncTask<UserMedication, Void, Integer>
    {
        /**
         * Set in the background on failure, either from a non-2xx response (as an IOException
         * carrying its code and message) or from a thrown IOException. It stays null on success,
         * and onPostExecute checks it rather than the Integer.
         */
        Exception exception;

        @Override
        protected Integer doInBackground(UserMedication... userMedications)
        {
            if (Looper.myLooper() == null)
            {
                Looper.prepare();
            }

            try {
                // Only the first argument is used, and the deletion is addressed by its user
                // medication id.
                Response<Void> response = customApi.deleteUserMedication(userMedications[0].getUserMedicationId()).execute();
                if (!response.isSuccessful()) {
                    exception = new IOException(response.code() + " " + response.message());
                }
            } catch (IOException e) {
                exception = e;
            }

            return exception == null ? 1 : 0;
        }

        @Override
        protected void onPostExecute(Integer success)
        {
            // The notice is shown only when the delete succeeded. The reload below runs either
            // way, so a failed delete brings the swiped row back.
            if(exception == null) {
                AlertDialog alertDialog = new AlertDialog.Builder(ctx).create();

                alertDialog.setTitle(String.format("The Healthcare Team has been informed of your actions"));

                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Dismiss", new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();
                    }
                });

                alertDialog.show();
            }

            new UserMedicationsTask().execute();
        }
    }

    /**
     * User medications save asynctask.
     */
    private class UserMedicationsSaveTask extends AsyncTask<UserMedication, Void, Integer>
    {
        @Override
        protected Integer doInBackground(UserMedication... userMedications)
        {
            if (Looper.myLooper() == null)
            {
                Looper.prepare();
            }

            try {
                // Returns 1 for a 2xx response and 0 otherwise or on an IOException; onPostExecute
                // does nothing with it.
                return customApi.postUserMedication(userMedications[0]).execute().isSuccessful() ? 1 : 0;
            } catch (IOException e) {
                return 0;
            }
        }

        @Override
        protected void onPostExecute(Integer success)
        {
        }
    }

    /**
     * User capLog save asynctask.
     */
    private class UserMedicationCapLogSaveTask extends AsyncTask<CapLog, Void, Integer>
    {
        @Override
        protected Integer doInBackground(CapLog... capLogs)
        {
            if (Looper.myLooper() == null)
            {
                Looper.prepare();
            }

            try {
                // Posts only the first CapLog given and returns 1 for a 2xx response, 0 otherwise.
                return customApi.postCapLog(capLogs[0]).execute().isSuccessful() ? 1 : 0;
            } catch (IOException e) {
                return 0;
            }
        }

        @Override
        protected void onPostExecute(Integer success)
        {
        }
    }

    /**
     * User medicationActivity save asynctask.
     */
    private class MedicationActivitySaveTask extends AsyncTask<MedicationActivity, Void, Integer>
    {
        @Override
        protected Integer doInBackground(MedicationActivity... medicationActivities)
        {
            if (Looper.myLooper() == null)
            {
                Looper.prepare();
            }

            try {
                // Posts only the first record given; a non-2xx response and an IOException both
                // return 0.
                return customApi.postMedicationActivity(medicationActivities[0]).execute().isSuccessful() ? 1 : 0;
            } catch (IOException e) {
                return 0;
            }
        }

        @Override
        protected void onPostExecute(Integer success)
        {
            // A failure shows a toast. The reload runs in both cases, so the list shows the
            // server's state after the attempt.
            if (success == 0) Toast.makeText(UserMedicationsActivity.this, "Dose was not recorded. Please try again.", Toast.LENGTH_SHORT).show();

            new UserMedicationsTask().execute();
        }
    }

    /**
     * User medication refill save asynctask.
     */
    private class UserMedicationRefillSaveTask extends AsyncTask<Integer, Void, Integer>
    {
        @Override
        protected Integer doInBackground(Integer... userMedicationIds)
        {
            if (Looper.myLooper() == null)
            {
                Looper.prepare();
            }

            try {
                // The refill is requested by user medication id alone; nothing of the result
                // reaches the UI.
                return customApi.postUserMedicationRefill(userMedicationIds[0]).execute().isSuccessful() ? 1 : 0;
            } catch (IOException e) {
                return 0;
            }
        }

        @Override
        protected void onPostExecute(Integer success)
        {
        }
    }

    /**
     * Medication information email asynctask.
     */
    private class MedicationInformationTask extends AsyncTask<Void, Void, Integer>
    {
        /**
         * Written on the worker thread and read in onPostExecute; AsyncTask makes the background
         * work visible to onPostExecute. It always matches the Integer passed there, and only
         * success produces a toast.
         */
        boolean successful = false;

        @Override
        protected Integer doInBackground(Void... unused)
        {
            if (Looper.myLooper() == null)
            {
                Looper.prepare();
            }

            try {
                successful = customApi.postMedicationInformation().execute().isSuccessful();
            } catch (IOException e) {
                successful = false;
            }

            return successful ? 1 : 0;
        }

        @Override
        protected void onPostExecute(Integer success)
        {
            // Toast
            if(successful)Toast.makeText(UserMedicationsActivity.this, "Email Sent!", Toast.LENGTH_SHORT).show();
        }
    }
}
