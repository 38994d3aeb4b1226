/*
 * Feeds a RecyclerView for a multiple-select question: the header shows the question text and
 * image, each item row is a checkbox for one option, and no footer is used. selectedOptionIds
 * holds the selection state. Rows read it when bound, clicks toggle IDs in it and rebind the row,
 * and setSelectedOptions replaces it from saved answers. Each item bind first restores the row's
 * inflated style, then applies the survey's list styling and, for checked rows, the selected
 * styling on top.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatCheckBox;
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

import java.util.ArrayList;
import java.util.List;

public class MultipleChoiceMSAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, SurveyQuestion, SurveyQuestionOption, Void> {

    private Context context;
    /**
     * Supplies the token and image base URL used to load the question image.
     */
    private AppSettings appSettings;

    private Survey survey;

    /**
     * IDs of checked options in the order they were added; clicks never add an ID twice.
     * getSelectedOptionIds returns this same list, so callers see later changes.
     */
    private List<Integer> selectedOptionIds;

    public MultipleChoiceMSAdapter(Survey survey, Context context, AppSettings appSettings) {
        super();
        this.survey = survey;
        this.context = context;
        this.appSettings = appSettings;
        selectedOptionIds = new ArrayList<>();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.tool_question_header, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // No footer holder is created because the adapter shows no footer.
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater(parent).inflate(R.layout.tool_multiple_choice_ms_option, parent, false);
        return new OptionHolder(view);
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurveyQuestion question = getHeader();
        QuestionHolder questionHolder = (QuestionHolder) holder;

        // Header text takes the survey's body colour, font and size, each only when set.
        if(survey.getBodyColor() != null) {
            questionHolder.questionText.setTextColor(Color.parseColor(survey.getBodyColor()));
        }
        if(survey.getBodyFontId() != null) { // set question text font
            Font font = Font.fromId(survey.getBodyFontId());
            if(font != null) {
                Typeface fontFamily = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                questionHolder.questionText.setTypeface(fontFamily);
            }
        }
        if(survey.getBodyFontSize() != null) {
            // The size is truncated to a whole number and, as TextView.setTextSize(float) does,
            // taken as scaled pixels.
            questionHolder.questionText.setTextSize(survey.getBodyFontSize().intValue());
        }

        // Html.FROM_HTML_MODE_COMPACT needs API 24; older versions use the one-argument fromHtml.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionHolder.questionText.setText(Html.fromHtml(question.getQuestionText(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionHolder.questionText.setText(Html.fromHtml(question.getQuestionText()));
        }

        if(question.getQuestionImage() != null) { // set image
            questionHolder.questionImage.setVisibility(View.VISIBLE);
            // The image goes through the app's Picasso loader built with the settings token, from
            // the image base URL followed by the image name.
            CustomPicasso.getImageLoader(context, appSettings.getToken(context))
                    .load(appSettings.getImageUrl(context) + question.getQuestionImage())
                    .into(questionHolder.questionImage);
        }
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurveyQuestionOption option = getItem(position);
        OptionHolder optionHolder = (OptionHolder) holder;

        // The position is stored on both clickable views, so the shared listener can tell which
        // option was tapped.
        optionHolder.optionLayout.setTag(position);
        optionHolder.optionChoice.setTag(position);
        optionHolder.optionChoice.setText(option.getOptionText());

        // check for selected items
        if(selectedOptionIds.contains(option.getOptionId())) {
            optionHolder.optionChoice.setChecked(true);
        } else {
            optionHolder.optionChoice.setChecked(false);
        }

        // A recycled row gets back the look it was inflated with before this option's style is applied.
        optionHolder.defaultStyle.restore(optionHolder.optionChoice, optionHolder.optionLayout);

        // set list theme
        if(survey.getListColor() != null) {
            optionHolder.optionChoice.setTextColor(Color.parseColor(survey.getListColor()));
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                optionHolder.optionChoice.setButtonTintList((ColorStateList.valueOf(Color.parseColor(survey.getListColor()))));
            }
        }
        if (survey.getListBackgroundColor() != null) {
            optionHolder.optionLayout.setBackgroundColor(Color.parseColor(survey.getListBackgroundColor()));
        }
        if(survey.getListBackgroundAlpha() != null) {
            // getBackground is the colour drawable just set or the restored default; an alpha of
            // 0.8 becomes (int)204.0 = 204.
            optionHolder.optionLayout.getBackground().setAlpha((int)(survey.getListBackgroundAlpha()*255));
        }
        if(survey.getListFontId() != null) {
            Font font = Font.fromId(survey.getListFontId());
            if(font != null) {
                Typeface fontFamily = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                optionHolder.optionChoice.setTypeface(fontFamily);
            }
        }
        if(survey.getListFontSize() != null) {
            optionHolder.optionChoice.setTextSize(survey.getListFontSize().intValue());
        }

        // set selected theme
        if(optionHolder.optionChoice.isChecked()) {
            if(survey.getSelectedColor() != null) {
                optionHolder.optionChoice.setTextColor(Color.parseColor(survey.getSelectedColor()));
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    optionHolder.optionChoice.setButtonTintList((ColorStateList.valueOf(Color.parseColor(survey.getSelectedColor()))));
                }
            }
            if (survey.getSelectedBackgroundColor() != null) {
                optionHolder.optionLayout.setBackgroundColor(Color.parseColor(survey.getSelectedBackgroundColor()));
            }
            if(survey.getSelectedBackgroundAlpha() != null) {
                optionHolder.optionLayout.getBackground().setAlpha((int)(survey.getSelectedBackgroundAlpha()*255));
            }
            if(survey.getSelectedFontId() != null) {
                Font font = Font.fromId(survey.getSelectedFontId());
                if(font != null) {
                    Typeface fontFamily = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    optionHolder.optionChoice.setTypeface(fontFamily);
                }
            }
            if(survey.getSelectedFontSize() != null) {
                optionHolder.optionChoice.setTextSize(survey.getSelectedFontSize().intValue());
            }
        }

        // set listeners
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the view's tag written at bind time, not from the
                // position captured by this closure.
                Integer position = (Integer)v.getTag();
                SurveyQuestionOption item = getItem(position);
                Integer optionId = item.getOptionId();

                if (selectedOptionIds.contains(optionId)) {
                    // optionId is an Integer, so remove(Object) deletes the ID by value instead of
                    // treating it as an index.
                    selectedOptionIds.remove(optionId);
                } else {
                    selectedOptionIds.add(optionId);
                }
                // Rebinding the row redraws its check state and swaps between list and selected
                // styling.
                notifyItemChanged(position);
            }
        };
        optionHolder.optionLayout.setOnClickListener(clickListener);
        optionHolder.optionChoice.setOnClickListener(clickListener);
    }

    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    public List<Integer> getSelectedOptionIds() {
        return selectedOptionIds;
    }

    /**
     * Replaces the whole selection with the option IDs of the given answers, then rebinds the rows
     * whose option is now selected.
     */
    public void setSelectedOptions(List<SurveyAnswer> answers) {
        selectedOptionIds.clear();
        for(SurveyAnswer answer : answers) {
            selectedOptionIds.add(answer.getOptionId());
        }

        for(int i = 1; i < getItemCount(); i++) {
            if (selectedOptionIds.contains(getItem(i).getOptionId())) {
                notifyItemChanged(i);
            }
        }
    }

    public static class QuestionHolder extends RecyclerView.ViewHolder {

        public TextView questionText;
        public ImageView questionImage;

        public QuestionHolder(View itemView) {
            super(itemView);
            questionText = (TextView) itemView.findViewById(R.id.questionText);
            questionImage = (ImageView) itemView.findViewById(R.id.questionImage);
        }
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {

        public AppCompatCheckBox optionChoice;
        public LinearLayout optionLayout;
        /**
         * Look of the row as inflated, restored on every bind before this option's styling is
         * applied.
         */
        private final OptionRowStyle defaultStyle;

        public OptionHolder(View itemView) {
            super(itemView);
            optionChoice = (AppCompatCheckBox) itemView.findViewById(R.id.multipleChoiceOption);
            optionLayout = (LinearLayout) itemView.findViewById(R.id.optionLayout);
            defaultStyle = new OptionRowStyle(optionChoice, optionLayout);
        }
    }

}
