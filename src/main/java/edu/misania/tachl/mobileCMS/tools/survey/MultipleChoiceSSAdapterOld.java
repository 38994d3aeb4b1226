/*
 * Shows a question's options as radio buttons of which one may be chosen, tracking the choice as a
 * row index in selectedItem. A tap on a row or its button stores that row's adapter position and
 * rebinds every row, so onBindViewHolder checks only the chosen row. Each bind restores the row's
 * inflated look, applies the survey's list style, and on the checked row lays the selected style
 * over it. isOptionSelected and getSelectedOptionId let the caller read the choice as an option
 * id.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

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
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.ui.OptionRowStyle;

import java.util.List;

public class MultipleChoiceSSAdapterOld extends RecyclerView.Adapter<MultipleChoiceSSAdapterOld.ViewHolder> {

    private List<SurveyQuestionOption> questionOptions;
    /**
     * -1 means no option is chosen; any other value is an index into questionOptions.
     */
    private int selectedItem = -1;
    private Context context;
    private Survey survey;

    public MultipleChoiceSSAdapterOld(Context context, List<SurveyQuestionOption> questionOptions, Survey survey) {
        this.context = context;
        this.questionOptions = questionOptions;
        this.survey = survey;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_multiple_choice_ss_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.optionChoice.setText(questionOptions.get(position).getOptionText());
        // Only the row at selectedItem is checked, so at most one radio button shows as checked.
        holder.optionChoice.setChecked(position == selectedItem);

        // Restoring first stops a reused row that was last bound as checked from keeping selected
        // colors, font or size when the matching list value is null.
        holder.defaultStyle.restore(holder.optionChoice, holder.optionLayout);

        // Defaults are restored above, then list styling is applied, and the checked row is restyled
        // below, so the order of the blocks matters.
        if (survey.getListColor() != null) {
            holder.optionChoice.setTextColor(Color.parseColor(survey.getListColor()));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.optionChoice.setButtonTintList(ColorStateList.valueOf(Color.parseColor(survey.getListColor())));
            }
        }

        if (survey.getListBackgroundColor() != null) {
            holder.optionLayout.setBackgroundColor(Color.parseColor(survey.getListBackgroundColor()));
        }

        if (survey.getListFontId() != null) {
            Font font = Font.fromId(survey.getListFontId());
            if (font != null) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                holder.optionChoice.setTypeface(typeface);
            }
        }

        if (survey.getListFontSize() != null) {
            holder.optionChoice.setTextSize(survey.getListFontSize().intValue());
        }

        // On the checked row each selected value that is set replaces the list value; null
        // selected values leave the list styling in place.
        if (holder.optionChoice.isChecked()) {
            if (survey.getSelectedColor() != null) {
                holder.optionChoice.setTextColor(Color.parseColor(survey.getSelectedColor()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.optionChoice.setButtonTintList(ColorStateList.valueOf(Color.parseColor(survey.getSelectedColor())));
                }
            }

            if (survey.getSelectedBackgroundColor() != null) {
                holder.optionLayout.setBackgroundColor(Color.parseColor(survey.getSelectedBackgroundColor()));
            }

            if (survey.getSelectedFontId() != null) {
                Font font = Font.fromId(survey.getSelectedFontId());
                if (font != null) {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    holder.optionChoice.setTypeface(typeface);
                }
            }

            if (survey.getSelectedFontSize() != null) {
                holder.optionChoice.setTextSize(survey.getSelectedFontSize().intValue());
            }
        }
    }

    @Override
    public int getItemCount() {
        return questionOptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout optionLayout;
        public AppCompatRadioButton optionChoice;
        private final OptionRowStyle defaultStyle;

        public ViewHolder(View itemView) {
            super(itemView);
            optionChoice = (AppCompatRadioButton) itemView.findViewById(R.id.multipleChoiceOption);
            optionLayout = (LinearLayout) itemView.findViewById(R.id.optionLayout);
            // Captured in the constructor, before any survey styling, so it holds the look the row
            // was inflated with.
            defaultStyle = new OptionRowStyle(optionChoice, optionLayout);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped row's adapter position becomes the choice, replacing any earlier
                    // one.
                    selectedItem = getAdapterPosition();
                    // Every row is rebound so the earlier choice unchecks and drops its selected
                    // style.
                    notifyItemRangeChanged(0, questionOptions.size());
                }
            };
            itemView.setOnClickListener(onClickListener);
            // The row and its radio button share one listener, so a tap on either makes the same
            // choice.
            optionChoice.setOnClickListener(onClickListener);
        }
    }

    public int getSelectedOptionId() {
        // Requires a choice: with selectedItem at -1, get(-1) throws IndexOutOfBoundsException, so
        // check isOptionSelected first.
        return questionOptions.get(selectedItem).getOptionId();
    }

    public boolean isOptionSelected() {
        return (selectedItem != -1);
    }
}
