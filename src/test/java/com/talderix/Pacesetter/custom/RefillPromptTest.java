/*
 * Opening an item starts an alert activity, which is caught as the next started activity and
 * launched. Its dialog is answered with the positive button twice: the first answers the
 * out-of-window prompt, the second confirms the refill amount. The stub server must then hold one
 * refill of 30; each test starts the server and signs in without a PIN first.
 */
package com.talderix.Pacesetter.custom;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A cap opening outside the schedule window is offered as a refill. */
@RunWith(RobolectricTestRunner.class)
public class RefillPromptTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void openingOutsideTheWindowPromptsAndYesThenConfirmAddsTheRefill() throws Exception {
        // Alice's Zestril cap was opened at 14:02 yesterday, six hours from its 08:00 dose.
        AppTestSupport.launch(AppTestSupport.openItem(302));
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the polling lambda keep the intent it found, since a lambda
        // cannot assign a local variable.
        Intent[] prompt = new Intent[1];
        waitFor(() -> (prompt[0] = shadowOf(app).getNextStartedActivity()) != null);
        ApplicationAlertActivity alert = AppTestSupport.<ApplicationAlertActivity>launch(prompt[0]).get();

        // The title ends with a time, so only its fixed start is compared.
        assertTrue(title().startsWith("Zestril(10 mg) taken outside of schedule window: "));
        press();
        assertEquals("Add 30.0 pills to: Zestril(10 mg)?", title());
        press();
        waitFor(alert::isFinishing);
        assertEquals(1, server.getRecords("refills").size());
        assertEquals(30.0, server.getRecords("refills").get(0).getAsJsonObject().get("Quantity").getAsDouble(), 0.0);
    }

    /**
     * The first child of topPanel in the latest dialog holds the title text.
     */
    private static String title() {
        ViewGroup top = ShadowDialog.getLatestDialog().findViewById(R.id.topPanel);
        return ((TextView) top.getChildAt(0)).getText().toString();
    }

    private static void press() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the click posted before the next dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
