/*
 * Shows survey feedback HTML in a transparent WebView inside a rounded panel tinted with the
 * survey's body background color. newInstance stores the body and survey as arguments, and
 * onCreate reads them back. onCreateView wraps the body with the survey's font id, font size and
 * color through Utils.getStyledBody, loads it, and then applies the panel background.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.utils.Utils;

public class SurveyFeedbackFragment extends Fragment {
    private String body;
    private Survey survey;
    private RelativeLayout feedbackLayout;
    private WebView feedbackWebView;

    public static SurveyFeedbackFragment newInstance(Survey survey, String body) {
        Bundle arguments = new Bundle();
        arguments.putString("body", body);
        arguments.putSerializable("survey", survey);
        SurveyFeedbackFragment fragment = new SurveyFeedbackFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hook called with the parent fragment before the arguments are read; its body is empty
        // here.
        onAttachToParentFragment(getParentFragment());
        body = getArguments().getString("body");
        survey = (Survey) getArguments().getSerializable("survey");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tool_survey_feedback, container, false);

        feedbackWebView = (WebView)rootView.findViewById(R.id.feedbackWebView);
        feedbackLayout = (RelativeLayout) rootView.findViewById(R.id.feedbackLayout);

        // Transparent so the rounded, tinted panel behind the WebView shows through.
        feedbackWebView.setBackgroundColor(Color.TRANSPARENT);
        feedbackWebView.getSettings().setJavaScriptEnabled(true);

        // Replaces the body field with the styled HTML that is loaded next.
        body = Utils.getStyledBody(survey.getBodyFontId(), survey.getBodyFontSize(), survey.getBodyColor(), body);
        // The asset base URL lets relative references in the HTML resolve against the app's
        // bundled assets.
        feedbackWebView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null);

        setTheme();

        return rootView;
    }

    private void setTheme() {
        feedbackLayout.setBackgroundResource(R.drawable.rounded_corners);
        // mutate gives this view its own drawable state, so setting its color does not change
        // other views that use the same rounded_corners resource. The cast expects that resource
        // to be a shape drawable.
        GradientDrawable background = (GradientDrawable) feedbackLayout.getBackground().mutate();
        // Without a background color the drawable keeps its own color.
        if (survey.getBodyBackgroundColor() != null) {
            background.setColor(Color.parseColor(survey.getBodyBackgroundColor()));
        }
    }

    public void onAttachToParentFragment(Fragment fragment) {
    }

}
