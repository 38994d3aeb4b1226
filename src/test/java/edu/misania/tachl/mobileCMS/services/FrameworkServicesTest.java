/*
 * AccountService, UserService and SettingsService are driven against the stub server. The tests
 * check the EventBus events these services post and the records the server stores: registration
 * and login, password resets, user level, access codes, login info, device tokens, time zone,
 * application settings and navigation logs. The test object subscribes to every event through
 * onEvent into events. await polls that list for the first event of a type and removes it, so
 * awaiting the same type twice takes two separate events. openContent builds a real
 * ContentActivity from the intent NavigationHelper starts for a server item. The last test stops
 * the stub server and binds failingServer, a raw socket on the same port, to produce a 500 answer
 * and then a read timeout.
 */
package edu.misania.tachl.mobileCMS.services;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.events.AccessCodeVerificationEvent;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.ApiLimitEvent;
import edu.misania.tachl.mobileCMS.events.ApplicationSettingsEvent;
import edu.misania.tachl.mobileCMS.events.PasswordResetEvent;
import edu.misania.tachl.mobileCMS.events.TimeoutEvent;
import edu.misania.tachl.mobileCMS.events.TokenEvent;
import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.events.UserEvent;
import edu.misania.tachl.mobileCMS.events.UserLevelEvent;
import edu.misania.tachl.mobileCMS.events.UserRegistrationEvent;
import edu.misania.tachl.mobileCMS.models.ApplicationSettings;
import edu.misania.tachl.mobileCMS.models.DeviceToken;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.LoginInfo;
import edu.misania.tachl.mobileCMS.models.PasswordReset;
import edu.misania.tachl.mobileCMS.models.User;
import edu.misania.tachl.mobileCMS.models.UserLevel;
import edu.misania.tachl.mobileCMS.models.UserRegistry;
import edu.misania.tachl.mobileCMS.tools.content.ContentActivity;
import edu.misania.tachl.mobileCMS.utils.NavigationHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The account, user, settings and log calls of the framework's services. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkServicesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SettingsManager settings = new SettingsManager();
    /**
     * Every event posted while this object is registered lands here. await removes the events it
     * takes, and the log test expects nothing at all to arrive.
     */
    private final List<Object> events = new ArrayList<>();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    /** Waits for the next event of the type and takes it off the list. */
    private <T> T await(Class<T> type) throws Exception {
        // A one-element array lets the polling lambda hand the found event back to await.
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Object e : events) {
                if (type.isInstance(e)) {
                    found[0] = e;
                    // remove returns true, which ends the wait. The loop returns right after the
                    // removal, so iteration does not go on over the changed list.
                    return events.remove(e);
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    private ActivityController<ContentActivity> openContent(int itemId) throws Exception {
        // The item is fetched synchronously first, so NavigationHelper chooses the activity from
        // the item's real type.
        Item item = ServiceGenerator.createService(ItemApi.class, ctx, settings, true).getItem(itemId).execute().body();
        // A bare host activity gives NavigationHelper something to start from. The intent it
        // records then builds the ContentActivity, and setup() takes that activity through create,
        // start and resume.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.startItemActivity(host, item);
        return Robolectric.buildActivity(ContentActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    @Test
    public void registeredUserCanLogInAndForgotPasswordKnowsOnlyKnownAddresses() throws Exception {
        AccountService account = new AccountService(ctx, settings);
        UserRegistry registry = new UserRegistry();
        registry.setEmail("dave@example.com");
        registry.setPassword("Dave-pass1");
        registry.setConfirmPassword("Dave-pass1");
        // The registration event is awaited before the token request, so the account exists when
        // it logs in; the token must then name the registered address.
        account.register(registry);
        await(UserRegistrationEvent.class);
        // The client id and secret come from SettingsManager for this context; the last test sends
        // empty ones instead.
        account.getToken("dave@example.com", "Dave-pass1", settings.getClientId(ctx), settings.getClientSecret(ctx));
        assertEquals("dave@example.com", await(TokenEvent.class).getToken().getUserName());

        PasswordReset known = new PasswordReset();
        known.setEmail(AppTestSupport.USER);
        account.forgotPassword(known);
        await(PasswordResetEvent.class);
        // The server stores each reset request it accepts, with its Email field, under
        // "passwordResets".
        assertEquals(AppTestSupport.USER, server.getRecords("passwordResets").get(0).getAsJsonObject().get("Email").getAsString());
        PasswordReset unknown = new PasswordReset();
        unknown.setEmail("nobody@example.com");
        account.forgotPassword(unknown);
        // An unknown address is answered with a 404 error event. The record count staying at 1
        // shows that no reset was stored for it.
        assertEquals(404, await(ApiErrorEvent.class).getAPIError().getStatusCode());
        assertEquals(1, server.getRecords("passwordResets").size());
    }

    @Test
    public void userLevelAndAccessCodesRightWrongAndTooMany() throws Exception {
        AppTestSupport.signIn(null);
        UserService users = new UserService(ctx, settings);
        users.getUser();
        assertEquals(AppTestSupport.USER, await(UserEvent.class).getUser().getEmail());
        users.getUserLevel(null);
        UserLevel level = await(UserLevelEvent.class).getLevel();
        assertEquals("Beginner", level.getCurrentLevelName());
        assertEquals("Explorer", level.getNextLevelName());

        users.verifyAccessCode("PACE-STUDY");
        // The right code returns the user with access code id 2.
        assertEquals(Integer.valueOf(2), await(AccessCodeVerificationEvent.class).getUser().getAccessCodeId());
        // Five wrong codes each get a 404. The sixth posts ApiLimitEvent instead, so the limit is
        // reached after five failures within one test.
        for (int i = 0; i < 5; i++) {
            users.verifyAccessCode("WRONG");
            assertEquals(404, await(ApiErrorEvent.class).getAPIError().getStatusCode());
        }
        users.verifyAccessCode("WRONG");
        await(ApiLimitEvent.class);
    }

    @Test
    public void loginInfoAndDeviceTokenReachTheServer() throws Exception {
        AppTestSupport.signIn(null);
        UserService users = new UserService(ctx, settings);
        LoginInfo info = new LoginInfo();
        info.setModel("Pixel");
        info.setDeviceId("device-1");
        users.postLoginInfo(info);
        DeviceToken token = new DeviceToken();
        token.setTokenTypeId(1);
        token.setToken("push-token-1");
        users.postDeviceToken(token);

        // Both records are awaited in one condition, since the two posts may finish in either
        // order.
        waitFor(() -> server.getRecords("loginInfo").size() == 1 && server.getRecords("deviceTokens").size() == 1);
        assertEquals("device-1", server.getRecords("loginInfo").get(0).getAsJsonObject().get("DeviceId").getAsString());
        assertEquals("push-token-1", server.getRecords("deviceTokens").get(0).getAsJsonObject().get("Token").getAsString());
        // A successful login-info or device-token post produces no event, so the event list stays
        // empty.
        assertTrue(events.isEmpty());
    }

    @Test
    public void timeZoneIsPostedOnTheFirstResumeAndNotOnTheNext() throws Exception {
        AppTestSupport.signIn(null);
        TimeZone device = TimeZone.getDefault();
        // The default zone is switched so the posted value is known. The finally block puts the
        // device zone back so later tests do not see it.
        TimeZone.setDefault(TimeZone.getTimeZone("Pacific/Auckland"));
        try {
            UserService users = new UserService(ctx, settings);
            // Opening and resuming a content screen is the first resume; the test then polls the
            // server's user until its zone reads Pacific/Auckland.
            ActivityController<ContentActivity> content = openContent(101);
            waitFor(() -> "Pacific/Auckland".equals(serverTimeZone(users)));

            // The server's zone is set back; a second resume in the same zone must not post again.
            User chicago = new User();
            chicago.setTimeZone("America/Chicago");
            users.postUser(chicago);
            waitFor(() -> "America/Chicago".equals(serverTimeZone(users)));
            // After the server's zone is changed to America/Chicago, a pause and resume in the
            // same device zone must leave it unchanged.
            content.pause().resume();
            assertEquals("America/Chicago", serverTimeZone(users));
        } finally {
            TimeZone.setDefault(device);
        }
    }

    private String serverTimeZone(UserService users) throws Exception {
        // Each call requests the user and awaits its UserEvent, so every poll of waitFor sends one
        // fresh request.
        users.getUser();
        return await(UserEvent.class).getUser().getTimeZone();
    }

    @Test
    public void applicationSettingsArrive() throws Exception {
        AppTestSupport.signIn(null);
        new SettingsService(ctx, settings).getApplicationSettings();
        ApplicationSettings app = await(ApplicationSettingsEvent.class).getApplicationSettings();
        assertEquals("Pacesetter", app.getApplicationName());
        assertEquals(1, app.getRootItemId());
    }

    @Test
    public void followedContentLinkIsLoggedAndOpensItsItem() throws Exception {
        AppTestSupport.signIn(null);
        ContentActivity content = openContent(101).get();
        WebView web = content.findViewById(R.id.contentView);
        String link = "item://102?navigationTypeId=1&transitionTypeId=1";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);

        // The followed link is logged with its full URL, and EntryDateCTZ carries the device's
        // default time-zone id.
        waitFor(() -> server.getRecords("navigationLogs").size() == 1);
        JsonObject entry = server.getRecords("navigationLogs").get(0).getAsJsonObject();
        assertEquals(link, entry.get("URL").getAsString());
        assertEquals(TimeZone.getDefault().getID(), entry.get("EntryDateCTZ").getAsString());
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(content).getNextStartedActivity()) != null);
        // The next started activity carries item 102 in its "item" extra.
        assertEquals(102, ((Item) next[0].getSerializableExtra("item")).getItemId());
    }

    @Test
    public void unauthorizedServerErrorTimeoutAndNoServerEachPostTheirEvent() throws Exception {
        // No token: the server refuses, and the refresh has nothing to refresh with.
        new SettingsService(ctx, settings).getApplicationSettings();
        await(UnauthorizedEvent.class);

        AppTestSupport.stopServer();
        // Nothing listens on the port: each kind of call reports the failure as it does a timeout.
        new AccountService(ctx, settings).getToken("alice@example.com", "Passw0rd!", "", "");
        await(TimeoutEvent.class);
        new UserService(ctx, settings).getUser();
        await(TimeoutEvent.class);
        // The id is never looked up, because the connection fails before any request is answered.
        new ItemService(ctx, settings).getItem(987654);
        await(TimeoutEvent.class);

        String body = "{\"Message\":\"An error has occurred.\"}";
        // The full raw HTTP answer is a status line, a JSON content type, a Content-Length taken
        // from body.length() (the body is ASCII, so characters equal bytes), Connection: close, a
        // blank line, then the body. Keeping it in an array lets the test switch it to null later.
        String[] answer = {"HTTP/1.1 500 Internal Server Error\r\nContent-Type: application/json\r\nContent-Length: "
                + body.length() + "\r\nConnection: close\r\n\r\n" + body};
        // ServiceGenerator keeps a static OkHttpClient.Builder in a private field named
        // httpClient; reflection reaches it so the read timeout can be changed for this test.
        Field field = ServiceGenerator.class.getDeclaredField("httpClient");
        field.setAccessible(true);
        OkHttpClient.Builder client = (OkHttpClient.Builder) field.get(null);
        // try-with-resources closes the socket at the end, which makes the server thread's accept
        // fail and its loop end.
        try (ServerSocket failing = failingServer(answer)) {
            new SettingsService(ctx, settings).getApplicationSettings();
            ApiErrorEvent error = await(ApiErrorEvent.class);
            assertEquals(500, error.getAPIError().getStatusCode());
            // The error event carries both the status code and the Message field of the JSON body.
            assertEquals("An error has occurred.", error.getAPIError().getMessage());

            // With no answer set, the server accepts the connection but never replies. The 200 ms
            // read timeout then makes the user request fail as a timeout, with no UserEvent.
            answer[0] = null;
            client.readTimeout(200, TimeUnit.MILLISECONDS);
            new UserService(ctx, settings).getUser();
            await(TimeoutEvent.class);
            assertFalse(events.stream().anyMatch(e -> e instanceof UserEvent));
        } finally {
            // The timeout goes back to 10 seconds even if an assertion fails, since the builder is
            // static state shared by later tests.
            client.readTimeout(10, TimeUnit.SECONDS);
        }
    }

    /** A server on the app's port that gives every request the answer, or never answers while it is null. */
    private static ServerSocket failingServer(String[] answer) throws IOException {
        ServerSocket socket = new ServerSocket();
        // Reuse must be set before bind, so the port the stub server just released can be taken
        // again while old connections are still closing.
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress("127.0.0.1", AppTestSupport.PORT));
        Thread thread = new Thread(() -> {
            // Connections that get no answer are kept in this list, so they stay open and the
            // client waits out its read timeout.
            List<Socket> open = new ArrayList<>();
            try {
                while (true) {
                    // accept() blocks until a client connects, and it throws once the test closes
                    // the socket, which ends the loop.
                    Socket s = socket.accept();
                    open.add(s);
                    if (answer[0] != null) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                        // Header lines are read up to the blank line that ends the request head;
                        // any request body is left unread.
                        while (!in.readLine().isEmpty()) {
                            // the request head is read before answering
                        }
                        s.getOutputStream().write(answer[0].getBytes(StandardCharsets.UTF_8));
                        // The socket is closed after writing, which matches the Connection: close
                        // header the answer sends.
                        s.close();
                    }
                }
            } catch (IOException closed) {
                // the test closed the socket
            }
        });
        // As a daemon, the thread cannot keep the JVM running if it is still blocked in accept.
        thread.setDaemon(true);
        thread.start();
        return socket;
    }
}
