/*
 * Exercises the medications list against the stub server: recording a dose, refilling it, deleting
 * a medication by swipe, the information e-mail, a delete the server refuses, and how a fetched
 * medication serializes. Each test starts the server and signs in without a PIN; the CustomApi
 * client built then reads stored state apart from the screen. Rows are clicked through view
 * holders, and dialog choices are picked by list position: 1 records the dose taken, 3 asks for a
 * refill. swipeLeft feeds raw touch events and then advances the looper clock, so the delete
 * confirmation can be read straight after.
 */
package com.talderix.Pacesetter.medications;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.models.Adherence;
import com.talderix.Pacesetter.models.UserMedication;

import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The medications list, a dose, a refill, a delete by swipe and the information e-mail. */
@RunWith(RobolectricTestRunner.class)
public class UserMedicationsTest {

    private StubServer server;
    private CustomApi api;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        Context ctx = RuntimeEnvironment.getApplication();
        api = ServiceGenerator.createService(CustomApi.class, ctx, AppTestSupport.signIn(null), true);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void listDoseRefillSwipeDeleteAndEmail() throws Exception {
        UserMedicationsActivity screen = AppTestSupport.<UserMedicationsActivity>launch(AppTestSupport.openItem(302)).get();
        RecyclerView list = screen.findViewById(R.id.list);
        UserMedicationsViewModelAdapter rows = (UserMedicationsViewModelAdapter) list.getAdapter();
        // Zestril, its 08:00 dose, footer; Norvasc, its 09:00 and 21:00 doses, footer.
        waitFor(() -> rows.getItemCount() == 7 && list.getChildCount() > 0);
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.txt_name)).getText().toString().startsWith("Zestril"));
        assertEquals("08:00 AM", ((Adherence) rows.getItem(1)).getScheduledTime());

        // "Taken at 08:00 AM" records the dose; the reloaded row is marked taken.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        choices.getListView().performItemClick(null, 1, 1);
        // The row is replaced when the list reloads, so the new item is polled until it reads as
        // taken.
        waitFor(() -> ((Adherence) rows.getItem(1)).getTaken());

        // "Medication Refill?" then Yes adds the 30 pills of the prescription.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.getRecords("refills").size() == 1);
        // 24 left before, minus the dose just taken, plus the 30 refilled, gives 53.
        assertEquals(24 - 1 + 30, api.getUserMedications().execute().body().get(0).getQuantityRemaining(), 0.0);

        // Swiping the Zestril row away asks first; Yes deletes it.
        swipeLeft(list, list.getChildAt(0));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to delete?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Four rows remain: the other medication's header, its two doses and its footer.
        waitFor(() -> rows.getItemCount() == 4);
        assertEquals(INFORMED, title(ShadowDialog.getLatestDialog()));
        List<UserMedication> left = api.getUserMedications().execute().body();
        assertEquals(1, left.size());
        assertEquals("Norvasc", left.get(0).getMedication().getBrandName());

        // Information, then "Notify Via Email".
        screen.findViewById(R.id.btn_medication_information).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Email Sent!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.getRecords("emails").size());
    }

    @Test
    public void deleteTheServerRefusesTellsNoOneAndReloads() throws Exception {
        UserMedicationsActivity screen = AppTestSupport.<UserMedicationsActivity>launch(AppTestSupport.openItem(302)).get();
        RecyclerView list = screen.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 7 && list.getChildCount() > 0);
        // Once the list's own saves are through, it is deleted elsewhere: the app's delete answers 404.
        boolean[] saved = new boolean[1];
        // SERIAL_EXECUTOR runs tasks one at a time in order, so once this task has run, every save
        // queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> saved[0] = true);
        waitFor(() -> saved[0]);
        // The medication is deleted through the API first, so the app's own delete finds nothing
        // on the server.
        assertTrue(api.deleteUserMedication(1).execute().isSuccessful());

        swipeLeft(list, list.getChildAt(0));
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The latest dialog is still the confirmation: no dialog saying the care team was informed
        // was shown after the refused delete.
        assertEquals(confirm, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMedicationSentBackKeepsItsFrequencyAndDosage() throws Exception {
        UserMedication norvasc = api.getUserMedications().execute().body().get(1);
        JsonObject sent = new Gson().toJsonTree(norvasc).getAsJsonObject();
        // Gson writes the fetched Frequency and Dosage back out unchanged, so a medication sent
        // back keeps them.
        assertEquals(2, sent.get("Frequency").getAsInt());
        assertEquals(norvasc.getDosage(), sent.get("Dosage").getAsDouble(), 0.0);
    }

    private static final String INFORMED = "The Healthcare Team has been informed of your actions";

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }

    /** A finger drawn from the right edge to the left across the row, then the swipe animation. */
    private static void swipeLeft(RecyclerView list, View row) {
        // All events share the down time t, and each later event carries its own time.
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        // Starts 5 px in from the right edge; with a 1080 px list x is 1075, and each of the ten
        // moves goes another 107.5 px left, so the last one is at 0.
        float x = list.getWidth() - 5;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
        // Two seconds on the looper clock let the swipe animation end and the confirmation dialog
        // it triggers appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
