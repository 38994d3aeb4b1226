/*
 * Robolectric tests of the accordion screen for item 201, each run against a stub server with a
 * signed-in user. The first test taps the second row to expand it, then taps it again to collapse
 * it. It reads the rows through the adapter count and through the HTML each web view last loaded.
 * The second test nulls the sections carried by the item in the launch intent and checks that the
 * list still reaches four rows. The helpers wait for the adapter, force a layout pass so that rows
 * become children, and send touch events to make a tap.
 */
package edu.misania.tachl.mobileCMS.tools.accordion;

import static com.talderix.Pacesetter.AppTestSupport.launch;
import static com.talderix.Pacesetter.AppTestSupport.openItem;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.talderix.Pacesetter.AppTestSupport;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Accordion;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An accordion item opens with its sections, which expand and collapse. */
@RunWith(RobolectricTestRunner.class)
public class AccordionTest {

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
    public void sectionsExpandAndCollapse() throws Exception {
        Intent intent = openItem(201);
        // openItem turns item 201 into the app's own launch intent, so this checks that the item
        // type routes to the accordion screen before the intent is launched.
        assertEquals(AccordionActivity.class.getName(), intent.getComponent().getClassName());
        RecyclerView list = sectionList(launch(intent).get());
        // A web view's content is never rendered here, so the text comes from the HTML passed to
        // its last loadDataWithBaseURL call.
        assertTrue(body(list.getChildAt(0).findViewById(R.id.accordionBody)).contains("Tap a question"));
        assertEquals(4, list.getAdapter().getItemCount());

        // Tapping the header at index 1 inserts one body row right after it, so the count goes
        // from 4 to 5 and the body sits at index 2.
        tap(list, list.getChildAt(1));
        assertEquals(5, list.getAdapter().getItemCount());
        // The inserted body row has no child view until another layout pass runs, so getChildAt(2)
        // would not find it without this.
        layout(list);
        assertTrue(body(list.getChildAt(2).findViewById(R.id.accordionBodyView)).contains("Every morning"));

        // A second tap on the same header removes the body row again, which brings the count back
        // to 4.
        tap(list, list.getChildAt(1));
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void sectionsMissingFromTheItemAreFetched() throws Exception {
        Intent intent = openItem(201);
        ((Accordion) intent.getSerializableExtra("item")).setSections(null);
        RecyclerView list = sectionList(launch(intent).get());
        assertEquals(4, list.getAdapter().getItemCount());
    }

    private static RecyclerView sectionList(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.accordionRecyclerView);
        // The adapter is attached later than activity setup, so this polls until it exists before
        // any row is read.
        waitFor(() -> list.getAdapter() != null);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // measure(0, 0) passes UNSPECIFIED specs, and the 1080 by 4000 frame is tall enough for
        // every row to be a laid-out child, so child indexes line up with adapter positions.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
    }

    private static String body(View webView) {
        // The shadow keeps the arguments of the last loadDataWithBaseURL call, and data is the
        // HTML string given there.
        return shadowOf((WebView) webView).getLastLoadDataWithBaseURL().data;
    }

    private static void tap(RecyclerView list, View row) {
        long now = SystemClock.uptimeMillis();
        // The touch point is 10 px inside the row's top-left corner, in the list's coordinates, so
        // the list routes the event to that row.
        float x = row.getLeft() + 10;
        float y = row.getTop() + 10;
        // A DOWN event and then an UP event at the same point 50 ms later form a tap and not a
        // long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
