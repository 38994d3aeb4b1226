/*
 * Sends account requests through an AccountApi built by ServiceGenerator: registration, sign-in
 * with a password, token refresh and password reset. Results come back as EventBus events, not as
 * return values. Each method enqueues its call and returns at once. Subscribers then receive
 * UserRegistrationEvent, TokenEvent or PasswordResetEvent on success, and UnauthorizedEvent,
 * ApiErrorEvent or TimeoutEvent otherwise. None of these calls concerns a content item, so the
 * error and timeout events always carry null where an Item would go.
 */
package edu.misania.tachl.mobileCMS.services;

import android.content.Context;
import android.util.Log;

import edu.misania.tachl.mobileCMS.api.AccountApi;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.PasswordResetEvent;
import edu.misania.tachl.mobileCMS.events.TimeoutEvent;
import edu.misania.tachl.mobileCMS.events.TokenEvent;
import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.events.UserRegistrationEvent;
import edu.misania.tachl.mobileCMS.models.PasswordReset;
import edu.misania.tachl.mobileCMS.models.TokenResponse;
import edu.misania.tachl.mobileCMS.models.UserRegistry;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class AccountService {

    /**
     * The full class name, used as the Log.d tag when a request fails.
     */
    private static final String TAG = "edu.misania.tachl.mobileCMS.services.AccountService";
    /**
     * Built once in the constructor and used by every request method.
     */
    private AccountApi accountApi;

    public AccountService(Context context, AppSettings appSettings) {
        // Passes false as the last createService argument, while ItemService and LogService pass
        // true.
        accountApi = ServiceGenerator.createService(AccountApi.class, context, appSettings, false);
    }

    /**
     * Any 2xx status posts UserRegistrationEvent and the reply body is ignored. A 401 or 403 posts
     * UnauthorizedEvent, and every other status posts an ApiErrorEvent built from
     * Utils.parseError.
     */
    public void register(UserRegistry userRegistry) {
        Call<ResponseBody> call = accountApi.register(userRegistry);
        call.enqueue(new RetryableCallback<ResponseBody>() {
            @Override
            public void onFinalResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new UserRegistrationEvent());
                } else if (response.code() == 403 || response.code() == 401) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                } else {
                    // The second ApiErrorEvent argument is the related Item; account calls have
                    // none, so it is null.
                    EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                }
            }

            @Override
            public void onFinalFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure (no connection, unknown host, timeout) posts TimeoutEvent; any
                // other failure is only logged.
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                // String.valueOf turns a null message into the text "null" instead of passing null
                // to Log.d.
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * On 2xx the TokenResponse body goes out in a TokenEvent. For an empty 204 or 205 reply,
     * Retrofit's body() is null, so the event would hold null.
     */
    public void getToken(String username, String password, String clientId, String orgId) {
        // the third argument is the OAuth grant type
        Call<TokenResponse> call = accountApi.getToken(username, password, "password", clientId, orgId);
        call.enqueue(new RetryableCallback<TokenResponse>() {
            @Override
            public void onFinalResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new TokenEvent(response.body()));
                } else if (response.code() == 403 || response.code() == 401) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                } else {
                    EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                }
            }

            @Override
            public void onFinalFailure(Call<TokenResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Reports through the same TokenEvent, UnauthorizedEvent and ApiErrorEvent as getToken, so a
     * subscriber cannot tell a refresh from a sign-in by the event type.
     */
    public void refreshToken(String refreshToken, String clientId, String orgId) {
        // The leading "refresh_token" string is the OAuth grant type for this exchange.
        Call<TokenResponse> call = accountApi.refreshToken("refresh_token", refreshToken, clientId, orgId);
        call.enqueue(new RetryableCallback<TokenResponse>() {
            @Override
            public void onFinalResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new TokenEvent(response.body()));
                } else if (response.code() == 403 || response.code() == 401) {
                    EventBus.getDefault().post(new UnauthorizedEvent());
                } else {
                    EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                }
            }

            @Override
            public void onFinalFailure(Call<TokenResponse> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Unlike the other methods here, this has no 401/403 branch. Those statuses reach subscribers
     * as an ApiErrorEvent, not an UnauthorizedEvent.
     */
    public void forgotPassword(PasswordReset passwordReset) {
        Call<ResponseBody> call = accountApi.forgotPassword(passwordReset);
        call.enqueue(new RetryableCallback<ResponseBody>() {
            @Override
            public void onFinalResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new PasswordResetEvent());
                }
            else {
                    EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                }
            }

            @Override
            public void onFinalFailure(Call<ResponseBody> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });
    }
}
