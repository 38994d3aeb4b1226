/*
 * Drives the blood-pressure measurement screen end to end against the stub server and a simulated
 * monitor. prepare readies the environment: network, location permission, Bluetooth, media
 * playback and a bound BluetoothService. The helpers open home, then the server's item 301, then
 * instructions, then measurements, the way a user would. A reading is taken by loading values into
 * the monitor and pressing the measure button. Assertions check the server's bloodPressureReadings
 * records, the local DBHandler table, dialogs and the started intents. Each test gets a new server
 * and reset statics through prepare, and its server is stopped afterwards.
 */
package com.talderix.Pacesetter;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.talderix.Pacesetter.events.GetBloodPressureBreachEvent;
import com.talderix.Pacesetter.menu.MainListActivity;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.utils.NavigationHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubdevice.AndDevice;
import stubserver.StubServer;

/** Readings, rest timers, breach, offline store, the legacy driver and pairing. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementsTest {

    private StubServer server;
    private AndDevice monitor;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until a breach event arrives. Only the within-thresholds test registers this
     * instance on the default EventBus, and resetAppState drops that bus between tests.
     */
    private Boolean breachAnswer;

    /** Wi-Fi, a signed-in user, location granted, Bluetooth on, sounds playable, and the monitor in range. */
    static StubServer prepare() throws Exception {
        StubServer server = AppTestSupport.startServer();
        AppTestSupport.signIn("[1, 2, 3, 4]");
        Application app = RuntimeEnvironment.getApplication();
        // Reports a connected Wi-Fi network, so the app sees itself as online.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Every media source gets a 1000 ms duration and no preparation delay, so sounds the
        // screen plays can be prepared and finish.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BluetoothService service = Robolectric.setupService(BluetoothService.class);
        // Registering the created service's binder makes any bindService call for BluetoothService
        // connect to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothService.class), service.onBind(null));
        return server;
    }

    /** The home screen's blood-pressure entry: item 301 from the server, opened through NavigationHelper. */
    static InstructionsActivity openBloodPressureEntry() throws Exception {
        // The item is fetched from the server and routed through NavigationHelper from the home
        // screen, as a tap on the list would be; the intent it starts must name
        // InstructionsActivity.
        Item item = ServiceGenerator.createService(ItemApi.class, RuntimeEnvironment.getApplication(), new SettingsManager(), true)
                .getItem(301).execute().body();
        MainListActivity home = Robolectric.buildActivity(MainListActivity.class).setup().get();
        NavigationHelper.startItemActivity(home, item);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InstructionsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(InstructionsActivity.class, next).setup().get();
    }

    /**
     * Returns the controller rather than the activity, so a test can still drive the screen's
     * lifecycle, as the pause-and-stop test does.
     */
    private ActivityController<MeasurementsActivity> measurementsScreen() throws Exception {
        InstructionsActivity instructions = openBloodPressureEntry();
        instructions.findViewById(R.id.bp_btn).performClick();
        return Robolectric.buildActivity(MeasurementsActivity.class, shadowOf(instructions).getNextStartedActivity()).setup();
    }

    private MeasurementsActivity openMeasurements() throws Exception {
        return measurementsScreen().get();
    }

    @Before
    public void setUp() throws Exception {
        server = prepare();
        // Each test gets a new simulated monitor with this address, created after prepare.
        monitor = AndDevice.monitor("00:09:1F:8A:35:10");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /**
     * Only called while this instance is registered on the default bus.
     */
    @Subscribe
    public void onBreachAnswer(GetBloodPressureBreachEvent event) {
        breachAnswer = event.getBreached();
    }

    private String results(MeasurementsActivity bp) {
        return ((TextView) bp.findViewById(R.id.results_tv)).getText().toString();
    }

    /** The monitor holds a new reading and the measure button is pressed; waits until it is shown. */
    private void takeReading(MeasurementsActivity bp, int systolic, int diastolic, int pulse) throws Exception {
        monitor.measure(systolic, diastolic, pulse);
        bp.findViewById(R.id.bp_btn).performClick();
        // Waits until the results text ends in the reading's form; for example, 128, 84, 71 must
        // give a text ending "BP: 128/84\nHR: 71".
        waitFor(() -> results(bp).endsWith("BP: " + systolic + "/" + diastolic + "\nHR: " + pulse));
    }

    /** Three readings with the rest timers run out between them. */
    private MeasurementsActivity takeSession(int[]... readings) throws Exception {
        MeasurementsActivity bp = openMeasurements();
        TextView timer = bp.findViewById(R.id.timer_tv);
        for (int i = 0; i < readings.length; i++) {
            takeReading(bp, readings[i][0], readings[i][1], readings[i][2]);
            // Only the first two readings are followed by a rest: 5 minutes after the first and 2
            // after the second. The main looper's clock is advanced by that much, and the timer
            // must then show completion. With three readings, i runs 0, 1, 2, so the last one has
            // no wait.
            if (i < 2) {
                assertEquals(bp.getString(R.string.waitForTimer), ((TextView) bp.findViewById(R.id.info_tv)).getText().toString());
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(i == 0 ? 5 : 2));
                assertEquals(bp.getString(R.string.timerComplete), timer.getText().toString());
            }
        }
        return bp;
    }

    private List<Integer> postedSystolics() {
        List<Integer> values = new ArrayList<>();
        // Collects systolic values in posting order, so a check like "[128, 136, 190]" covers both
        // the values and their order.
        for (JsonElement e : server.getRecords("bloodPressureReadings")) {
            values.add(e.getAsJsonObject().get("Systolic").getAsInt());
        }
        return values;
    }

    @Test
    public void threeReadingsArePostedWithRestsBetweenAndAThirdOverTheThresholdsGoesHomeWithTheBreach() throws Exception {
        // The third reading, 190/112, is expected to cross the thresholds, and the results must be
        // labelled as the third.
        MeasurementsActivity bp = takeSession(new int[] {128, 84, 71}, new int[] {136, 88, 74}, new int[] {190, 112, 80});
        assertTrue(results(bp).startsWith("3rd "));
        JsonArray posted = server.getRecords("bloodPressureReadings");
        assertEquals("[128, 136, 190]", postedSystolics().toString());
        assertEquals(112, posted.get(2).getAsJsonObject().get("Diastolic").getAsInt());
        assertEquals(80, posted.get(2).getAsJsonObject().get("Pulse").getAsInt());

        // The breach dialog appears asynchronously. Confirming it must start MainListActivity with
        // BP_BREACH set true.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog breach = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("BP Threshold Breach", shadowOf(breach).getTitle().toString());
        breach.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = shadowOf(bp).getNextStartedActivity();
        assertEquals(MainListActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("BP_BREACH", false));
    }

    @Test
    public void aSessionWithinTheThresholdsShowsNoBreachDialog() throws Exception {
        // Registered before the session starts, so the breach answer cannot arrive unseen. It must
        // be FALSE, and no dialog may have been shown.
        EventBus.getDefault().register(this);
        takeSession(new int[] {118, 76, 64}, new int[] {122, 79, 66}, new int[] {125, 81, 65});
        waitFor(() -> breachAnswer != null);
        assertEquals(Boolean.FALSE, breachAnswer);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aReadingTakenWhileTheServerIsDownIsStoredAndSentLater() throws Exception {
        MeasurementsActivity bp = openMeasurements();
        // The server is stopped only after the screen has opened, so just the reading's post
        // fails. That failure must show the not-connected dialog and leave one row stored. Once
        // the server is back, a newly set-up MeasurementsActivity must send the row and empty the
        // table.
        server.stop();
        takeReading(bp, 131, 86, 70);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(bp.getString(R.string.notConnected), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        DBHandler db = new DBHandler(app);
        assertEquals(1, db.getBPCount());

        server.start();
        Robolectric.buildActivity(MeasurementsActivity.class).setup();
        waitFor(() -> db.getBPCount() == 0);
        assertEquals("[131]", postedSystolics().toString());
    }

    @Test
    public void aStoredReadingSentAsTheScreenIsLeftIsDeletedOnceTheServerHasIt() throws Exception {
        ActivityController<MeasurementsActivity> screen = measurementsScreen();
        server.stop();
        takeReading(screen.get(), 131, 86, 70);
        DBHandler db = new DBHandler(app);
        waitFor(() -> db.getBPCount() == 1);

        server.start();
        // Pausing and stopping the same screen must send the stored reading. The table only
        // empties after the post, and the server holds just 131.
        screen.pause().stop();
        waitFor(() -> db.getBPCount() == 0);
        assertEquals("[131]", postedSystolics().toString());
    }

    @Test
    public void withBluetoothOffAPressNeitherScansNorCrashesAndTheLegacyDriverAsksToTurnItOn() throws Exception {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBleScanAlwaysAvailable(false);
        // With Bluetooth and always-on scanning off, the first press only has to not throw;
        // nothing is asserted after it.
        MeasurementsActivity bp = openMeasurements();
        bp.findViewById(R.id.bp_btn).performClick();

        // This manufacturer and model select the legacy driver, and its screen already starts one
        // activity while opening, which the next line consumes. The press must then request that
        // Bluetooth be enabled.
        ShadowBuild.setManufacturer("motorola");
        ShadowBuild.setModel("XT1585");
        bp = openMeasurements();
        shadowOf(bp).getNextStartedActivity();    // the request that opening the screen makes
        bp.findViewById(R.id.bp_btn).performClick();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(bp).getNextStartedActivity().getAction());
    }

    @Test
    public void neitherAnEarlierReadingOnALaterEmptyLinkNorAFaultyReadingIsPosted() throws Exception {
        MeasurementsActivity bp = openMeasurements();
        takeReading(bp, 127, 83, 69);
        // This press finds no new reading on the monitor. The earlier 127 must not be posted
        // again, and the next real reading is labelled second.
        bp.findViewById(R.id.bp_btn).performClick();    // the monitor links up with nothing new
        shadowOf(Looper.getMainLooper()).idle();
        takeReading(bp, 133, 87, 72);
        assertTrue(results(bp).startsWith("2nd "));

        // Values of 255/255 with pulse 0 are expected to count as a faulty reading: the error text
        // is shown, the button stays visible, and only 127 and 133 reach the server.
        monitor.measure(255, 255, 0);
        bp.findViewById(R.id.bp_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(bp.getString(R.string.errorBP), results(bp));
        assertEquals(View.VISIBLE, bp.findViewById(R.id.bp_btn).getVisibility());
        assertEquals("[127, 133]", postedSystolics().toString());
    }

    @Test
    public void onTheMotorolaXT1585TheLegacyDriverPostsTheReading() throws Exception {
        ShadowBuild.setManufacturer("motorola");
        ShadowBuild.setModel("XT1585");
        // The monitor is bonded before the reading is taken; on the legacy-driver device the
        // single reading, 124, must be posted.
        monitor.bondedWithPhone();
        takeReading(openMeasurements(), 124, 82, 66);
        assertEquals("[124]", postedSystolics().toString());
    }

    @Test
    public void pairingDiscoversTheMonitorAndBondsWithIt() throws Exception {
        MeasurementsActivity bp = openMeasurements();
        View pair = bp.findViewById(R.id.pair_btn);
        assertEquals(View.VISIBLE, pair.getVisibility());
        pair.performClick();
        // The simulated monitor answers the discovery that the pair button starts. Idling the main
        // looper lets the app bond with it and hide the pair button.
        monitor.answerDiscovery(bp);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BluetoothDevice.BOND_BONDED, monitor.getDevice().getBondState());
        assertEquals(View.GONE, pair.getVisibility());
    }
}
