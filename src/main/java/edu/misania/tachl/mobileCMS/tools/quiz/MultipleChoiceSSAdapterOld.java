/*
 * Shows a single-choice list of quiz answers, each row a radio button inside a layout, with
 * selectedItem holding the checked row and -1 meaning none. Each holder wires one click listener
 * to both its row and its radio button. A click stores the row's adapter position and rebinds
 * every row, and the bind then checks only the matching row. A bind restores the row's default
 * style, applies the quiz list styles, then lays the selected styles over the checked row.
 * isOptionSelected and getSelectedOptionId expose the choice.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizAnswer;
import edu.misania.tachl.mobileCMS.ui.OptionRowStyle;

import java.util.List;

public class MultipleChoiceSSAdapterOld extends RecyclerView.Adapter<MultipleChoiceSSAdapterOld.ViewHolder> {

    private Context context;
    /**
     * The list is stored as given, and the count and every lookup read it directly.
     */
    private List<QuizAnswer> questionOptions;
    private Quiz quiz;
    /** Index of the last item selected */
    private int selectedItem = -1;

    /**
     * Constructor
     * @param context
     * @param questionOptions
     * @param quiz
     */
    public MultipleChoiceSSAdapterOld(Context context, List<QuizAnswer> questionOptions, Quiz quiz) {
        this.context = context;
        this.questionOptions = questionOptions;
        this.quiz = quiz;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_multiple_choice_ss_option, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Configure option choice
        holder.optionChoice.setText(questionOptions.get(position).getAnswerText());

        // Select radio button
        holder.optionChoice.setChecked(position == selectedItem);

        // Restore the layout's own styling so a reused row does not keep an earlier look.
        holder.defaultStyle.restore(holder.optionChoice, holder.optionLayout);

        if (quiz.getListColor() != null) {
            holder.optionChoice.setTextColor(Color.parseColor(quiz.getListColor()));
            // setButtonTintList exists from API 21, so below Lollipop only the text takes the list
            // color and the radio circle keeps its own tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Update circle color
                holder.optionChoice.setButtonTintList(ColorStateList.valueOf(Color.parseColor(quiz.getListColor())));
            }
        }
        if (quiz.getListBackgroundColor() != null) {
            // Update the button background color
            holder.optionLayout.setBackgroundColor(Color.parseColor(quiz.getListBackgroundColor()));
        }
        if (quiz.getListFontId() != null) {
            //Update the text font family
            Font font = Font.fromId(quiz.getListFontId());
            // A null font leaves the restored default typeface in place.
            if (font != null) {
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                holder.optionChoice.setTypeface(typeFace);
            }
        }
        if (quiz.getListFontSize() != null) {
            // The one-argument setTextSize takes sp, so a quiz size of 16 means 16sp.
            holder.optionChoice.setTextSize(quiz.getListFontSize());
        }

        // Change button's appearance if it's selected
        if (holder.optionChoice.isChecked()) {
            if (quiz.getSelectedColor() != null) {
                holder.optionChoice.setTextColor(Color.parseColor(quiz.getSelectedColor()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Update circle color
                    holder.optionChoice.setButtonTintList(ColorStateList.valueOf(Color.parseColor(quiz.getSelectedColor())));
                }
            }
            // The selected background replaces the list background rather than blending with it.
            if (quiz.getSelectedBackgroundColor() != null) {
                // Update the button background color
                holder.optionLayout.setBackgroundColor(Color.parseColor(quiz.getSelectedBackgroundColor()));
            }
            if (quiz.getSelectedFontId() != null) {
                //Update the text font family
                Font font = Font.fromId(quiz.getSelectedFontId());
                if (font != null) {
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    holder.optionChoice.setTypeface(typeFace);
                }
            }
            if (quiz.getSelectedFontSize() != null) {
                holder.optionChoice.setTextSize(quiz.getSelectedFontSize());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the answer list with no header row, so positions map directly to
        // indices.
        return questionOptions.size();
    }

    /**
     * The ID of the currently selected option
     *
     * @return
     */
    public int getSelectedOptionId() {
        // selectedItem must be a valid index here, since at -1 the lookup throws; isOptionSelected
        // lets callers test that first.
        return questionOptions.get(selectedItem).getAnswerId();
    }

    /**
     * Returns if a selected option has been chosen.
     *
     * @return
     */
    public boolean isOptionSelected() {
        // -1 is the initial value and means no row has been clicked.
        return selectedItem != -1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AppCompatRadioButton optionChoice;
        public LinearLayout optionLayout;
        private final OptionRowStyle defaultStyle;

        /**
         * The listener is built once per holder, not per bind, so it reads the position at click
         * time through getAdapterPosition.
         */
        public ViewHolder(View view) {
            super(view);
            optionChoice = (AppCompatRadioButton) view.findViewById(R.id.multipleChoiceOption);
            optionLayout = (LinearLayout) view.findViewById(R.id.optionLayout);
            defaultStyle = new OptionRowStyle(optionChoice, optionLayout);

            // Create click listener that will be used for both the button and layout view
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with four options, a click on the third row sets selectedItem to 2.
                    selectedItem = getAdapterPosition();
                    // Rebinding every row unchecks the previously checked row without keeping its
                    // index; in the example rows 0 to 3 are rebound and only row 2 ends up
                    // checked.
                    notifyItemRangeChanged(0, questionOptions.size());
                }
            };
            // Assign to layout and button
            view.setOnClickListener(listener);
            // Both the row and the button get the listener, so a click on either selects the
            // answer.
            optionChoice.setOnClickListener(listener);
        }
    }
}
