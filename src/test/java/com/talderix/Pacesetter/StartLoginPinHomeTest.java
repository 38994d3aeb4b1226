/*
 * Drives the app's start-up path against a stub server: launcher and consent, login checks and
 * errors, PIN creation and entry, the home menu, and a token refresh on an expired token. Each
 * test starts the server in setUp, stops it in tearDown, and registers a connected Wi-Fi network
 * with the shadow connectivity manager before any screen is built. Stored token, password, user
 * name and PIN live in SettingsManager and are read back through the shared application context to
 * check what a screen saved or cleared. Screens are chained by taking the intent one activity
 * started, via started(), and building the next activity from it; results that arrive from
 * background work are awaited with waitFor polling a condition.
 */
package com.talderix.Pacesetter;

import static com.talderix.Pacesetter.AppTestSupport.started;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talderix.Pacesetter.menu.MainListActivity;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.services.LifeCycleService;

import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.tools.content.ContentActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

/** From the launcher to the home screen, with the token refresh. */
@RunWith(RobolectricTestRunner.class)
public class StartLoginPinHomeTest {

    /**
     * Not final because the out-of-date version test replaces it with a restarted server, so
     * record queries go to the server that is running.
     */
    private StubServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SettingsManager settings = new SettingsManager();

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports Wi-Fi as connected and available, so the app's network state is set before any
        // activity is created.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Clicks one keypad view per character, looked up by resource name: "2580" clicks tv_2, tv_5,
     * tv_8 and tv_0 in that order. A character with no matching view id gives id 0, no view is
     * found, and the click throws.
     */
    private static void press(Activity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            int id = activity.getResources().getIdentifier("tv_" + digit, "id", activity.getPackageName());
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void launcherStartsLifeCycleServiceThenConsentThenLogin() throws Exception {
        // setup() runs the welcome screen through create, start and resume, which is when it asks
        // for LifeCycleService; the shadow records that request as the next started service.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LifeCycleService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // The consent screen is built from the intent the welcome screen started, so it gets the
        // same extras the app would pass.
        Intent review = started(welcome, ReviewActivity.class);

        ReviewActivity consent = Robolectric.buildActivity(ReviewActivity.class, review).setup().get();
        consent.findViewById(R.id.agree).performClick();
        // Agreeing opens a dialog, and only its positive button moves on to login.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        started(consent, LoginActivity.class);
    }

    @Test
    public void launcherWithStoredTokenLogsInAgainAndOpensPinEntry() throws Exception {
        // The PIN is stored in the list text form that PIN creation also writes, as the "[2, 5, 8,
        // 0]" check further down shows.
        AppTestSupport.signIn("[1, 2, 3, 4]");
        String oldToken = settings.getToken(ctx);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        started(welcome, PinEnterActivity.class);
        // A changed token shows the launcher signed in again instead of reusing the stored one.
        assertNotEquals(oldToken, settings.getToken(ctx));
    }

    @Test
    public void loginRefusesBadAddressAndShortPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText email = login.findViewById(R.id.email);
        EditText password = login.findViewById(R.id.password);
        email.setText("not-an-address");
        password.setText("12345");
        login.findViewById(R.id.loginBtn).performClick();

        // Both fields carry an error and the stub server logged no loginInformation post, so the
        // checks run before any request is made.
        assertNotNull(email.getError());
        assertNotNull(password.getError());
        assertEquals(0, server.getRecords("loginInformation").size());
    }

    @Test
    public void wrongCredentialsShowTheErrorDialog() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(AppTestSupport.USER);
        ((EditText) login.findViewById(R.id.password)).setText("wrong-password");
        login.findViewById(R.id.loginBtn).performClick();

