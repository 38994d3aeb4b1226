/*
 * Shows the feedback HTML for an answered question in a WebView, drawn on a rounded panel coloured
 * from the quiz's theme. newInstance stores the body and the quiz as arguments. onCreate reads
 * them back, and onCreateView then styles the body with the quiz's font, size and colour before
 * loading it. onCreateView therefore depends on the fields that onCreate fills.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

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
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.utils.Utils;

public class QuizFeedbackFragment extends Fragment {
    private WebView feedbackWebView;
    private String body;
    private RelativeLayout feedbackLayout;
    private Quiz quiz;

    public static QuizFeedbackFragment newInstance(Quiz quiz, String body) {
        Bundle args = new Bundle();
        args.putString("body", body);
        args.putSerializable("quiz", quiz);
        QuizFeedbackFragment feedbackFragment = new QuizFeedbackFragment();
        feedbackFragment.setArguments(args);
        return feedbackFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        body = getArguments().getString("body");
        quiz = (Quiz) getArguments().getSerializable("quiz");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_quiz_feedback, container, false);
        feedbackWebView = (WebView) view.findViewById(R.id.feedbackWebView);
        feedbackLayout = (RelativeLayout) view.findViewById(R.id.feedbackLayout);
        // A transparent WebView lets the coloured rounded panel behind it show through.
        feedbackWebView.setBackgroundColor(Color.TRANSPARENT);
        feedbackWebView.getSettings().setJavaScriptEnabled(true);
        // body is replaced by the HTML wrapped with the quiz's body font id, font size and colour.
        body = Utils.getStyledBody(quiz.getBodyFontId(), quiz.getBodyFontSize(), quiz.getBodyColor(), body);
        // With the asset folder as the base URL, relative paths in the HTML resolve against the
        // app's bundled assets.
        feedbackWebView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null);

        setTheme();
        return view;
    }

    private void setTheme() {
        feedbackLayout.setBackgroundResource(R.drawable.rounded_corners);
        // mutate gives this view its own copy of the drawable's state, so recolouring it does not
        // change other views that use rounded_corners.
        GradientDrawable feedbackLayoutDrawable = (GradientDrawable) feedbackLayout.getBackground().mutate();
        // When no background colour is set, the panel keeps the drawable's own default colour.
        if (quiz.getBodyBackgroundColor() != null) {
            feedbackLayoutDrawable.setColor(Color.parseColor(quiz.getBodyBackgroundColor()));
        }
    }
}
