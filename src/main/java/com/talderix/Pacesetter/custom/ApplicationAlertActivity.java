/*
 * Walks the user through cap openings queued in the shared static MyApplication.refillList, asking
 * for each one whether it was a refill. Each dialog works on the head of the list. Declining
 * either question removes the head and moves on. Confirming both questions posts a refill through
 * CustomApi on a background task, and a failed save keeps the head so the same entry is offered
 * again. When the list is empty the activity finishes, so it ends on its own once every entry is
 * handled.
 */
package com.talderix.Pacesetter.custom;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.widget.Toast;

import com.talderix.Pacesetter.MyApplication;
import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.models.TimerCapHistory;

import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.io.IOException;
import java.text.SimpleDateFormat;

public class ApplicationAlertActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts at the head rather than advancing, so the first queued entry is shown before any
        // entry is removed.
        showFirstPotentialRefill();
    }

    private void refillAlert(TimerCapHistory timerCapHistory) {
        // The pattern gives the full weekday name, abbreviated month, day of month and 12-hour
        // time with an AM/PM marker for the cap's closing time in the title.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, MMM d h:mm a");
        AlertDialog.Builder prompt = new AlertDialog.Builder(this);
        TextView title = new TextView(this);
        title.setTextSize(22);
        title.setTextColor(getResources().getColor(R.color.black));
        title.setText(String.format("%s taken outside of schedule window: %s", timerCapHistory.getUserMedication().getBrand(), formatter.format(timerCapHistory.getClosedDateUTC())));
        prompt.setCustomTitle(title);
        prompt.setMessage("Was this a refill?");
        prompt.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming opens the second question instead of saving, so the head stays in the
                // list until that question is answered.
                refillCreateAlert(timerCapHistory);
            }
        });
        prompt.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showNextPotentialRefill();
            }
        });
        prompt.create().show();
    }

    private void refillCreateAlert(final TimerCapHistory timerCapHistory) {
        AlertDialog.Builder prompt = new AlertDialog.Builder(this);
        TextView title = new TextView(this);
        title.setTextSize(22);
        title.setTextColor(getResources().getColor(R.color.black));
        title.setText(String.format("Add %s pills to: %s?", timerCapHistory.getUserMedication().getQuantity().toString(), timerCapHistory.getUserMedication().getBrand()));
        prompt.setCustomTitle(title);
        prompt.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                UserMedicationRefillSaveTask userMedicationRefillSaveTask = new UserMedicationRefillSaveTask();
                userMedicationRefillSaveTask.execute(timerCapHistory.getUserMedicationId());
            }
        });
        prompt.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showNextPotentialRefill();
            }
        });
        prompt.create().show();
    }

    /**
     * Takes the UserMedicationId as its only parameter and reports 1 when the server answers with
     * a success status, or 0 on any other status or on an IOException.
     */
    private class UserMedicationRefillSaveTask extends AsyncTask<Integer, Void , Integer> {
        @Override
        protected Integer doInBackground(Integer... params) {
            // Prepares a Looper for the worker thread only if it has none, because calling prepare
            // on a thread that already has one throws.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            try {
                return ServiceGenerator.createService(CustomApi.class, getApplicationContext(), new SettingsManager(), true)
                        .postUserMedicationRefill(params[0]).execute().isSuccessful() ? 1 : 0;
            } catch (IOException e) {
                return 0;
            }
        }

        @Override
        protected void onPostExecute(Integer result) {
            // On failure the head is not removed, so showFirstPotentialRefill shows the same
            // entry's first question again.
            if (result == 0) {
                Toast.makeText(ApplicationAlertActivity.this, "Refill could not be saved", Toast.LENGTH_LONG).show();
                showFirstPotentialRefill();
                return;
            }

            showNextPotentialRefill();
        }
    }

    /**
     * Always shows entry 0; the head is removed only after a save completes or it is declined.
     */
    private void showFirstPotentialRefill() {
        if (!MyApplication.refillList.isEmpty()) {
            refillAlert(MyApplication.refillList.get(0));
        } else
            finish();
    }

    private void showNextPotentialRefill() {
        if (!MyApplication.refillList.isEmpty()) {
            // The emptiness check keeps remove(0) from throwing when the list has already been
            // emptied.
            MyApplication.refillList.remove(0);
        }

        showFirstPotentialRefill();
    }
}
