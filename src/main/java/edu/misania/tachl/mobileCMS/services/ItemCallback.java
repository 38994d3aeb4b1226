package edu.misania.tachl.mobileCMS.services;

import android.util.Log;

import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.TimeoutEvent;
import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shared handling for item requests. Subclasses handle only 2xx responses; errors and network
 * failures are posted here, tagged with the Item that made the request.
 */
public abstract class ItemCallback<T> extends RetryableCallback<T> {

    private static final String TAG = "edu.misania.tachl.mobileCMS.services.ItemCallback";
    /**
     * May be null for requests with no calling item. The error and timeout events then carry null.
     */
    private Item item;

    public ItemCallback(Item item) {
        this.item = item;
    }

    @Override
    public void onFinalResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            // Called only for 2xx statuses. The body may still be null, for example on a 204.
            onSuccess(call, response);
        } else if (response.code() == 403 || response.code() == 401) {
            EventBus.getDefault().post(new UnauthorizedEvent());
        } else {
            EventBus.getDefault().post(new ApiErrorEvent(Utils.parseError(response), item));
        }
    }

    @Override
    public void onFinalFailure(Call<T> call, Throwable t) {
        if (t instanceof IOException) {
            // A network failure of any kind, not only a timeout; other failure types post nothing
            // and are only logged.
            EventBus.getDefault().post(new TimeoutEvent(item));
        }
        Log.d(TAG, String.valueOf(t.getMessage()));
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);
}
