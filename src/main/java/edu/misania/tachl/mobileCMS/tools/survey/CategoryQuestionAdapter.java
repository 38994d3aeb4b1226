/*
 * Shows one category question as a list: a header row with the question text and an optional
 * image, then one row per category with a dropdown of that category's options. Each row's dropdown
 * adapter is cached by category id. The chosen option id for each category lives in a map that
 * three things share: the dropdown listener writes it, setSelectedOptions seeds it from saved
 * answers, and getSelectedOptionIdByCategory reads it back. The header text and each category
 * label take the survey's body color, font and size when the survey sets them.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Category;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

import java.util.HashMap;
import java.util.List;

/**
 * The header type is the question and the item type is a category; the footer type is Void and no
 * footer view is built.
 */
public class CategoryQuestionAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, SurveyQuestion, Category, Void> {

    private static final String TAG = CategoryQuestionAdapter.class.getName();

    /**
     * Maps a category id to its dropdown adapter. The adapter is created the first time that
     * category is bound and reused on every later bind of it.
     */
    private HashMap<Integer, NullableDropdownAdapter> adapterHashMap;
    /**
     * Maps a category id to the chosen option id. This map holds the selections, not the spinners,
     * because rows and their spinners get recycled while scrolling.
     */
    private HashMap<Integer, Integer> selectedOptionIds;
    private Context context;
    private AppSettings appSettings;
    private Survey survey;

    /**
     * Holds the header row's question text and image views, looked up once when the row is
     * created.
     */
    public static class QuestionHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public ImageView questionImage;

