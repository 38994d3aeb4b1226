/*
 * Asks how many times per day a medication is taken. The Medication arrives as a Parcelable extra,
 * and Next stays disabled until a non-zero count is typed. After a Yes in a confirmation dialog, a
 * new UserMedication wrapping that Medication is passed with the parsed count to
 * MedicationDoseActivity.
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
import com.talderix.Pacesetter.models.Medication;
import com.talderix.Pacesetter.models.UserMedication;

/**
 * MedicationFrequencyActivity
 *
 * Sets the frequency for the medication
 */
public class MedicationFrequencyActivity extends AppCompatActivity {
    final Context ctx = this;

    private Medication medication;

    @Bind(R.id.et_frequency)
    EditText frequencyET;
    @Bind(R.id.btn_next)
    Button nextBtn;

    /**
     * Stores the Medication under the key "medication", which onCreate reads back.
     */
    public static Intent getStartIntent(Context ctx, Medication medication){
        Intent startIntent = new Intent(ctx, MedicationFrequencyActivity.class);
        startIntent.putExtra("medication", medication);
        return startIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medication_frequency);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null){
            // Stays null when the extra is missing, and that null is then set on the new
            // UserMedication.
            medication = intent.getParcelableExtra("medication");
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Starts disabled because the field starts empty; the watcher re-checks after each edit.
        nextBtn.setEnabled(false);
        frequencyET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (frequencyET.getText().length() == 0){
                    nextBtn.setEnabled(false);
                }
                else {
                    // Only the exact text "0" keeps the button disabled; "00" enables it and is
                    // later parsed as 0.
                    nextBtn.setEnabled(!frequencyET.getText().toString().equals("0"));
                }
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                builder.setTitle(String.format("Times Per Day: %s", frequencyET.getText()));
                builder.setMessage("Is this the correct times per day?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // A fresh UserMedication is built on each confirmation, so going back and
                        // confirming again starts from one holding only the Medication.
                        UserMedication userMedication = new UserMedication();
                        userMedication.setMedication(medication);
                        // Integer.parseInt throws NumberFormatException for text that is not a
                        // whole number in int range, such as "2.5" or anything above 2147483647;
                        // the count is parsed only here, not as it is typed.
                        Intent intent = MedicationDoseActivity.getStartIntent(MedicationFrequencyActivity.this, userMedication, Integer.parseInt(frequencyET.getText().toString()));
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Dismissing keeps the typed count so it can be corrected.
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        
    }

}
