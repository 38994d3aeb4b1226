/*
 * Shows one single-choice multiple-choice survey question as a RecyclerView list and turns the
 * picked option into an answer. newInstance packs the question and survey into the argument
 * bundle. onCreateView inflates the layout, then init wires the list and adapter, and only then
 * does setTheme run. Tapping an option can call submit at once when the survey is set to submit
 * automatically. getAnswers reads the selection back from the adapter, so it returns an empty list
 * until init has run or while nothing is picked.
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

public class MultipleChoiceSSQuestionFragment extends SurveyQuestionFragment {

    private RecyclerView mcRecyclerView;
    private RecyclerView.LayoutManager mcLayoutManager;
    private MultipleChoiceSSAdapter mcAdapter;
    private MultipleChoiceSSAdapter.MultipleChoiceOptionClickListener multipleChoiceOptionClickListener;

    /**
     * The question and survey go in as Serializable arguments rather than constructor parameters,
     * because the system can rebuild the fragment from its arguments.
     */
    public static MultipleChoiceSSQuestionFragment newInstance(SurveyQuestion question, Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putSerializable("survey", survey);
        MultipleChoiceSSQuestionFragment fragment = new MultipleChoiceSSQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate view from xml
        View view = inflater.inflate(R.layout.tool_multiple_choice_ss_question, container, false);

        init(view);

        setTheme();

        return view;

    }

    @Override
    protected void init(View view) {
        super.init(view);

        mcRecyclerView = (RecyclerView)view.findViewById(R.id.multipleChoiceList);
        // Adding or changing rows does not resize the RecyclerView itself, so it can skip a full
        // relayout on updates.
        mcRecyclerView.setHasFixedSize(true);

        mcLayoutManager = new LinearLayoutManager(getActivity());
        mcRecyclerView.setLayoutManager(mcLayoutManager);

        // The adapter calls this on every option tap. With auto-submit on, one tap both records
        // the choice and submits it. With auto-submit off, a tap only changes the selection.
        multipleChoiceOptionClickListener = new MultipleChoiceSSAdapter.MultipleChoiceOptionClickListener() {
            @Override
            public void onOptionClicked() {
                if (getSurvey().isSubmitAuto()) {
                    submit();
                }
            }
        };

        mcAdapter = new MultipleChoiceSSAdapter(getSurvey(), getContext(), getAppSettings(), multipleChoiceOptionClickListener);
        mcRecyclerView.setAdapter(mcAdapter);

        // The question is handed over as the header before the options are set, and one
        // notifyDataSetChanged then draws both together.
        mcAdapter.setHeader(getQuestion());
        mcAdapter.setItems(getQuestion().getQuestionOptions());
        mcAdapter.notifyDataSetChanged();

        // A question answered earlier shows its stored choice again. With no stored answer, the
        // adapter keeps its default state.
        if (getQuestion().getAnswer() != null) {
            mcAdapter.setSelectedOption(getQuestion().getAnswer());

        }
    }

    @Override
    protected List<SurveyAnswer> getAnswers() {

        List<SurveyAnswer> answers = new ArrayList<>();

        // mcAdapter is still null if answers are requested before init has built the list.
        if (mcAdapter != null) {
            if (mcAdapter.isOptionSelected()) {
                SurveyAnswer sa = new SurveyAnswer();
                sa.setOptionId(mcAdapter.getSelectedOptionId());
                // Each answer is stamped with the time in UTC form, in DTO form, and with the
                // device's time zone ID, such as "America/New_York".
                sa.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
                sa.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
                sa.setAnswerDateCTZ(TimeZone.getDefault().getID());
                answers.add(sa);
            }
        }

        return answers;
    }
}
