/*
 * Each simple CMS tool is opened from its server item with openItem and launch. The tools are
 * content, agreement, resource, video, pager, open actions and a custom item. Each test then
 * checks what the screen shows, which item and activity it goes on to, and, for the agreement, the
 * response the stub server recorded. withText searches the visible view tree for a TextView by its
 * text, and itemOf reads the Item that a started intent carries. The last test keeps many tool
 * screens open, posts an error event and an item event that none of them started, and uses
 * Failures to check that no subscriber threw.
 */
package edu.misania.tachl.mobileCMS.tools;

import static com.talderix.Pacesetter.AppTestSupport.launch;
import static com.talderix.Pacesetter.AppTestSupport.openItem;
import static com.talderix.Pacesetter.AppTestSupport.started;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.InstructionsActivity;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.ApiError;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.tools.agreement.AgreementActivity;
import edu.misania.tachl.mobileCMS.tools.common.ItemDialogFragment;
import edu.misania.tachl.mobileCMS.tools.content.ContentActivity;
import edu.misania.tachl.mobileCMS.tools.form.FormActivity;
import edu.misania.tachl.mobileCMS.tools.pager.PagerActivity;
import edu.misania.tachl.mobileCMS.tools.video.VideoActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The simple CMS tools, each opened from a server item through NavigationHelper. */
@RunWith(RobolectricTestRunner.class)
public class ContentToolsTest {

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

    /** The shown view whose text is the given text, or null. */
    static View withText(View view, String text) {
        // A view that is INVISIBLE or GONE is skipped with all its children. The search is
        // depth-first and returns the first match in child order.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Item itemOf(Intent intent) {
        // The tools pass their item as a serializable extra under "item".
        return (Item) intent.getSerializableExtra("item");
    }

    @Test
    public void contentShowsItsBodyFollowsItemLinksAndContinuesToTheNextItem() throws Exception {
        Intent intent = openItem(101);
        assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = launch(intent).get();

        WebView body = activity.findViewById(R.id.contentView);
        // The body is loaded with loadDataWithBaseURL, so the shadow's last loaded data holds the
        // content HTML.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Welcome to Pacesetter"));

        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "item://102?navigationTypeId=1&transitionTypeId=1");
        // Following an item link is expected to start item 102 in another ContentActivity.
        assertEquals(102, itemOf(started(activity, ContentActivity.class)).getItemId());

