/*
 * Wraps each CustomApi endpoint in an asynchronous Retrofit call and turns its outcome into an
 * EventBus post, so callers start a method and get results by subscribing to the matching event
 * rather than from a return value. Every method asks the one customApi proxy built in the
 * constructor for a Call, enqueues it, and reacts in the callback. getAppVersion and the Void
 * posts raise UnauthorizedEvent only for 401 or 403 and merely log transport failures. The data
 * fetches turn any unsuccessful response or failure into UnauthorizedEvent, and the two
 * blood-pressure posts report a true or false flag on their own event. Only postSqlBloodPressure
 * touches local storage, through DBHandler and the stored application context.
 */
package com.talderix.Pacesetter.services;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.talderix.Pacesetter.DBHandler;
import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.events.GetAppVersionEvent;
import com.talderix.Pacesetter.events.GetBloodPressureBreachEvent;
import com.talderix.Pacesetter.events.GetBloodPressureChartEvent;
import com.talderix.Pacesetter.events.GetMedicationAdherenceEvent;
import com.talderix.Pacesetter.events.GetPersonalInfoEvent;
import com.talderix.Pacesetter.events.GetThresholdEvent;
import com.talderix.Pacesetter.events.GetUserEvent;
import com.talderix.Pacesetter.events.PostBloodPressureEvent;
import com.talderix.Pacesetter.events.PostSqlBloodPressureEvent;
import com.talderix.Pacesetter.models.AndroidCrash;
import com.talderix.Pacesetter.models.AppVersion;
import com.talderix.Pacesetter.models.BloodPressureMeasurement;
import com.talderix.Pacesetter.models.BloodPressureSession;
import com.talderix.Pacesetter.models.ChartModel;
import edu.misania.tachl.mobileCMS.models.DeviceToken;
import com.talderix.Pacesetter.models.LoginInformation;
import com.talderix.Pacesetter.models.ManualMedicationActivity;
import com.talderix.Pacesetter.models.MedicationAdherence;
import com.talderix.Pacesetter.models.PersonalInfo;
import com.talderix.Pacesetter.models.Threshold;
import com.talderix.Pacesetter.models.User;

import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps no per-call state: each method returns at once, several calls may be in flight together,
 * and their events arrive in whatever order the server answers.
 */
public class CustomService {

    /**
     * Log tag for the transport-failure messages written by every onFailure below.
     */
    private String TAG = "CUSTOM API";

    /**
     * Shared proxy; each method asks it for a fresh Call, because a Retrofit Call can be enqueued
     * only once.
     */
    private CustomApi customApi;
    /**
     * Holding the application context rather than the caller's keeps a pending callback in
     * postSqlBloodPressure from holding on to an Activity.
     */
    private Context context;

    public CustomService(Context context, AppSettings appSettings) {
        this.context = context.getApplicationContext();
        // ServiceGenerator receives the context as passed in, not the application context stored
        // in the field.
        customApi = ServiceGenerator.createService(CustomApi.class, context, appSettings, true);
    }

