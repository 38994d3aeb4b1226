/*
 * A Robolectric test that opens memory game item 211 and checks that it routes to
 * MemoryGameActivity. It then waits for the continue button, checks its label and clicks it. The
 * click must start another MemoryGameActivity with item 212. The server is started and a user
 * signed in before each test, and the server is stopped afterwards.
 */
package edu.misania.tachl.mobileCMS.tools.memory_game;

import static com.talderix.Pacesetter.AppTestSupport.launch;
import static com.talderix.Pacesetter.AppTestSupport.openItem;
import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.talderix.Pacesetter.AppTestSupport;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Item;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The memory game item opens and its navigation goes to the next item. */
@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {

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
    public void navigationGoesToTheNextItem() throws Exception {
        Intent intent = openItem(211);
        // The launch intent built by openItem must target the memory game screen before it is
        // launched.
        assertEquals(MemoryGameActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = launch(intent).get();

        // The continue button is present only after the game content is ready, so the test polls
        // for it.
        waitFor(() -> activity.findViewById(R.id.continueBtn) != null);
        Button next = activity.findViewById(R.id.continueBtn);
        assertEquals("Next game", next.getText().toString());
        next.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The next item is also a memory game, so the same activity class is started again, this
        // time carrying item 212.
        assertEquals(MemoryGameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(212, ((Item) started.getSerializableExtra("item")).getItemId());
    }
}
