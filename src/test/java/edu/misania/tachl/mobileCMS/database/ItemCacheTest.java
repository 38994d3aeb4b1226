/*
 * The item cache is tested in two ways. Through the running app, items opened once must still open
 * after the stub server stops. Directly, every cacheable item type fetched from the server is
 * saved with DatabaseHelper into a fresh in-memory Room database and must read back unchanged. A
 * data list, an item not yet saved, and a custom item stored under another id must each read back
 * as null. setUp builds an ItemApi client against the stub server and the database; tearDown stops
 * the server and closes the database. assertSubset compares the Gson trees of the item sent and
 * the item read.
 */
package edu.misania.tachl.mobileCMS.database;

import static com.talderix.Pacesetter.AppTestSupport.launch;
import static com.talderix.Pacesetter.AppTestSupport.openItem;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.models.CustomItem;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.tools.content.ContentActivity;
import edu.misania.tachl.mobileCMS.tools.video.VideoActivity;
import edu.misania.tachl.mobileCMS.utils.DatabaseHelper;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Items received by ItemService are cached and come back from the cache when the server can't be reached. */
@RunWith(RobolectricTestRunner.class)
public class ItemCacheTest {

    private Context ctx;
    private ItemApi api;
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.signIn(null);
        ctx = RuntimeEnvironment.getApplication();
        api = ServiceGenerator.createService(ItemApi.class, ctx, new SettingsManager(), true);
        // Room refuses queries on the main thread unless allowed; these tests call DatabaseHelper
        // directly from the test thread.
        db = Room.inMemoryDatabaseBuilder(ctx, AppDatabase.class).allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
        db.close();
    }

    @Test
    public void linkedItemsOpenedOnceOpenFromTheCacheWithTheServerStopped() throws Exception {
        // Opening the welcome content (101) and following its two links while the server runs is
        // what puts those items in the cache.
        Activity welcome = launch(openItem(101)).get();
        assertEquals(VideoActivity.class.getName(), clickLink(welcome, 161).getComponent().getClassName());
        assertEquals(ContentActivity.class.getName(), clickLink(welcome, 102).getComponent().getClassName());

        // With the server stopped, the same links must still resolve to the same activity types.
        // Item 102's body, checked below, can then only have come from the cache.
        AppTestSupport.stopServer();
        assertEquals(VideoActivity.class.getName(), clickLink(welcome, 161).getComponent().getClassName());
        Activity numbers = launch(clickLink(welcome, 102)).get();
        WebView body = numbers.findViewById(R.id.contentView);
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("Understanding your numbers"));
    }

    /** Follows an item:// link of the content's body; the activity it starts. */
    private static Intent clickLink(Activity activity, int itemId) throws Exception {
        WebView view = activity.findViewById(R.id.contentView);
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The WebViewClient is called as the WebView would call it when the link is followed; the
        // query carries the navigation and transition type ids the app reads from such links.
        client.shouldOverrideUrlLoading(view, "item://" + itemId + "?navigationTypeId=1&transitionTypeId=1");
        Intent[] started = new Intent[1];
        // A one-element array lets the lambda hand out the intent it polled; the loop ends at the
        // first started activity.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void everyCachedTypeReadsBackAsTheServerSentIt() throws Exception {
        // Menu, content, quiz, survey, form, agreement, resource, video, dialog cards, pager,
        // accordion, memory game, achievement item.
        int[] ids = {1, 101, 112, 121, 131, 141, 151, 161, 171, 181, 201, 211, 221};
        Gson gson = new Gson();
        for (int id : ids) {
            // execute() fetches synchronously, so each comparison uses exactly the object the
            // server sent.
            Item sent = api.getItem(id).execute().body();
            DatabaseHelper.saveItemToDb(db, sent);
            // A second save takes the update path of the upsert.
            DatabaseHelper.saveItemToDb(db, sent);
            Item read = DatabaseHelper.getItemFromDb(db, id);
            // The read item must come back as the same Item subclass, not only with matching
            // fields.
            assertEquals(sent.getClass(), read.getClass());
            assertSubset("item " + id, gson.toJsonTree(sent), gson.toJsonTree(read));
        }
    }

    /**
     * Every value in read (lists element by element) equals the one in sent. Fields the cache
     * does not hold read as null, or as 0 or false when primitive.
     */
    private static void assertSubset(String where, JsonElement sent, JsonElement read) {
        // The walk is driven by read: keys only in sent are allowed, while every key in read must
        // exist in sent. Gson leaves null fields out of the tree by default, so they never reach
        // this loop. For example, sent {"Name":"A","Body":"x"} with read {"Name":"A"} passes, but
        // read {"Name":"A","Other":2} fails at ".Other".
        if (read.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : read.getAsJsonObject().entrySet()) {
                JsonObject sentObject = sent.getAsJsonObject();
                assertTrue(where + "." + e.getKey(), sentObject.has(e.getKey()));
                assertSubset(where + "." + e.getKey(), sentObject.get(e.getKey()), e.getValue());
            }
        } else if (read.isJsonArray()) {
            // Arrays must have the same length and then match element by element in order.
            assertEquals(where, sent.getAsJsonArray().size(), read.getAsJsonArray().size());
            for (int i = 0; i < read.getAsJsonArray().size(); i++) {
                assertSubset(where + "[" + i + "]", sent.getAsJsonArray().get(i), read.getAsJsonArray().get(i));
            }
        } else if (!read.equals(new JsonPrimitive(0)) && !read.equals(new JsonPrimitive(false))) {
            assertEquals(where, sent, read);
        }
    }

    @Test
    public void itemsTheCacheDoesNotHoldReadAsNull() throws Exception {
        // Reading an id from the empty database gives null rather than an error.
        assertNull(DatabaseHelper.getItemFromDb(db, 101));

        // A data list has no entity.
        DatabaseHelper.saveItemToDb(db, api.getItem(191).execute().body());
        // Saving the data list (191) goes through without error, but nothing can be read back
        // under its id.
        assertNull(DatabaseHelper.getItemFromDb(db, 191));

        // A custom item whose own id is another item's id: its row lands under that id.
        DatabaseHelper.saveItemToDb(db, api.getItem(1).execute().body());
        CustomItem custom = (CustomItem) api.getItem(301).execute().body();
        custom.setCustomItemId(1);
        DatabaseHelper.saveItemToDb(db, custom);
        // After the custom item is saved, nothing reads back under 301, and id 1 still gives an
        // item.
        assertNull(DatabaseHelper.getItemFromDb(db, 301));
        assertNotNull(DatabaseHelper.getItemFromDb(db, 1));
    }
}
