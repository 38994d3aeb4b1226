/*
 * Free-text quiz question. The base class fills the question text and image, this class adds an
 * answer field tinted with the quiz body colour, and getAnswers turns the entered text into a
 * single timestamped QuizResult.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.models.QuizResult;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TextQuestionFragment extends QuizQuestionFragment {
    private EditText answerText;

    /**
     * These argument keys must match the ones the base init reads.
     */
    public static TextQuestionFragment newInstance(QuizQuestion question, Quiz quiz) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("quiz", quiz);
        TextQuestionFragment fragment = new TextQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_text_question, container, false);

        // init must come before setTheme, because setTheme uses the answer field and the quiz that
        // init stores.
        init(view);
        setTheme();

        return view;
    }

    @Override
    protected void init(View view) {
        // The base lookups run first, then the answer field is found in this layout.
        super.init(view);
        answerText = (EditText) view.findViewById(R.id.answerText);
    }

    @Override
    protected void setTheme() {
        super.setTheme();

        if (getQuiz().getBodyColor() != null) {
            answerText.setTextColor(Color.parseColor(getQuiz().getBodyColor()));
            answerText.setHintTextColor(Color.parseColor(getQuiz().getBodyColor()));
            // mutate() keeps the tint on this field's own background, and SRC_ATOP colours only
            // the parts the background already draws.
            answerText.getBackground().mutate().setColorFilter(
                    Color.parseColor(getQuiz().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    protected List<QuizResult> getAnswers() {
        // Always exactly one result, holding whatever is in the field, even when it is empty. The
        // answer time is stamped when this method is called, in both formats DateUtils provides,
        // together with the device's default time-zone id, such as "Europe/Paris".
        List<QuizResult> answers = new ArrayList<QuizResult>();
        QuizResult result = new QuizResult();

        result.setAnswerText(answerText.getText().toString());
        result.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        result.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        result.setAnswerDateCTZ(TimeZone.getDefault().getID());

        answers.add(result);

        return answers;
    }

    protected String getFeedback() {
       return null;
    }

}
