/*
 * Fragment for a question where several options may be chosen. newInstance packs the question and
 * survey into the fragment arguments; onCreateView inflates the layout, runs init and then
 * setTheme. init builds a vertical list whose header is the question and whose items are its
 * options, then re-checks any answers the question already holds. getAnswers turns the adapter's
 * selected option ids into SurveyAnswer objects.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class MultipleChoiceMSQuestionFragment extends SurveyQuestionFragment {

    private RecyclerView mcRecyclerView;
    private RecyclerView.LayoutManager mcLayoutManager;
    private MultipleChoiceMSAdapter mcAdapter;

    public static MultipleChoiceMSQuestionFragment newInstance(SurveyQuestion question, Survey survey) {
        Bundle args = new Bundle();
        // putSerializable requires the SurveyQuestion and Survey models to be Serializable;
        // arguments set this way are kept when the system recreates the fragment.
        args.putSerializable("question", question);
        args.putSerializable("survey", survey);
        MultipleChoiceMSQuestionFragment fragment = new MultipleChoiceMSQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_multiple_choice_ms_question, container, false);
        init(view);
        setTheme();
        return view;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        mcRecyclerView = (RecyclerView) view.findViewById(R.id.multipleChoiceList);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        mcRecyclerView.setHasFixedSize(true);

        mcLayoutManager = new LinearLayoutManager(getActivity());
        mcRecyclerView.setLayoutManager(mcLayoutManager);

        mcAdapter = new MultipleChoiceMSAdapter(getSurvey(), getContext(), getAppSettings());
        mcRecyclerView.setAdapter(mcAdapter);

        mcAdapter.setHeader(getQuestion());
        mcAdapter.setItems(getQuestion().getQuestionOptions());

        // One full refresh after both header and items are set; saved answers are applied after
        // it.
        mcAdapter.notifyDataSetChanged();

        // Restore previously given answers
        if (getQuestion().getAnswers() != null) mcAdapter.setSelectedOptions(getQuestion().getAnswers());
    }

    @Override
    protected List<SurveyAnswer> getAnswers() {
        // One answer per selected option id, so nothing selected gives an empty list; each answer
        // is stamped with the current time in UTC and DTO form plus the device's default time-zone
        // id, read afresh for each answer.
        List<SurveyAnswer> answers = new ArrayList<>();
        for (int selectedOptionId : mcAdapter.getSelectedOptionIds()) {
            SurveyAnswer answer = new SurveyAnswer();
            answer.setOptionId(selectedOptionId);
            answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
            answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
            answer.setAnswerDateCTZ(TimeZone.getDefault().getID());
            answers.add(answer);
        }
        return answers;
    }

}
