/*
 * Shows one survey question as a seek bar with one stop per option, showing the chosen option's
 * text and returning it as a single answer. newInstance puts the question and survey into the
 * arguments. onCreateView inflates the layout, then init finds the views, sizes the bar and
 * restores any earlier answer, then setTheme styles those same views. getAnswers reads the bar's
 * progress back as an index into the option list.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ScaleQuestionFragment extends SurveyQuestionFragment {
    private TextView answerText;
    private SeekBarCompat answerScale;

    /**
     * The question and survey are stored as serializable arguments under the keys "question" and
     * "survey".
     */
    public static ScaleQuestionFragment newInstance(SurveyQuestion question, Survey survey) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("question", question);
        arguments.putSerializable("survey", survey);
        ScaleQuestionFragment fragment = new ScaleQuestionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tool_scale_question, container, false);
        // init must run before setTheme, because setTheme uses answerText and answerScale, which
        // init assigns.
        init(rootView);
        setTheme();
        return rootView;
    }

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        answerText = (TextView) rootView.findViewById(R.id.answerText);
        answerScale = (SeekBarCompat) rootView.findViewById(R.id.answerScale);

        if (!getQuestion().getQuestionOptions().isEmpty()) {
            answerScale.setProgress(0);
            // Progress is an index into the options: with 5 options the max is 4, so the bar runs
            // 0..4 and each step is one option.
            answerScale.setMax(getQuestion().getQuestionOptions().size()-1);
            // The listener is not registered yet, so the label for the starting position has to be
            // set by hand here.
            updateAnswerText(0);
            answerScale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    updateAnswerText(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // Do nothing
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Do nothing
                }
            });

            // Restores an earlier answer by finding the option whose id matches it; if none
            // matches, the bar stays at index 0.
            if (getQuestion().getAnswer() != null) {
                for (int i=0; i<getQuestion().getQuestionOptions().size(); i++) {
                    if (getQuestion().getQuestionOptions().get(i).getOptionId() == getQuestion().getAnswer().getOptionId()) {
                        answerScale.setProgress(i);
                        // setProgress fires the listener only when the value changes, so when the
                        // match is at index 0 this explicit call is what updates the label.
                        updateAnswerText(i);
                        break;
                    }
                }
            }

        } else {
            // With no options the bar is pinned at 0, and no listener or label is set, because
            // updateAnswerText would index into an empty list.
            answerScale.setMax(0);
        }
    }

    @Override
    protected void setTheme() {
        super.setTheme();
        if (getSurvey().getBodyColor() != null) {
            answerText.setTextColor(Color.parseColor(getSurvey().getBodyColor()));
            answerScale.setThumbColor(Color.parseColor(getSurvey().getBodyColor()));
            answerScale.setProgressColor(Color.parseColor(getSurvey().getBodyColor()));
            // 128 out of 255 makes the thumb about half transparent over the body color.
            answerScale.setThumbAlpha(128);
        }
        if (getSurvey().getBodyFontId() != null) {
            Font font = Font.fromId(getSurvey().getBodyFontId());
            // An unknown font id yields null, and then the default typeface is kept.
            if (font != null) {
                Typeface font_new = Typeface.createFromAsset(getActivity().getAssets(), font.getFontPath());
                answerText.setTypeface(font_new);
            }
        }
        if (getSurvey().getBodyFontSize() != null) {
            answerText.setTextSize(getSurvey().getBodyFontSize());
        }
    }

    /**
     * i must be a valid option index; callers pass 0..size-1.
     */
    private void updateAnswerText(int i) {
        answerText.setText(getQuestion().getQuestionOptions().get(i).getOptionText());
    }

    @Override
    protected List<SurveyAnswer> getAnswers() {
        List<SurveyAnswer> answers = new ArrayList<>();
        SurveyAnswer answer = new SurveyAnswer();
        if (!getQuestion().getQuestionOptions().isEmpty()) {
            answer.setOptionId(getQuestion().getQuestionOptions().get(answerScale.getProgress()).getOptionId());
        }
        answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        answer.setAnswerDateCTZ(TimeZone.getDefault().getID());
        answers.add(answer);
        return answers;
    }
}
