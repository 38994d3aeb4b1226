/*
 * A Robolectric test that fetches form item 131 from the stub server and opens FormActivity
 * through NavigationHelper. It fills every kind of field through its real widgets and dialogs. A
 * first submit with empty required fields, a bad phone number and mismatched passwords must show
 * four error labels and must not move on. A second submit with valid values must open item 221 and
 * post one formResults record. The test rebuilds that record into a map from field id to values
 * and compares it against the expected text.
 */
package edu.misania.tachl.mobileCMS.tools.form;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.utils.NavigationHelper;

import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The server's form with one field of each kind, checked, filled in and submitted. */
@RunWith(RobolectricTestRunner.class)
public class FormSubmitTest {

    /**
     * Kept from startServer so the posted formResults record can be read back at the end.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void invalidFieldsBlockTheSubmitThenTheEnteredValuesAreSentAndTheNextItemOpens() throws Exception {
        SettingsManager settings = AppTestSupport.signIn(null);
        // The form is fetched synchronously through the app's own ItemApi, so it holds exactly the
        // fields the server sends.
        Item form = ServiceGenerator.createService(ItemApi.class, RuntimeEnvironment.getApplication(), settings, true)
                .getItem(131).execute().body();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The host activity only catches the intent that NavigationHelper builds, and FormActivity
        // is then built from that intent.
        NavigationHelper.startItemActivity(host, form);
        FormActivity activity = Robolectric.buildActivity(FormActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup fields = activity.findViewById(R.id.formView);
        // The child at index 11 is the password row, and it holds both the password box and the
        // confirmation box.
        EditText password = fields.getChildAt(11).findViewById(R.id.passwordField);
        EditText confirm = fields.getChildAt(11).findViewById(R.id.passwordConfirmField);

        // Required name and e-mail empty (required is checked before the e-mail pattern), a bad
        // phone number and a confirmation that differs: each shows its message and nothing is sent.
        text(fields, 1314).setText("12345");
        // Error labels are found by child index, and each index is one below the last two digits
        // of the field's id: index 1 is 1302, 11 is 1312, 12 is 1313 and 13 is 1314.
        password.setText("secret1");
        confirm.setText("secret2");
        shadowOf(activity).clickMenuItem(R.id.action_submit);
        assertEquals("This field is required", error(fields, 1));
        assertEquals("This field is required", error(fields, 12));
        assertEquals("Please enter a valid phone number", error(fields, 13));
        assertEquals("The passwords do not match", error(fields, 11));

        text(fields, 1302).setText("Al");
        text(fields, 1303).setText("64");
        text(fields, 1304).setText("Takes lisinopril");
        text(fields, 1305).performClick();
        // DatePickerDialog months start at 0, so month 2 is March, and the value sent reads
        // 3/7/1960.
        pickDate(1960, 2, 7);
        text(fields, 1306).performClick();
        // 15:30 is sent in 12-hour form, as 3:30 PM.
        pickTime(15, 30);
        text(fields, 1307).performClick();
        // The date-time field 1307 opens a date dialog and then a time dialog, and together they
        // give 1/15/2030 9:05 AM.
        pickDate(2030, 0, 15);
        pickTime(9, 5);
        text(fields, 1308).setText("42.50");
        ((Spinner) fields.findViewById(1309)).setSelection(2);
        // The spinner's position 2 is sent as option 13003; field 1310 opens a multi-choice dialog
        // in which items 0 and 2 are ticked before OK, and they are sent as options 13004 and
        // 13006.
        fields.findViewById(1310).performClick();
        AlertDialog conditions = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(conditions.getListView()).performItemClick(0);
        shadowOf(conditions.getListView()).performItemClick(2);
        conditions.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        text(fields, 1311).setText("https://pharmacy.example.com");
        // The confirmation now matches the password, so the error on index 11 clears.
        confirm.setText("secret1");
        text(fields, 1313).setText("al@example.com");
        text(fields, 1314).setText("555-123-4567");
        shadowOf(activity).clickMenuItem(R.id.action_submit);

        // A one-slot array lets the lambda store the intent it polls for, because a captured local
        // must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // A successful submit opens item 221 next.
        assertEquals(221, ((Item) next[0].getSerializableExtra("item")).getItemId());
        assertEquals(1, server.getRecords("formResults").size());
        Map<Integer, String> sent = new TreeMap<>();
        for (JsonElement e : server.getRecords("formResults").get(0).getAsJsonObject().getAsJsonArray("Results")) {
            JsonObject r = e.getAsJsonObject();
            // A result carries either ResultText for typed input or OptionId for a chosen option,
            // and getAsString reads either one.
            String value = (r.has("ResultText") ? r.get("ResultText") : r.get("OptionId")).getAsString();
            // merge joins the results for the same field id with commas, so 1310 becomes
            // "13004,13006"; the TreeMap sorts by field id, which makes the toString order fixed.
            sent.merge(r.get("FieldId").getAsInt(), value, (a, b) -> a + "," + b);
        }
        assertEquals("{1302=Al, 1303=64, 1304=Takes lisinopril, 1305=3/7/1960, 1306=3:30 PM, 1307=1/15/2030 9:05 AM, "
                + "1308=42.50, 1309=13003, 1310=13004,13006, 1311=https://pharmacy.example.com, 1312=secret1, "
                + "1313=al@example.com, 1314=555-123-4567}", sent.toString());
    }

    private static EditText text(ViewGroup fields, int fieldId) {
        return fields.findViewById(fieldId);
    }

    private static String error(ViewGroup fields, int index) {
        // Each field's row has its own validationErrorLabel, so the row is picked by child index
        // first.
        return ((TextView) fields.getChildAt(index).findViewById(R.id.validationErrorLabel)).getText().toString();
    }

    private static void pickDate(int year, int month, int day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets a dialog shown in response appear before the next lookup, such as the time
        // dialog that follows the date for field 1307.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