        // The continue button is polled for, since it may not be shown right after launch; tapping
        // it is expected to open video 161.
        waitFor(() -> withText(activity.getWindow().getDecorView(), "Watch the video") != null);
        withText(activity.getWindow().getDecorView(), "Watch the video").performClick();
        assertEquals(161, itemOf(started(activity, VideoActivity.class)).getItemId());
    }

    @Test
    public void agreementAcceptPostsTheResponseAndGoesOn() throws Exception {
        Activity activity = launch(openItem(141)).get();
        assertTrue(activity instanceof AgreementActivity);

        activity.findViewById(R.id.acceptButton).performClick();
        // Accepting is expected to go on to form 131 and to leave one stored response, with
        // AgreementId 141 and Accepted true.
        assertEquals(131, itemOf(started(activity, FormActivity.class)).getItemId());
        JsonObject response = server.getRecords("agreementResponses").get(0).getAsJsonObject();
        assertEquals(141, response.get("AgreementId").getAsInt());
        assertTrue(response.get("Accepted").getAsBoolean());
    }

    @Test
    public void resourceLoadsWebPagesAndPdfsThroughTheViewer() throws Exception {
        WebView page = launch(openItem(151)).get().findViewById(R.id.resourceWebView);
        // A web page resource loads its URL as it is. A PDF resource (152) is instead wrapped in
        // an online viewer URL with embedded=true and the document URL appended.
        assertEquals("https://example.org/blood-pressure/basics.html", shadowOf(page).getLastLoadedUrl());

        WebView pdf = launch(openItem(152)).get().findViewById(R.id.resourceWebView);
        assertEquals("https://docs.google.com/gview?embedded=true&url=https://example.org/blood-pressure/home-monitoring-guide.pdf",
                shadowOf(pdf).getLastLoadedUrl());
    }

    @Test
    public void videoSetsTheVideoUrlOnTheVideoView() throws Exception {
        VideoView video = launch(openItem(162)).get().findViewById(R.id.videoView);
        // The video item's URL is expected to be set unchanged on the VideoView.
        assertEquals("http://127.0.0.1:8750/Videos/taking-a-reading.mp4", shadowOf(video).getVideoURIString());
    }

    @Test
    public void pagerShowsItsPagesPagesAndGoesOnWhenDone() throws Exception {
        Activity activity = launch(openItem(181)).get();
        assertTrue(activity instanceof PagerActivity);
        ViewPager pages = activity.findViewById(R.id.pager);
        // The pager item has three pages, and the first page's WebView must hold the first page's
        // text.
        assertEquals(3, pages.getAdapter().getCount());
        WebView first = pages.getChildAt(0).findViewById(R.id.pagerItemView);
        assertTrue(shadowOf(first).getLastLoadDataWithBaseURL().data.contains("Pair your blood pressure monitor"));

        // On the last page (index 2 of 3) the Skip button is gone, and Done starts the next item,
        // 182.
        pages.setCurrentItem(2);
        assertEquals(View.GONE, activity.findViewById(R.id.skipBtn).getVisibility());
        activity.findViewById(R.id.doneBtn).performClick();
        assertEquals(182, itemOf(started(activity, PagerActivity.class)).getItemId());
    }

    /** "Measuring Tips" (182) is followed by nothing: Done asks again and the loading overlay goes away. */
    @Test
    public void doneOnAPagerWithNoNextItemDoesNotLeaveItLoading() throws Exception {
        Activity activity = launch(openItem(182)).get();
        View overlay = activity.findViewById(R.id.pagerLayout).findViewById(R.id.loadingOverlay);
        activity.findViewById(R.id.doneBtn).performClick();
        waitFor(() -> {
            // Each poll advances the main looper by 600 ms, so delayed UI work, such as hiding the
            // overlay, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            return overlay.getVisibility() == View.GONE;
        });
        // With no next item, Done must not start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void openActionsShowTheirItemsModallyAndFullScreenAndCustomItemsOpenTheAppScreen() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) launch(openItem(103)).get();
        Fragment content = activity.getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        List<ItemDialogFragment> shown = new ArrayList<>();
        // Item 103's content fragment shows its actions as ItemDialogFragments in its child
        // fragment manager. Only fragments whose dialog is showing count, and the list is rebuilt
        // on each poll until there are exactly two.
        waitFor(() -> {
            shown.clear();
            for (Fragment f : content.getChildFragmentManager().getFragments()) {
                if (f instanceof ItemDialogFragment && ((ItemDialogFragment) f).getDialog() != null && ((ItemDialogFragment) f).getDialog().isShowing()) {
                    shown.add((ItemDialogFragment) f);
                }
            }
            return shown.size() == 2;
        });
        // The modal action's pager (182) wraps its content; the full-screen action's content (102) fills the screen.
        for (ItemDialogFragment dialog : shown) {
            int itemId = ((Item) dialog.getArguments().getSerializable("item")).getItemId();
            assertEquals(itemId == 182 ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    dialog.getDialog().getWindow().getAttributes().height);
        }
        // The open actions show dialogs only; no activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A custom item (301) is routed to the app's own InstructionsActivity.
        assertEquals(InstructionsActivity.class.getName(), openItem(301).getComponent().getClassName());
    }

    /** Collects what subscribers threw while handling events (EventBus catches and reports it). */
    public static class Failures {
        final List<Throwable> thrown = new ArrayList<>();

        @Subscribe
        public void onFailure(SubscriberExceptionEvent event) {
            // EventBus posts a SubscriberExceptionEvent when a subscriber throws, with the
            // exception in its throwable field; this collects those exceptions.
            thrown.add(event.throwable);
        }
    }

    @Test
    public void eventsWithoutACallingItemLeaveTheScreensAlone() throws Exception {
        // Pager, quiz, survey, form, dialog cards, data list, accordion, memory game, achievements.
        for (int itemId : new int[] {182, 111, 121, 131, 171, 191, 201, 211, 221}) launch(openItem(itemId));
        Failures failures = new Failures();
        // Failures is registered only after the launches, so only exceptions from handling the two
        // events below are collected.
        EventBus.getDefault().register(failures);

        // Both events are built with null for their other arguments. A screen that threw while
        // handling them would be reported through SubscriberExceptionEvent, so the list must stay
        // empty.
        EventBus.getDefault().post(new ApiErrorEvent(new ApiError(), null));
        EventBus.getDefault().post(new ItemEvent(itemOf(openItem(101)), null, null, null));
        assertEquals(new ArrayList<Throwable>(), failures.thrown);
    }
}
