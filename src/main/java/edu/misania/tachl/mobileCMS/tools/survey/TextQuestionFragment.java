/*
 * Shows one free-text survey question and turns what the user typed into an answer. The layout is
 * inflated, the EditText is prefilled from any stored answer, and then it is styled with the
 * survey's body color, font and size. getAnswers wraps the current text in a single SurveyAnswer
 * stamped with the current time and the device's time zone. In onCreateView, init must run before
 * setTheme, because setTheme uses the answerText field that init assigns.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TextQuestionFragment extends SurveyQuestionFragment {
    private EditText answerText;

    /**
     * Puts the question and the survey in the arguments bundle under the keys "question" and
     * "survey", so both must be Serializable.
     */
    public static TextQuestionFragment newInstance(SurveyQuestion question, Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("survey", survey);
        TextQuestionFragment fragment = new TextQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_text_question, container, false);
        init(view);
        setTheme();
        return view;
    }

    protected void init(View view) {
        super.init(view);

        // Initialize the view
        answerText = (EditText) view.findViewById(R.id.answerText);
        // Only an answer that was stored before prefills the field; with none, the field keeps
        // whatever the layout gives it.
        if (getQuestion().getAnswer() != null) {
            answerText.setText(getQuestion().getAnswer().getAnswerText());
        }
    }

    protected void setTheme() {
        super.setTheme();

        // The body color is a string parsed by Color.parseColor, which throws
        // IllegalArgumentException on a format it doesn't know. It tints the text, the hint and
        // the underline; the background is mutated first so the tint doesn't spread to other
        // fields that share the same drawable state.
        if (getSurvey().getBodyColor() != null) {
            answerText.setTextColor(Color.parseColor(getSurvey().getBodyColor()));
            answerText.setHintTextColor(Color.parseColor(getSurvey().getBodyColor()));
            // Set the line color
            answerText.getBackground().mutate().setColorFilter(Color.parseColor(getSurvey().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
        }
        if (getSurvey().getBodyFontId() != null) {
            // Font.fromId can return null, and then the default typeface stays.
            Font font = Font.fromId(getSurvey().getBodyFontId());
            if (font != null) {
                Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), font.getFontPath());
                answerText.setTypeface(typeface);
            }
        }
        if (getSurvey().getBodyFontSize() != null) {
            // intValue truncates and setTextSize takes the value as sp, so a stored 14.7 becomes
            // 14sp.
            answerText.setTextSize(getSurvey().getBodyFontSize().intValue());
        }
    }

    /**
     * Each call builds a new list holding exactly one answer, even when the field is empty, in
     * which case the answer text is "".
     */
    protected List<SurveyAnswer> getAnswers() {
        List<SurveyAnswer> answers = new ArrayList<>();

        // Create a new answer
        SurveyAnswer answer = new SurveyAnswer();
        answer.setAnswerText(answerText.getText().toString());
        answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        answer.setAnswerDateCTZ(TimeZone.getDefault().getID());

        answers.add(answer);
        return answers;
    }
}
