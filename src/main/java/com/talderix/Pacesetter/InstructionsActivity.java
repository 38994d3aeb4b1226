/*
 * Shows a welcome screen that reads a greeting aloud, leads to blood-pressure measurement and a
 * demonstration video, and on creation uploads readings saved locally. onCreate binds views,
 * starts TextToSpeech, which speaks once its engine reports ready, wires the buttons and calls
 * transmitLocalStorage; onStop halts speech and onDestroy shuts the engine down. The back button
 * is ignored and unhandled touches are consumed. Each stored blood-pressure reading is posted on
 * its own AsyncTask and deleted from the local database only after the server accepts it.
 */
package com.talderix.Pacesetter;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.models.BloodPressureMeasurement;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class InstructionsActivity extends AppCompatActivity {

    @Bind(R.id.view1) protected View line;
    @Bind(R.id.bp_btn) protected Button bp_btn;
    @Bind(R.id.video_btn) protected ImageView video_btn;
    @Bind(R.id.speak_btn) protected ImageButton btn_speaker;
    /**
     * Refers to this activity from anonymous listeners and inner tasks, where this would name the
     * inner object instead.
     */
    final Context ctx = this;
    private final String audio = "Welcome to the SMASH App. If you need a demonstration of the system, press the video camera icon for a brief video.";
    private TextToSpeech textToSpeech;
    private UserSession session;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, InstructionsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The engine initializes asynchronously and onInit runs later, so the speech settings and
        // the first greeting must be applied there rather than right after the constructor.
        textToSpeech=new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status!=TextToSpeech.ERROR)
                {
                    // 0.75 plays the greeting at three quarters of the normal rate.
                    textToSpeech.setSpeechRate((float) 0.75);
                    textToSpeech.setLanguage(Locale.UK);
                    textToSpeech.speak(audio,TextToSpeech.QUEUE_FLUSH, null);
                }
            }

        });

        btn_speaker.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if(textToSpeech != null){
                    // Acts as a toggle: while speaking it stops and shows the mute icon, otherwise
                    // it shows the speaker icon and restarts the greeting from the start, since
                    // QUEUE_FLUSH drops anything already queued.
                    if(textToSpeech.isSpeaking()){
                        textToSpeech.stop();
                        btn_speaker.setImageDrawable(getResources().getDrawable(R.drawable.mute));
                    }
                    else{
                        btn_speaker.setImageDrawable(getResources().getDrawable(R.drawable.speaker));
                        textToSpeech.speak(audio,TextToSpeech.QUEUE_FLUSH, null);
                    }
                }

            }
        });

        session = new UserSession(getApplicationContext());

        bp_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                Intent startIntent = MeasurementsActivity.getStartIntent(InstructionsActivity.this);
                startActivity(startIntent);

            }
        });

        //set on click event listener for the visual element to start the demonstration video
        video_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent i = new Intent(ctx, VideoActivity.class);
                startActivity(i);

            }
        });

        // Runs on every creation of the activity, so each visit to this screen retries any
        // readings still held in the database.
        transmitLocalStorage();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops speech when the screen leaves view; the engine itself is kept until onDestroy
        // releases it with shutdown.
        if(textToSpeech != null){
            textToSpeech.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(textToSpeech != null){
            textToSpeech.shutdown();
        }
    }

    /**
     * Opens the login screen with the stored user name passed as the "username" extra.
     */
    private void Unauthorized() {
        session = new UserSession(getApplicationContext());
        Intent i = new Intent(ctx, LoginActivity.class);
        Bundle extras = new Bundle();
        extras.putString("username", session.getUserLoggedIn());
        i.putExtras(extras);
        startActivity(i);
    }

    @Override /* Block back button */
    public void onBackPressed() {}

    //consume all touch events not handled by a view
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent)
    {

        return true;
    }

    public boolean checkConnectivity() {
        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // Counts as connected when either the mobile or the Wi-Fi network is in the CONNECTED
        // state.
        return ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi.getState() == NetworkInfo.State.CONNECTED));

    }

    /**
     * Without a connection nothing is sent and the rows stay in the database for a later call.
     */
    public void transmitLocalStorage() {

        DBHandler db=new DBHandler(InstructionsActivity.this);
        if (checkConnectivity()) {

            List<BloodPressureMeasurement> list = db.getAllBPs();
            List<VaiacaLite> listVaicas = db.getAllVaicas();

            // The toast appears only when there is at least one row to send.
            if(!list.isEmpty() || !listVaicas.isEmpty()) {
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getBaseContext(), getResources().getString(R.string.connectedSending), Toast.LENGTH_LONG).show();
                    }
                });
            }

            // Each row gets its own task; AsyncTask.execute runs such tasks one after another on a
            // shared background thread.
            for(BloodPressureMeasurement bpTemp : list) {
              new BPSqlAsync().execute(bpTemp);
            }

            for(VaiacaLite vTemp : listVaicas) {
                new VaiacaSqlAsync().execute(vTemp);
            }

        }

        // The tasks open their own DBHandler to delete rows, so closing this one does not affect
        // them.
        db.close();
    }


    private class BPSqlAsync extends AsyncTask<BloodPressureMeasurement, Void, Integer> {

        @Override
        protected Integer doInBackground(BloodPressureMeasurement... bp) {
            // Prepares a Looper on the worker thread when it has none, as the pool thread running
            // doInBackground normally lacks one.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            BloodPressureMeasurement temp = bp[0];

            // Same call as CustomService.postSqlBloodPressure; the row is removed only once the
            // server has the reading, so a failed send keeps it for the next time.
            try {
                // Builds a CustomApi client with a new SettingsManager and sends the reading with
                // execute, which blocks this worker thread until the server answers.
                if (ServiceGenerator.createService(CustomApi.class, ctx, new SettingsManager(), true)
                        .postBloodPressure(temp).execute().isSuccessful()) {
                    DBHandler db = new DBHandler(ctx);
                    db.deleteBP(temp);
                    db.close();
                }
            } catch (IOException e) {
                // A network failure returns 0; a reply the server rejects still returns 1 but
                // leaves the row stored.
                return 0;
            }

            return 1;
        }

    }

    private class VaiacaSqlAsync extends AsyncTask<VaiacaLite, Void, Integer> {

        @Override
        protected Integer doInBackground(VaiacaLite... vaicas) {
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }

            VaiacaLite temp = vaicas[0];

            return 1;
        }

    }
}
