/*
 * Runs four flows against a freshly started stub server with a signed-in user: the graph tabs with
 * their readings and adherence gauge, the care-team screen and its dial buttons, the consent
 * screen, and a crash report reaching the server. setUp goes through AppTestSupport.startServer,
 * which also resets the app's statics, and tearDown stops the server. Each test therefore sees
 * only the records it made itself. The server's recorded data is what most assertions read back.
 */
package com.talderix.Pacesetter;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.graphs.GraphActivity;
import com.talderix.Pacesetter.models.BloodPressureMeasurement;
import com.talderix.Pacesetter.models.ChartModel;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.services.ItemService;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.util.Calendar;
import java.util.Date;

import org.acra.ACRA;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Graphs, the care team, consent and crash reports. */
@RunWith(RobolectricTestRunner.class)
public class GraphsInfoConsentCrashTest {

    private StubServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private SettingsManager settings;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // signIn logs in over HTTP, so it must come after startServer; the PIN string is stored
        // exactly as given.
        settings = AppTestSupport.signIn("[1, 2, 3, 4]");
        // The home screen's services are authenticated ones; the app's own services share them.
        new ItemService(ctx, settings);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void bloodPressureTabListsStoredReadingsAndAdherenceTabShowsServerPercentage() throws Exception {
        CustomApi api = ServiceGenerator.createService(CustomApi.class, ctx, settings, true);
        BloodPressureMeasurement reading = new BloodPressureMeasurement();
        reading.setSystolic(150);
        reading.setDiastolic(95);
        reading.setPulse(70);
        // The reading is posted through the API rather than the screen, so the blood-pressure tab
        // has exactly one stored session to list, whose label must end with "150/95".
        assertTrue(api.postBloodPressure(reading).execute().isSuccessful());

        GraphActivity graphs = Robolectric.buildActivity(GraphActivity.class).setup().get();
        ListView sessions = graphs.findViewById(R.id.sessionList);
        // The list is filled after an asynchronous fetch, so the test runs the main looper until
        // the adapter exists and holds one row.
        waitFor(() -> sessions.getAdapter() != null && sessions.getAdapter().getCount() == 1);
        assertTrue(sessions.getAdapter().getItem(0).toString().endsWith("150/95"));

        graphs.findViewById(R.id.tab_adherence).performClick();
        // The expected figure is asked of the server itself, for local midnight today up to now,
        // with the same ChartModel arguments the tab is expected to use, then suffixed with "%".
        // The check therefore holds whatever the server's data is. Seconds and milliseconds of the
        // start are left as they are.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        String expected = api.getMedicationAdherence(new ChartModel(start.getTime(), new Date(), 1)).execute()
                .body().getValue().toString() + "%";
        waitFor(() -> graphs.findViewById(R.id.gaugeTextView) != null
                && expected.equals(((TextView) graphs.findViewById(R.id.gaugeTextView)).getText().toString()));

        // Moving the start back 365 days gives the range the cumulative button is expected to
        // request; pressing it must change the gauge text to that second server figure.
        start.add(Calendar.DATE, -365);
        String cumulative = api.getMedicationAdherence(new ChartModel(start.getTime(), new Date(), 1)).execute()
                .body().getValue().toString() + "%";
        graphs.findViewById(R.id.cumulativeBtn).performClick();
        waitFor(() -> cumulative.equals(((TextView) graphs.findViewById(R.id.gaugeTextView)).getText().toString()));
    }

    @Test
    public void careTeamShowsContactsAndEachButtonDialsItsNumber() throws Exception {
        InformationActivity info = Robolectric.buildActivity(InformationActivity.class).setup().get();
        TextView doctor = info.findViewById(R.id.doctorTV);
        // The contact names arrive from the server asynchronously, so the doctor field is polled
        // first; the pharmacy name is only read once that has arrived.
        waitFor(() -> "Dr. Maria Rivera".equals(doctor.getText().toString()));
        assertEquals("Main Street Pharmacy", ((TextView) info.findViewById(R.id.pharmacyTV)).getText().toString());

        // Each contact button must start an intent whose data is a tel: URI with that contact's
        // number. Only the study button's action is also checked as ACTION_DIAL.
        info.findViewById(R.id.doctorBtn).performClick();
        assertEquals("tel:555-010-0101", shadowOf(info).getNextStartedActivity().getData().toString());
        info.findViewById(R.id.pharmacyBtn).performClick();
        assertEquals("tel:555-010-0177", shadowOf(info).getNextStartedActivity().getData().toString());
        info.findViewById(R.id.studyBtn).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:555-010-0142", dial.getData().toString());
    }

    @Test
    public void consentShowsItsListAndDisagreeGoesBackToWelcome() {
        ReviewActivity consent = Robolectric.buildActivity(ReviewActivity.class).setup().get();
        // The consent list only has to be non-empty; pressing disagree must start WelcomeActivity.
        assertTrue(((TextView) consent.findViewById(R.id.bulletList)).getText().length() > 0);
        consent.findViewById(R.id.disagree).performClick();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void crashReachesTheServerWithItsStackTrace() throws Exception {
        // The exception is reported without being thrown, so the test thread keeps running. The
        // test then polls until the server has one crashReports record.
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("monitor lost"));
        waitFor(() -> server.getRecords("crashReports").size() == 1);
        String report = server.getRecords("crashReports").get(0).toString();
        assertTrue(report.contains("IllegalStateException: monitor lost"));
        // The exception is created inside this test class, so finding the class name shows that
        // the stack trace went into the report.
        assertTrue(report.contains("GraphsInfoConsentCrashTest"));
    }
}
