/*
 * Robolectric tests that drive quiz item 111 end to end against a stub server. open() fetches the
 * item, starts it from a bare host activity through the navigation helper, and builds the
 * QuizActivity from the intent that was fired. The helpers then find the question, feedback and
 * restart fragments as children of the QuizFragment in itemLayout, click Next and advance the main
 * looper until the expected fragment appears. The first test answers one question of each type.
 * The second posts a result first, so the quiz opens at its restart prompt.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.talderix.Pacesetter.AppTestSupport;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.QuizResult;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.utils.NavigationHelper;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The quiz item with one question of each type, answered right and wrong, scored and restarted. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    private StubServer server;
    private ItemApi api;
    private Activity host;
    private QuizActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        SettingsManager settings = AppTestSupport.signIn(null);
        // Built with the signed-in settings, so it can fetch the item and, in the second test,
        // post a result directly to the same stub server the app uses.
        api = ServiceGenerator.createService(ItemApi.class, RuntimeEnvironment.getApplication(), settings, true);
        // A plain activity, set up only so startItemActivity has something to start from. Its
        // shadow captures the intent that open() then turns into the QuizActivity.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void eachQuestionTypeGivesFeedbackIsPostedAndTheScoreChoosesTheNextItem() throws Exception {
        open();

        // True/false: the wrong answer's own feedback, retry, then the right one.
        option(2).performClick();
        // submit() returns the HTML loaded into the feedback web view, so contains() matches the
        // feedback text inside that markup.
        assertTrue(submit().contains("Not quite. Most people feel nothing at all."));
        assertTrue(view(R.id.retryBtn).isEnabled());
        view(R.id.retryBtn).performClick();
        option(1).performClick();
        assertTrue(submit().contains("Right! That is why regular readings matter."));
        assertFalse(view(R.id.retryBtn).isEnabled());
        // Waits for a different question fragment of the given class, which also checks the order
        // the quiz serves its questions in.
        next(MultipleChoiceSSQuestionFragment.class);

        // Multiple choice: the question's feedback for a right answer without its own.
        option(1).performClick();
        assertTrue(submit().contains("Correct, 118/76 is normal."));
        next(TextQuestionFragment.class);

        // Short answer: matched trimmed and case-blind.
        ((EditText) question().getView().findViewById(R.id.answerText)).setText(" Heart ");
        assertTrue(submit().contains("Yes, the heart."));
        next(DragAndDropQuestionFragment.class);

        // Drag and drop: the question dropped on a wrong habit.
        View target = card(R.id.dragAndDropView, 1);
        // A drag start followed by a drop on the second card of the list. The feedback that
        // follows is the one for the habit it was dropped on.
        target.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DRAG_STARTED, 0, 0, 0, 0, 0, null, null, null, null, null, false));
        target.dispatchDragEvent(DragEvent.obtain(DragEvent.ACTION_DROP, 0, 0, 0, 0, 0, null, null, null, null, null, false));
        assertTrue(submit().contains("That habit raises blood pressure."));
        next(DialogCardsQuestionFragment.class);

        // Dialog cards: the wrong card tapped.
        card(R.id.dialogCardView, 1).performClick();
        assertTrue(submit().contains("Caffeine can raise pressure for a while."));
        next(ContentQuestionFragment.class);
        assertEquals(83, ((ProgressBar) view(R.id.quizProgressBar)).getProgress());

        // Content has no feedback: the quiz ends and 3 of 5 right (60 %) leads to item 102.
        view(R.id.nextBtn).performClick();
        Intent[] started = new Intent[1];
        // A lambda can only capture effectively final locals, so the intent is stored in a
        // one-element array. waitFor keeps polling until an activity has been started.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(102, ((Item) started[0].getSerializableExtra("item")).getItemId());
        StringBuilder posted = new StringBuilder();
        // Each record is one post of quiz results. The AnswerId of its first entry is appended,
        // and a JSON null is printed as "null".
        for (JsonElement record : server.getRecords("quizResults")) {
            posted.append(record.getAsJsonObject().getAsJsonArray("Results").get(0).getAsJsonObject().get("AnswerId")).append(' ');
        }
        // Seven posts for six questions, because the retried true/false question is posted twice
        // (11002 wrong, then 11001 right). The short-answer and content posts carry no AnswerId.
        assertEquals("11002 11001 11003 null 11008 11011 null ", posted.toString());
    }

    @Test
    public void anUnfinishedAttemptIsRestartedFromTheFirstQuestion() throws Exception {
        QuizResult result = new QuizResult();
        result.setAnswerId(11001);
        // One result is posted straight through the API before the quiz opens, so the attempt is
        // already under way and open() lands on the restart prompt instead of a question.
        api.submitQuizResults(111, 1101, Collections.singletonList(result)).execute();
        open();

        // The restart prompt sits in the R.id.restart slot of the QuizFragment's child manager.
        Fragment prompt = quizFragment().getChildFragmentManager().findFragmentById(R.id.restart);
        prompt.getView().findViewById(R.id.restartBtn).performClick();
        waitFor(() -> question() != null && question().getView() != null);
        // Lets the list lay out, so that the view holder for row 0 exists.
        idle();
        // After a restart, the first question is served again.
        assertEquals("High blood pressure often has no symptoms.",
                ((TextView) card(R.id.multipleChoiceList, 0).findViewById(R.id.questionText)).getText().toString());
    }

    private void open() throws Exception {
        NavigationHelper.startItemActivity(host, api.getItem(111).execute().body());
        // Robolectric does not launch started activities by itself, so the intent captured by the
        // host's shadow is built into the activity under test.
        activity = Robolectric.buildActivity(QuizActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
    }

    private QuizFragment quizFragment() {
        return (QuizFragment) activity.getSupportFragmentManager().findFragmentById(R.id.itemLayout);
    }

    private Fragment question() {
        return quizFragment().getChildFragmentManager().findFragmentById(R.id.question);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    /** Lets the transactions, the layout passes and the delayed overlay of the screen run. */
    private static void idle() {
        // Advances the main looper's clock by one second and runs every task that comes due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private View card(int listId, int position) throws Exception {
        // RecyclerView holders exist only after a layout pass, so the looper is idled inside the
        // predicate on every poll until the requested row is bound.
        waitFor(() -> {
            idle();
            return question() != null && question().getView() != null
                    && ((RecyclerView) question().getView().findViewById(listId)).findViewHolderForAdapterPosition(position) != null;
        });
        RecyclerView list = question().getView().findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private View option(int position) throws Exception {
        return card(R.id.multipleChoiceList, position).findViewById(R.id.multipleChoiceOption);
    }

    /** Submits the answer and returns the feedback text shown. */
    private String submit() throws Exception {
        view(R.id.nextBtn).performClick();
        // The feedback fragment is added to the R.id.feedback slot after Next. Idling afterwards
        // lets its web view receive the HTML.
        waitFor(() -> quizFragment().getChildFragmentManager().findFragmentById(R.id.feedback) != null);
        idle();
        WebView feedback = quizFragment().getChildFragmentManager().findFragmentById(R.id.feedback).getView().findViewById(R.id.feedbackWebView);
        return shadowOf(feedback).getLastLoadDataWithBaseURL().data;
    }

    private void next(Class<?> type) throws Exception {
        Fragment answered = question();
        view(R.id.nextBtn).performClick();
        // Comparing with the answered fragment makes sure a new fragment has replaced it, rather
        // than matching the old one.
        waitFor(() -> question() != answered && type.isInstance(question()) && question().getView() != null);
        idle();
    }
}
