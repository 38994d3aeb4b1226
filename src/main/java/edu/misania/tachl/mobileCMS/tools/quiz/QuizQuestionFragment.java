/*
 * Base class for quiz question screens. A subclass inflates its own layout, calls init to read the
 * question and quiz from the fragment arguments and fill the shared question text and optional
 * image, then calls setTheme to apply the quiz's body colour, font and size. The hosting activity
 * must implement IItem; onAttach stores it so getAppSettings can supply the image token and base
 * URL. Subclasses add their own answer widgets and report the user's input through getAnswers.
 * init must run before setTheme, because setTheme reads the quiz and text view that init stores.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.models.QuizResult;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.tools.common.IItem;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

import java.util.List;

public abstract class QuizQuestionFragment extends Fragment {
    private QuizQuestion question;
    private Quiz quiz;
    private TextView questionText;
    private ImageView questionImage;
    private LinearLayout questionLayout;
    /**
     * Set in onAttach only when the context is an Activity, and otherwise stays null;
     * getAppSettings calls through it.
     */
    private IItem itemListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attempt to cast the activity to IItem for item callbacks
        if (context instanceof Activity){
            // An Activity that is not an IItem fails here, with a message naming the context,
            // instead of at the first callback.
            try {
                itemListener = (IItem) context;

            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString()
                        + " must implement IItem");
            }
        }
    }

    /**
     * Returns what the user entered for this question; each subclass decides how many results it
     * builds and which fields it fills.
     */
    protected abstract List<QuizResult> getAnswers();

    /**
     * Expects arguments with "question" and "quiz" entries, as the subclasses' newInstance methods
     * put them. A lookup returns null when a subclass layout lacks that id, so the text and image
     * steps below are guarded.
     */
    protected void init(View view) {
        question = (QuizQuestion) getArguments().getSerializable("question");
        quiz = (Quiz) getArguments().getSerializable("quiz");
        questionText = (TextView)view.findViewById(R.id.questionText);
        questionImage = (ImageView)view.findViewById(R.id.questionImage);
        questionLayout = (LinearLayout)view.findViewById(R.id.questionLayout);

        if(questionText != null){
            // API 24 and later need an explicit mode, and compact mode separates block elements
            // with single line breaks; older releases only have the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                questionText.setText(Html.fromHtml(question.getQuestionText(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                questionText.setText(Html.fromHtml(question.getQuestionText()));
            }
        }
        // The image view keeps its layout-defined visibility unless the question has an image
        // path. That path is appended to the configured image base URL and loaded with a loader
        // built from the app token.
        if(questionImage != null && question.getQuestionImage() != null){
            questionImage.setVisibility(View.VISIBLE);
            CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                    .load(getAppSettings().getImageUrl(getContext()) + question.getQuestionImage())
                    .into(questionImage);

        }
    }

    /**
     * Each setting is applied only when the quiz defines it. Color.parseColor throws
     * IllegalArgumentException on a colour string it cannot read, and a font id that Font.fromId
     * cannot resolve is skipped.
     */
    protected void setTheme(){
        if(quiz.getBodyColor() != null && questionText != null) {
            questionText.setTextColor(Color.parseColor(quiz.getBodyColor()));
        }
        if(quiz.getBodyFontId() != null && questionText != null) {
            Font font = Font.fromId(quiz.getBodyFontId());
            if (font != null) {
                Typeface type = Typeface.createFromAsset(getActivity().getAssets(), font.getFontPath());
                questionText.setTypeface(type);
            }
        }
        if(quiz.getBodyFontSize() != null && questionText != null) {
            // intValue drops any fraction, so 14.7 becomes 14, and setTextSize treats the number
            // as scaled pixels.
            questionText.setTextSize(quiz.getBodyFontSize().intValue());
        }
    }

    protected AppSettings getAppSettings() {
        return itemListener.getAppSettings();
    }

    protected QuizQuestion getQuestion() {
        return question;
    }

    protected Quiz getQuiz() {
        return quiz;
    }
}
