/*
 * Single Retrofit endpoint that posts one NavigationLogEntry as the request body and returns the
 * raw response.
 */
package edu.misania.tachl.mobileCMS.api;

import edu.misania.tachl.mobileCMS.models.NavigationLogEntry;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LogApi {
    @POST("api/Log/Navigation")
    Call<ResponseBody> logNavigation(@Body NavigationLogEntry logEntry);
}
