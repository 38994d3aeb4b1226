/*
 * Retrofit endpoints for the current user. They read and post the User, send the device push token
 * and login info, read the level and achievements, and check an access code. Only verifyAccessCode
 * puts a value in the URL; the other calls carry no user id.
 */
package edu.misania.tachl.mobileCMS.api;

import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.models.DeviceToken;
import edu.misania.tachl.mobileCMS.models.LoginInfo;
import edu.misania.tachl.mobileCMS.models.User;
import edu.misania.tachl.mobileCMS.models.UserLevel;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {
    @GET("api/User")
    Call<User> getUser();

    @POST("api/User")
    Call<ResponseBody> postUser(@Body User user);

    @POST("api/User/GCMToken")
    Call<ResponseBody> sendGCMToken(@Body DeviceToken id);

    @POST("api/User/LoginInfo")
    Call<ResponseBody> postLoginInfo(@Body LoginInfo loginInfo);

    @GET("api/User/Level")
    Call<UserLevel> getUserLevel();

    @GET("api/User/AccessCode/{code}")
    Call<User> verifyAccessCode(@Path("code") String code);

    @GET("api/User/Achievements")
    Call<List<Achievement>> getUserAchievements();
}
