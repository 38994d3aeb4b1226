package edu.misania.tachl.mobileCMS.services;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Callback that enqueues a failed call again, up to TOTAL_RETRIES times, before it reports the
 * failure. Every response, successful or not, is final and goes to onFinalResponse.
 */
public abstract class RetryableCallback<T> implements Callback<T> {

    private static final String TAG = "RetryableCallback";
    private static final int TOTAL_RETRIES = 3;
    private int retryCount = 0;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onFinalResponse(call, response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (!call.isCanceled() && retryCount++ < TOTAL_RETRIES) {
            Log.v(TAG, "Retrying " + call.request().url() + " (" + retryCount + "/" + TOTAL_RETRIES + ")");
            call.clone().enqueue(this);
        } else {
            onFinalFailure(call, t);
        }
    }

    public abstract void onFinalResponse(Call<T> call, Response<T> response);

    public abstract void onFinalFailure(Call<T> call, Throwable t);
}
