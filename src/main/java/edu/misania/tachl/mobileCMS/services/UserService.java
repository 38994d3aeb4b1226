/*
 * Wraps the authenticated user endpoints: loading and saving the profile, checking an access code,
 * fetching achievements and level, and sending login info and a device token. Each method enqueues
 * its call and returns at once, and results reach the app only as EventBus events posted from the
 * callbacks. Error handling differs per method: getUser and postUser report every error code as
 * ApiErrorEvent, verifyAccessCode singles out 429, and the others single out 401 and 403 as
 * UnauthorizedEvent. The three posting methods post nothing on success.
 */
package edu.misania.tachl.mobileCMS.services;

import android.content.Context;
import android.util.Log;

import edu.misania.tachl.mobileCMS.api.UserApi;
import edu.misania.tachl.mobileCMS.events.AccessCodeVerificationEvent;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.ApiLimitEvent;
import edu.misania.tachl.mobileCMS.events.TimeoutEvent;
import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.events.UserAchievementsEvent;
import edu.misania.tachl.mobileCMS.events.UserEvent;
import edu.misania.tachl.mobileCMS.events.UserLevelEvent;
import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.models.DeviceToken;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.LoginInfo;
import edu.misania.tachl.mobileCMS.models.User;
import edu.misania.tachl.mobileCMS.models.UserLevel;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class UserService {

    private static final String TAG = UserService.class.getCanonicalName();

    private UserApi userApi;

    public UserService(Context context, AppSettings appSettings) {
        // Authenticated, so a 401 first goes through the token refresh before any callback here
        // runs.
        this.userApi = ServiceGenerator.createService(UserApi.class, context, appSettings, true);
    }

    public void getUser() {

        userApi.getUser().enqueue(new RetryableCallback<User>() {

            @Override
            public void onFinalResponse(Call<User> call, retrofit2.Response<User> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new UserEvent(response.body()));
                } else {
                    // Unlike the later fetches, 401 and 403 are not separated out here and arrive
                    // as ApiErrorEvent.
                    EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                }
            }

            @Override
            public void onFinalFailure(Call<User> call, Throwable t) {
                // An IOException, connection errors as well as timeouts, posts TimeoutEvent; any
                // other failure is only logged.
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    public void postUser(User user) {

        userApi.postUser(user).enqueue(new RetryableCallback<ResponseBody>() {

            @Override
            public void onFinalResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // Success posts nothing; only errors are reported.
                if (!response.isSuccessful()) {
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

    public void verifyAccessCode(String accessCode) {

        userApi.verifyAccessCode(accessCode).enqueue(new RetryableCallback<User>() {

            @Override
            public void onFinalResponse(Call<User> call, retrofit2.Response<User> response) {
                if (response.isSuccessful()) {
                    // The verified user from the body goes out in AccessCodeVerificationEvent.
                    EventBus.getDefault().post(new AccessCodeVerificationEvent(response.body()));
                } else {
                    // 429: too many requests
                    if (response.code() == 429) {
                        EventBus.getDefault().post(new ApiLimitEvent());
                    } else {
                        EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                    }
                }
            }

            @Override
            public void onFinalFailure(Call<User> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * caller travels into the success and ApiErrorEvent events so subscribers can tell which Item
     * asked; UnauthorizedEvent and TimeoutEvent do not carry it.
     */
    public void getUserAchievements(final Item caller) {
        userApi.getUserAchievements().enqueue(new RetryableCallback<List<Achievement>>() {

            @Override
            public void onFinalResponse(Call<List<Achievement>> call, retrofit2.Response<List<Achievement>> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new UserAchievementsEvent(response.body(), caller));
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    } else {
                        EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), caller));
                    }
                }
            }

            @Override
            public void onFinalFailure(Call<List<Achievement>> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    /**
     * Same flow as getUserAchievements, with caller carried only by UserLevelEvent and
     * ApiErrorEvent.
     */
    public void getUserLevel(final Item caller) {

        userApi.getUserLevel().enqueue(new RetryableCallback<UserLevel>() {

            @Override
            public void onFinalResponse(Call<UserLevel> call, retrofit2.Response<UserLevel> response) {
                if (response.isSuccessful()) {
                    EventBus.getDefault().post(new UserLevelEvent(response.body(), caller));
                } else {
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    } else {
                        EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), caller));
                    }
                }
            }

            @Override
            public void onFinalFailure(Call<UserLevel> call, Throwable t) {
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                Log.d(TAG, String.valueOf(t.getMessage()));
            }
        });
    }

    public void postLoginInfo(LoginInfo loginInfo) {

        // Success posts nothing; 401 and 403 become UnauthorizedEvent, other codes ApiErrorEvent.
        userApi.postLoginInfo(loginInfo).enqueue(new RetryableCallback<ResponseBody>() {

            @Override
            public void onFinalResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    } else {
                        EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                    }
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

    public void postDeviceToken(DeviceToken deviceToken) {

        // The device token goes out through sendGCMToken; success posts nothing.
        userApi.sendGCMToken(deviceToken).enqueue(new RetryableCallback<ResponseBody>() {

            @Override
            public void onFinalResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (!response.isSuccessful()) {
                    if (response.code() == 403 || response.code() == 401) {
                        EventBus.getDefault().post(new UnauthorizedEvent());
                    } else {
                        EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), null));
                    }
                }
            }

            // A network failure, a timeout among them, posts TimeoutEvent; any other is only logged.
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
