/*
 * Hosts a ranking question: the user long-presses an option and drags it into place, and the final
 * order becomes ranks. init builds a chain of adapters: RankingQuestionAdapter, wrapped by the
 * drag-drop manager, wrapped again by RankingQuestionHeaderAdapter to show the question text on
 * top. It then attaches the manager to the RecyclerView. Moves are written straight into the
 * question's option list, and getAnswers reads that same list, so no separate ranking state
 * exists. newInstance follows the usual pattern of passing the question and survey as Serializable
 * arguments.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.animator.DraggableItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class RankingQuestionFragment extends SurveyQuestionFragment {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter wrappedAdapter;
    private RankingQuestionAdapter adapter;
    private RecyclerViewDragDropManager recyclerViewDragDropManager;

    public static RankingQuestionFragment newInstance(SurveyQuestion question, Survey survey) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", question);
        bundle.putSerializable("survey", survey);
        RankingQuestionFragment fragment = new RankingQuestionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate view from xml
        View view = inflater.inflate(R.layout.tool_ranking_question, container, false);

        init(view);

        // Theming runs only after init has built the list.
        setTheme();

        return view;

    }

    @Override
    protected void init(View view) {
        super.init(view);

        recyclerView = (RecyclerView)view.findViewById(R.id.rankingList);
        layoutManager = new LinearLayoutManager(getContext());

        // Start dragging after long press
        recyclerViewDragDropManager = new RecyclerViewDragDropManager();
        recyclerViewDragDropManager.setInitiateOnLongPress(true);
        // Dragging as soon as a finger moves is turned off, so scrolling the list does not start
        // drags. Only a press held for 350 ms lifts a row.
        recyclerViewDragDropManager.setInitiateOnMove(false);
        recyclerViewDragDropManager.setLongPressTimeout(350);

        // The lifted row animates in over 250 ms and then shows at 80% opacity, 1.3 times its size
        // and tilted 5 degrees, so it is clearly being dragged.
        recyclerViewDragDropManager.setDragStartItemAnimationDuration(250);
        recyclerViewDragDropManager.setDraggingItemAlpha(0.8f);
        recyclerViewDragDropManager.setDraggingItemScale(1.3f);
        recyclerViewDragDropManager.setDraggingItemRotation(5);

        // Initialize adapter
        adapter = new RankingQuestionAdapter(getQuestion(), getSurvey(), getAppSettings(), getContext());
        // The drag wrapper sits inside the header wrapper, so the header row cannot be dragged and
        // the option adapter keeps 0-based positions.
        wrappedAdapter = recyclerViewDragDropManager.createWrappedAdapter(adapter);
        // Create header adapter
        wrappedAdapter = new RankingQuestionHeaderAdapter(wrappedAdapter, getSurvey(), getQuestion(), getContext());

        // DraggableItemAnimator is the advrecyclerview animator meant to pair with the drag-drop
        // manager.
        final DraggableItemAnimator animator = new DraggableItemAnimator();

        recyclerView.setLayoutManager(layoutManager);
        // The RecyclerView is given the outermost wrapper, never the bare option adapter.
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setItemAnimator(animator);

        // Attach drag drop manager to recycler view
        recyclerViewDragDropManager.attachRecyclerView(recyclerView);

    }

    @Override
    protected List<SurveyAnswer> getAnswers() {

        List<SurveyAnswer> answers = new ArrayList<>();

        // Each option in its current order gets rank index + 1. For example, [B,C,A] gives B rank
        // 1, C rank 2 and A rank 3. Options that were never dragged still get an answer, and an
        // empty option list gives an empty result.
        for (int a = 0; a < getQuestion().getQuestionOptions().size(); a++) {
            SurveyAnswer sa = new SurveyAnswer();
            sa.setOptionId(getQuestion().getQuestionOptions().get(a).getOptionId());
            sa.setRank(a + 1);
            sa.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
            sa.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
            sa.setAnswerDateCTZ(TimeZone.getDefault().getID());
            answers.add(sa);
        }


        return answers;
    }
}
