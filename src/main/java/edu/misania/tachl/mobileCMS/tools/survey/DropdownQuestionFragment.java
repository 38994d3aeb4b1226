/*
 * Shows a survey question as a spinner of options, with a second spinner of units if the question
 * has units. init attaches DropdownAdapter and UnitAdapter, picks the rows that match a stored
 * answer's option and unit ids, and hides any layout that has nothing to show. setTheme colors
 * both layouts and spinner arrows from the survey. getAnswers reads the selected item ids back as
 * one answer stamped with the time it was saved. init must run before setTheme, because setTheme
 * uses the views that init looks up.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * <p>
 * This fragment presents a question to the user then asks that question and
 * shows the response.
 */
public class DropdownQuestionFragment extends SurveyQuestionFragment
{

    private RelativeLayout answerLayout;
    private Spinner answerList;
    private RelativeLayout unitLayout;
    private Spinner unitList;

    public static DropdownQuestionFragment newInstance(SurveyQuestion question, Survey survey)
    {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("survey", survey);
        DropdownQuestionFragment frag = new DropdownQuestionFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Use the custom layout
        View v = inflater.inflate(R.layout.tool_dropdown_question, container, false);
        // setTheme uses fields that init assigns, so this order is required.
        init(v);
        setTheme();

        return v;
    }

    @Override
    protected void init(View v)
    {
        super.init(v);

        // references to UI elements
        answerList = (Spinner) v.findViewById(R.id.answerList);
        answerLayout = (RelativeLayout) v.findViewById(R.id.answerListLayout);
        unitList = (Spinner) v.findViewById(R.id.unitList);
        unitLayout = (RelativeLayout) v.findViewById(R.id.unitListLayout);

        // initialize options
        if (getQuestion().getQuestionOptions() != null)
        {
            // With null options no adapter is attached, and the answer layout is hidden further
            // down.
            DropdownAdapter optionAdapter = new DropdownAdapter(getContext(), getQuestion().getQuestionOptions(), getSurvey());
            answerList.setAdapter(optionAdapter);
        }

        // initialize units, if available
        if (getQuestion().hasUnits() == true)
        {
            UnitAdapter unitAdapter = new UnitAdapter(getContext(), getQuestion().getUnits(), getSurvey());
            unitList.setAdapter(unitAdapter);
            if (getQuestion().getAnswer() != null)
            {
                for (int i = 0; i < getQuestion().getUnits().size(); i++)
                {
                    // Matches the stored unit id against each unit. If none match, no selection is
                    // made and the spinner keeps its initial row.
                    if (getQuestion().getUnits().get(i).getUnitId() == getQuestion().getAnswer().getUnitId().intValue())
                    {
                        unitList.setSelection(i);
                        break;
                    }
                }
            } else if (getQuestion().getUnits().size() > 0)
            {
                unitList.setSelection(0);
            }
        } else
        {
            // Hidden but still themed by setTheme, and getAnswers reads no unit from it.
            unitLayout.setVisibility(View.GONE);
        }

        // initialize selected answer from previous response
        if (getQuestion().getQuestionOptions() != null)
        {
            if (getQuestion().getAnswer() != null)
            {
                for (int i = 0; i < getQuestion().getQuestionOptions().size(); i++)
                {
                    // Selects the option whose id equals the stored option id, the same id that
                    // getAnswers saves through the adapter's getItemId.
                    if (getQuestion().getQuestionOptions().get(i).getOptionId() == getQuestion().getAnswer().getOptionId().intValue())
                    {
                        answerList.setSelection(i);
                        break;
                    }
                }
            } else if (getQuestion().getQuestionOptions().size() > 0)
            {
                answerList.setSelection(0);
            }
        } else
        {
            // No option list means no spinner to show, so the whole answer area is removed from
            // the layout.
            answerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setTheme()
    {
        super.setTheme();

        // list background color
        if (getSurvey().getListBackgroundColor() != null)
        {
            answerLayout.setBackgroundColor(Color.parseColor(getSurvey().getListBackgroundColor()));
            unitLayout.setBackgroundColor(Color.parseColor(getSurvey().getListBackgroundColor()));
        }

        // list background alpha
        if (getSurvey().getListBackgroundAlpha() != null)
        {
            answerLayout.getBackground().setAlpha((int) (getSurvey().getListBackgroundAlpha() * 255.0f));
            unitLayout.getBackground().setAlpha((int) (getSurvey().getListBackgroundAlpha() * 255.0f));
        }

        // selected icon color
        if (getSurvey().getSelectedIconColor() != null)
        {
            // mutate gives this spinner its own background drawable, so the filter does not tint
            // other views that share the same drawable state. The selected-icon color wins over
            // the body color.
            answerList.getBackground().mutate().setColorFilter(Color.parseColor(getSurvey().getSelectedIconColor()), PorterDuff.Mode.SRC_ATOP);
            unitList.getBackground().mutate().setColorFilter(Color.parseColor(getSurvey().getSelectedIconColor()), PorterDuff.Mode.SRC_ATOP);
        } else if (getSurvey().getBodyColor() != null)
        {
            // Used for the arrows only when no selected-icon color is set.
            answerList.getBackground().mutate().setColorFilter(Color.parseColor(getSurvey().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
            unitList.getBackground().mutate().setColorFilter(Color.parseColor(getSurvey().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    protected List<SurveyAnswer> getAnswers()
    {
        List<SurveyAnswer> answers = new ArrayList<SurveyAnswer>();
        SurveyAnswer answer = new SurveyAnswer();

        // the adapter's item id is the option id
        int optionId = (int) answerList.getSelectedItemId();
        // With no adapter or no rows, getSelectedItemId returns AdapterView.INVALID_ROW_ID, which
        // is Long.MIN_VALUE. Its low 32 bits are zero, so the cast gives option id 0.
        answer.setOptionId(optionId);

        // include selected unit, if appropriate
        if (getQuestion().hasUnits() == true)
        {
            // The item id of the selected unit row, stored as the unit id. It is read only when
            // the question has units.
            int unitId = (int) unitList.getSelectedItemId();
            answer.setUnitId(unitId);
        }

        // answer timestamps
        answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        answer.setAnswerDateCTZ(TimeZone.getDefault().getID());

        answers.add(answer);
        return answers;
    }
}