        public QuestionHolder(View itemView) {
            super(itemView);
            questionText = (TextView) itemView.findViewById(R.id.questionText);
            questionImage = (ImageView) itemView.findViewById(R.id.questionImage);
        }
    }

    /**
     * Holds a category row's name label and its option spinner.
     */
    public static class OptionHolder extends RecyclerView.ViewHolder {
        public Spinner categoryOptions;
        public TextView categoryText;


        public OptionHolder(View itemView) {
            super(itemView);
            categoryOptions = (Spinner) itemView.findViewById(R.id.answerList);
            categoryText = (TextView) itemView.findViewById(R.id.categoryText);
        }
    }

    public CategoryQuestionAdapter(Survey survey, Context context, AppSettings appSettings) {
        super();
        this.survey = survey;
        this.context = context;
        this.appSettings = appSettings;

        this.adapterHashMap = new HashMap<Integer, NullableDropdownAdapter>();
        this.selectedOptionIds = new HashMap<Integer, Integer>();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getLayoutInflater(parent);
        View view = inflater.inflate(R.layout.tool_question_header, parent, false);
        return new QuestionHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = getLayoutInflater(parent);
        View v = inflater.inflate(R.layout.tool_category_question_item, parent, false);
        return new OptionHolder(v);
    }

    @Override
    protected void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder, int position) {
        SurveyQuestion surveyQuestion = getHeader();
        QuestionHolder questionHolder = (QuestionHolder) holder;

        // Each style setting is applied only when the survey defines it. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if(this.survey.getBodyColor() != null) {
            questionHolder.questionText.setTextColor(Color.parseColor(this.survey.getBodyColor()));
        }

        if(this.survey.getBodyFontId() != null) {
            // Font.fromId can return null, and then the text keeps its current typeface.
            Font sf = Font.fromId(this.survey.getBodyFontId());
            if(sf != null) {
                Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), sf.getFontPath());
                questionHolder.questionText.setTypeface(myTypeFace);
            }
        }

        if(this.survey.getBodyFontSize() != null) {
            questionHolder.questionText.setTextSize(this.survey.getBodyFontSize().intValue());
        }

        // The flagged fromHtml overload exists only from API 24 (Android N), so older devices use
        // the one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionHolder.questionText.setText(Html.fromHtml(surveyQuestion.getQuestionText(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionHolder.questionText.setText(Html.fromHtml(surveyQuestion.getQuestionText()));
        }

        // The image view is made visible only on this branch. Its URL is the image base URL from
        // the settings followed by the question's image path, and it loads through a loader built
        // with the settings token.
        if(surveyQuestion.getQuestionImage() != null) {
            questionHolder.questionImage.setVisibility(View.VISIBLE);

            CustomPicasso
                    .getImageLoader(context, this.appSettings.getToken(context))
                    .load(this.appSettings.getImageUrl(context) + surveyQuestion.getQuestionImage())
                    .into(questionHolder.questionImage);

        }
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindItemViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Category category = getItem(position);
        OptionHolder optionHolder = (OptionHolder) holder;

        optionHolder.categoryText.setText(category.getCategoryName());

        if(this.survey.getBodyColor() != null) {
            optionHolder.categoryText.setTextColor(Color.parseColor(this.survey.getBodyColor()));
        }

        if(this.survey.getBodyFontId() != null) {
            Font sf = Font.fromId(this.survey.getBodyFontId());
            if(sf != null) {
                Typeface myTypeFace = Typeface.createFromAsset(context.getAssets(), sf.getFontPath());
                optionHolder.categoryText.setTypeface(myTypeFace);
            }
        }

        if(this.survey.getBodyFontSize() != null) {
            optionHolder.categoryText.setTextSize(this.survey.getBodyFontSize().intValue());
        }

        // Caching by category id keeps one adapter instance per category across rebinds, instead
        // of building a new one each time the row comes back on screen.
        if(!this.adapterHashMap.containsKey(category.getCategoryId())) {
            this.adapterHashMap.put(category.getCategoryId(), new NullableDropdownAdapter(this.context, category.getQuestionOptions(), this.survey));
        }

        optionHolder.categoryOptions.setAdapter(this.adapterHashMap.get(category.getCategoryId()));
        optionHolder.categoryOptions.setTag(category.getCategoryId());

        // Looks for the stored option id among this category's options. Spinner positions are one
        // higher than option indexes, because position 0 holds the empty default entry. For
        // example, a stored id 12 at option index 2 selects spinner position 3. If nothing is
        // stored or no option matches, the spinner selection is left as it was.
        for(int i = 0; i < category.getQuestionOptions().size(); i++) {
            if(this.selectedOptionIds.get(category.getCategoryId()) != null
                    && this.selectedOptionIds.get(category.getCategoryId()).equals(category.getQuestionOptions().get(i).getOptionId())) {
                optionHolder.categoryOptions.setSelection(i+1); //have null (default selection)
                break;
            }
        }

        optionHolder.categoryOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The item at the default position is null, and that is what the check below uses
                // to tell the default entry from a real option.
                SurveyQuestionOption option = (SurveyQuestionOption) ((NullableDropdownAdapter) parent.getAdapter()).getItem(position);

                // If it is not the default option
                if(option != null) {
                    // The entry is keyed by the option's own category id. Choosing the default
                    // entry records nothing, so any earlier choice for that category stays in the
                    // map.
                    CategoryQuestionAdapter.this.selectedOptionIds.put(option.getCategoryId(), option.getOptionId());
                    Log.d(TAG, String.format("Selected option %d for category %d ", option.getOptionId(), option.getCategoryId()));
                }
                else {
                    Log.d(TAG, "Selected default option");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Inflates with the parent's context, so the rows use that context's theme.
     */
    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Returns null for a category with no recorded choice.
     */
    public Integer getSelectedOptionIdByCategory(int categoryId) {
        return selectedOptionIds.get(categoryId);
    }

    /**
     * Seeds the selection map from saved answers, then refreshes each row so onBindItemViewHolder
     * applies the stored choice. For each position from 1 up to below the item count, the first
     * answer with a matching category id wins. With no match, the category's first option id is
     * used, or null if the category has no options. Example: answers {category 5 → option 12}
     * store 5 → 12, while category 7 with options 20 and 21 and no answer stores 7 → 20.
     */
    public void setSelectedOptions(List<SurveyAnswer> answers) {

        for(int i = 1; i < this.getItemCount(); i++) {
            Integer selectedOptionId = null;

            if(answers != null) {
                for (SurveyAnswer answer : answers) {
                    if (answer.getCategoryId() == getItem(i).getCategoryId()) {
                        selectedOptionId = answer.getOptionId();
                        break;
                    }
                }
            }

            if(selectedOptionId == null && getItem(i).getQuestionOptions() != null && getItem(i).getQuestionOptions().size() > 0) {
                selectedOptionId = getItem(i).getQuestionOptions().get(0).getOptionId();
            }

            this.selectedOptionIds.put(getItem(i).getCategoryId(), selectedOptionId);

            // Rebinding this position makes its spinner show the choice just stored.
            this.notifyItemChanged(i);
        }
    }
}
