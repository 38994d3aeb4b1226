/*
 * Asks for the number of pills taken per dose. It receives a UserMedication and a times-per-day
 * frequency through Intent extras and keeps Next disabled until a non-zero dose is typed. After a
 * Yes in a confirmation dialog it stores the dose on the UserMedication and starts
 * SchedulesActivity with it and the unchanged frequency.
 */
package com.talderix.Pacesetter.medications;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.models.UserMedication;

/**
 * MedicationDoseActivity
 *
 * Sets the dosage for a medication
 */
public class MedicationDoseActivity extends AppCompatActivity {
    final Context ctx = this;

    private UserMedication userMedication;
    private int frequency;

    @Bind(R.id.et_dose)
    EditText doseET;
    @Bind(R.id.btn_next)
    Button nextBtn;

    /**
     * The keys "userMedication" and "frequency" must match the ones read back in onCreate.
     */
    public static Intent getStartIntent(Context ctx, UserMedication userMedication, int frequency){
        Intent startIntent = new Intent(ctx, MedicationDoseActivity.class);
        startIntent.putExtra("userMedication", userMedication);
        startIntent.putExtra("frequency", frequency);
        return startIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_dose);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null){
            userMedication = intent.getParcelableExtra("userMedication");
            // The default is the field's current value, 0 on a fresh instance, which is used when
            // the extra is absent.
            frequency = intent.getIntExtra("frequency", frequency);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Disabled at start because the field begins empty; the watcher below re-evaluates on
        // every edit.
        nextBtn.setEnabled(false);
        doseET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (doseET.getText().length() == 0){
                    nextBtn.setEnabled(false);
                }
                else {
                    // Only the exact text "0" is rejected, so entries such as "00" or "0.5" enable
                    // the button.
                    nextBtn.setEnabled(!doseET.getText().toString().equals("0"));
                }
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                // The title shows the raw typed text, so the user confirms exactly what will be
                // parsed.
                builder.setTitle(String.format("Pills Per Dose: %s", doseET.getText()));
                builder.setMessage("Is this the correct # of pills you take each time?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // parseDouble keeps fractional doses such as 1.5; this activity is not
                        // finished, so Back from the schedules screen returns here.
                        userMedication.setQuantityPerDosage(Double.parseDouble(doseET.getText().toString()));
                        Intent intent = SchedulesActivity.getStartIntent(MedicationDoseActivity.this, userMedication, frequency);
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Closing the dialog leaves the entered dose in place for editing.
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });

    }
}
