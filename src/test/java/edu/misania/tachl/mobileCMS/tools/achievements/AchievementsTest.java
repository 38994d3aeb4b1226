/*
 * A Robolectric test that needs two items in order. Opening item 101 first must earn an
 * achievement and show the popup dialog naming it. Opening item 221 afterwards must then list that
 * achievement, under a header row that shows the level and the points. Each test runs against its
 * own started server with a signed-in user, and the server is stopped afterwards.
 */
package edu.misania.tachl.mobileCMS.tools.achievements;

import static com.talderix.Pacesetter.AppTestSupport.launch;
import static com.talderix.Pacesetter.AppTestSupport.openItem;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.talderix.Pacesetter.AppTestSupport;

import edu.misania.tachl.mobileCMS.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An item's completion unlocks an achievement, then the achievement item lists it with the level. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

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
    public void completingAnItemShowsTheUnlockedPopupAndTheListShowsItWithTheLevel() throws Exception {
        launch(openItem(101));
        // The popup appears only after the completion round-trip, so this waits for a latest
        // dialog that also has the achievement name view, not merely for any dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.achievementName) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("First Steps", ((TextView) popup.findViewById(R.id.achievementName)).getText().toString());

        // Item 221 is the achievements list, opened in the same test so that it sees the
        // achievement unlocked above.
        Activity activity = launch(openItem(221)).get();
        RecyclerView list = activity.findViewById(R.id.achievementView);
        waitFor(() -> list.getAdapter() != null);
        // A forced measure and layout makes the rows children of the list, so that getChildAt(0)
        // and getChildAt(1) return them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Two rows means the level header at position 0 plus the one unlocked achievement at
        // position 1.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Beginner", ((TextView) list.getChildAt(0).findViewById(R.id.achievementLevel)).getText().toString());
        assertEquals("10/50 points earned", ((TextView) list.getChildAt(0).findViewById(R.id.achievementLevelPoints)).getText().toString());
        assertEquals("First Steps", ((TextView) list.getChildAt(1).findViewById(R.id.achievementName)).getText().toString());
    }
}
