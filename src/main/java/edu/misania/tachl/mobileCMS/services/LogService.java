/*
 * Sends navigation log entries to the server through LogApi without reporting success. A
 * successful reply posts nothing. A 401 or 403 posts UnauthorizedEvent, other error statuses post
 * an ApiErrorEvent, and network failures post a TimeoutEvent, all with no Item attached.
 */
package edu.misania.tachl.mobileCMS.services;

import android.content.Context;
import android.util.Log;

import edu.misania.tachl.mobileCMS.api.LogApi;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.TimeoutEvent;
import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.models.NavigationLogEntry;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LogService {

    private static final String TAG = "edu.misania.tachl.mobileCMS.services.LogService";
    private LogApi logApi;

    public LogService(Context context, AppSettings appSettings) {
        // Passes true as the last createService argument, as ItemService does and AccountService
        // does not.
        logApi = ServiceGenerator.createService(LogApi.class, context, appSettings, true);
    }

    /**
     * Returns at once; callers are never told that the entry was stored.
     */
    public void logNavigation(NavigationLogEntry navLogEntry) {
        Call<ResponseBody> call = logApi.logNavigation(navLogEntry);
        call.enqueue(new RetryableCallback<ResponseBody>() {
            @Override
            public void onFinalResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
                // Only a network failure, such as a timeout, produces an event. Any other failure is
                // only logged.
                if (t instanceof IOException) {
                    EventBus.getDefault().post(new TimeoutEvent(null));
                }
                // String.valueOf(t) uses Throwable.toString, so the log shows the exception class
                // as well as its message. The other services log only the message.
                Log.d(TAG, String.valueOf(t));
            }
        });
    }
}
