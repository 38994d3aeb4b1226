/*
 * Robolectric tests of each menu style, opened from menu items the stub server serves: the home
 * list, list menus, a bottom tab bar with a custom first tab, an image map, top and bottom tab
 * bars, and a side drawer. Helpers advance the main looper, find list rows once they are laid out,
 * and find the item fragment on the visible page of a menu fragment. Tests either check the
 * activity that a tap starts, or look inside the menu fragment when a choice swaps its content.
 * Several checks assert that nothing else was started after settling, which shows that a screen
 * opened once.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import static com.talderix.Pacesetter.AppTestSupport.launch;
import static com.talderix.Pacesetter.AppTestSupport.openItem;
import static com.talderix.Pacesetter.AppTestSupport.started;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.Drawer;
import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.InformationActivity;
import com.talderix.Pacesetter.InstructionsActivity;
import com.talderix.Pacesetter.LoginActivity;
import com.talderix.Pacesetter.medications.UserMedicationsActivity;
import com.talderix.Pacesetter.menu.MainListActivity;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.tools.accordion.AccordionActivity;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;
import edu.misania.tachl.mobileCMS.tools.content.ContentActivity;
import edu.misania.tachl.mobileCMS.tools.content.ContentFragment;
import edu.misania.tachl.mobileCMS.tools.pager.PagerFragment;
import edu.misania.tachl.mobileCMS.tools.resource.ResourceFragment;
import edu.misania.tachl.mobileCMS.ui.ImageMap;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each menu style, opened from a menu item the server serves in that style. */
@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.signIn(null);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    /** Lets time pass on the main clock, for what runs after a delay (image loads, slides, layout). */
    private static void settle() {
        // Half a second of main-looper time is enough for the delayed work these menus post, and
        // every wait loop calls this on each poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The item fragment of the shown page (or drawer content) of a menu. */
    private static Fragment shownItem(Fragment menuFragment) {
        // Only the wrapper that reports a user-visible hint is taken as the shown page, and its
        // item fragment sits in itemWrapperLayout; when no wrapper is visible the result is null.
        for (Fragment wrapper : menuFragment.getChildFragmentManager().getFragments()) {
            if (wrapper.getUserVisibleHint()) {
                return wrapper.getChildFragmentManager().findFragmentById(R.id.itemWrapperLayout);
            }
        }
        return null;
    }

    private static Fragment menuFragment(Activity activity) {
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.itemLayout);
    }

    /** A list menu's row, once shown. */
    private static View row(Activity activity, int position) throws Exception {
        // A one-slot array carries the found row out of the lambda, because a captured local must
        // be effectively final.
        View[] row = new View[1];
        waitFor(() -> {
            settle();
            RecyclerView list = activity.findViewById(R.id.menuItemList);
            // Polling goes on while the list, its adapter or the requested position does not exist
            // yet.
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() <= position) return false;
            list.scrollToPosition(position);
            // findViewByPosition stays null until a layout pass has placed the row after the
            // scroll, so the poll tries again after the next settle.
            row[0] = list.getLayoutManager().findViewByPosition(position);
            return row[0] != null;
        });
        return row[0];
    }

    @Test
    public void listMenuShowsEntriesOpensThemAndLogsOut() throws Exception {
        Activity home = Robolectric.buildActivity(MainListActivity.class).setup().get();
        // Home row 1 is "Learn more"; its image loads later, so the test waits for the drawable as
        // well.
        View first = row(home, 1);
        assertEquals("Learn more", ((TextView) first.findViewById(R.id.menuItemName)).getText().toString());
        waitFor(() -> {
            settle();
            return ((ImageView) first.findViewById(R.id.menuItemImg)).getDrawable() != null;
        });

        // Row 19 of the home list opens the user medications screen.
        row(home, 19).findViewById(R.id.menuItem).performClick();
        started(home, UserMedicationsActivity.class);

        RecyclerView list = home.findViewById(R.id.menuItemList);
        // Log out is the last row, so its position comes from the adapter count and not from a
        // fixed index.
        int logOut = list.getAdapter().getItemCount() - 1;
        row(home, logOut).findViewById(R.id.menuItem).performClick();
        started(home, LoginActivity.class);
        // Logging out clears the stored password.
        assertNull(new SettingsManager().getPassword(home));
    }

    /** "Learn more" lists, among others, the drawer menu whose entries the server sends apart. */
    @Test
    public void learnMoreShowsItsRowsAndOpensOne() throws Exception {
        Activity home = Robolectric.buildActivity(MainListActivity.class).setup().get();
        row(home, 1).findViewById(R.id.menuItem).performClick();
        Activity learnMore = launch(started(home, ListMenuActivity.class)).get();
        assertEquals("Learn More", ((TextView) learnMore.findViewById(R.id.toolbarTitle)).getText().toString());

        // Row 18 of Learn More is the FAQ entry, which opens accordion item 201.
        View faq = row(learnMore, 18);
        assertEquals("Frequently asked questions", ((TextView) faq.findViewById(R.id.menuItemName)).getText().toString());
        faq.findViewById(R.id.menuItem).performClick();
        assertEquals(201, ((Item) started(learnMore, AccordionActivity.class).getSerializableExtra("item")).getItemId());
    }

    /** "Shortcuts" (11) has two entries that open the same item: both are filled and the list shows. */
    @Test
    public void aListMenuWithTwoEntriesForOneItemShowsAndOpensBoth() throws Exception {
        Activity shortcuts = launch(openItem(11)).get();
        // Row 2 is the second entry pointing at item 101, and it must be filled in and open like
        // the first one.
        View second = row(shortcuts, 2);
        assertEquals("Welcome again", ((TextView) second.findViewById(R.id.menuItemName)).getText().toString());
        second.findViewById(R.id.menuItem).performClick();
        assertEquals(101, ((Item) started(shortcuts, ContentActivity.class).getSerializableExtra("item")).getItemId());
    }

    /** Home -> "My health", a bottom tab bar whose first tab is the custom blood pressure screen. */
    @Test
    public void myHealthOpensItsCustomFirstTabOnce() throws Exception {
        Activity home = Robolectric.buildActivity(MainListActivity.class).setup().get();
        row(home, 3).findViewById(R.id.menuItem).performClick();
        Activity myHealth = launch(started(home, TabBarBottomMenuActivity.class)).get();

        // The custom first tab opens the instructions screen as soon as the menu shows.
        started(myHealth, InstructionsActivity.class);
        settle();
        // Nothing else starts after settling, so the first tab opened its screen only once.
        assertNull(shadowOf(myHealth).getNextStartedActivity());
    }

    @Test
    public void imageMapMenuOpensTheItemOfTheTappedHotSpot() throws Exception {
        Activity activity = launch(openItem(3)).get();
        ImageMap map = activity.findViewById(R.id.map);
        waitFor(() -> {
            settle();
            return map.getDrawable() != null;
        });

        // The 320 px map image is fit to the view's centre; the blood pressure entry is a polygon around (160, 265).
        float scale = Math.min(map.getWidth(), map.getHeight()) / 320f;
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f + (265 - 160) * scale;
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // DOWN and UP at the same instant and point make a tap that the map checks against its hot
        // spots.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        started(activity, InstructionsActivity.class);

        // The view's centre maps to image point (160, 160), and that spot opens content item 101.
        y = map.getHeight() / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(101, ((Item) started(activity, ContentActivity.class).getSerializableExtra("item")).getItemId());
    }

    /** Tabs Badges, Numbers (content 102) and Team (custom 304). */
    @Test
    public void tabBarBottomSwitchesPagesAndOpensTheCustomEntry() throws Exception {
        // Menu 6 is the bottom bar, whose tabs have icons; its second tab shows a content
        // fragment.
        checkTabBar(6, true, ContentFragment.class);
    }

    /** Tabs Tips, Start (pager 181) and Team (custom 304). */
    @Test
    public void tabBarTopSwitchesPagesAndOpensTheCustomEntry() throws Exception {
        // Menu 8 is the top bar, whose tabs have no icons, so the wait skips the icon check; its
        // second tab shows a pager fragment.
        checkTabBar(8, false, PagerFragment.class);
    }

    private void checkTabBar(int menuId, boolean icons, Class<?> secondTool) throws Exception {
        Activity activity = launch(openItem(menuId)).get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pages = activity.findViewById(R.id.menuViewPager);
        waitFor(() -> {
            settle();
            // The wait needs all three tabs and, on a bar with icons, the icon of the third tab
            // already loaded.
            return tabs.getTabCount() == 3
                    && (!icons || ((ImageView) tabs.getTabAt(2).getCustomView().findViewById(R.id.icon)).getDrawable() != null);
        });
        assertEquals("Team", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.text1)).getText().toString());

        // The custom page is not built before its tab is chosen; it opens its screen once.
        tabs.getTabAt(2).select();
        started(activity, InformationActivity.class);
        settle();
        // A second started activity would mean that the custom page opened its screen more than
        // once.
        assertNull(shadowOf(activity).getNextStartedActivity());

        tabs.getTabAt(1).select();
        settle();
        assertEquals(1, pages.getCurrentItem());
        // The second tab must show its own tool's fragment inside the menu, without starting an
        // activity.
        assertTrue(secondTool.isInstance(shownItem(menuFragment(activity))));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sideDrawerListsTheEntriesAndOpensTheChosenOne() throws Exception {
        ItemActivity activity = (ItemActivity) launch(openItem(10)).get();
        Drawer drawer = activity.getDrawer();
        // The drawer's four entries arrive after the menu loads, so the test waits for them before
        // opening it.
        waitFor(() -> drawer.getDrawerItems().size() == 4);
        drawer.openDrawer();
        waitFor(() -> {
            settle();
            // computeScroll moves the drawer's slide forward, and the poll stops once the drawer
            // is open and the icon of row 1 has loaded.
            drawer.getDrawerLayout().computeScroll();
            View row = drawer.getRecyclerView().getLayoutManager().findViewByPosition(1);
            return drawer.isDrawerOpen() && row != null && ((ImageView) row.findViewById(R.id.menuIcon)).getDrawable() != null;
        });
        RecyclerView entries = drawer.getRecyclerView();
        View second = entries.getLayoutManager().findViewByPosition(1);
        assertEquals("Home monitoring guide", ((TextView) second.findViewById(R.id.menuItemText)).getText().toString());

        // Choosing row 1 swaps the drawer's content to a resource fragment for item 152 and starts
        // no activity.
        second.performClick();
        settle();
        Fragment shown = shownItem(menuFragment(activity));
        assertTrue(shown instanceof ResourceFragment);
        assertEquals(152, ((ResourceFragment) shown).getItem().getItemId());

        // Row 3, by contrast, starts the user medications screen.
        entries.getLayoutManager().findViewByPosition(3).performClick();
        started(activity, UserMedicationsActivity.class);
    }
}
