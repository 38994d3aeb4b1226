/*
 * Presents a drag-and-drop question: the question text can be dragged over a horizontal carousel
 * of answer cards built by DragAndDropQuestionAdapter, and dropping it on a card makes that card
 * the choice. The fragment is the touch and drag listener of the question text. A press starts the
 * drag, the text is hidden while its shadow moves, and the text is shown again when the drag ends.
 * The cards handle the drop themselves, and getAnswers reads the resulting choice back from the
 * adapter into one QuizResult.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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

public class DragAndDropQuestionFragment extends QuizQuestionFragment implements View.OnTouchListener, View.OnDragListener {
    private RecyclerView dragAndDropView;
    private DragAndDropQuestionAdapter adapter;

    /**
     * Creates a new instance
     *
     * @param question
     * @param quiz
     * @return
     */
    public static DragAndDropQuestionFragment newInstance(QuizQuestion question, Quiz quiz) {
        // The question and quiz travel as Serializable arguments under "question" and "quiz", so
        // the fragment can be rebuilt from its arguments.
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("quiz", quiz);
        DragAndDropQuestionFragment fragment = new DragAndDropQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate layout
        View root = inflater.inflate(R.layout.tool_drag_and_drop_question, container, false);

        // Initialize view
        init(root);
        // Set theme
        setTheme();

        return root;
    }

    /**
     * Initializes view
     *
     * @param root
     */
    @Override
    protected void init(View root) {
        // The base init runs first; the quiz, question and settings used for the adapter are read
        // afterwards.
        super.init(root);

        // The same view is the touch source and the drag listener, so it starts the drag and
        // reacts to the events of that drag.
        root.findViewById(R.id.questionText).setOnTouchListener(this);
        root.findViewById(R.id.questionText).setOnDragListener(this);

        dragAndDropView = (RecyclerView) root.findViewById(R.id.dragAndDropView);
        // Configure list view
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        dragAndDropView.setLayoutManager(layoutManager);
        // The list's size does not depend on its contents, so RecyclerView can skip re-measuring
        // it when items change.
        dragAndDropView.setHasFixedSize(true);
        // Create adapter
        adapter = new DragAndDropQuestionAdapter(getActivity(), getQuiz(), getQuestion(), getAppSettings());
        dragAndDropView.setAdapter(adapter);
        // Help adapter items stop in the center
        dragAndDropView.addOnScrollListener(new CenterScrollListener());

        // The hint is shown on every init, which means on every view creation.
        Toast.makeText(getContext(), "Drag the question into the correct answer image", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the theme to the view
     */
    @Override
    protected void setTheme() {
        // The base theme is kept unchanged.
        super.setTheme();
    }

    /**
     * Returns the result of this question
     *
     * @return
     */
    @Override
    protected List<QuizResult> getAnswers() {
        // Get question results
        List<QuizResult> results = new ArrayList<>();

        // Answer
        QuizResult result = new QuizResult();
        // One result is produced per question, and its answer ID comes from the adapter, which is
        // the first answer if nothing was dropped.
        result.setAnswerId(adapter.getSelectedAnswerId());
        // All three fields are taken when getAnswers is called: the UTC time, the DTO form, and
        // the device's default time zone ID.
        result.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        result.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        result.setAnswerDateCTZ(TimeZone.getDefault().getID());
        results.add(result);

        return results;
    }

    @Override
    public boolean onDrag(View view, DragEvent event) {
        switch (event.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                Log.d("ACTION_DRAG_STARTED", Integer.toString(view.getId()));
                // The original text is hidden so that only the drag shadow shows, and returning
                // true keeps this listener receiving events so DRAG_ENDED can show it again.
                view.setVisibility(View.INVISIBLE);
                return true;
            case DragEvent.ACTION_DRAG_LOCATION:
                Log.d("ACTION_DRAG_LOCATION", Integer.toString(view.getId()));
                return true;
            case DragEvent.ACTION_DRAG_ENTERED:
                Log.d("ACTION_DRAG_ENTERED", Integer.toString(view.getId()));
                return true;
            case DragEvent.ACTION_DRAG_EXITED:
                Log.d("ACTION_DRAG_EXITED", Integer.toString(view.getId()));
                return true;
            case DragEvent.ACTION_DROP:
                Log.d("ACTION_DROP", Integer.toString(view.getId()));
                // A drop back onto the question text is accepted but changes nothing, because the
                // choice only moves when a card receives the drop.
                return true;
            case DragEvent.ACTION_DRAG_ENDED:
                Log.d("ACTION_DRAG_ENDED", Integer.toString(view.getId()));
                // Visibility is restored whether or not the drop landed on a card.
                view.setVisibility(View.VISIBLE);
                return true;
            default:
                Log.d("DEFAULT", Integer.toString(view.getId()));
                break;
        }
        // Unknown actions reach this point and are declined.
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Start dragging when the view is pressed
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // No ClipData is passed, so no data is carried; the view itself is the local state,
            // and flags are 0. Returning true consumes the press.
            view.startDrag(null, new View.DragShadowBuilder(view), view, 0);
            return true;
        }

        return false;
    }
}
