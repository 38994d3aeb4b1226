/*
 * Retrofit interface declaring the app's HTTP endpoints for the account, blood pressure readings,
 * medications, schedules, cap logs and crash reports. Each method returns a Call that sends
 * nothing until it is executed or enqueued. Paths are relative to the base URL of whichever
 * Retrofit instance builds the service, and bodies are serialized by that instance's converter.
 */
package com.talderix.Pacesetter.api;

import com.talderix.Pacesetter.models.AndroidCrash;
import com.talderix.Pacesetter.models.AppVersion;
import com.talderix.Pacesetter.models.BloodPressureMeasurement;
import com.talderix.Pacesetter.models.BloodPressureSession;
import com.talderix.Pacesetter.models.CapLog;
import com.talderix.Pacesetter.models.ChartModel;
import edu.misania.tachl.mobileCMS.models.DeviceToken;
import com.talderix.Pacesetter.models.LoginInformation;
import com.talderix.Pacesetter.models.ManualMedicationActivity;
import com.talderix.Pacesetter.models.Medication;
import com.talderix.Pacesetter.models.MedicationActivity;
import com.talderix.Pacesetter.models.MedicationAdherence;
import com.talderix.Pacesetter.models.PersonalInfo;
import com.talderix.Pacesetter.models.Schedule;
import com.talderix.Pacesetter.models.ScheduleGroup;
import com.talderix.Pacesetter.models.Threshold;
import com.talderix.Pacesetter.models.TimerCapHistory;
import com.talderix.Pacesetter.models.User;
import com.talderix.Pacesetter.models.UserMedication;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CustomApi {

    @GET("api/User/Account")
    Call<User> getUser();

    @POST("api/MedicationActivity")
    Call<Void> postManualMedicationActivity(@retrofit2.http.Body ManualMedicationActivity manualMedicationActivity);

    @POST("api/BloodPressure")
    Call<Void> postBloodPressure(@retrofit2.http.Body BloodPressureMeasurement bloodPressureMeasurement);

    @POST("api/LoginInformation")
    Call<Void> postLoginInformation(@retrofit2.http.Body LoginInformation loginInformation);

    @POST("api/User/GCMToken")
    Call<Void> postGCMToken(@retrofit2.http.Body DeviceToken deviceToken);

    /**
     * Although it is named get, this is a POST because the ChartModel filter travels in the
     * request body; the answer is a list of sessions.
     */
    @POST("api/BloodPressure/Sessions")
    Call<List<BloodPressureSession>> getBloodPressureChart(@retrofit2.http.Body ChartModel chartModel);

    @GET("api/User/PersonalInfo")
    Call<PersonalInfo> getPersonalInfo();

    @GET("api/User/Thresholds")
    Call<Threshold> getUserThreshold();

    @POST("api/Crash/AndroidException")
    Call<Void> postAndroidException(@retrofit2.http.Body AndroidCrash androidCrash);

    /**
     * Also a POST so that the ChartModel can be sent as the body; it answers with one adherence
     * summary rather than a list.
     */
    @POST("api/MedicationActivity/Adherence")
    Call<MedicationAdherence> getMedicationAdherence(@retrofit2.http.Body ChartModel chartModel);

    @GET("api/BloodPressure/Breach")
    Call<Boolean> getBloodPressureBreach();

    /**
     * The app id is fixed in the path, so this always asks for the same application's version
     * record.
     */
    @GET("api/AppVersion/AppId/2")
    Call<AppVersion> getAppVersion();

    @GET("api/Medication")
    Call<List<Medication>> getMedications();

    @GET("api/UserMedication")
    Call<List<UserMedication>> getUserMedications();

    /**
     * Creates the medication, or updates it when its UserMedicationId is set; answers its id.
     */
    @POST("api/UserMedication")
    Call<Integer> postUserMedication(@retrofit2.http.Body UserMedication userMedication);

    /**
     * Retrofit substitutes userMedicationId into the {id} segment of the path.
     */
    @DELETE("api/UserMedication/{id}")
    Call<Void> deleteUserMedication(@Path("id") int userMedicationId);

    /**
     * Adds the medication's quantity to its remaining pills.
     */
    @POST("api/UserMedication/Refill")
    Call<Void> postUserMedicationRefill(@retrofit2.http.Body Integer userMedicationId);

    /**
     * Sends a schedule group and gets back the list of schedules the server answers with.
     */
    @POST("api/Schedule")
    Call<List<Schedule>> postScheduleGroup(@retrofit2.http.Body ScheduleGroup scheduleGroup);

    /**
     * The Void response carries no body, so callers can judge the outcome only by the status.
     */
    @POST("api/CapLog")
    Call<Void> postCapLog(@retrofit2.http.Body CapLog capLog);

    /**
     * Shares its path with postManualMedicationActivity; the two differ only in the body type
     * sent.
     */
    @POST("api/MedicationActivity")
    Call<Void> postMedicationActivity(@retrofit2.http.Body MedicationActivity medicationActivity);

    /**
     * Cap openings outside every schedule window.
     */
    @GET("api/TimerCapHistory")
    Call<List<TimerCapHistory>> getTimerCapHistory();

    /**
     * E-mails the user the information of all their medications.
     */
    @POST("api/Medication/Information")
    Call<Void> postMedicationInformation();
}
