package com.talderix.Pacesetter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.api.AccountApi;
import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.TokenResponse;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;
import edu.misania.tachl.mobileCMS.utils.NavigationHelper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * Shared steps of the job tests: the server stand-in on the port that res/raw/config names, a
 * signed-in user stored the way LoginActivity stores one, and waiting for answers that arrive on
 * other threads.
 */
public final class AppTestSupport {

    public static final int PORT = 8750;
    public static final String USER = "alice@example.com";
    public static final String PASSWORD = "Passw0rd!";

    private static StubServer server;

    private AppTestSupport() {}

    /** A fresh server (state from the data file) and a fresh app state. */
    public static StubServer startServer() throws Exception {
        stopServer();
        resetAppState();
        server = new StubServer(PORT);
        server.start();
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            // Requests still under way may finish first: one cut off by the stop would be retried,
            // and the retry would reach the next test's server with this test's token.
            Dispatcher dispatcher = httpClient().dispatcher();
            long end = System.currentTimeMillis() + 5000;
            try {
                while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < end) {
                    Thread.sleep(20);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server.stop();
            server = null;
        }
    }

    /**
     * Statics that outlive one test's Application: requests still under way and pooled connections
     * to the previous server (their answers would reach the next test), the default EventBus with its subscribers, UserSession's shared
     * session bound to the old context, and CustomPicasso's loader registered with the old context.
     */
    public static void resetAppState() throws Exception {
        OkHttpClient http = httpClient();
        http.dispatcher().cancelAll();
        http.connectionPool().evictAll();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        UserSession.sharedSession = new UserSession(RuntimeEnvironment.getApplication());
        Field picasso = CustomPicasso.class.getDeclaredField("imageLoader");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }

    /** A client built from ServiceGenerator's shared builder, so with its dispatcher and connection pool. */
    private static OkHttpClient httpClient() {
        try {
            Field client = ServiceGenerator.class.getDeclaredField("httpClient");
            client.setAccessible(true);
            return ((OkHttpClient.Builder) client.get(null)).build();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in against the server and stores the token, user and password as LoginActivity does. */
    public static SettingsManager signIn(String pin) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        SettingsManager settings = new SettingsManager();
        TokenResponse token = ServiceGenerator.createService(AccountApi.class, ctx, settings, false)
                .getToken(USER, PASSWORD, "password", settings.getClientId(ctx), settings.getClientSecret(ctx))
                .execute().body();
        settings.setToken(ctx, token.getAccess_token());
        settings.setRefreshToken(ctx, token.getRefresh_token());
        settings.setTokenExpiration(ctx, token.getExpires().toString());
        settings.setUserName(ctx, token.getUserName());
        settings.setPassword(ctx, PASSWORD);
        if (pin != null) {
            settings.setPin(ctx, pin);
        }
        return settings;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the next screen the activity starts and checks it is the given one. */
    public static Intent started(Activity activity, Class<?> screen) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Fetches an item from the server and routes it through NavigationHelper; the intent it starts. */
    public static Intent openItem(int itemId) throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Item item = ServiceGenerator.createService(ItemApi.class, ctx, new SettingsManager(), true)
                .getItem(itemId).execute().body();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.startItemActivity(host, item);
        return shadowOf(host).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }
}
