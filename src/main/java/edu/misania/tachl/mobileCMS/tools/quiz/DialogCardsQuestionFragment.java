/*
 * A quiz question where the user picks one answer from a horizontal carousel of cards. init builds
 * a RecyclerView with the carousel library's layout manager, a zoom post-layout listener and a
 * center scroll listener. The RecyclerView is backed by DialogCardsQuestionAdapter over the
 * question's answers. getAnswers turns the adapter's current selection into a single QuizResult
 * that carries the answer id and the answer timestamps.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.models.QuizResult;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class DialogCardsQuestionFragment extends QuizQuestionFragment
{
    private RecyclerView dialogCardView;
    private DialogCardsQuestionAdapter adapter;

    public static DialogCardsQuestionFragment newInstance(QuizQuestion question, Quiz quiz)
    {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("quiz", quiz);

        DialogCardsQuestionFragment fragment = new DialogCardsQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tool_dialog_card_question, container, false);
        // The view is built and themed in onCreateView, so init works on the freshly inflated view
        // passed in.
        init(view);
        setTheme();
        return view;
    }

    @Override
    protected void init(View view)
    {
        super.init(view);
        dialogCardView = (RecyclerView) view.findViewById(R.id.dialogCardView);

        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        dialogCardView.setLayoutManager(layoutManager);
        // Marks the RecyclerView's own size as unaffected by adapter changes, so the selection
        // rebinds do not force it to relayout itself.
        dialogCardView.setHasFixedSize(true);
        // The activity serves as the adapter's context, which it uses to load font assets from the
        // app's assets.
        adapter = new DialogCardsQuestionAdapter(getActivity(), getQuiz(), getQuestion().getAnswers());
        dialogCardView.setAdapter(adapter);
        dialogCardView.addOnScrollListener(new CenterScrollListener());
    }

    @Override
    protected void setTheme()
    {
        // Only the base theming applies here; each card's styling is done by the adapter whenever
        // it binds.
        super.setTheme();
    }

    @Override
    protected List<QuizResult> getAnswers()
    {
        // Build the destination list of quizresults
        List<QuizResult> quizResults = new ArrayList<>();

        QuizResult quizResult = new QuizResult();
        // The selection is read when the answers are collected. Because it starts at 0, submitting
        // without tapping records the first answer's id.
        quizResult.setAnswerId(adapter.getSelectedAnswerId());
        quizResult.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        quizResult.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        quizResult.setAnswerDateCTZ(TimeZone.getDefault().getID());

        quizResults.add(quizResult);

        return quizResults;
    }
}