    //get mobile cms app version
    public void getAppVersion() {
        Call<AppVersion> call = customApi.getAppVersion();

        call.enqueue(new Callback<AppVersion>() {

            @Override
            public void onResponse(@NonNull Call<AppVersion> call, @NonNull Response<AppVersion> response) {
                // A successful response posts the event with response.body() exactly as Retrofit
                // returns it.
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new GetAppVersionEvent(response.body()));
                } else {
                    // Other error statuses, such as 404 or 500, post nothing, so a subscriber
                    // waiting for the version gets no event at all.
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<AppVersion> call, @NonNull Throwable e) {
                // String.valueOf turns a null message into the text "null", since Log.d rejects a
                // null message; a transport failure here posts no event.
                Log.d(TAG, String.valueOf(e.getMessage()));
            }
        });
    }

    //post login information
    public void postLoginInformation(final LoginInformation loginInformation) {
        Call<Void> call = customApi.postLoginInformation(loginInformation);

        call.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // A Void response has nothing to deliver, so success posts no event.
                if (!response.isSuccessful()) {
                    // Only 401 and 403 raise UnauthorizedEvent; a 500, for example, is neither
                    // reported nor logged.
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
            }
        });
    }

    //post GCM device token
    public void postGCMToken(final DeviceToken token) {
        Call<Void> call = customApi.postGCMToken(token);

        call.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // Same policy as postLoginInformation: only 401 or 403 post an event, and other
                // outcomes are silent apart from the log on failure.
                if (!response.isSuccessful()) {
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
            }

        });
    }

    // post crash report
    public void postAndroidException(final AndroidCrash androidCrash) {
        Call<Void> call = customApi.postAndroidException(androidCrash);

        call.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // A rejected crash report raises UnauthorizedEvent only for 401 or 403; other
                // errors leave no trace.
                if (!response.isSuccessful()) {
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
            }
        });
    }

    // get user details
    public void getUser() {
        Call<User> call = customApi.getUser();

        call.enqueue(new Callback<User>() {

            @Override
            public void onResponse(@NonNull Call<User> call, @NonNull Response<User> response) {
                // Every getUser call ends in exactly one event: GetUserEvent on success,
                // UnauthorizedEvent on any other outcome.
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new GetUserEvent(response.body()));
                } else {
                    // Any unsuccessful status becomes UnauthorizedEvent, not only 401 and 403, so
                    // a 500 reaches subscribers as the same event as a 401.
                    EventBus.getDefault().post(new UnauthorizedEvent());
                }
            }

            @Override
            public void onFailure(@NonNull Call<User> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                // A transport failure also posts UnauthorizedEvent after logging, so subscribers
                // hear back even when no response arrived.
                EventBus.getDefault().post(new UnauthorizedEvent());
            }

        });
    }

    // get user threshold
    public void getUserThreshold() {
        Call<Threshold> call = customApi.getUserThreshold();

        call.enqueue(new Callback<Threshold>() {

            @Override
            public void onResponse(@NonNull Call<Threshold> call, @NonNull Response<Threshold> response) {
                // Follows getUser's policy: GetThresholdEvent on success, and UnauthorizedEvent
                // for any error status or failure.
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new GetThresholdEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Threshold> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                EventBus.getDefault().post(new UnauthorizedEvent());
            }

        });
    }

    // get personal info
    public void getPersonalInfo() {
        Call<PersonalInfo> call = customApi.getPersonalInfo();

        call.enqueue(new Callback<PersonalInfo>() {

            @Override
            public void onResponse(@NonNull Call<PersonalInfo> call, @NonNull Response<PersonalInfo> response) {
                // Same one-event-per-call policy as getUser, with GetPersonalInfoEvent on success.
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new GetPersonalInfoEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                }
            }

            @Override
            public void onFailure(@NonNull Call<PersonalInfo> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                EventBus.getDefault().post(new UnauthorizedEvent());
            }

        });
    }

    // post manual medication activity
    public void postManualMedicationActivity(final ManualMedicationActivity manualMedicationActivity) {
        Call<Void> call = customApi.postManualMedicationActivity(manualMedicationActivity);

        call.enqueue(new Callback<Void>() {


            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // Like the other Void posts, success is silent and only 401 or 403 produce
                // UnauthorizedEvent.
                if (!response.isSuccessful()) {
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
            }

        });
    }

    // get medication adherence for the given chart model
    public void getMedicationAdherence(ChartModel chartModel) {
        // The chartModel is handed unchanged to CustomApi, which decides how it shapes the
        // request.
        Call<MedicationAdherence> call = customApi.getMedicationAdherence(chartModel);

        call.enqueue(new Callback<MedicationAdherence>() {

            @Override
            public void onResponse(@NonNull Call<MedicationAdherence> call, @NonNull Response<MedicationAdherence> response) {
                // Success posts the adherence body; every other outcome, failures included, posts
                // UnauthorizedEvent, as in getUser.
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new GetMedicationAdherenceEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MedicationAdherence> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                EventBus.getDefault().post(new UnauthorizedEvent());
            }

        });
    }

    // post blood pressure measurement
    public void postBloodPressure(final BloodPressureMeasurement bloodPressureMeasurement) {
        // The measurement parameter is final so the callback can echo that same object in the
        // event, letting subscribers match each result to its reading when posts overlap.
        Call<Void> call = customApi.postBloodPressure(bloodPressureMeasurement);

        call.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    // The flag is the only result; the Void body carries nothing.
                    EventBus.getDefault().post(new PostBloodPressureEvent(bloodPressureMeasurement, true));
                } else {
                    // Any unsuccessful status, 401 and 403 included, becomes a false flag here; no
                    // UnauthorizedEvent is posted.
                    EventBus.getDefault().post(new PostBloodPressureEvent(bloodPressureMeasurement, false));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                // A transport failure also yields false, so every call ends in exactly one
                // PostBloodPressureEvent.
                EventBus.getDefault().post(new PostBloodPressureEvent(bloodPressureMeasurement, false));
            }
        });
    }


    // post blood pressure measurement, reporting the result as a PostSqlBloodPressureEvent
    public void postSqlBloodPressure(final BloodPressureMeasurement bloodPressureMeasurement) {
        // This uses the same endpoint as postBloodPressure. Only the event type differs, so the
        // result reaches PostSqlBloodPressureEvent subscribers and not those of
        // PostBloodPressureEvent. The stored row is deleted here once the server has the reading,
        // since the screen that sent it may have stopped listening before the answer comes.
        Call<Void> call = customApi.postBloodPressure(bloodPressureMeasurement);

        call.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                if (response.isSuccessful()) {
                    // deleteBP is called before the event is posted, so subscribers see the true
                    // flag only after it has returned.
                    new DBHandler(context).deleteBP(bloodPressureMeasurement);
                    EventBus.getDefault().post(new PostSqlBloodPressureEvent(bloodPressureMeasurement, true));
                } else {
                    // On an error status the stored row is left untouched.
                    EventBus.getDefault().post(new PostSqlBloodPressureEvent(bloodPressureMeasurement, false));
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                // A transport failure likewise keeps the row and reports false.
                EventBus.getDefault().post(new PostSqlBloodPressureEvent(bloodPressureMeasurement, false));
            }
        });
    }

    // get blood pressure sessions for the chart
    public void getBloodPressureChart(ChartModel chartModel) {
        Call<List<BloodPressureSession>> call = customApi.getBloodPressureChart(chartModel);

        call.enqueue(new Callback<List<BloodPressureSession>>() {

            @Override
            public void onResponse(@NonNull Call<List<BloodPressureSession>> call, @NonNull Response<List<BloodPressureSession>> response) {
                if (response.isSuccessful()) {
                    // The list from the body is posted as received; a successful empty list still
                    // posts the event.
                    EventBus.getDefault().post(new GetBloodPressureChartEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<BloodPressureSession>> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                // Failures follow the getUser policy and post UnauthorizedEvent rather than an
                // empty chart.
                EventBus.getDefault().post(new UnauthorizedEvent());
            }

        });
    }

    // get whether the blood pressure threshold has been breached
    public void getBloodPressureBreach() {
        Call<Boolean> call = customApi.getBloodPressureBreach();

        call.enqueue(new Callback<Boolean>() {

            @Override
            public void onResponse(@NonNull Call<Boolean> call, @NonNull Response<Boolean> response) {
                if (response.isSuccessful()) {
                    // The server's Boolean goes into the event as received.
                    EventBus.getDefault().post(new GetBloodPressureBreachEvent(response.body()));
                } else {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                }
            }

            @Override
            public void onFailure(@NonNull Call<Boolean> call, @NonNull Throwable e) {
                Log.d(TAG, String.valueOf(e.getMessage()));
                // A transport failure posts UnauthorizedEvent, as for the other fetches.
                EventBus.getDefault().post(new UnauthorizedEvent());
            }

        });
    }

}
