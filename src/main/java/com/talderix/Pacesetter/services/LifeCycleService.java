package com.talderix.Pacesetter.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.talderix.Pacesetter.models.LoginInformation;
import com.talderix.Pacesetter.models.SettingsManager;

/**
 * Started by WelcomeActivity when the app opens and kept running alongside it. It reports the
 * app's life cycle to the server as LoginInformation posts: LoginActivity already posts the login
 * (LifeCycleTypeId 1), and this service posts the app being closed, which Android signals by
 * calling onTaskRemoved when the user swipes the app's task away.
 */
public class LifeCycleService extends Service {

    // LoginInformation(Context) marks a login as 1; this service uses 2 for the app being closed.
    public static final int LIFE_CYCLE_APP_CLOSED = 2;

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not restarted after the system kills it; the next launch of the app starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);

        LoginInformation loginInformation = new LoginInformation(this);
        loginInformation.setLifeCycleTypeId(LIFE_CYCLE_APP_CLOSED);
        // Fire-and-forget: the post is enqueued and this service stops at once.
        new CustomService(this, new SettingsManager()).postLoginInformation(loginInformation);

        stopSelf();
    }
}
