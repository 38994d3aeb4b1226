/*
 * Loads the medication catalogue from the API on a background task and lists it in a RecyclerView
 * that the search box filters on the device. The field medications holds the full catalogue.
 * filterMedications always filters that list, and displayMedications replaces it and then
 * re-applies whatever query is already typed. Picking a row opens a confirmation dialog, and "Yes"
 * hands the medication to MedicationFrequencyActivity. The call button opens the dialer with a
 * fixed number.
 */
package com.talderix.Pacesetter.medications;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.SearchView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.models.Medication;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MedicationsSearchActivity extends AppCompatActivity {

    /**
     * Lets the anonymous listeners and the task pass the activity where a Context is needed.
     */
    final Context ctx = this;

    @Bind(R.id.callBtn) Button callBtn;
    
    private SearchView searchView;
    private MedicationViewModelAdapter listAdapter;
    
    /**
     * Starts empty, so a search typed before the load finishes matches nothing; onClose shows this
     * full list again.
     */
    private List<Medication> medications = new ArrayList<>();

    public static Intent getStartIntent(Context ctx) {
        return new Intent(ctx, MedicationsSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medications_search);

        // Must run after setContentView and before callBtn is used below; otherwise callBtn is
        // still null.
        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        searchView = (SearchView) findViewById(R.id.searchView);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        
        callBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialContactPhone("555-010-0199");
            }
        });

        listAdapter = new MedicationViewModelAdapter(new MedicationViewModelAdapter.Listener() {
            @Override
            public void onItemSelected(final Medication item) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ctx);
                
                alertDialogBuilder.setTitle(String.format("Selected: %s", item.getDisplayName()));
                alertDialogBuilder.setMessage("Is this the correct medication and dosage?");
                // Only the positive button moves on, passing the same item the dialog's title
                // named.
                alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        Intent intent = MedicationFrequencyActivity.getStartIntent(MedicationsSearchActivity.this, item);
                        startActivity(intent);
                    }
                });
                alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.dismiss();
                    }
                });
                
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        // The list is wired only if the layout contains R.id.list.
        if (recyclerView != null) {
            recyclerView.setAdapter(listAdapter);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting and every keystroke both re-filter the full catalogue. Returning
                // false leaves SearchView free to run its default handling.
                listAdapter.filterItems(filterMedications(query));
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                listAdapter.filterItems(filterMedications(newText));
                return false;
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false keeps SearchView's default close behavior of clearing the text
                // and dismissing it.
                listAdapter.setItems(medications);
                return false;
            }
        });

        // Started last, so listAdapter and searchView exist before onPostExecute calls
        // displayMedications.
        MedicationsTask medicationsTask = new MedicationsTask();
        medicationsTask.execute();
    }

    /**
     * Replaces the catalogue and shows all of it, then narrows it again if the user typed while
     * loading. For example, with "asp" already in the box, only names containing "asp" stay
     * visible.
     */
    private void displayMedications(List<Medication> value) {
        medications = value;
        listAdapter.setItems(value);
        CharSequence query = searchView.getQuery();
        if (query != null && query.length() > 0) {
            listAdapter.filterItems(filterMedications(query.toString()));
        }
    }

    /**
     * Case-insensitive substring match on display names. An empty query matches every item,
     * because contains("") is true. For example, "ASP" matches "Aspirin".
     */
    private List<Medication> filterMedications(String query) {
        
        List<Medication> filteredItems = new ArrayList<>();
        
        for(Medication medication : medications) {
            if(medication.getDisplayName().toLowerCase().contains(query.toLowerCase())) {
                filteredItems.add(medication);
            }
        }
        
        return filteredItems;
    }
    
    private void dialContactPhone(final String phoneNumber) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call. The catch keeps the activity running on devices without a dialer.
            startActivity(new Intent(Intent.ACTION_DIAL,Uri.fromParts("tel", phoneNumber, null)));
        } catch (ActivityNotFoundException e) {
            // No app can dial on this device.
        }
    }
    
    /**
     * Fetches the catalogue off the main thread and returns 1 on success or 0 on IOException. Its
     * own medications list shadows the activity's and stays empty unless the call returns a body.
     */
    private class MedicationsTask extends AsyncTask<Void, Void, Integer> {

        List<Medication> medications = new ArrayList<>();

        @Override
        protected Integer doInBackground(Void... params) {
            // init looper for async loaded data
            if (Looper.myLooper() == null) {
                // prepare is skipped when the thread already has a Looper, since a second prepare
                // on one thread throws.
                Looper.prepare();
            }

            // The whole catalogue; the search box filters it on the device.
            try {
                // execute() blocks this background thread. A null body keeps the empty list and
                // still returns 1.
                List<Medication> catalogue = ServiceGenerator.createService(CustomApi.class, getApplicationContext(), new SettingsManager(), true)
                        .getMedications().execute().body();
                if (catalogue != null) {
                    medications = catalogue;
                }
            } catch (IOException e) {
                return 0;
            }

            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // Even after a failure the (empty) list is passed on, so the adapter and the catalogue
            // field stay in step.
            if (result == 0) {
                Toast.makeText(ctx, "Could not load the medication list.", Toast.LENGTH_LONG).show();
            }
            displayMedications(medications);
        }
    }
}
