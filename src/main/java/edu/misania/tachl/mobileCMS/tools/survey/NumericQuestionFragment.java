/*
 * Asks for a numeric answer through a text field, optionally paired with a unit picker. init fills
 * the unit spinner when the question has units and hides the unit row when it has none. It also
 * restores a stored answer's unit and text. setTheme then applies the survey's body and list
 * styling to those same views. getAnswers always returns exactly one answer holding the typed text
 * as entered, plus the selected unit id when units exist, even if the field is empty.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class NumericQuestionFragment extends SurveyQuestionFragment {

    private EditText answerText;
    private Spinner unitList;
    private RelativeLayout unitLayout;

    public static NumericQuestionFragment newInstance(SurveyQuestion question, Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putSerializable("survey", survey);
        NumericQuestionFragment fragment = new NumericQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate view from xml
        View view = inflater.inflate(R.layout.tool_numeric_question, container, false);

        init(view);

        // setTheme touches answerText, unitLayout and unitList, which init looks up. Running it
        // first would hit null fields.
        setTheme();

        return view;

    }

    @Override
    protected void init(View view) {
        super.init(view);

        answerText = (EditText)view.findViewById(R.id.answerText);
        unitList = (Spinner)view.findViewById(R.id.unitList);
        unitLayout = (RelativeLayout)view.findViewById(R.id.unitListLayout);

        if (getQuestion().hasUnits()) {
            UnitAdapter adapter = new UnitAdapter(getContext(), getQuestion().getUnits(), getSurvey());
            unitList.setAdapter(adapter);
            if (getQuestion().getAnswer() != null) {
                // Linear search for the stored unit id, which the stored answer must carry because
                // intValue() unboxes it. For example, units [cm id 4, m id 7] with a stored unit
                // of 7 select position 1. If no unit matches, the spinner stays where the adapter
                // left it.
                for (int a = 0; a < getQuestion().getUnits().size(); a++) {
                    if (getQuestion().getUnits().get(a).getUnitId() == getQuestion().getAnswer().getUnitId().intValue()) {
                        unitList.setSelection(a);
                        break;
                    }
                }

            } else if (getQuestion().getUnits().size() > 0) {
                // With no stored answer, the first unit is selected explicitly.
                unitList.setSelection(0);
            }
        } else {
            // GONE also removes the row's space from the layout, not just its pixels.
            unitLayout.setVisibility(View.GONE);
        }

        if (getQuestion().getAnswer() != null) {
            // The text is restored whether or not the question has units.
            answerText.setText(getQuestion().getAnswer().getAnswerText());
        }
    }

    @Override
    protected void setTheme() {
        super.setTheme();

        if (getSurvey().getBodyColor() != null) {
            answerText.setTextColor(Color.parseColor(getSurvey().getBodyColor()));
            answerText.setHintTextColor(Color.parseColor(getSurvey().getBodyColor()));
            // mutate() gives this field its own copy of the background drawable, so the tint does
            // not leak to other views sharing it. SRC_ATOP colors the underline in the body color.
            answerText.getBackground().mutate().setColorFilter(Color.parseColor(getSurvey().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
        }

        if (getSurvey().getBodyFontId() != null) {
            Font fnt = Font.fromId(getSurvey().getBodyFontId());
            if (fnt != null) {
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), fnt.getFontPath());
                answerText.setTypeface(tf);
            }
        }

        if (getSurvey().getBodyFontSize() != null) {
            // The font size is truncated to an int before being applied in sp.
            answerText.setTextSize(getSurvey().getBodyFontSize().intValue());
        }

        if (getSurvey().getListBackgroundColor() != null) {
            unitLayout.setBackgroundColor(Color.parseColor(getSurvey().getListBackgroundColor()));
        }

        if (getSurvey().getListBackgroundAlpha() != null) {
            // The alpha fraction is scaled to 0–255. For example, 0.25 gives 63.
            unitLayout.getBackground().setAlpha((int)(255 * getSurvey().getListBackgroundAlpha()));
        }

        // Icon is by default set to body color
        if (getSurvey().getSelectedIconColor() != null) {
            // The selected-icon color wins over the body color for the spinner's arrow background.
            // If neither is set, the default look stays.
            unitList.getBackground().mutate().setColorFilter(Color.parseColor(getSurvey().getSelectedIconColor()), PorterDuff.Mode.SRC_ATOP);
        } else if (getSurvey().getBodyColor() != null) {
            unitList.getBackground().mutate().setColorFilter(Color.parseColor(getSurvey().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
        }

    }

    @Override
    protected List<SurveyAnswer> getAnswers() {

        List<SurveyAnswer> answers = new ArrayList<>();

        SurveyAnswer sa = new SurveyAnswer();

        // The text is kept as typed, with no numeric parsing here, so an empty field gives an
        // empty answer text.
        sa.setAnswerText(answerText.getText().toString());
        if (getQuestion().hasUnits()) {
            // This is the selected row's id from UnitAdapter, narrowed from long to int. If
            // nothing is selected, Spinner returns INVALID_ROW_ID, which is Long.MIN_VALUE, and
            // that casts to 0.
            sa.setUnitId((int)unitList.getSelectedItemId());
        }
        sa.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        sa.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        sa.setAnswerDateCTZ(TimeZone.getDefault().getID());
        answers.add(sa);

        return answers;
    }
}