        // The error dialog comes after the server's reply, on a later pass of the loop, so it is
        // polled for.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // A failed login stores no token.
        assertNull(settings.getToken(ctx));
    }

    @Test
    public void rightCredentialsStoreTokenPostDeviceTokenAndLoginInfoThenCreatePin() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText(AppTestSupport.USER);
        ((EditText) login.findViewById(R.id.password)).setText(AppTestSupport.PASSWORD);
        login.findViewById(R.id.loginBtn).performClick();

        Intent next = started(login, PinCreateActivity.class);
        assertNotNull(settings.getToken(ctx));
        assertEquals(AppTestSupport.PASSWORD, settings.getPassword(ctx));
        // The device-token and login-information posts finish after the PIN screen has been
        // started, so the test waits until the server holds exactly one of each.
        waitFor(() -> server.getRecords("deviceTokens").size() == 1 && server.getRecords("loginInformation").size() == 1);

        // The keypad's four digits become the PIN, then PIN entry opens.
        PinCreateActivity create = Robolectric.buildActivity(PinCreateActivity.class, next).setup().get();
        press(create, "2580");
        assertEquals("[2, 5, 8, 0]", settings.getPin(ctx));
        assertEquals(PinEnterActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void outOfDateVersionShowsTheBlockingDialog() throws Exception {
        // The running server is stopped so it can be restarted on altered data.
        AppTestSupport.stopServer();
        File data = File.createTempFile("data", ".json");
        String json = new String(Files.readAllBytes(new File("stubs/server/data.json").toPath()), "UTF-8");
        // Only the exact text "Version": "1.07" with one space is replaced; if the data file is
        // formatted otherwise, nothing changes and the blocking dialog never shows.
        Files.write(data.toPath(), json.replace("\"Version\": \"1.07\"", "\"Version\": \"1.10\"").getBytes("UTF-8"));
        System.setProperty("stubserver.data", data.getPath());
        try {
            server = AppTestSupport.startServer();
        } finally {
            // Cleared in finally so later tests get the default data even if the restart throws.
            System.clearProperty("stubserver.data");
        }

        // Only building the login screen is needed; its version check against the server raises
        // the dialog with no input.
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New App Version Available", shadowOf(dialog).getTitle().toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void autoLoginWithStoredCredentialsAndPinOpensPinEntry() throws Exception {
        settings.setUserName(ctx, AppTestSupport.USER);
        settings.setPassword(ctx, AppTestSupport.PASSWORD);
        // With user name, password and PIN all stored, the login screen signs in by itself and
        // skips the form.
        settings.setPin(ctx, "[1, 2, 3, 4]");

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        started(login, PinEnterActivity.class);
        assertNotNull(settings.getToken(ctx));
    }

    @Test
    public void rightPinOpensHomeSecondMissWarnsThirdLogsOut() {
        settings.setPin(ctx, "[1, 2, 3, 4]");
        PinEnterActivity enter = Robolectric.buildActivity(PinEnterActivity.class).setup().get();
        TextView wrong = enter.findViewById(R.id.tv_pin_wrong);

        // The right PIN starts the home screen; the activity is not finished here, so it keeps
        // counting misses below.
        press(enter, "1234");
        assertEquals(MainListActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());

        press(enter, "9999");
        assertEquals("Wrong Pin", wrong.getText().toString());
        press(enter, "9999");
        assertEquals("One more Try", wrong.getText().toString());
        press(enter, "9999");
        // getNextStartedActivity consumes each intent it returns, so this reads the intent from
        // the third miss and not the earlier one to home.
        assertEquals(LoginActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        assertNull(settings.getPin(ctx));
    }

    @Test
    public void homeShowsTheRootMenuAndOpensCmsAndCustomEntriesAndLogsOut() throws Exception {
        AppTestSupport.signIn("[1, 2, 3, 4]");
        MainListActivity home = Robolectric.buildActivity(MainListActivity.class).setup().get();
        // The list comes with the root item, which arrives from the server after start.
        waitFor(() -> {
            RecyclerView shown = home.findViewById(R.id.menuItemList);
            // Count alone is not enough: rows exist as views only after a layout, which findRow
            // forces, so the wait also needs the "Log out" row to be found.
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > 20 && findRow(shown, "Log out") != null;
        });
        RecyclerView list = home.findViewById(R.id.menuItemList);

        findRow(list, "Welcome").performClick();
        started(home, ContentActivity.class);

        findRow(list, "Care team").performClick();
        started(home, InformationActivity.class);

        findRow(list, "Log out").performClick();
        started(home, LoginActivity.class);
        // Logging out clears the stored PIN and finishes the home screen.
        assertNull(settings.getPin(ctx));
        assertTrue(home.isFinishing());
    }

    /**
     * RecyclerView creates views only for rows inside its bounds, so the list is measured and laid
     * out into a 1080 by 100000 area, tall enough to hold every row as a child. It returns the
     * row's menuItem view when the row has one, so the click lands there, else the row itself;
     * null if no title matches.
     */
    private static android.view.View findRow(RecyclerView list, String title) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.menuItemName);
            // contentEquals compares against the CharSequence without converting it to a String
            // first.
            if (name != null && title.contentEquals(name.getText())) {
                return row.findViewById(R.id.menuItem) != null ? row.findViewById(R.id.menuItem) : row;
            }
        }
        return null;
    }

    @Test
    public void expiredTokenIsRefreshedByTheAuthenticatorAndTheCallGoesThrough() throws Exception {
        // Signs in with no PIN, then makes the server refuse the token just issued.
        AppTestSupport.signIn(null);
        String oldToken = settings.getToken(ctx);
        server.expireTokens();

        retrofit2.Response<Item> response = ServiceGenerator.createService(ItemApi.class, ctx, settings, true)
                .getRootItem().execute();
        assertTrue(response.isSuccessful());
        assertEquals("Home", response.body().getName());
        // The call succeeded and the stored token changed, so the refresh happened inside this one
        // request.
        assertNotEquals(oldToken, settings.getToken(ctx));
    }
}
