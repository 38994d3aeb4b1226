/*
 * Robolectric tests for survey item 121, and for item 122 with auto submit, run against the stub
 * server. launch() answers a given number of questions through the API, using the first option or
 * nothing, and then opens the item. open() also taps Resume, so each test starts at the question
 * with that index. Helpers find children of the fragment in itemLayout, press Next, and wait until
 * a different question fragment has its view. The assertions read what the server recorded under
 * surveyAnswers and surveyImages, always taking the last post for a question. setUp gives every
 * test a fresh server, a signed-in API and a small PNG.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talderix.Pacesetter.AppTestSupport;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.events.SurveyQuestionEvent;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.ui.ImageMap;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.StubServer;

/** The survey item 121 with one question of each type, answered, gone back, restarted and finished. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {

    private StubServer server;
    /**
     * A 4×4 RGB PNG encoded in setUp. It is written as the camera's output or served as the
     * gallery pick, then compared by byte length with the size the server recorded.
     */
    private byte[] photo;
    private ItemApi api;
    private SurveyActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", png);
        photo = png.toByteArray();
        api = ServiceGenerator.createService(ItemApi.class, RuntimeEnvironment.getApplication(), AppTestSupport.signIn(null), true);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void choiceQuestionsPostTheTappedOptionAndShowItsFeedback() throws Exception {
        open(0);
        // Row 0 of the list holds the question text and the options follow it, so position 2 is
        // the second option. The same layout makes tapOption(1) the first option.
        assertEquals("Did you take your blood pressure medicine today?", text(row(R.id.multipleChoiceList, 0), R.id.questionText));
        assertEquals("No", text(row(R.id.multipleChoiceList, 2), R.id.multipleChoiceOption));
        tapOption(2);
        assertTrue(feedback().contains("Try to take it at the same time each day."));

        next();
        assertEquals("I ate salty food today.", text(row(R.id.multipleChoiceList, 0), R.id.questionText));
        tapOption(2);
        next();
        assertTrue(question() instanceof ScaleQuestionFragment);
        // options() prints the option ids of the last post for a question, so tapping the second
        // option of questions 1201 and 1202 shows up as 12002 and 12004.
        assertEquals("[12002] [12004]", options(1201) + " " + options(1202));
    }

    @Test
    public void theScaleQuestionIsASeekBarCompatOverItsOptions() throws Exception {
        // Two questions answered through the API, so the survey resumes at the third, the scale
        // question.
        open(2);
        SeekBarCompat scale = (SeekBarCompat) question().getView().findViewById(R.id.answerScale);
        // A maximum of 4 gives five steps. Progress 0 shows the first label and progress 4 the
        // last.
        assertEquals(4, scale.getMax());
        assertEquals("Very bad", text(question().getView(), R.id.answerText));
        scale.setProgress(4);
        assertEquals("Very good", text(question().getView(), R.id.answerText));
        // feedback() presses Next itself, so the position just set is what gets posted, recorded
        // as option 12009.
        assertTrue(feedback().contains("Wonderful!"));
        assertEquals("[12009]", options(1203));
    }

    @Test
    public void typedAnswersPostTheTextAndTheNumberWithItsUnit() throws Exception {
        open(3);
        assertEquals("Anything else you want your care team to know?", text(question().getView(), R.id.questionText));
        ((EditText) question().getView().findViewById(R.id.answerText)).setText("Dizzy after lunch");
        next();
        ((EditText) question().getView().findViewById(R.id.answerText)).setText("82.5");
        ((Spinner) question().getView().findViewById(R.id.unitList)).setSelection(1);
        next();
        assertTrue(question() instanceof DropdownQuestionFragment);
        // Both answers are read after the second Next, so both posts have already reached the
        // server.
        assertEquals("Dizzy after lunch", answer(1204).get("AnswerText").getAsString());
        assertEquals("82.5", answer(1205).get("AnswerText").getAsString());
        assertEquals(2, answer(1205).get("UnitId").getAsInt());
    }

    @Test
    public void previousShowsTheEarlierQuestionWithItsAnswerKept() throws Exception {
        open(3);
        ((EditText) question().getView().findViewById(R.id.answerText)).setText("Dizzy after lunch");
        next();
        assertTrue(question() instanceof NumericQuestionFragment);
        Fragment before = question();
        view(R.id.backBtn).performClick();
        // The fragment shown after Back must be a new one, but it still shows the text typed
        // before.
        waitFor(() -> question() != before && question().getView() != null);
        assertTrue(question() instanceof TextQuestionFragment);
        assertEquals("Dizzy after lunch", text(question().getView(), R.id.answerText));
    }

    @Test
    public void listQuestionsPostTheChosenOptions() throws Exception {
        open(5);
        Spinner dropdown = question().getView().findViewById(R.id.answerList);
        assertEquals(3, dropdown.getCount());
        dropdown.setSelection(2);
        // Two presses: the first posts the dropdown answer and the second posts question 1207
        // untouched. That is why 1207 shows an empty list below.
        next();
        next();
        assertTrue(question() instanceof MultipleChoiceMSQuestionFragment);
        tapOption(1);
        tapOption(3);
        next();
        // The multi-select post keeps both tapped options (the first and third) in tap order, and
        // the skipped question shows as "[]".
        assertEquals("[12012] [] [12016, 12018]", options(1206) + " " + options(1207) + " " + options(1208));
    }

    @Test
    public void datesPostTheChosenDayAndTime() throws Exception {
        open(8);
        DateTimeQuestionFragment dateTime = (DateTimeQuestionFragment) question();
        // The month is zero-based, so 0 is January, as the 1/15/2024 label confirms. Below, 1
        // gives February.
        dateTime.onDateSelected(2024, 0, 15);
        dateTime.onTimeSelected(8, 30);
        assertEquals("1/15/2024 8:30 AM", text(question().getView(), R.id.answerText));
        next();
        ((DateQuestionFragment) question()).onDateSelected(2024, 1, 20);
        next();
        // Only the prefix is checked, because the test does not set the seconds part of the posted
        // time.
        assertTrue(answer(1209).get("AnswerText").getAsString().startsWith("2024-01-15T08:30:"));
        assertEquals("2024-02-20", answer(1210).get("AnswerText").getAsString());
    }

    @Test
    public void categoryListAndImageMapPostTheChosenOptions() throws Exception {
        open(10);
        assertEquals("Dinner", text(row(R.id.categoryList, 2), R.id.categoryText));
        ((Spinner) row(R.id.categoryList, 1).findViewById(R.id.answerList)).setSelection(3);
        ((Spinner) row(R.id.categoryList, 2).findViewById(R.id.answerList)).setSelection(1);
        next();

        ImageMap map = question().getView().findViewById(R.id.map);
        // Picasso hands the image over after a delay, so the clock has to move on.
        waitFor(() -> {
            idle();
            return map.getDrawable() != null;
        });
        // The map image is 320 px square and fitted in the view, so the view's centre is the
        // image's (160, 160), inside the chest rectangle.
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        next();
        assertEquals("[12022, 12023] [12027]", options(1211) + " " + options(1212));
        assertEquals(1, answer(1211).get("CategoryId").getAsInt());
    }

    @Test
    public void aPhotoFromTheCameraIsUploaded() throws Exception {
        open(12);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "CameraActivity";
        // Robolectric's package manager knows no camera app unless one is registered for
        // ACTION_IMAGE_CAPTURE.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        question().getView().findViewById(R.id.takeImageBtn).performClick();
        // The capture intent started for a result. Its EXTRA_OUTPUT holds a FileProvider uri,
        // whose authority is checked next.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.talderix.Pacesetter.fileprovider", output.getAuthority());
        // The camera app writes the photo into the file behind that uri.
        Files.write(((ImageCaptureQuestionFragment) question()).getFile().toPath(), photo);
        // RESULT_OK is delivered with no data intent, as a camera that writes to EXTRA_OUTPUT
        // does. The photo bytes are already in the file at this point.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        next();
        assertTrue(question() instanceof ContentQuestionFragment);
        assertEquals(photo.length, uploadedSize());
    }

    @Test
    public void aPictureFromTheGalleryIsUploaded() throws Exception {
        open(12);
        question().getView().findViewById(R.id.selectImageBtn).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Makes the shadow content resolver open the picked uri as a stream of the photo bytes.
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        // The chooser result carries the picked uri as its data.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        next();
        assertTrue(question() instanceof ContentQuestionFragment);
        assertEquals(photo.length, uploadedSize());
    }

    @Test
    public void afterTheLastQuestionTheNextItemOpens() throws Exception {
        // Thirteen answers are posted through the API, and the survey resumes at its final content
        // page.
        open(13);
        assertTrue(webText(question().getView().findViewById(R.id.contentWebView)).contains("Thank you for checking in today!"));
        view(R.id.nextBtn).performClick();
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(141, ((Item) started[0].getSerializableExtra("item")).getItemId());
        // Fourteen records: the 13 posted by launch() plus one for the content page when Next is
        // pressed.
        assertEquals(14, server.getRecords("surveyAnswers").size());
    }

    @Test
    public void aRequiredQuestionLeftEmptyIsRefusedAndEndsTheSurvey() throws Exception {
        open(0);
        view(R.id.nextBtn).performClick();
        // With nothing chosen on the first question, the activity finishes and no answer reaches
        // the server.
        waitFor(() -> activity.isFinishing());
        assertEquals(0, server.getRecords("surveyAnswers").size());
    }

    @Test
    public void withAutoSubmitATappedChoiceIsSubmittedAtOnce() throws Exception {
        activity = (SurveyActivity) AppTestSupport.launch(AppTestSupport.openItem(122)).get();
        waitFor(() -> question() != null && question().getView() != null);
        // With auto submit, Next stays disabled until a choice is tapped.
        assertFalse(view(R.id.nextBtn).isEnabled());
        tapOption(1);
        waitFor(() -> child(R.id.feedback) != null);
        // The tap alone posted the answer. The first recorded post carries the tapped option.
        assertEquals(12029, server.getRecords("surveyAnswers").get(0).getAsJsonObject()
                .getAsJsonArray("Answers").get(0).getAsJsonObject().get("OptionId").getAsInt());
        // Next dismisses the feedback and shows the following question.
        assertTrue(view(R.id.nextBtn).isEnabled());
        next();
        assertTrue(question() instanceof ScaleQuestionFragment);
    }

    @Test
    public void restartStartsOverFromTheFirstQuestion() throws Exception {
        // launch() without open() leaves the restart prompt showing after two answered questions.
        launch(2);
        child(R.id.restart).getView().findViewById(R.id.restartBtn).performClick();
        waitFor(() -> question() != null && question().getView() != null);
        assertEquals(1201, ((SurveyQuestionFragment) question()).getQuestion().getQuestionId());
        // The server also serves 1201 as the next question, so the restart reset the session there
        // as well as on screen.
        assertEquals(1201, api.getNextSurveyQuestion(121).execute().body().getQuestionId());
    }

    @Test
    public void anOptionQuestionServedWithoutItsOptionsFetchesThem() throws Exception {
        open(5);
        // After five answers, the server's next question is the dropdown. Its options are cleared
        // and it is posted on the event bus as a forward navigation. The new fragment still lists
        // 3 entries, so the options were fetched again.
        SurveyQuestion dropdown = api.getNextSurveyQuestion(121).execute().body();
        dropdown.setQuestionOptions(null);
        Fragment before = question();
        EventBus.getDefault().post(new SurveyQuestionEvent(dropdown, SurveyQuestionEvent.SurveyNavigationType.FORWARD, activity.survey));
        waitFor(() -> question() != before && question().getView() != null);
        assertEquals(3, ((Spinner) question().getView().findViewById(R.id.answerList)).getCount());
    }

    /** Answers the first questions on the server (first option, or nothing) and opens the survey. */
    private void launch(int answered) throws Exception {
        // With nothing to answer, q stays null and the loop never reads it.
        SurveyQuestion q = answered > 0 ? api.getNextSurveyQuestion(121).execute().body() : null;
        for (int i = 0; i < answered; i++) {
            List<SurveyAnswer> answers = new ArrayList<>();
            // Questions without options are posted with an empty answer list.
            if (!q.getQuestionOptions().isEmpty()) {
                answers.add(new SurveyAnswer());
                answers.get(0).setOptionId(q.getQuestionOptions().get(0).getOptionId());
            }
            // The reply to each submit is the next question, which the following pass answers.
            q = api.submitSurveyAnswers(121, q.getQuestionId(), answers).execute().body();
        }
        activity = (SurveyActivity) AppTestSupport.launch(AppTestSupport.openItem(121)).get();
        idle();
    }

    /** As launch, then resumes the open session at the first unanswered question. */
    private void open(int answered) throws Exception {
        launch(answered);
        if (answered > 0) {
            // The prompt offers Resume or Restart only when answers already exist, so it is
            // skipped when answered is 0.
            child(R.id.restart).getView().findViewById(R.id.resumeBtn).performClick();
        }
        waitFor(() -> question() != null && question().getView() != null);
        idle();
    }

    private Fragment child(int id) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.itemLayout).getChildFragmentManager().findFragmentById(id);
    }

    private Fragment question() {
        return child(R.id.question);
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Next: sends the answer (or dismisses the feedback) and waits for the following question. */
    private void next() throws Exception {
        Fragment before = question();
        view(R.id.nextBtn).performClick();
        // The null check also covers a slot that is briefly empty while one fragment replaces
        // another.
        waitFor(() -> question() != before && question() != null && question().getView() != null);
        idle();
    }

    /** Sends the answer and returns the feedback shown for it. */
    private String feedback() throws Exception {
        view(R.id.nextBtn).performClick();
        // Also waits for the feedback fragment's view, since the web view is looked up inside it.
        waitFor(() -> child(R.id.feedback) != null && child(R.id.feedback).getView() != null);
        return webText(child(R.id.feedback).getView().findViewById(R.id.feedbackWebView));
    }

    private void tapOption(int position) {
        row(R.id.multipleChoiceList, position).findViewById(R.id.multipleChoiceOption).performClick();
    }

    private View row(int listId, int position) {
        // Idles first so the list has laid out and bound the requested row.
        idle();
        RecyclerView list = question().getView().findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String webText(WebView web) {
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same time and point make a tap. The view's own touch handling decides
        // what was hit.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The answers the server recorded last for a question. */
    private JsonArray answers(int questionId) {
        JsonArray found = null;
        for (JsonElement record : server.getRecords("surveyAnswers")) {
            // Later records overwrite earlier ones, so the last post for the question wins. The
            // result is null if the question was never posted.
            if (record.getAsJsonObject().get("QuestionId").getAsInt() == questionId) {
                found = record.getAsJsonObject().getAsJsonArray("Answers");
            }
        }
        return found;
    }

    private JsonObject answer(int questionId) {
        return answers(questionId).get(0).getAsJsonObject();
    }

    private String options(int questionId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement answer : answers(questionId)) {
            ids.add(answer.getAsJsonObject().get("OptionId").getAsInt());
        }
        // List.toString gives "[12016, 12018]", or "[]" when the post had no answers.
        return ids.toString();
    }

    private int uploadedSize() {
        // The size the server recorded for the first uploaded image.
        return server.getRecords("surveyImages").get(0).getAsJsonObject().get("Size").getAsInt();
    }
}
