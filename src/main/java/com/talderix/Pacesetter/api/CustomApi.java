package com.talderix.Pacesetter.api;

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

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints; each path is resolved against the client's base URL.
 */
public interface CustomApi {

    @GET("api/User/Account")
    Call<User> getUser();

    /**
     * Call<Void> endpoints discard any response body, so callers see only success or failure.
     */
    @POST("api/MedicationActivity")
    Call<Void> postManualMedicationActivity(@retrofit2.http.Body ManualMedicationActivity manualMedicationActivity);

    @POST("api/BloodPressure")
    Call<Void> postBloodPressure(@retrofit2.http.Body BloodPressureMeasurement bloodPressureMeasurement);

    @POST("api/LoginInformation")
    Call<Void> postLoginInformation(@retrofit2.http.Body LoginInformation loginInformation);

    @POST("api/User/GCMToken")
    Call<Void> postGCMToken(@retrofit2.http.Body DeviceToken deviceToken);

    /**
     * Uses POST so the ChartModel can travel in the request body, even though it returns chart
     * data.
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
     * Also a POST with a body despite the get name; the ChartModel selects the range.
     */
    @POST("api/MedicationActivity/Adherence")
    Call<MedicationAdherence> getMedicationAdherence(@retrofit2.http.Body ChartModel chartModel);

    @GET("api/BloodPressure/Breach")
    Call<Boolean> getBloodPressureBreach();

    @GET("api/AppVersion/AppId/2")
    Call<AppVersion> getAppVersion();
}
