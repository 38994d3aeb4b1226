/*
 * Runs one survey inside the item screen: it loads questions from the item service, shows each one
 * in a child fragment, and moves through them with back and next buttons. Service results arrive
 * as event-bus events, and each handler first checks that the event belongs to this survey's item.
 * The busy flag is set and cleared only by setIsLoading and blocks new navigation while a request
 * is pending. When an answered single-choice question has option feedback, the next question is
 * held in surveyQuestion while the feedback shows, and the next button then reveals it. When no
 * further question exists, the service is asked for the next item, or the survey completes.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.events.SurveyQuestionEvent;
import edu.misania.tachl.mobileCMS.events.SurveyQuestionOptionsEvent;
import edu.misania.tachl.mobileCMS.events.SurveyRestartEvent;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionType;
import edu.misania.tachl.mobileCMS.tools.common.ErrorFragment;
import edu.misania.tachl.mobileCMS.tools.common.ErrorListener;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.io.File;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

/**
 * Contains logic for survey navigation.
 * Hosts survey questions, feedback, and error wrappers.
 */
public class SurveyFragment extends ItemFragment implements ISurvey, ErrorListener, View.OnClickListener {
    /**
     * Chooses what the next button does: SUBMIT sends the current answers, and NEXT closes the
     * feedback panel and shows the pending question.
     */
    private enum NextButtonAction {SUBMIT, NEXT}

    private static final String TAG = "SurveyFragment";

    private Runnable loadingOffset;
    private Handler handler;

    private Survey survey;
    private NextButtonAction nextButtonAction;
    /**
     * The question on screen, or, while feedback is shown, the already loaded question that next()
     * will display.
     */
    private SurveyQuestion surveyQuestion;
    private SurveyRestartFragment restartFragment;
    private SurveyQuestionFragment questionFragment;
    private SurveyFeedbackFragment feedbackFragment;
    private ErrorFragment errorFragment;
    /**
     * Direction of the most recent question event; showQuestion uses it to pick the slide
     * animation.
     */
    private SurveyQuestionEvent.SurveyNavigationType navigationType;
    /**
     * True while a request is pending; submitAnswers, retry, back and next do nothing while it is
     * set.
     */
    private boolean busy;

    // Views
    private TextView surveyProgress;
    private ProgressBar surveyProgressBar;
    private Button backButton;
    private Button nextButton;
    private ImageView backgroundImage;
    private View dimmer;
    private LinearLayout buttonLayout;
    private FrameLayout question;
    private RelativeLayout surveyLayout;
    private Menu menu;

    /**
     *
     * @param survey survey to display
     * @return SurveyFragment
     */
    public static SurveyFragment newInstance(Survey survey) {
        // Stored under the "item" key, which init reads back through getItem() and casts to
        // Survey.
        Bundle args = new Bundle();
        args.putSerializable("item", survey);

        SurveyFragment fragment = new SurveyFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_survey, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
        setTheme();
    }

    /**
     * Initialize variables and view references
     */
    private void init() {
        survey = (Survey) getItem();
        question = (FrameLayout) getView().findViewById(R.id.question);
        surveyLayout = (RelativeLayout) getView().findViewById(R.id.surveyLayout);
        surveyProgressBar = (ProgressBar) getView().findViewById(R.id.surveyProgressBar);
        backButton = (Button) getView().findViewById(R.id.backBtn);
        nextButton = (Button) getView().findViewById(R.id.nextBtn);
        backgroundImage = (ImageView) getView().findViewById(R.id.backgroundImage);
        dimmer = getView().findViewById(R.id.dimmer);
        buttonLayout = (LinearLayout) getView().findViewById(R.id.buttonLayout);

        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The next button starts out as a submit button.
        nextButtonAction = NextButtonAction.SUBMIT;
        addLoadingOverlay(surveyLayout);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
    }

