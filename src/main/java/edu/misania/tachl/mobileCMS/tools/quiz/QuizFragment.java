/*
 * Runs a quiz one question at a time. It asks the item service for the next question and shows it
 * in a child fragment chosen by question type. It submits the answers, may show feedback, and
 * repeats until the service returns no question; it then asks for the item after the quiz. Service
 * replies arrive as EventBus events, and each handler ignores events whose calling item is not
 * this quiz. The next button switches between SUBMIT and NEXT. busy, set only through setIsLoading
 * together with the loading overlay, stops submit, next and retry while a request is pending.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.events.QuizAnswersEvent;
import edu.misania.tachl.mobileCMS.events.QuizQuestionAnsweredEvent;
import edu.misania.tachl.mobileCMS.events.QuizQuestionEvent;
import edu.misania.tachl.mobileCMS.events.QuizRestartEvent;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizAnswer;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.models.QuizQuestionType;
import edu.misania.tachl.mobileCMS.tools.common.ErrorFragment;
import edu.misania.tachl.mobileCMS.tools.common.ErrorListener;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

public class QuizFragment extends ItemFragment implements IQuiz, ErrorListener, View.OnClickListener {
    private static final String TAG = "QuizFragment";

    private Quiz quiz;
    /**
     * The question currently shown. It stays null until the first question event, and onResume
     * uses that to decide whether to load.
     */
    private QuizQuestion quizQuestion;
    private ProgressBar quizProgressBar;
    private TextView quizProgress;

    private ImageView backgroundImage;
    private RelativeLayout quizLayout;
    private QuizRestartFragment restartFragment;
    /**
     * The current question's child fragment. getFeedback and submitAnswers read the user's answers
     * from it.
     */
    private QuizQuestionFragment questionFragment;
    private QuizFeedbackFragment feedbackFragment;
    private ErrorFragment errorFragment;
    private Button nextButton;
    private Button retryButton;
    private LinearLayout buttonLayout;
    private View dimmer;
    private Menu menu;

    /**
     * SUBMIT while a question waits for an answer, NEXT once feedback is on screen.
     */
    private NextButtonAction nextButtonAction;
    /**
     * Mirrors the loading overlay. It is true from the moment a request is sent until a reply is
     * shown or an error occurs.
     */
    private boolean busy;

    private enum NextButtonAction {
        NEXT,
        SUBMIT
    }

    public static QuizFragment newInstance(Quiz quiz) {
        Bundle args = new Bundle();
        args.putSerializable("item", quiz);
        QuizFragment quizFragment = new QuizFragment();
        quizFragment.setArguments(args);
        return quizFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_quiz, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        setTheme();
    }

    private void init() {
        quiz = (Quiz) getItem();
        quizLayout = (RelativeLayout) getView().findViewById(R.id.quizLayout);
        quizProgressBar = (ProgressBar) getView().findViewById(R.id.quizProgressBar);
        nextButton = (Button) getView().findViewById(R.id.nextBtn);
        retryButton = (Button) getView().findViewById(R.id.retryBtn);
        backgroundImage = (ImageView) getView().findViewById(R.id.backgroundImage);
        dimmer = getView().findViewById(R.id.dimmer);
        buttonLayout = (LinearLayout) getView().findViewById(R.id.buttonLayout);

        nextButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        // Retry starts disabled and dimmed to 0.4 alpha. Only showFeedback enables it.
        retryButton.setEnabled(false);
        retryButton.setAlpha(0.4f);
        nextButtonAction = NextButtonAction.SUBMIT;

        // The overlay is attached once here, and setIsLoading then shows or hides it.
        addLoadingOverlay(quizLayout);
    }

    private void setTheme() {
        if (quiz.getProgressBarColor() != null) {
            // MULTIPLY blends the configured colour into the existing progress drawable rather
            // than replacing it.
            quizProgressBar.getProgressDrawable().setColorFilter(Color.parseColor(quiz.getProgressBarColor()), PorterDuff.Mode.MULTIPLY);
        }

        if (quiz.getProgressBarBackgroundColor() != null) {
            quizProgressBar.setBackgroundColor(Color.parseColor(quiz.getProgressBarBackgroundColor()));
        }

        nextButton.setBackgroundResource(R.drawable.rounded_corners);
        // Each button mutates its own drawable, so setting one button's colour does not spread to
        // other users of rounded_corners.
        GradientDrawable nextButtonDrawable = (GradientDrawable) nextButton.getBackground().mutate();
        retryButton.setBackgroundResource(R.drawable.rounded_corners);
        GradientDrawable retryButtonDrawable = (GradientDrawable) retryButton.getBackground().mutate();

        if (quiz.getButtonColor() != null) {
            nextButton.setTextColor(Color.parseColor(quiz.getButtonColor()));
            retryButton.setTextColor(Color.parseColor(quiz.getButtonColor()));
        }

        if (quiz.getButtonBackgroundColor() != null) {
            nextButtonDrawable.setColor(Color.parseColor(quiz.getButtonBackgroundColor()));
            retryButtonDrawable.setColor(Color.parseColor(quiz.getButtonBackgroundColor()));
        }

        if (quiz.getButtonFontSize() != null) {
            // setTextSize(float) reads the value as scaled pixels.
            nextButton.setTextSize(quiz.getButtonFontSize());
            retryButton.setTextSize(quiz.getButtonFontSize());
        }

        if (quiz.getButtonFontId() != null) {
            Font font = Font.fromId(quiz.getButtonFontId());
            // An unknown font id leaves both buttons with their default typeface.
            if (font != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font.getFontPath());
                nextButton.setTypeface(typeface);
                retryButton.setTypeface(typeface);
            }
        }

        setBackground(quizLayout, backgroundImage);
    }

    public void onResume() {
        super.onResume();
        // A load starts only while no question is held, so returning to a quiz already in progress
        // does not fetch again.
        if (quizQuestion == null) {
            // If restart is allowed and the attempt has no end date, the restart/resume panel is
            // shown and the overlay is cleared so the user can choose. In every other case the
            // next question is requested directly.
            if (quiz.isRestartAllowed() && quiz.getAttempt() != null && quiz.getAttempt().getEndDateUTC() == null) {
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.add(R.id.restart, restartFragment = QuizRestartFragment.newInstance(quiz));
                transaction.commit();
                setIsLoading(false);
            } else {
                getItemService().getNextQuizQuestion(quiz.getQuizId(), quiz);
                setIsLoading(true);
            }
        }
    }

    /**
     * Called from the restart panel. It removes the panel and continues the existing attempt with
     * its next question. It needs restartFragment, which onResume sets.
     */
    @Override
    public void resumeQuiz() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(restartFragment);
        transaction.commit();

        getItemService().getNextQuizQuestion(quiz.getQuizId(), quiz);
        setIsLoading(true);
    }

    /**
     * The service's restart reply arrives as a QuizRestartEvent, and onQuizRestart then requests
     * the first question.
     */
    @Override
    public void restartQuiz() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(restartFragment);
        transaction.commit();

        getItemService().restartQuiz(quiz.getQuizId(), quiz);
        setIsLoading(true);
    }

    @Subscribe
    public void onQuizRestart(QuizRestartEvent event) {
        if (quiz.getItemId() == event.getCallingItem().getItemId()) {
            getItemService().getNextQuizQuestion(quiz.getQuizId(), quiz);
            setIsLoading(true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The button id and the current action together pick submit, advance or retry.
        if (id == R.id.nextBtn && nextButtonAction == NextButtonAction.SUBMIT) {
            submitAnswers();
        } else if (id == R.id.nextBtn && nextButtonAction == NextButtonAction.NEXT) {
            next();
        } else if (id == R.id.retryBtn) {
            retry();
        }
    }

    @Subscribe
    public void onGetQuizQuestion(QuizQuestionEvent event) {
        if (quiz.getItemId() == event.getCallingItem().getItemId()) {
            quizQuestion = event.getQuizQuestion();
            // A null question means the quiz has no questions left. The item after the quiz is
            // then requested, and onGetNextItem handles the reply.
            if (quizQuestion != null) {
                showQuestion();
            } else {
                getItemService().getNextItem(quiz.getItemId(), quiz);
            }
        }
    }

    @Subscribe
    public void onGetQuizQuestionAnswers(QuizAnswersEvent event) {
        if (quiz.getItemId() == event.getCallingItem().getItemId()) {
            // The received answers are attached to the current question, and the question is shown
            // again with them.
            quizQuestion.setAnswers(event.getQuizAnswers());
            showQuestion();
        }
    }

    @Subscribe
    public void onQuizQuestionAnswered(QuizQuestionAnsweredEvent event) {
        // Matching the question id as well means a late reply for an earlier question is ignored.
        if (quiz.getItemId() == event.getCallingItem().getItemId()
                && quizQuestion.getQuestionId() == event.getQuizQuestionId()) {
            Feedback feedback = getFeedback();
            // Without feedback text the quiz moves straight on. busy stays true from submitAnswers
            // until showQuestion clears it.
            if(feedback.getFeedbackText() != null) {
                showFeedback(feedback);
            } else {
                getItemService().getNextQuizQuestion(quiz.getQuizId(), quiz);
            }
        }
    }

    /**
     * Compares the first submitted answer with the question's answers. TrueFalse, MultipleChoice,
     * DragAndDrop and DialogCards match by answer id; ShortAnswer matches by trimmed, lowercased
     * text. A matching answer's own feedback is used first, and otherwise the question's correct
     * or incorrect feedback. Example: for a ShortAnswer, " Paris " matches a correct answer
     * "paris" that has no feedback of its own, which gives correctFeedback with correct true. With
     * no match, or any other type, the text stays null and correct stays false.
     */
    private Feedback getFeedback() {
        Feedback feedback = new Feedback();
        QuizQuestionType questionType = QuizQuestionType.fromId(quizQuestion.getQuestionTypeId());
        if ((questionType == QuizQuestionType.TrueFalse
                || questionType == QuizQuestionType.MultipleChoice
                || questionType == QuizQuestionType.DragAndDrop
                || questionType == QuizQuestionType.DialogCards)
                && quizQuestion.getAnswers() != null
                && questionFragment.getAnswers() != null
                && !questionFragment.getAnswers().isEmpty()) {

            for (QuizAnswer answer: quizQuestion.getAnswers()) {
                if (answer.getAnswerId() == questionFragment.getAnswers().get(0).getAnswerId()) {
                    feedback.setFeedbackText(answer.getFeedback());
                    feedback.setCorrect(answer.isCorrect());
                    if (feedback.getFeedbackText() == null) {
                        if (answer.isCorrect()) {
                            feedback.setFeedbackText(quizQuestion.getCorrectFeedback());
                        } else {
                            feedback.setFeedbackText(quizQuestion.getIncorrectFeedback());
                        }
                    }
                    // Only the first matching answer is used.
                    break;
                }
            }
        } else if (questionType == QuizQuestionType.ShortAnswer
                && quizQuestion.getAnswers() != null
                && questionFragment.getAnswers() != null
                && !questionFragment.getAnswers().isEmpty()) {
            for (QuizAnswer answer: quizQuestion.getAnswers()) {
                if (answer.getAnswerText().trim().toLowerCase().equals(questionFragment.getAnswers().get(0).getAnswerText().trim().toLowerCase())) {
                    feedback.setFeedbackText(answer.getFeedback());
                    feedback.setCorrect(answer.isCorrect());
                    if (feedback.getFeedbackText() == null) {
                        if (answer.isCorrect()) {
                            feedback.setFeedbackText(quizQuestion.getCorrectFeedback());
                        } else {
                            feedback.setFeedbackText(quizQuestion.getIncorrectFeedback());
                        }
                    }
                    break;
                }
            }
        }
        return feedback;
    }

    private void showFeedback(Feedback feedback) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
        // The field is kept so that next and retry can remove this panel later.
        transaction.add(R.id.feedback, feedbackFragment = QuizFeedbackFragment.newInstance(quiz, feedback.getFeedbackText()));
        transaction.commit();
        nextButtonAction = NextButtonAction.NEXT;
        nextButton.setText("Next");
        dimmer.setVisibility(View.VISIBLE);
        // Retry is offered only for a wrong answer on a question that allows retries.
        if (!feedback.isCorrect() && quizQuestion.canRetry()) {
            retryButton.setEnabled(true);
            retryButton.setAlpha(1f);
        }
        setIsLoading(false);
    }

    @Subscribe
    public void onGetNextItem(ItemEvent event) {
        if (event.getCallingItem() != null && quiz.getItemId() == event.getCallingItem().getItemId()) {
            Item item = event.getItem();
            // A following item is opened directly. A null item means there is nothing after the
            // quiz, and complete is called.
            if (item != null) {
                setIsLoading(false);
                navigateToItem(item);
            } else {
                complete();
            }
        }
    }

    @Override
    public void onAPIError(ApiErrorEvent event) {
        error(event.getAPIError().getMessage());
    }

    /**
     * Sets progress to the share of questions before this one. Example: 4 questions at order 3
     * gives an interval of 25 and 2 questions seen, so 50. The cast truncates, so 3 questions at
     * order 2 gives 33.
     */
    private void updateQuizProgress() {
        double totalQuestions = quiz.getTotalQuestions();
        double interval = 100.0 / totalQuestions;
        double questionsSeen = quizQuestion.getQuestionOrder() - 1; // Reduce by one to account for question orders starting at 1
        quizProgressBar.setProgress((int) (questionsSeen * interval));
    }

    private void showQuestion() {
        try {
            QuizQuestionType questionType = QuizQuestionType.fromId(quizQuestion.getQuestionTypeId());

            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            // The slide animation is used only when an existing question is replaced, so the first
            // question appears without it.
            if(questionFragment != null) {
                transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            }
            // The class mapped from the question type must declare a static
            // newInstance(QuizQuestion, Quiz) itself, because getDeclaredMethod does not find
            // inherited methods. A null receiver is passed because the method is static.
            Method method = questionType.getItemClass().getDeclaredMethod("newInstance", QuizQuestion.class, Quiz.class);
            questionFragment = (QuizQuestionFragment) method.invoke(null, quizQuestion, quiz);
            transaction.replace(R.id.question, questionFragment);
            transaction.commit();
            setIsLoading(false);
            updateQuizProgress();
            // Each new question resets the button to Submit and disables retry again.
            nextButtonAction = NextButtonAction.SUBMIT;
            nextButton.setText("Submit");
            retryButton.setEnabled(false);
            retryButton.setAlpha(0.4f);
        } catch (Exception ex) {
            error(ex.getMessage() != null ? ex.getMessage() : ex.toString());
        }
    }

    private void submitAnswers() {
        // The busy check ignores repeated taps while a submission is already pending.
        if (!busy) {
            setIsLoading(true);
            getItemService().submitQuizResults(quiz.getQuizId(), quizQuestion.getQuestionId(), questionFragment.getAnswers(), quiz);
        }
    }

    /**
     * Removes the feedback and error panels but keeps the same question fragment, so the user
     * answers the same question again. It does not change loading state.
     */
    public void retry() {
        if (!busy) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction;
            if (feedbackFragment != null) {
                transaction = fm.beginTransaction();
                transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
                transaction.remove(feedbackFragment);
                transaction.commit();
            }

            if (errorFragment != null) {
                transaction = fm.beginTransaction();
                transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
                transaction.remove(errorFragment);
                transaction.commit();
            }

            retryButton.setEnabled(false);
            retryButton.setAlpha(0.4f);
            nextButtonAction = NextButtonAction.SUBMIT;
            nextButton.setText("Submit");

            dimmer.setVisibility(View.GONE);
        }
    }

    /**
     * When the next question arrives, showQuestion clears the loading state that is set here.
     */
    public void next() {
        if (!busy) {
            dimmer.setVisibility(View.GONE);
            setIsLoading(true);
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction;
            if (feedbackFragment != null) {
                transaction = fm.beginTransaction();
                transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
                transaction.remove(feedbackFragment);
                transaction.commit();
            }
            getItemService().getNextQuizQuestion(quiz.getQuizId(), quiz);
        }
    }

    /**
     * The overlay and busy are always changed together, so a visible overlay always means taps are
     * blocked.
     */
    private void setIsLoading(boolean isLoading) {
        showLoadingOverlay(isLoading);
        busy = isLoading;
    }

    @Override
    public void error(String errorMessage) {
        setIsLoading(false);
        // String.valueOf logs a null message as "null" instead of failing.
        Log.d(TAG, String.valueOf(errorMessage));
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        errorFragment = ErrorFragment.newInstance(quiz, errorMessage);
        transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
        // The error replaces the question container, and the field is kept so that retry can
        // remove it.
        transaction.replace(R.id.question, errorFragment);
        transaction.commit();
    }

    public boolean onBackPressed() {
        // Returns false when the child back stack has nothing to pop, which lets the activity
        // handle the back press.
        return getChildFragmentManager().popBackStackImmediate();
    }

    /**
     * Holds the result of getFeedback. Null text means there is nothing to show, and correct is
     * false unless a matching answer set it.
     */
    private class Feedback {
        private String feedbackText;
        private boolean correct;

        public String getFeedbackText() {
            return feedbackText;
        }

        public void setFeedbackText(String feedbackText) {
            this.feedbackText = feedbackText;
        }

        public boolean isCorrect() {
            return correct;
        }

        public void setCorrect(boolean correct) {
            this.correct = correct;
        }
    }
}
