/*
 * Base class for the fragments that show one survey question. When it attaches, it requires the
 * activity to implement IItem and the parent fragment to implement ISurvey, throwing
 * ClassCastException otherwise. Subclasses call init with their inflated view to read the question
 * and survey arguments and fill the shared text and image views, and they call setTheme after
 * init. submit() passes answering on to the parent, which gets the answers back through
 * getAnswers.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.tools.common.IItem;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

import java.util.List;

/**
 * An abstract base fragment for different types of survey questions.
 * Different question types inherit from {@link SurveyQuestionFragment}
 * Question data is injected via arguments as a
 * serialized {@link SurveyQuestion}
 */
public abstract class SurveyQuestionFragment extends Fragment {
    private IItem itemListener;
    private ISurvey surveyListener;
    private SurveyQuestion question;
    private Survey survey;

    // Views
    private TextView questionText;
    private ImageView questionImage;
    private LinearLayout questionLayout;

    public void onAttach(Context context) {
        super.onAttach(context);

        // itemListener is set only for an Activity context, and getAppSettings depends on it.
        if (context instanceof Activity) {
            try {
                itemListener = (IItem) context;
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString() + " must implement IItem");
            }
        }
    }

    public void onAttachToParentFragment(Fragment fragment) {
        try {
            surveyListener = (ISurvey) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString() + " must implement ISurvey");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be the hosting survey fragment, since submit() goes through it.
        onAttachToParentFragment(getParentFragment());
    }

    /**
     * Initialize question and survey from serialized bundle.
     * Initialize common views.
     * Load image and insert into image view.
     *
     * @param view
     */
    protected void init(View view) {
        // Subclasses have to call this before setTheme, getQuestion or getSurvey, since it sets
        // the fields those methods use.
        question = (SurveyQuestion) getArguments().getSerializable("question");
        survey = (Survey) getArguments().getSerializable("survey");

        questionText = (TextView) view.findViewById(R.id.questionText);
        questionImage = (ImageView) view.findViewById(R.id.questionImage);

        // Some question types do not have a question image view
        // Do not assume image view will be available in derived implementation.
        questionLayout = (LinearLayout) view.findViewById(R.id.questionLayout);

        if (questionText != null) {
            // The HTML question text is parsed with the compact mode flag on Android N and later,
            // and with the older single-argument call on earlier versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                questionText.setText(Html.fromHtml(question.getQuestionText(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                questionText.setText(Html.fromHtml(question.getQuestionText()));
            }
        }

        if (questionImage != null && question.getQuestionImage() != null) {
            questionImage.setVisibility(View.VISIBLE);

            // The image URL is the configured image base URL followed by the question's image
            // path, loaded with the app token.
            CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                    .load(getAppSettings().getImageUrl(getContext()) + question.getQuestionImage()).into(questionImage);
        }
    }

    /**
     * Set theme from survey item.
     */
    protected void setTheme() {
        // Each style is applied only when the survey sets it and the layout has a question text
        // view.
        if (survey.getBodyColor() != null && questionText != null) questionText.setTextColor(Color.parseColor(survey.getBodyColor()));

        if (survey.getBodyFontId() != null && questionText != null) {
            Font f = Font.fromId(survey.getBodyFontId());
            if(f != null) {
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), f.getFontPath());
                questionText.setTypeface(tf);
            }
        }

        if (survey.getBodyFontSize() != null && questionText != null) questionText.setTextSize(survey.getBodyFontSize());
    }

    protected AppSettings getAppSettings() {
        return itemListener.getAppSettings();
    }

    /**
     * Retrieve user's answers.
     *
     * @return user's answers
     */
    protected abstract List<SurveyAnswer> getAnswers();

    /**
     * Submit user's answers to listener.
     */
    protected void submit() {
        // Goes to the parent's submitAnswers, which ignores the call while a request is pending.
        surveyListener.submitAnswers();
    }

    protected SurveyQuestion getQuestion() {
        return question;
    }

    protected Survey getSurvey() {
        return survey;
    }
}
