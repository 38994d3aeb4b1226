/*
 * Robolectric tests of the dialog-card carousel for deck item 171. setUp fetches the deck through
 * the app's ItemApi with a signed-in user. Each test may change the deck's cards, then calls
 * open(), which launches the screen through NavigationHelper from a plain host activity. The tests
 * check the first card's front, the scaling of the centred card against its right-hand neighbour,
 * a flip to the back side on tap, and fetching when the deck has no cards. They also check that a
 * card reached by scrolling keeps black text even after an earlier card was red. Time is advanced
 * with idle() so that animations and delayed layout work run.
 */
package edu.misania.tachl.mobileCMS.tools.dialog_cards;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.models.DialogCard;
import edu.misania.tachl.mobileCMS.models.DialogCardDeck;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.ui.DialogCardView;
import edu.misania.tachl.mobileCMS.utils.NavigationHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dialog-card deck from the server shown on the carousel, its cards turned by a tap. */
@RunWith(RobolectricTestRunner.class)
public class DialogCardsTest {

    /**
     * The deck is filled in setUp and may be changed by a test before open() launches it, so the
     * change is part of what the screen receives.
     */
    private DialogCardDeck deck;
    private RecyclerView cards;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
        SettingsManager settings = AppTestSupport.signIn(null);
        // The item is fetched synchronously through the app's own service factory with the
        // signed-in settings; item 171 comes back as a deck, which is why the cast holds.
        deck = (DialogCardDeck) ServiceGenerator.createService(ItemApi.class, RuntimeEnvironment.getApplication(), settings, true)
                .getItem(171).execute().body();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void theDeckShowsOnTheCarouselAndATapTurnsACard() throws Exception {
        open();
        assertEquals(3, cards.getAdapter().getItemCount());
        DialogCardView first = card(0);
        assertEquals("Systolic", side(first, R.id.dialogCardTop).getText().toString());
        // A card starts face up, showing only its top side while the bottom side is GONE.
        assertEquals(View.GONE, first.findViewById(R.id.dialogCardBottom).getVisibility());
        // The centred card is at full size, its neighbour to the right and smaller.
        View centred = (View) first.getParent();
        View right = (View) card(1).getParent();
        // Scale is read from the card's parent, so the scaling applies to the carousel's item
        // container and not to the card view itself.
        assertEquals(1f, centred.getScaleX(), 0.01f);
        assertTrue(right.getLeft() > centred.getLeft() && right.getScaleX() < 1f);

        long now = SystemClock.uptimeMillis();
        // The tap lands at the card's own centre, in its own coordinates, because the events are
        // sent to the card and not to the list.
        float x = first.getWidth() / 2f, y = first.getHeight() / 2f;
        first.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        first.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A second of main-looper time lets the flip run to the end before the sides are checked.
        idle();
        // After the flip the card reports face down, with its bottom side visible and its top side
        // hidden.
        assertFalse(first.isFacingUp());
        assertEquals(View.VISIBLE, first.findViewById(R.id.dialogCardBottom).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.dialogCardTop).getVisibility());
        assertEquals("The top number: pressure while the heart beats.", side(first, R.id.dialogCardBottom).getText().toString());
    }

    @Test
    public void aDeckWithoutItsCardsFetchesThem() throws Exception {
        // With the cards set to null, the screen itself has to load them; the wait below covers
        // that load.
        deck.setCards(null);
        open();
        waitFor(() -> cards.getAdapter() != null && cards.getChildCount() > 0);
        // Idling after the first child appears lets the carousel finish laying out before
        // positions are looked up.
        idle();
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("Systolic", side(card(0), R.id.dialogCardTop).getText().toString());
    }

    @Test
    public void aCardScrolledIntoAViewAnEarlierCardColouredKeepsTheDefaultColour() throws Exception {
        // Twelve cards, where the first six have a red front and the rest have none, so the last
        // six must show the default black text.
        List<DialogCard> many = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            DialogCard card = new DialogCard();
            card.setFrontText("Card " + i);
            // Only cards 0 to 5 get a front colour; cards 6 to 11 keep whatever default DialogCard
            // has.
            if (i < 6) card.setFrontColor("#FF0000");
            many.add(card);
        }
        deck.setCards(many);
        open();
        // Scrolling one position at a time, with an idle after each step, makes the list rebind
        // view holders that once showed red cards to later positions.
        for (int position = 1; position < 12; position++) {
            cards.scrollToPosition(position);
            idle();
        }
        int checked = 0;
        for (int i = 0; i < cards.getChildCount(); i++) {
            DialogCardsAdapter.MyViewHolder holder = (DialogCardsAdapter.MyViewHolder) cards.getChildViewHolder(cards.getChildAt(i));
            // Only holders bound at position 6 or beyond are checked, since earlier cards are
            // meant to be red.
            if (holder.getAdapterPosition() >= 6) {
                assertEquals(Color.BLACK, side(holder.cardView, R.id.dialogCardTop).getCurrentTextColor());
                checked++;
            }
        }
        // Requiring at least one checked holder keeps the loop from passing when no card from 6
        // onward is on screen.
        assertTrue(checked > 0);
    }

    private void open() {
        // A bare host activity receives the intent that NavigationHelper builds, so the screen is
        // launched the way the app launches it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationHelper.startItemActivity(host, deck);
        // The carousel activity is built from that started intent, so it receives the deck exactly
        // as it is at this point.
        DialogCardsActivity activity = Robolectric.buildActivity(DialogCardsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        cards = activity.findViewById(R.id.dialogCardView);
    }

    private static void idle() {
        // idleFor moves the main looper's clock on by one second and runs every task that falls
        // due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private DialogCardView card(int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers ask only for cards near the current one.
        return ((DialogCardsAdapter.MyViewHolder) cards.findViewHolderForAdapterPosition(position)).cardView;
    }

    private static TextView side(DialogCardView card, int sideId) {
        // The top and bottom sides each hold their own dialogCardText view, so the side is found
        // first and then its text within it.
        return card.findViewById(sideId).findViewById(R.id.dialogCardText);
    }
}
