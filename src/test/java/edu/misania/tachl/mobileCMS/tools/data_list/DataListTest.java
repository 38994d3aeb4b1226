/*
 * A Robolectric test of the data list for item 191. It checks that each record of the item's data
 * source becomes a row, rendered in a web view. It also simulates a tel: link in a row and checks
 * that an ACTION_VIEW intent for that number starts. Finally it waits until the stub server has
 * received one navigation log record.
 */
package edu.misania.tachl.mobileCMS.tools.data_list;

import static com.talderix.Pacesetter.AppTestSupport.launch;
import static com.talderix.Pacesetter.AppTestSupport.openItem;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.talderix.Pacesetter.AppTestSupport;

import edu.misania.tachl.mobileCMS.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** A data list shows one row per record of its data source, and a row's link opens and is logged. */
@RunWith(RobolectricTestRunner.class)
public class DataListTest {

    /**
     * The handle from startServer is kept so the test can read the records the app posted to the
     * server.
     */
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
    public void rowsShowTheirRecordsAndARowsLinkOpens() throws Exception {
        Activity activity = launch(openItem(191)).get();
        RecyclerView list = activity.findViewById(R.id.dataListRecyclerView);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        // A tall enough layout makes all five rows children, so that index 2 is the row at adapter
        // position 2.
        list.layout(0, 0, 1080, 4000);
        assertEquals(5, list.getAdapter().getItemCount());
        WebView row = list.getChildAt(2).findViewById(R.id.dataListItemView);
        // The record's text is read from the HTML handed to the row's web view, since nothing is
        // rendered.
        assertTrue(shadowOf(row).getLastLoadDataWithBaseURL().data.contains("Sam Okafor, RN"));

        // Calling the client's shouldOverrideUrlLoading directly stands in for the user tapping
        // the link inside the row's HTML.
        shadowOf(row).getWebViewClient().shouldOverrideUrlLoading(row, "tel:555-010-0142");
        // The link must leave the web view as an ACTION_VIEW intent that carries the same tel:
        // URI.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:555-010-0142", dial.getDataString());
        // The log is posted after the link opens, so this polls until exactly one navigationLogs
        // record has arrived.
        waitFor(() -> server.getRecords("navigationLogs").size() == 1);
    }
}
