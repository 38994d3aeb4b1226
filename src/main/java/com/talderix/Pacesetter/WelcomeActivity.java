package com.talderix.Pacesetter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;

import com.talderix.Pacesetter.models.AppVersion;
import com.talderix.Pacesetter.services.LifeCycleService;

public class WelcomeActivity extends Activity {

    /**
     * Keep track of the login task so only one runs at a time.
     */
    private LoginTask mLoginTask = null;

    final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(getBaseContext(), LifeCycleService.class);
        startService(intent);

    }

    @Override
    public void onResume() {
        super.onResume();

        new AppVersionTask().execute(new Void[0]);

    }
    /**
     * Starts the login task unless one is already running.
     */
    public void attemptTask() {
        if (mLoginTask != null) {
            return;
        }

        mLoginTask = new LoginTask();
        mLoginTask.execute((Void) null);
    }

    public class LoginTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {

            boolean result = true;
            return result;

        }

        @Override
        protected void onPostExecute(final Boolean success) {
            mLoginTask = null;
        }
    }

    public class AppVersionTask extends AsyncTask<Void, Void, Boolean> {

        AppVersion appVersion;

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean result = true;

            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            if(appVersion != null) {
                if(appVersion.isCurrentVersion()) {
                    if(!UserSession.sharedSession.checkUserToken().equals(""))
                    {
                        attemptTask();
                    }
                    else
                    {
                        startActivity(new Intent(ctx, LoginActivity.class));
                    }
                }

            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

}
