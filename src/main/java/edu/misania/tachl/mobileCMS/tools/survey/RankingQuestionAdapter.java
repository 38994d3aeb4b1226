/*
 * Backs a drag-to-rank list by reordering the question's own option list in place, through the
 * advrecyclerview draggable API. Stable ids come from option ids, which lets the drag machinery
 * follow a row while it moves. Each row shows its 1-based rank followed by the option text, styled
 * from the survey's list settings. Because onMoveItem edits question.getQuestionOptions()
 * directly, anyone who later reads that list, such as RankingQuestionFragment.getAnswers, sees the
 * user's order. Redraws on drag start and finish keep the rank numbers in step with that order.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;

public class RankingQuestionAdapter extends RecyclerView.Adapter<RankingQuestionAdapter.OptionHolder> implements DraggableItemAdapter<RankingQuestionAdapter.OptionHolder> {

    /**
     * Tag for the debug log written on each move.
     */
    private static final String TAG = "RankingQuestionAdapter";

    private SurveyQuestion question;
    private Survey survey;
    private AppSettings appSettings;
    private Context context;

    private int itemMoveMode = 0;

    public RankingQuestionAdapter(SurveyQuestion question, Survey survey, AppSettings appSettings, Context context) {
        this.question = question;
        this.survey = survey;
        this.appSettings = appSettings;
        this.context = context;
        // The draggable wrapper relies on stable ids to track the moving row. For that, option ids
        // must be unique within the question.
        setHasStableIds(true);
    }

    public void setItemMoveMode(int mode) {
        itemMoveMode = mode;
    }

    @Override
    public long getItemId(int position) {
        // The id is the option's own id, not its position, so it stays the same while the row
        // moves.
        return question.getQuestionOptions().get(position).getOptionId();
    }

    public SurveyQuestionOption getItem(int position) {
        return question.getQuestionOptions().get(position);
    }

    @Override
    public int getItemCount() {
        // The count reads the live list, so after a move the adapter reflects the new order with
        // no copy to sync.
        return question.getQuestionOptions().size();
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.tool_ranking_question_item, parent, false);
        OptionHolder rankingHolder = new OptionHolder(view);
        return rankingHolder;
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {

        SurveyQuestionOption option = getItem(position);

        // The rank comes from the current position: position 0 shows "1. ". The numbers only
        // update when rows are rebound, which the drag callbacks force.
        int rank = position + 1;
        holder.optionText.setText(rank + ". " + option.getOptionText());

        if (survey.getListBackgroundColor() != null) {
            holder.optionLayout.setBackgroundColor(Color.parseColor(survey.getListBackgroundColor()));
        }

        if (survey.getListBackgroundAlpha() != null) {
            // The alpha fraction is scaled to 0–255, so 0.8 gives 204. It is applied after the
            // background color so it acts on it.
            holder.optionLayout.getBackground().setAlpha((int)(255 * survey.getListBackgroundAlpha()));
        }

        if (survey.getListColor() != null) {
            holder.optionText.setTextColor(Color.parseColor(survey.getListColor()));
        }

        if (survey.getListFontId() != null) {
            Font fnt = Font.fromId(survey.getListFontId());
            if (fnt != null) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fnt.getFontPath());
                holder.optionText.setTypeface(tf);
            }

        }

        if (survey.getListFontSize() != null) {
            holder.optionText.setTextSize(survey.getListFontSize().intValue());
        }

    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(OptionHolder holder, int position) {
        // Returning null puts no range limit on dragging, so any row may move anywhere in the
        // list.
        return null;
    }

    @Override
    public boolean onCheckCanStartDrag(OptionHolder holder, int position, int x, int y) {
        // Any touch point on a row may start a drag. The fragment's drag manager decides that a
        // long press is needed.
        return true;
    }

    @Override
    public void onMoveItem(int fromPosition, int toPosition) {
        Log.d(TAG, "onMoveItem(fromPosition = " + fromPosition + ", toPosition = " + toPosition + ")");

        // Remove, then insert at toPosition, which is an index into the list after removal. For
        // example, [A,B,C] moved from 0 to 2 becomes [B,C] and then [B,C,A].
        SurveyQuestionOption option = getItem(fromPosition);
        question.getQuestionOptions().remove(fromPosition);
        question.getQuestionOptions().add(toPosition, option);

    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Every drop position is accepted, so the user can place an option at any rank.
        return true;
    }

    public void onItemDragStarted(int position) {
        // Rebinding all rows refreshes the dragged row's look when the drag begins.
        notifyDataSetChanged();
    }

    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
        // After a drop, every row is rebound so the shown ranks run 1..n in the new order. The
        // result flag is not consulted.
        notifyDataSetChanged();
    }

    /**
     * Holder for a ranking row. The layout's root view must be a RelativeLayout, or the cast below
     * throws ClassCastException.
     */
    public static class OptionHolder extends AbstractDraggableItemViewHolder {

        public RelativeLayout optionLayout;
        public TextView optionText;

        public OptionHolder(View itemView) {
            super(itemView);
            optionLayout = (RelativeLayout)itemView;
            optionText = (TextView)itemView.findViewById(R.id.itemText);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, since the header is added by a separate wrapper adapter.
        return 0;
    }

    private interface Draggable extends DraggableItemConstants {

    }
}
