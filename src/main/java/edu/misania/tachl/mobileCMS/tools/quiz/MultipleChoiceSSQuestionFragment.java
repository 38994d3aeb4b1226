/*
 * Shows a single-selection multiple-choice question as a list, with the question as the header and
 * its answers as the rows, and turns the chosen row into a result record. newInstance stores the
 * question and quiz as fragment arguments. onCreateView inflates the layout and calls init, which
 * builds the list. getAnswers reads the adapter's selection, so it depends on init having run
 * first.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.models.QuizResult;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MultipleChoiceSSQuestionFragment extends QuizQuestionFragment {
    private MultipleChoiceSSAdapter mcAdapter;
    private RecyclerView mcRecyclerView;
    private RecyclerView.LayoutManager mcLayoutManager;

    /**
     * The question and quiz are stored as Serializable arguments so the framework can rebuild the
     * fragment with the same data after recreation.
     */
    public static MultipleChoiceSSQuestionFragment newInstance(QuizQuestion quizQuestion, Quiz quiz) {
        Bundle args = new Bundle();
        args.putSerializable("question", quizQuestion);
        args.putSerializable("quiz", quiz);
        MultipleChoiceSSQuestionFragment multipleChoice = new MultipleChoiceSSQuestionFragment();
        multipleChoice.setArguments(args);
        return multipleChoice;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_multiple_choice_ss_question, container, false);
        init(view);
        setTheme();
        return view;
    }

    protected void init(View view) {
        // The superclass init runs before the list is built.
        super.init(view);

        mcRecyclerView = (RecyclerView) view.findViewById(R.id.multipleChoiceList);
        mcRecyclerView.setHasFixedSize(true);
        mcLayoutManager = new LinearLayoutManager(getActivity());
        mcRecyclerView.setLayoutManager(mcLayoutManager);
        mcAdapter = new MultipleChoiceSSAdapter(getQuiz(), getContext(), getAppSettings());
        mcRecyclerView.setAdapter(mcAdapter);
        mcAdapter.setHeader(getQuestion());
        // The header and the rows are both set before notifyDataSetChanged, so the list is drawn
        // once with everything in place.
        mcAdapter.setItems(getQuestion().getAnswers());
        mcAdapter.notifyDataSetChanged();
    }

    /**
     * Returns an empty list when nothing is selected. Otherwise it returns one result holding the
     * chosen answer id, the current time in UTC and DTO form, and the device's time zone id. The
     * feedback logic reads element 0 of this list.
     */
    protected List<QuizResult> getAnswers() {
        List<QuizResult> answers = new ArrayList<>();
        if (mcAdapter.isAnswerSelected()) {
            QuizResult quizResult = new QuizResult();
            quizResult.setAnswerId(mcAdapter.getSelectedAnswerId());
            quizResult.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
            quizResult.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
            quizResult.setAnswerDateCTZ(TimeZone.getDefault().getID());
            answers.add(quizResult);
        }
        return answers;
    }
}
