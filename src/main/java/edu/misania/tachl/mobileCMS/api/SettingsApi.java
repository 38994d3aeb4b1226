/*
 * Retrofit endpoint that fetches the ApplicationSettings object through a parameterless GET.
 */
package edu.misania.tachl.mobileCMS.api;

import edu.misania.tachl.mobileCMS.models.ApplicationSettings;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SettingsApi{
    @GET("api/Settings")
    Call<ApplicationSettings> getApplicationSettings();
}
