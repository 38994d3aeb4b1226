/*
 * A quiz question that only presents content. The question body is wrapped with the quiz's body
 * font, size and color, then rendered as HTML in a transparent web view. Its answer is a single
 * QuizResult that holds the answer timestamps and time zone but no answer id.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.models.QuizResult;
import edu.misania.tachl.mobileCMS.utils.DateUtils;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ContentQuestionFragment extends QuizQuestionFragment
{
    private WebView contentView;

    public static ContentQuestionFragment newInstance(QuizQuestion question, Quiz quiz)
    {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("quiz", quiz);

        ContentQuestionFragment fragment = new ContentQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tool_content_question, container, false);
        // The view is built and themed here in onCreateView, so init works on the freshly inflated
        // view passed in rather than on getView().
        init(view);
        setTheme();
        return view;
    }

    @Override
    protected void init(View view)
    {
        super.init(view);

        contentView = (WebView) view.findViewById(R.id.contentWebView);
        contentView.setBackgroundColor(0x00000000);
        contentView.setWebChromeClient(new WebChromeClient() { });

        // The quiz's body font, size and color are baked into the HTML by Utils.getStyledBody.
        // This is why setTheme has nothing further to do for the web content.
        String styledText = Utils.getStyledBody(getQuiz().getBodyFontId(), getQuiz().getBodyFontSize(), getQuiz().getBodyColor(), getQuestion().getBody());
        contentView.loadDataWithBaseURL("file:///android_asset/", styledText, "text/html", "utf-8", null);
    }

    @Override
    protected void setTheme()
    {
        super.setTheme();

        // Theme for web body font color, font size, and font family happens in init
    }

    @Override
    protected List<QuizResult> getAnswers()
    {
        // Build the destination list of quizresults
        List<QuizResult> quizResults = new ArrayList<>();

        QuizResult quizResult = new QuizResult();
        // Records the answer time three ways: UTC, the DateUtils DTO form, and the device's
        // default time zone id, for example "Europe/Berlin".
        quizResult.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        quizResult.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        quizResult.setAnswerDateCTZ(TimeZone.getDefault().getID());

        quizResults.add(quizResult);

        return quizResults;
    }
}
