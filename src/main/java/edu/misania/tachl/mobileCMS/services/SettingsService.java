/*
 * Fetches the application settings through an authenticated SettingsApi and reports the outcome
 * only as EventBus events. Success posts the parsed settings, 401 or 403 posts UnauthorizedEvent,
 * other error codes post ApiErrorEvent with the parsed error, and network failures post
 * TimeoutEvent.
 */
package edu.misania.tachl.mobileCMS.services;

import android.content.Context;
import android.util.Log;

import edu.misania.tachl.mobileCMS.api.SettingsApi;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.ApplicationSettingsEvent;
import edu.misania.tachl.mobileCMS.events.TimeoutEvent;
import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.models.ApplicationSettings;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SettingsService {

    private static final String TAG = SettingsService.class.getCanonicalName();

    private SettingsApi settingsApi;

    public SettingsService(Context context, AppSettings appSettings) {
        // Authenticated client, so each request carries the stored bearer token and a 401 first
        // triggers a token refresh before the callback sees it.
        this.settingsApi = ServiceGenerator.createService(SettingsApi.class, context, appSettings, true);
    }

    /**
     * Returns at once; the result arrives later in the callback below.
     */
    public void getApplicationSettings() {

        settingsApi.getApplicationSettings().enqueue(new RetryableCallback<ApplicationSettings>() {

            @Override
            public void onFinalResponse(Call<ApplicationSettings> call, retrofit2.Response<ApplicationSettings> response) {
                if (response.isSuccessful()) {
                    // The body can be null when the server sent an empty one.
                    EventBus.getDefault().post(new ApplicationSettingsEvent(response.body()));
                } else {
                    // A 401 reaches here only after the authenticator has given up, and 403 never
                    // goes through the refresh, so both become UnauthorizedEvent.
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    } else {
                        EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                    }
                }
            }

            @Override
            public void onFinalFailure(Call<ApplicationSettings> call, Throwable t) {
                // Only network failures, timeouts among them, are reported to subscribers; any other
                // failure is just logged.
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });

    }

}
