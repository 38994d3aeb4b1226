/*
 * Adds a medication through the full screen chain: list, catalogue search, times per day, pills
 * per dose, dose times, then back to the list, where the new medication is refilled. Each screen
 * is launched from the intent the one before started, and each step's dialog is answered with
 * press(), which idles the main looper so its listener has run. The CustomApi client built in
 * setUp reads the stub server's stored medications on its own, to check what the screens saved
 * apart from what they show.
 */
package com.talderix.Pacesetter.medications;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;

import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.models.Schedule;
import com.talderix.Pacesetter.models.UserMedication;

import edu.misania.tachl.mobileCMS.services.ServiceGenerator;

import java.text.SimpleDateFormat;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Search the catalogue, enter times per day, pills per dose and dose times, save, see it listed; refill it. */
@RunWith(RobolectricTestRunner.class)
public class AddMedicationTest {

    private CustomApi api;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Signs in with no PIN and builds an API client on the same settings, used only to read
        // back what the server stored.
        api = ServiceGenerator.createService(CustomApi.class, RuntimeEnvironment.getApplication(), AppTestSupport.signIn(null), true);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void searchFrequencyDoseAndTimesSaveTheMedicationWithItsSchedulesThenRefillIt() throws Exception {
        UserMedicationsActivity medications = AppTestSupport.<UserMedicationsActivity>launch(AppTestSupport.openItem(302)).get();
        RecyclerView medicationRows = medications.findViewById(R.id.list);
        // Seven rows before the add: each of the two existing medications with its doses and a
        // footer.
        waitFor(() -> medicationRows.getAdapter().getItemCount() == 7);
        // Drops intents started so far, so the next one read is the add button's.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        medications.findViewById(R.id.btn_add).performClick();

        MedicationsSearchActivity search = AppTestSupport.<MedicationsSearchActivity>launch(shadowOf(medications).getNextStartedActivity()).get();
        RecyclerView found = search.findViewById(R.id.list);
        waitFor(() -> found.getAdapter().getItemCount() == 10);
        SearchView searchView = search.findViewById(R.id.searchView);
        searchView.setQuery("aspirin x", false);
        // A query matching nothing empties the list at once, with no wait needed.
        assertEquals(0, found.getAdapter().getItemCount());
        searchView.setQuery("LIPI", false);
        // An upper-case fragment still finds a single row, so the search ignores case.
        waitFor(() -> found.getChildCount() == 1);
        assertTrue(((TextView) found.getChildAt(0).findViewById(R.id.txt_name)).getText().toString().startsWith("Lipitor"));
        found.getChildAt(0).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        MedicationFrequencyActivity frequency = AppTestSupport.<MedicationFrequencyActivity>launch(shadowOf(search).getNextStartedActivity()).get();
        // Two times a day, which later gives two time rows on the schedule screen.
        enter(frequency.frequencyET, KeyEvent.KEYCODE_2, frequency.nextBtn);
        press(AlertDialog.BUTTON_POSITIVE);

        MedicationDoseActivity dose = AppTestSupport.<MedicationDoseActivity>launch(shadowOf(frequency).getNextStartedActivity()).get();
        // One pill per dose, saved as a quantity of 1.0.
        enter(dose.doseET, KeyEvent.KEYCODE_1, dose.nextBtn);
        press(AlertDialog.BUTTON_POSITIVE);

        SchedulesActivity schedules = AppTestSupport.<SchedulesActivity>launch(shadowOf(dose).getNextStartedActivity()).get();
        RecyclerView times = schedules.findViewById(R.id.list);
        waitFor(() -> times.getChildCount() == 2);
        pickTime(times, 0, 8, 0);
        // Next stays off until every time row has a time; with one of two set it is still
        // disabled.
        assertFalse(schedules.nextBtn.isEnabled());
        pickTime(times, 1, 20, 30);
        assertTrue(schedules.nextBtn.isEnabled());
        schedules.nextBtn.performClick();
        // The dialog after Next is answered with its negative button, after which the list screen
        // is started.
        press(AlertDialog.BUTTON_NEGATIVE);

        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(schedules).getNextStartedActivity()) != null);
        // The new medication is the third in the server's list, after the two that were there.
        UserMedication saved = api.getUserMedications().execute().body().get(2);
        assertEquals("Lipitor", saved.getMedication().getBrandName());
        assertEquals(1.0, saved.getQuantityPerDosage(), 0.0);
        Set<String> savedTimes = new TreeSet<>();
        for (Schedule schedule : saved.getSchedules()) {
            savedTimes.add(new SimpleDateFormat("HH:mm").format(schedule.getScheduleTime()));
        }
        assertEquals("[08:00, 20:30]", savedTimes.toString());
        // Two distinct times but 14 schedule entries, seven per time.
        assertEquals(14, saved.getSchedules().size());

        UserMedicationsActivity list = AppTestSupport.<UserMedicationsActivity>launch(next[0]).get();
        RecyclerView rows = list.findViewById(R.id.list);
        // The two earlier medications' 7 rows, then Lipitor, its two doses today and a footer.
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        // Item 7 is the new medication's header row, after the seven earlier rows; its text shows
        // the dose to two decimals and the times per day.
        assertTrue(((UserMedication) ((UserMedicationsViewModelAdapter) rows.getAdapter()).getItem(7)).getDisplayName()
                .endsWith("1.00 pill(s), 2 x/day"));

        // "Medication Refill?" on one of its doses, then Yes: the server's default 30 pills are added.
        rows.scrollToPosition(8);
        // Scrolling only requests the move; the holder for row 8, the first new dose, exists only
        // after a later layout, hence the wait.
        waitFor(() -> rows.findViewHolderForAdapterPosition(8) != null);
        rows.findViewHolderForAdapterPosition(8).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 3, 3);
        press(AlertDialog.BUTTON_POSITIVE);
        waitFor(() -> server.getRecords("refills").size() == 1);
        // The remaining count read back is 30 before the refill plus the 30 added, 60 in all.
        assertEquals(30 + 30, api.getUserMedications().execute().body().get(2).getQuantityRemaining(), 0.0);
    }

    /** Presses a button of the dialog on screen; its listener runs from the main looper. */
    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Next stays off while the field is empty and comes on once a digit is typed; then it is pressed. */
    private static void enter(EditText field, int keyCode, Button next) {
        assertFalse(next.isEnabled());
        // A down and an up event are sent, as a real key press would be.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        assertTrue(next.isEnabled());
        next.performClick();
    }

    /**
     * Opens the time picker for one row, sets the time, and confirms it. The main looper is idled
     * after opening so the dialog exists, and after confirming so the chosen time reaches the row
     * and the Next button.
     */
    private static void pickTime(RecyclerView times, int row, int hour, int minute) {
        times.getChildAt(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
