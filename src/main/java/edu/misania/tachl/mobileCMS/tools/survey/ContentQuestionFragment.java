/*
 * Fragment for a content-only survey page. It shows the question body as styled HTML in a WebView
 * and reports a single answer that carries only when it was answered.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.utils.DateUtils;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ContentQuestionFragment extends SurveyQuestionFragment {

    // UI Elements
    private WebView contentView;

    /**
     * The question and survey go into the arguments bundle under "question" and "survey", the same
     * keys the category fragment uses.
     */
    public static ContentQuestionFragment newInstance(final SurveyQuestion surveyQuestion, final Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("question", surveyQuestion);
        args.putSerializable("survey", survey);

        ContentQuestionFragment contentQuestionFragment = new ContentQuestionFragment();
        contentQuestionFragment.setArguments(args);
        return contentQuestionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_content_question, container, false);
        init(view);

        setTheme();
        return view;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        contentView = (WebView) view.findViewById(R.id.contentWebView);
        // A transparent background lets the fragment's themed background show behind the HTML.
        contentView.setBackgroundColor(Color.TRANSPARENT);
        contentView.setWebChromeClient(new WebChromeClient());

        // The raw body is wrapped by Utils.getStyledBody with the survey's font id, font size and
        // color before it is loaded.
        String bodyText = Utils.getStyledBody(getSurvey().getBodyFontId(), getSurvey().getBodyFontSize(), getSurvey().getBodyColor(), getQuestion().getBody());
        // Using the app's asset folder as the base URL makes relative references in the HTML
        // resolve against bundled assets. The content loads as UTF-8 HTML with no history URL.
        contentView.loadDataWithBaseURL("file:///android_asset/", bodyText, "text/html", "utf-8", null);
    }

    @Override
    protected void setTheme() {
        super.setTheme();
    }

    @Override
    protected List<SurveyAnswer> getAnswers() {
        /* A content page yields a single answer holding only the answer timestamps */
        List<SurveyAnswer> answers = new ArrayList<>();
        SurveyAnswer answer = new SurveyAnswer();
        // The three fields record the moment getAnswers is called: the UTC time, the DTO form of
        // that time and the device's default time zone id.
        answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        answer.setAnswerDateCTZ(TimeZone.getDefault().getID());
        answers.add(answer);

        return answers;
    }
}
