/*
 * Shows the user's doctor, pharmacy and study contacts and lets each button open the dialer with
 * the matching number. onCreate binds the views, adds an up arrow to the toolbar and asks
 * CustomService for personal info; the answer comes back as a GetPersonalInfoEvent on EventBus,
 * which this activity only receives between onResume and onPause. A missing name shows "N/A", a
 * missing phone leaves its button unwired, and an UnauthorizedEvent puts all three contacts into
 * that empty state.
 */
package com.talderix.Pacesetter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.events.GetPersonalInfoEvent;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.services.CustomService;

import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InformationActivity extends AppCompatActivity {

    @Bind(R.id.doctorTV) TextView doctorTV;
    @Bind(R.id.doctorBtn) Button doctorBtn;
    @Bind(R.id.pharmacyTV) TextView pharmacyTV;
    @Bind(R.id.pharmacyBtn) Button pharmacyBtn;
    @Bind(R.id.studyBtn) Button studyBtn;

    private SettingsManager settingsManager;

    private CustomService customService;

    /**
     * Intent that callers use to open this screen; it carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, InformationActivity.class);
    }

    final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        // Must follow setContentView, because the binder looks the fields up in the layout just
        // inflated; before this call the view fields are null.
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        settingsManager = new SettingsManager();
        customService = new CustomService(InformationActivity.this, settingsManager);

        // The result is not returned here but delivered later through EventBus to
        // onGetPersonalInfoEvent.
        customService.getPersonalInfo();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events posted while the screen is
        // hidden are not applied to it.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGetPersonalInfoEvent(final GetPersonalInfoEvent getPersonalInfoEvent) {
        // When the event carries no info nothing changes, so the layout's own texts and buttons
        // stay as they are.
        if(getPersonalInfoEvent.getPersonalInfo() != null) {

            if(getPersonalInfoEvent.getPersonalInfo().getDoctorName() != null) {
                doctorTV.setText(String.format("%s", getPersonalInfoEvent.getPersonalInfo().getDoctorName()));
            }else{
                doctorTV.setText("N/A");
            }

            if(getPersonalInfoEvent.getPersonalInfo().getDoctorPhone() != null) {
                // The listener keeps the event and reads the phone number again at click time.
                doctorBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialContactPhone(getPersonalInfoEvent.getPersonalInfo().getDoctorPhone());
                    }
                });
            }else{
                // setClickable(false) only stops clicks; the button stays visible.
                doctorBtn.setClickable(false);
            }


            if(getPersonalInfoEvent.getPersonalInfo().getPharmacyName() != null) {
                pharmacyTV.setText(String.format("%s", getPersonalInfoEvent.getPersonalInfo().getPharmacyName()));
            }else{
                pharmacyTV.setText("N/A");
            }

            if(getPersonalInfoEvent.getPersonalInfo().getPharmacyPhone() != null) {
                pharmacyBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialContactPhone(getPersonalInfoEvent.getPersonalInfo().getPharmacyPhone());
                    }
                });
            }else{
                pharmacyBtn.setClickable(false);
            }

            // Both the study name and its phone must be present, otherwise the button is hidden
            // but still takes its space. The label becomes the upper-cased study name before the
            // layout's own label, e.g. study "heart" with label "Line" gives "HEART Line".
            if((getPersonalInfoEvent.getPersonalInfo().getStudy() != null)
                    & ((getPersonalInfoEvent.getPersonalInfo().getPhoneNumber() != null))) {
                studyBtn.setText(String.format("%s %s", getPersonalInfoEvent.getPersonalInfo().getStudy().toUpperCase(), studyBtn.getText().toString()));
                studyBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        dialContactPhone(getPersonalInfoEvent.getPersonalInfo().getPhoneNumber());
                    }
                });
            }else{
                studyBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Subscribe
    public void onGetUnauthorizedEvent(final UnauthorizedEvent unauthorizedEvent) {

            doctorTV.setText("N/A");
            doctorBtn.setClickable(false);

            pharmacyTV.setText("N/A");
            pharmacyBtn.setClickable(false);

            studyBtn.setVisibility(View.INVISIBLE);

    }


    /**
     * Opens the dialer with the number filled in without placing the call, so ACTION_DIAL needs no
     * call permission; if no app handles it, the tap does nothing.
     */
    private void dialContactPhone(final String phoneNumber)
    {
        try
        {
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", phoneNumber, null)));
        }
        catch (ActivityNotFoundException e)
        {
            // No app can dial on this device.
        }
    }
}