    /**
     * Set theme from survey item.
     */
    private void setTheme() {
        // Set nav bar layout
        if(survey.getNavBarColor() != null && menu != null) {
            MenuItem menuItem = menu.findItem(R.id.action_submit);

            if(menuItem != null) {
                Utils.tintIcon(menuItem.getIcon(), Color.parseColor(survey.getNavBarColor()));
            }
        }

        // Set survey progress layout
        if(survey.getProgressBarColor() != null) surveyProgressBar.getProgressDrawable().setColorFilter(Color.parseColor(survey.getProgressBarColor()), PorterDuff.Mode.MULTIPLY);
        if(survey.getProgressBarBackgroundColor() != null) surveyProgressBar.setBackgroundColor(Color.parseColor(survey.getProgressBarBackgroundColor()));

        // Set button layout
        backButton.setBackgroundResource(R.drawable.rounded_corners);
        // mutate() gives the button its own drawable state, so setting the color below does not
        // change other views that share the rounded_corners resource.
        GradientDrawable backDrawable = (GradientDrawable) backButton.getBackground().mutate();

        nextButton.setBackgroundResource(R.drawable.rounded_corners);
        GradientDrawable nextDrawable = (GradientDrawable) nextButton.getBackground().mutate();

        if(survey.getButtonColor() != null) {
            backButton.setTextColor(Color.parseColor(survey.getButtonColor()));
            nextButton.setTextColor(Color.parseColor(survey.getButtonColor()));
        }
        if(survey.getButtonBackgroundColor() != null) {
            backDrawable.setColor(Color.parseColor(survey.getButtonBackgroundColor()));
            nextDrawable.setColor(Color.parseColor(survey.getButtonBackgroundColor()));
        }
        if(survey.getButtonFontSize() != null) {
            backButton.setTextSize(survey.getButtonFontSize());
            nextButton.setTextSize(survey.getButtonFontSize());
        }
        if(survey.getButtonFontId() != null) {
            Font f = Font.fromId(survey.getButtonFontId());
            if(f != null) {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), f.getFontPath());
                backButton.setTypeface(tf);
                nextButton.setTypeface(tf);
            }
        }

        setBackground(surveyLayout, backgroundImage);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads only when no question is held yet, so returning to the fragment keeps the current
        // question.
        if(surveyQuestion == null) {
            // An unfinished session (no end date) with restarting allowed shows a prompt to resume
            // or restart instead of loading a question.
            if(survey.isRestartAllowed() && survey.getSession() != null && survey.getSession().getEndDateUTC() == null) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

                restartFragment = SurveyRestartFragment.newInstance(survey);

                transaction.add(R.id.restart, restartFragment);
                transaction.commit();

                setIsLoading(false);
            } else {
                // The question comes back through onGetSurveyQuestion; the loading overlay stays
                // until then.
                getItemService().getNextSurveyQuestion(survey.getSurveyId(), survey);
                setIsLoading(true);
            }
        }
    }

    /**
     * Called by the restart prompt; it removes the prompt and continues the existing session from
     * its next question.
     */
    public void resumeSurvey() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(restartFragment);
        transaction.commit();

        getItemService().getNextSurveyQuestion(survey.getSurveyId(), survey);
        setIsLoading(true);
    }

    /**
     * Called by the restart prompt; after the service restarts the survey, onSurveyRestart loads
     * the first question.
     */
    public void restartSurvey() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.remove(restartFragment);
        transaction.commit();

        getItemService().restartSurvey(survey.getSurveyId(), survey);
        setIsLoading(true);
    }

    @Subscribe
    public void onSurveyRestart(SurveyRestartEvent event) {
        // Events reach every subscriber, so only a restart of this survey's id triggers a load.
        if (event.getSurveyId() == survey.getSurveyId()) {
            getItemService().getNextSurveyQuestion(survey.getSurveyId(), survey);
            setIsLoading(true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The same button submits or advances depending on nextButtonAction, which showQuestion
        // resets to SUBMIT and showFeedback sets to NEXT.
        if (id == R.id.nextBtn && nextButtonAction == NextButtonAction.SUBMIT) {
            this.submitAnswers();
        } else if (id == R.id.nextBtn && nextButtonAction == NextButtonAction.NEXT) {
            this.next();
        } else if (id == R.id.backBtn) {
            this.back();
        }
    }

    @Subscribe
    public void onGetSurveyQuestion(SurveyQuestionEvent event) {
        navigationType = event.getNavigationType();

        if (survey.getItemId() == event.getCallingItem().getItemId()) {
            // Loaded a question; show question
            if (event.getSurveyQuestion() != null) {
                String feedback;
                // Loaded a question when previous question was loaded, show feedback
                if (surveyQuestion != null && navigationType == SurveyQuestionEvent.SurveyNavigationType.FORWARD && (feedback = getFeedback()) != null) {
                    showFeedback(feedback);
                    surveyQuestion = event.getSurveyQuestion();
                } else {
                    surveyQuestion = event.getSurveyQuestion();
                    showQuestion();
                }
            } else if (navigationType == SurveyQuestionEvent.SurveyNavigationType.FORWARD) {
                getItemService().getNextItem(survey.getItemId(), survey);
            } else if (navigationType == SurveyQuestionEvent.SurveyNavigationType.BACK) {
                setIsLoading(false);
                Toast.makeText(getContext(), "There are no previous questions.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe
    public void onGetSurveyQuestionOptions(SurveyQuestionOptionsEvent event) {
        if (survey.getItemId() == event.getCallingItem().getItemId()) {
            // The options complete the question that showQuestion asked them for; calling
            // showQuestion again now builds the fragment because options are no longer null.
            surveyQuestion.setQuestionOptions(event.getSurveyQuestionOptions());
            showQuestion();
        }
    }

    /**
     * Get feedback for current question
     *
     * @return Feedback
     */
    private String getFeedback() {
        // Returns the option feedback for the answered question, or null when none applies.
        SurveyQuestionType questionType = SurveyQuestionType.fromId(surveyQuestion.getQuestionTypeId());

        // Only single-choice question types carry option feedback
        if (questionType != SurveyQuestionType.YesNo && questionType != SurveyQuestionType.TrueFalse
                && questionType != SurveyQuestionType.DropDownList && questionType != SurveyQuestionType.Scale
                && questionType != SurveyQuestionType.MultipleChoiceSingle) {
            return null;
        }

        // No options, or no answer given, means there is nothing to match.
        if (surveyQuestion.getQuestionOptions() == null || questionFragment.getAnswers() == null || questionFragment.getAnswers().isEmpty()) {
            return null;
        }

        for (SurveyQuestionOption option : surveyQuestion.getQuestionOptions()) {
            // Only the first answer is compared. For example, if the answer's option id is 7 and
            // options 5 and 7 exist, option 7's feedback is returned, which may itself be null.
            if (option.getOptionId() == questionFragment.getAnswers().get(0).getOptionId().intValue()) {
                return option.getFeedback();
            }
        }

        return null;
    }

    /**
     * Display feedback
     *
     * @param feedback feedback text to display
     */
    private void showFeedback(String feedback) {
        // The feedback panel is added over the question rather than replacing it, and the dimmer
        // is shown behind it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
        feedbackFragment = SurveyFeedbackFragment.newInstance(survey, feedback);
        transaction.add(R.id.feedback, feedbackFragment);
        transaction.commit();

        nextButtonAction = NextButtonAction.NEXT;
        nextButton.setEnabled(true);
        nextButton.setAlpha(1);
        dimmer.setVisibility(View.VISIBLE);

        setIsLoading(false);
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {
        // A non-null item goes to navigateToItem; a null item ends the survey through complete().
        if (event.getCallingItem() != null && survey.getItemId() == event.getCallingItem().getItemId()) {
            Item item = event.getItem();
            if (item != null) {
                this.setIsLoading(false);
                navigateToItem(item);
            } else {
                complete();
            }
        }
    }

    @Override
    public void onAPIError(ApiErrorEvent event) {
        // Any API error tied to this survey's item ends the survey through complete().
        if (event.getCallingItem() != null && survey.getItemId() == event.getCallingItem().getItemId()) {
            complete();
        }
    }

    /**
     * Update the survey progress bar
     */
    private void updateSurveyProgress() {
        // Each question is worth 100 / total percent, and the bar shows the questions before the
        // current one. For example, with 4 questions the third gives 25 * (3 - 1) = 50.
        double barMax = 100.0 / (double) survey.getTotalQuestions();
        double barProgress = (surveyQuestion.getQuestionOrder() - 1) * barMax;
        surveyProgressBar.setProgress((int) barProgress);
    }

    /**
     * Show the current question and update views
     */
    private void showQuestion() {
        // The back button is dimmed and disabled on the first question.
        if (surveyQuestion.isFirstQuestion()) {
            backButton.setEnabled(false);
            backButton.setAlpha(.4f);
        } else {
            backButton.setEnabled(true);
            backButton.setAlpha(1);
        }

        // With automatic submission, the next button is disabled for these single-choice types, so
        // answers have to be sent another way, for example through SurveyQuestionFragment.submit.
        if (survey.isSubmitAuto() && (
                SurveyQuestionType.fromId(surveyQuestion.getQuestionTypeId()) == SurveyQuestionType.MultipleChoiceSingle ||
                SurveyQuestionType.fromId(surveyQuestion.getQuestionTypeId()) == SurveyQuestionType.YesNo ||
                SurveyQuestionType.fromId(surveyQuestion.getQuestionTypeId()) == SurveyQuestionType.TrueFalse)
        ) {
            nextButton.setEnabled(false);
            nextButton.setAlpha(.4f);
        } else {
            nextButton.setEnabled(true);
            nextButton.setAlpha(1);
        }

        try {
            SurveyQuestionType questionType = SurveyQuestionType.fromId(surveyQuestion.getQuestionTypeId());
            // A type with options whose question came without them asks for them first, and
            // onGetSurveyQuestionOptions shows the question once they arrive.
            if (questionType.hasOptions() && surveyQuestion.getQuestionOptions() == null) {
                getItemService().getSurveyQuestionOptions(surveyQuestion.getQuestionId(), survey);
                return;
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            //Animate question transition
            if (questionFragment != null) {
                if (navigationType == SurveyQuestionEvent.SurveyNavigationType.FORWARD) {
                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                } else if (navigationType == SurveyQuestionEvent.SurveyNavigationType.BACK) {
                    transaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right);
                }
            }

            // Each question type names its fragment class, which must declare a static
            // newInstance(SurveyQuestion, Survey). It is called by reflection with a null
            // receiver.
            Class<?> questionClass = questionType.getItemClass();
            Method newInstance = questionClass.getDeclaredMethod("newInstance", SurveyQuestion.class, Survey.class);
            questionFragment = (SurveyQuestionFragment) newInstance.invoke(null, surveyQuestion, survey);

            transaction.replace(R.id.question, questionFragment);
            transaction.commit();

            nextButtonAction = NextButtonAction.SUBMIT;
            setIsLoading(false);

            updateSurveyProgress();
        } catch (Exception ex) {
            this.error(ex.getMessage());
        }
    }

    @Override
    public void submitAnswers() {
        // The overlay stays on until a later handler such as showQuestion, showFeedback or error
        // clears it.
        if (!busy) {
            setIsLoading(true);

            if (surveyQuestion.getQuestionTypeId() == SurveyQuestionType.ImageUpload.getItemTypeId()) {
                // Image-upload questions must use ImageCaptureQuestionFragment; its file is posted
                // instead of an answer list.
                ImageCaptureQuestionFragment imageCaptureFragment = (ImageCaptureQuestionFragment) questionFragment;
                File file = imageCaptureFragment.getFile();

                getItemService().postSurveyImage(survey.getSurveyId(), surveyQuestion.getQuestionId(), file, survey);
            } else {
                getItemService().submitSurveyAnswers(survey.getSurveyId(), surveyQuestion.getQuestionId(), questionFragment.getAnswers(), survey);
            }
        }
    }

    @Override
    public void retry() {
        if (!busy) {
            // When an error happened before any question fragment existed, retrying builds the
            // question again.
            if (questionFragment == null) {
                showQuestion();
                return;
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Puts the existing question fragment back in place of the error fragment, keeping
            // what the user had entered in it.
            transaction.replace(R.id.question, questionFragment);
            transaction.commit();

            Toast.makeText(getContext(), "Whoops!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Get the previous question and animate transition
     */
    private void back() {
        if (!busy) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            // Feedback and error panels are removed in one transaction before going back.
            if (feedbackFragment != null) {
                transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
                transaction.remove(feedbackFragment);
            }

            if (errorFragment != null) {
                transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
                transaction.remove(errorFragment);
            }
            transaction.commit();

            nextButtonAction = NextButtonAction.SUBMIT;

            dimmer.setVisibility(View.GONE);
            setIsLoading(true);
            // While feedback is shown, surveyQuestion already holds the pending question, so the
            // previous question is looked up from that one.
            getItemService().getPreviousSurveyQuestion(survey.getSurveyId(), surveyQuestion.getQuestionId(), survey);
        }
    }

    /**
     * Dismiss feedback and show the pending question
     */
    private void next() {
        if (!busy) {
            dimmer.setVisibility(View.GONE);
            setIsLoading(true);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // The transaction is committed only when there is a feedback panel to remove.
            if (feedbackFragment != null) {
                transaction.setCustomAnimations(R.anim.expandable_show, R.anim.expandable_hide);
                transaction.remove(feedbackFragment);
                transaction.commit();
            }

            // Shows the question that onGetSurveyQuestion stored while the feedback was on screen.
            showQuestion();
        }
    }

    /**
     * Display error fragment.
     *
     * @param err error message
     */
    public void error(String err) {
        this.setIsLoading(false);
        // String.valueOf logs "null" when the exception has no message.
        Log.d(TAG, String.valueOf(err));

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        errorFragment = ErrorFragment.newInstance(survey, err);
        // The error fragment takes the question container, so retry has to put the question
        // fragment back.
        transaction.replace(R.id.question, errorFragment);
        transaction.commit();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when a child fragment back-stack entry was popped.
        return getChildFragmentManager().popBackStackImmediate();
    }

    /**
     * Keeps the overlay and the busy flag in step, so the screen can only be used again when both
     * are cleared together.
     */
    private void setIsLoading(boolean isLoading) {
        showLoadingOverlay(isLoading);
        this.busy = isLoading;
    }
}
