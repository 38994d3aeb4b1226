/*
 * Retrofit service for account endpoints. It obtains and refreshes an OAuth-style token through
 * form-encoded posts, and it sends registration and password-reset requests whose body objects are
 * serialized by the configured Retrofit converter.
 */
package edu.misania.tachl.mobileCMS.api;

import edu.misania.tachl.mobileCMS.models.PasswordReset;
import edu.misania.tachl.mobileCMS.models.TokenResponse;
import edu.misania.tachl.mobileCMS.models.UserRegistry;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AccountApi {
    /**
     * Both token calls post to the same relative path and send different form fields; the
     * grant_type value the caller passes decides which kind of token request it is.
     */
    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> getToken(@Field("username") String username,
                                @Field("password") String password,
                                @Field("grant_type") String grantType,
                                @Field("client_id") String clientId,
                                @Field("client_secret") String clientSecret);

    @FormUrlEncoded
    @POST("token")
    Call<TokenResponse> refreshToken(@Field("grant_type") String grantType,
                                     @Field("refresh_token") String refreshToken,
                                     @Field("client_id") String clientId,
                                     @Field("client_secret") String clientSecret);

    /**
     * Register and forgot-password return the raw ResponseBody, so callers read the status and any
     * content themselves instead of getting a mapped model.
     */
    @POST("api/Account/Register")
    Call<ResponseBody> register(@Body UserRegistry userRegistry);

    @POST("api/Account/ForgotPassword")
    Call<ResponseBody> forgotPassword(@Body PasswordReset passwordReset);
}
