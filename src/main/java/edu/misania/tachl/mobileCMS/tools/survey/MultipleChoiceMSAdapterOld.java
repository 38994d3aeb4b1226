/*
 * Shows a question's options as a list of checkboxes in which any number may be checked at once,
 * tracking checked options by option id rather than by row. A tap on a row or its checkbox toggles
 * that option's id in selectedOptionIds and then rebinds every row, so onBindViewHolder recomputes
 * each check mark from the id list. Binding first applies the survey's list color, background,
 * font and size, and on checked rows then lays the selected style over them. getSelectedOptionIds
 * hands out the adapter's own list, so a caller holding it sees later taps.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;

import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceMSAdapterOld extends RecyclerView.Adapter<MultipleChoiceMSAdapterOld.ViewHolder> {

    private List<SurveyQuestionOption> questionOptions;
    /**
     * Option ids of the checked options in the order they were checked; a tap either adds an id
     * that is absent or removes one that is present, so no id appears twice.
     */
    private List<Integer> selectedOptionIds;
    private Survey survey;
    private Context context;

    public MultipleChoiceMSAdapterOld(Context context, List<SurveyQuestionOption> questionOptions, Survey survey) {
        this.questionOptions = questionOptions;
        this.survey = survey;
        this.context = context;
        selectedOptionIds = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_multiple_choice_ms_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.optionChoice.setText(questionOptions.get(position).getOptionText());

        // Set the state and style of the checkbox
        if (selectedOptionIds.contains(questionOptions.get(position).getOptionId())) {
            holder.optionChoice.setChecked(true);
        } else {
            holder.optionChoice.setChecked(false);
        }

        if (survey.getListColor() != null) {
            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse.
            holder.optionChoice.setTextColor(Color.parseColor(survey.getListColor()));
            // setButtonTintList exists only from API 21 (Lollipop); older devices get the text
            // color but keep the checkbox's own tint.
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
                // The typeface is loaded from the app's assets at the font's path on every bind.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                holder.optionChoice.setTypeface(typeface);
            }
        }

        if (survey.getListFontSize() != null) {
            // TextView.setTextSize reads this value in scaled pixels (sp).
            holder.optionChoice.setTextSize(survey.getListFontSize().intValue());
        }

        // Runs after the list styling so that, on a checked row, each selected value that is set
        // replaces the list value, and a null selected value leaves the list value in place.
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

    public List<Integer> getSelectedOptionIds() {
        return selectedOptionIds;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout optionLayout;
        public AppCompatCheckBox optionChoice;

        public ViewHolder(View itemView) {
            super(itemView);
            optionChoice = (AppCompatCheckBox) itemView.findViewById(R.id.multipleChoiceOption);
            optionLayout = (LinearLayout) itemView.findViewById(R.id.optionLayout);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    int selectedOptionId = questionOptions.get(position).getOptionId();
                    if (selectedOptionIds.contains(selectedOptionId)) {
                        // Boxing the id matters: List.remove(int) would remove by index, while
                        // remove(Object) removes the matching id.
                        selectedOptionIds.remove(Integer.valueOf(selectedOptionId));
                    } else {
                        selectedOptionIds.add(Integer.valueOf(selectedOptionId));
                    }
                    // Rebinds every row, not only the tapped one, so check marks and styles are
                    // all recomputed from selectedOptionIds.
                    notifyItemRangeChanged(0, questionOptions.size());
                }
            };
            itemView.setOnClickListener(onClickListener);
            // The row and the checkbox share one listener; the checkbox's own toggle is then
            // overwritten by the rebind with the state held in the id list.
            optionChoice.setOnClickListener(onClickListener);
        }
    }
}
