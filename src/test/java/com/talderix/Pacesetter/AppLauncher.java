package com.talderix.Pacesetter;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Opens the app as a user does, against the server stand-in already running (stubs/server/run):
 * Robolectric creates MyApplication and the launcher activity, and each screen that comes up is
 * printed. Not a test of its own: run it with mvn test -Dtest=AppLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void openTheApp() throws Exception {
        AppTestSupport.resetAppState();
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        System.out.println("Screen up: " + screen.getClass().getSimpleName());
        AtomicReference<Intent> next = new AtomicReference<>();
        final Activity current = screen;
        waitFor(() -> {
            next.set(shadowOf(current).getNextStartedActivity());
            return next.get() != null;
        });
        Class<? extends Activity> type = Class.forName(next.get().getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, next.get()).setup().get();
        System.out.println("Screen up: " + screen.getClass().getSimpleName());
    }
}
