/*
 * Shows a survey question as a list headed by the question text and image, followed by its options
 * as radio buttons of which only one may be chosen, with no footer. The choice is held as a row
 * position in selectedOptionPosition, null until set. A tap stores the tapped row's position,
 * rebinds the old and new rows and then tells the listener given to the constructor. Each option
 * bind restores the row's inflated look and applies either the survey's selected style or its list
 * style. setSelectedOption restores a saved answer, and getSelectedOptionId maps the chosen row
 * back to its option id.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;
import edu.misania.tachl.mobileCMS.ui.OptionRowStyle;

public class MultipleChoiceSSAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, SurveyQuestion, SurveyQuestionOption, Void> {

    /**
     * Called after each option tap, once the new selection has been stored and its rows rebound.
     */
    public interface MultipleChoiceOptionClickListener {
        void onOptionClicked();
    }

    private Context context;
    private AppSettings appSettings;
    private Survey survey;
    /**
     * Position of the chosen row as passed to onBindItemViewHolder, so it can be handed straight
     * to notifyItemChanged and getItem.
     */
    private Integer selectedOptionPosition;

    private MultipleChoiceOptionClickListener multipleChoiceOptionClickListener;

    public MultipleChoiceSSAdapter(Survey survey, Context context, AppSettings appSettings, MultipleChoiceOptionClickListener multipleChoiceOptionClickListener) {
        this.survey = survey;
        this.context = context;
        this.appSettings = appSettings;
        this.multipleChoiceOptionClickListener = multipleChoiceOptionClickListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerViewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.tool_question_header, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.tool_multiple_choice_ss_option, parent, false);
        return new OptionHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        SurveyQuestion q = getHeader();
        QuestionHolder holder = (QuestionHolder) viewHolder;

        // Set style and content of the question text and image
        if (survey.getBodyColor() != null) {
            holder.questionText.setTextColor(Color.parseColor(survey.getBodyColor()));
        }

        if (survey.getBodyFontId() != null) {
            Font font = Font.fromId(survey.getBodyFontId());
            if (font != null) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                holder.questionText.setTypeface(typeface);
            }
        }

        if (survey.getBodyFontSize() != null) {
            holder.questionText.setTextSize(survey.getBodyFontSize().intValue());
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up the flagged fromHtml uses compact mode, with single line breaks
            // between lists and list items; older versions fall back to the one-argument form.
            holder.questionText.setText(Html.fromHtml(q.getQuestionText(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM | Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.questionText.setText(Html.fromHtml(q.getQuestionText()));
        }

        // Use the URL stored in the question model to get the image (the image does not need to have style)
        if (q.getQuestionImage() != null) {
            holder.questionImage.setVisibility(View.VISIBLE);
            // The image URL is the app's base image URL with the question's image path appended,
            // fetched through a loader built with the app's token.
            CustomPicasso.getImageLoader(context, appSettings.getToken(context))
                    .load(appSettings.getImageUrl(context) + q.getQuestionImage()).into(holder.questionImage);
        }

    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SurveyQuestionOption option = getItem(position);
        OptionHolder holder = (OptionHolder) viewHolder;
        // Both views are tagged with the row's position so the shared click listener can read
        // which row was tapped.
        holder.optionLayout.setTag(position);
        holder.optionChoice.setTag(position);
        holder.optionChoice.setText(option.getOptionText());
        if (selectedOptionPosition != null) {
            // The Integer is unboxed here, so positions compare by value rather than by reference.
            holder.optionChoice.setChecked(position == selectedOptionPosition);
        } else {
            holder.optionChoice.setChecked(false);
        }

        // A recycled row gets back the look it was inflated with before this option's style is applied.
        holder.defaultStyle.restore(holder.optionChoice, holder.optionLayout);

        // Selected and list styling are exclusive branches, each starting from the restored
        // default look.
        if (holder.optionChoice.isChecked()) {

            // Set style and content of the option text
            if (survey.getSelectedColor() != null) {
                holder.optionChoice.setTextColor(Color.parseColor(survey.getSelectedColor()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.optionChoice.setButtonTintList(ColorStateList.valueOf(Color.parseColor(survey.getSelectedColor())));
                }
            }

            if (survey.getSelectedBackgroundColor() != null) {
                holder.optionLayout.setBackgroundColor(Color.parseColor(survey.getSelectedBackgroundColor()));
            }

            if (survey.getSelectedBackgroundAlpha() != null) {
                // The alpha is a fraction scaled to Drawable's 0 to 255 range, for example 0.5
                // gives 127; it changes the row's current background drawable, which is the color
                // just set when a selected background color is given.
                int alpha = (int) (survey.getSelectedBackgroundAlpha() * 255);
                holder.optionLayout.getBackground().setAlpha(alpha);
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

        } else {

            // Set style and content of the option text
            if (survey.getListColor() != null) {
                holder.optionChoice.setTextColor(Color.parseColor(survey.getListColor()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.optionChoice.setButtonTintList(ColorStateList.valueOf(Color.parseColor(survey.getListColor())));
                }
            }

            if (survey.getListBackgroundColor() != null) {
                holder.optionLayout.setBackgroundColor(Color.parseColor(survey.getListBackgroundColor()));
            }

            if (survey.getListBackgroundAlpha() != null) {
                // Same scaling as the selected branch, applied with the list alpha to the row's
                // current background.
                int alpha = (int) (survey.getListBackgroundAlpha() * 255);
                holder.optionLayout.getBackground().setAlpha(alpha);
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

        }

        // A new listener is built on every bind and replaces the previous one on both views.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old row is rebound so it unchecks, then the tapped row is stored and
                // rebound; tapping the row already chosen leaves it chosen, so a choice can be
                // changed but not cleared.
                if (selectedOptionPosition != null) notifyItemChanged(selectedOptionPosition);
                selectedOptionPosition = (Integer) view.getTag();
                notifyItemChanged(selectedOptionPosition);
                // Called without a null check, so the constructor must be given a listener.
                multipleChoiceOptionClickListener.onOptionClicked();
            }
        };

        holder.optionLayout.setOnClickListener(onClickListener);
        holder.optionChoice.setOnClickListener(onClickListener);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerViewType) {
        // The footer type is Void; these create no view and bind nothing.
        return null;
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    // Get selected option for current question
    public int getSelectedOptionId() {
        // Unboxes selectedOptionPosition, so it throws NullPointerException when nothing is
        // chosen; check isOptionSelected first.
        return getItem(selectedOptionPosition).getOptionId();
    }

    // Set selected answer
    public void setSelectedOption(SurveyAnswer answer) {
        // The scan starts at 1, past the header row at position 0, and uses the same positions the
        // option rows are bound with; only the first match is chosen, and with no match the
        // selection stays as it was.
        for (int i = 1; i < getItemCount(); i++) {
            // The answer's option id must be non-null, since intValue() is called on it.
            if (answer.getOptionId().intValue() == getItem(i).getOptionId()) {
                selectedOptionPosition = i;
                notifyItemChanged(i);
                break;
            }
        }
    }

    // Whether an option has been selected
    public boolean isOptionSelected() {
        return (selectedOptionPosition != null);
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {

        public TextView questionText;
        public ImageView questionImage;

        public QuestionHolder(View view) {
            super(view);
            questionText = (TextView) view.findViewById(R.id.questionText);
            questionImage = (ImageView) view.findViewById(R.id.questionImage);
        }
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {

        public LinearLayout optionLayout;
        public AppCompatRadioButton optionChoice;
        /**
         * Captured in the constructor, before any survey styling, so it records the look the row
         * was inflated with.
         */
        private final OptionRowStyle defaultStyle;

        public OptionHolder(View view) {
            super(view);
            optionChoice = (AppCompatRadioButton) view.findViewById(R.id.multipleChoiceOption);
            optionLayout = (LinearLayout) view.findViewById(R.id.optionLayout);
            defaultStyle = new OptionRowStyle(optionChoice, optionLayout);
        }
    }
}
