/*
 * Shows the prompt that lets the user either resume an unfinished survey session or restart it.
 * Both buttons pass the choice to the parent fragment through ISurvey, and the parent then removes
 * this prompt. The survey passed to newInstance is read back in onCreate and used to style the
 * text and buttons with the same color and font settings as the survey screen.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;

public class SurveyRestartFragment extends Fragment {
    private Survey survey;
    private ISurvey surveyListener;

    private Button restartButton;
    private Button resumeButton;
    private TextView restartText;

    public static SurveyRestartFragment newInstance(Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("survey", survey);

        SurveyRestartFragment fragment = new SurveyRestartFragment();
        fragment.setArguments(args);

        return fragment;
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
        // The parent must implement ISurvey or creation fails with ClassCastException; the survey
        // is read here, so it is available when onCreateView applies the theme.
        onAttachToParentFragment(getParentFragment());
        survey = (Survey) getArguments().getSerializable("survey");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_survey_restart, container, false);

        restartButton = (Button) view.findViewById(R.id.restartBtn);
        resumeButton = (Button) view.findViewById(R.id.resumeBtn);
        restartText = (TextView) view.findViewById(R.id.restartText);

        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent removes this prompt and asks the service to restart the survey.
                surveyListener.restartSurvey();
            }
        });

        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent removes this prompt and loads the next question of the existing
                // session.
                surveyListener.resumeSurvey();
            }
        });

        setTheme();

        return view;
    }

    private void setTheme() {
        // Body color, font and size apply to the prompt text, and only when the survey sets them.
        if (survey.getBodyColor() != null) restartText.setTextColor(Color.parseColor(survey.getBodyColor()));

        if (survey.getBodyFontId() != null) {
            Font f = Font.fromId(survey.getBodyFontId());
            if(f != null) {
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), f.getFontPath());
                restartText.setTypeface(tf);
            }
        }

        if (survey.getBodyFontSize() != null) restartText.setTextSize(survey.getBodyFontSize());


        // Set button layout
        restartButton.setBackgroundResource(R.drawable.rounded_corners);
        // mutate() keeps the color set below from changing other views that use the same
        // rounded_corners drawable.
        GradientDrawable restartDrawable = (GradientDrawable) restartButton.getBackground().mutate();

        resumeButton.setBackgroundResource(R.drawable.rounded_corners);
        GradientDrawable resumeDrawable = (GradientDrawable) resumeButton.getBackground().mutate();

        if(survey.getButtonColor() != null) {
            restartButton.setTextColor(Color.parseColor(survey.getButtonColor()));
            resumeButton.setTextColor(Color.parseColor(survey.getButtonColor()));
        }
        if(survey.getButtonBackgroundColor() != null) {
            restartDrawable.setColor(Color.parseColor(survey.getButtonBackgroundColor()));
            resumeDrawable.setColor(Color.parseColor(survey.getButtonBackgroundColor()));
        }
        if(survey.getButtonFontSize() != null) {
            restartButton.setTextSize(survey.getButtonFontSize());
            resumeButton.setTextSize(survey.getButtonFontSize());
        }
        // Unknown font ids, for which Font.fromId returns null, leave the default typeface.
        if(survey.getButtonFontId() != null) {
            Font f = Font.fromId(survey.getButtonFontId());
            if(f != null) {
                Typeface tf = Typeface.createFromAsset(getContext().getAssets(), f.getFontPath());
                restartButton.setTypeface(tf);
                resumeButton.setTypeface(tf);
            }
        }
    }
}
