/*
 * Shows the entry screen and decides where the user goes next. Each resume asks the server for its
 * app-version info. When that version is current, a non-empty access token in UserSession starts
 * LoginTask, which signs in again with the credentials held by SettingsManager and opens
 * PinEnterActivity on success or LoginActivity otherwise; with no token, ReviewActivity opens. A
 * failed version request shows a toast and leaves this screen in place.
 */
package com.talderix.Pacesetter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.models.AppVersion;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.services.LifeCycleService;

import edu.misania.tachl.mobileCMS.api.AccountApi;
import edu.misania.tachl.mobileCMS.models.TokenResponse;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.io.IOException;

import retrofit2.Response;

public class WelcomeActivity extends Activity {

    /**
     * Keep track of the login task so only one runs at a time.
     */
    private LoginTask mLoginTask = null;

    /**
     * The activity itself, kept so the inner tasks have a Context for services and intents.
     */
    final Context ctx = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = new Intent(getBaseContext(), LifeCycleService.class);
        // Runs on every creation; calling startService for a service that is already running only
        // delivers another start request.
        startService(intent);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs again each time the screen returns, so the version check and the routing repeat
        // every time.
        new AppVersionTask().execute(new Void[0]);

    }
    /**
     * Starts the login task unless one is already running.
     */
    public void attemptTask() {
        // mLoginTask is cleared only in onPostExecute, so repeated resumes cannot start a second
        // login while one is still pending.
        if (mLoginTask != null) {
            return;
        }

        mLoginTask = new LoginTask();
        mLoginTask.execute((Void) null);
    }

    public class LoginTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Logs in again with the stored credentials, as LoginActivity's auto-login does; true when
         * a new token was stored and a PIN exists to enter.
         */
        @Override
        protected Boolean doInBackground(Void... params) {
            SettingsManager settings = new SettingsManager();
            // If the user name, password or PIN is missing, the attempt ends without a network
            // call and the user goes to LoginActivity.
            if (settings.getUserName(ctx) == null || settings.getPassword(ctx) == null || settings.getPin(ctx) == null) {
                return false;
            }
            try {
                Response<TokenResponse> response = ServiceGenerator.createService(AccountApi.class, ctx, settings, false)
                        .getToken(settings.getUserName(ctx), settings.getPassword(ctx), "password",
                                settings.getClientId(ctx), settings.getClientSecret(ctx)).execute();
                TokenResponse token = response.body();
                // A non-2xx reply or an empty body counts as failure, and the stored tokens are
                // left as they were.
                if (!response.isSuccessful() || token == null) {
                    return false;
                }
                // The four values are stored only after a successful reply with a body.
                settings.setToken(ctx, token.getAccess_token());
                settings.setRefreshToken(ctx, token.getRefresh_token());
                settings.setTokenExpiration(ctx, token.getExpires().toString());
                settings.setUserName(ctx, token.getUserName());
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            mLoginTask = null;
            // Runs on the UI thread; this activity is not finished, so it stays beneath the next
            // screen.
            startActivity(new Intent(ctx, success ? PinEnterActivity.class : LoginActivity.class));
        }
    }

    public class AppVersionTask extends AsyncTask<Void, Void, Boolean> {

        /**
         * Written on the background thread and read in onPostExecute; AsyncTask makes that write
         * visible there.
         */
        AppVersion appVersion;

        @Override
        protected Boolean doInBackground(Void... params) {
            boolean result = true;
            try {
                appVersion = ServiceGenerator.createService(CustomApi.class, ctx, new SettingsManager(), false)
                        .getAppVersion().execute().body();
            } catch (IOException e) {
                // Only an IOException, such as having no connection, counts as failure; a reply
                // with no body still counts as success, with appVersion left null.
                result = false;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Boolean result) {

            if (!result) {
                Toast.makeText(ctx, "Unable to reach the server. Please check your connection and try again.", Toast.LENGTH_LONG).show();
                return;
            }

            // A null body or a version that is not current leads nowhere: no activity starts and
            // the screen stays.
            if(appVersion != null) {
                if(appVersion.isCurrentVersion()) {
                    if(!UserSession.sharedSession.checkUserToken().equals(""))
                    {
                        attemptTask();
                    }
                    else
                    {
                        startActivity(new Intent(ctx, ReviewActivity.class));
                    }
                }

            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch that reaches the activity, so no other handler acts on it.
        return true;
    }

}
