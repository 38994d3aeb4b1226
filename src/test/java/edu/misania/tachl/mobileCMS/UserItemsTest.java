/*
 * Robolectric tests check the user-items screen reached from item 305: it should list four open
 * items, and tapping the first should start a ContentActivity for a result. When that result comes
 * back, even as RESULT_CANCELED, the task should count as completed and the list should shrink to
 * three. Each test starts the stub server and signs in before it runs, then stops the server
 * afterwards. The second test recreates the screen between opening the task and the result
 * arriving, so the result reaches a rebuilt activity and list.
 */
package edu.misania.tachl.mobileCMS;

import static com.talderix.Pacesetter.AppTestSupport.launch;
import static com.talderix.Pacesetter.AppTestSupport.openItem;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talderix.Pacesetter.AppTestSupport;

import edu.misania.tachl.mobileCMS.tools.content.ContentActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** The home menu's task entry lists the open user items; one opens, and coming back completes it. */
@RunWith(RobolectricTestRunner.class)
public class UserItemsTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.signIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void openingATaskAndComingBackRemovesItFromTheList() throws Exception {
        // openItem gives the intent the app would start for item 305, so the routing is asserted
        // before the screen is launched from that same intent.
        Intent intent = openItem(305);
        assertEquals(UserItemsActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = launch(intent).get();
        RecyclerView list = activity.findViewById(R.id.itemList);
        // The adapter is set only after the items have loaded, so the test polls instead of
        // reading it right after launch.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());

        IntentForResult opened = openFirstTask(activity, list);
        assertEquals(ContentActivity.class.getName(), opened.intent.getComponent().getClassName());
        launch(opened.intent);

        // The result is handed to the activity's shadow as if the task had returned; the list is
        // then polled until it drops from four rows to three.
        shadowOf(activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The rows are laid out again before reading child 0, because the changed adapter has not
        // produced child views yet; the first row is then expected to be "Heart Health Quiz".
        layout(list);
        assertEquals("Heart Health Quiz", ((TextView) list.getChildAt(0).findViewById(R.id.userItemName)).getText().toString());
    }

    @Test
    public void aTaskOpenedBeforeTheListIsRebuiltIsStillCompletedOnReturn() throws Exception {
        ActivityController<Activity> screen = launch(openItem(305));
        RecyclerView list = screen.get().findViewById(R.id.itemList);
        waitFor(() -> list.getAdapter() != null);
        IntentForResult opened = openFirstTask(screen.get(), list);

        // recreate() replaces the activity with a new instance, so the later result goes to an
        // activity that did not start the task itself.
        screen.recreate();
        RecyclerView rebuilt = screen.get().findViewById(R.id.itemList);
        waitFor(() -> rebuilt.getAdapter() != null);
        // The result uses the intent the old instance started, delivered to the new instance from
        // screen.get().
        shadowOf(screen.get()).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> rebuilt.getAdapter().getItemCount() == 3);
    }

    /** Taps the first row and waits for the task it opens. */
    private static IntentForResult openFirstTask(Activity activity, RecyclerView list) throws Exception {
        layout(list);
        list.getChildAt(0).performClick();
        AtomicReference<IntentForResult> opened = new AtomicReference<>();
        // The started intent may not be recorded right after the click, so the shadow's queue of
        // started-for-result intents is polled until one is there.
        waitFor(() -> {
            opened.set(shadowOf(activity).getNextStartedActivityForResult());
            return opened.get() != null;
        });
        return opened.get();
    }

    private static void layout(RecyclerView list) {
        // RecyclerView has no child views until it is measured and laid out; measure(0, 0) passes
        // UNSPECIFIED specs, and the layout gives a box 1080 by 4000 pixels, so rows that fit in
        // it get views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }
}
