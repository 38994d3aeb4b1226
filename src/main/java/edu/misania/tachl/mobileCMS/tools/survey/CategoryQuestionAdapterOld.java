/*
 * List adapter for a category question with no header row. Each category gets a row holding its
 * name and a spinner of its options. The constructor computes the starting choice for every
 * category once from the given answers. After that, the spinner listener updates the choices and
 * getSelectedOptionIdByCategory reads them back. Dropdown adapters are cached per category id, and
 * each label takes the survey's body color, font and size when set.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Category;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;

import java.util.HashMap;
import java.util.List;

public class CategoryQuestionAdapterOld extends RecyclerView.Adapter<CategoryQuestionAdapterOld.ViewHolder> {

    private Activity activity;
    private Survey survey;
    private List<Category> categories;
    /**
     * Maps a category id to its dropdown adapter, built the first time that category is bound.
     */
    private HashMap<Integer, DropdownAdapter> adapterHashMap;
    /**
     * Maps a category id to the selected option id. The constructor puts an entry in it for every
     * category passed in.
     */
    private HashMap<Integer, Integer> selectedOptionIds;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public Spinner categoryOptions;
        public TextView categoryText;


        public ViewHolder(View itemView) {
            super(itemView);
            categoryOptions = (Spinner) itemView.findViewById(R.id.answerList);
            categoryText = (TextView) itemView.findViewById(R.id.categoryText);
        }
    }

    public CategoryQuestionAdapterOld(Activity activity, List<Category> categories, List<SurveyAnswer> answers, Survey survey) {
        this.categories = categories;
        this.activity = activity;
        this.survey = survey;
        this.adapterHashMap = new HashMap<Integer, DropdownAdapter>();
        this.selectedOptionIds = new HashMap<Integer, Integer>();

        // For each category, the first answer with a matching category id gives the choice.
        // Otherwise the first option's id is used, or null when the category has no options.
        // Example: a category with options 8 and 9 and no answer stores 8.
        for(Category category : categories) {
            Integer selectedOptionId = null;

            if(answers != null) {
                for (SurveyAnswer answer : answers) {
                    if (answer.getCategoryId() == category.getCategoryId()) {
                        selectedOptionId = answer.getOptionId();
                        break;
                    }
                }
            }

            if(selectedOptionId == null && category.getQuestionOptions() != null && category.getQuestionOptions().size() > 0) {
               selectedOptionId = category.getQuestionOptions().get(0).getOptionId();
            }

            this.selectedOptionIds.put(category.getCategoryId(), selectedOptionId);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_category_question_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.categoryText.setText(category.getCategoryName());

        if(this.survey.getBodyColor() != null) {
            holder.categoryText.setTextColor(Color.parseColor(this.survey.getBodyColor()));
        }

        if(this.survey.getBodyFontId() != null) {
            Font sf = Font.fromId(this.survey.getBodyFontId());
            if(sf != null) {
                Typeface myTypeFace = Typeface.createFromAsset(activity.getAssets(), sf.getFontPath());
                holder.categoryText.setTypeface(myTypeFace);
            }
        }

        if(this.survey.getBodyFontSize() != null) {
            holder.categoryText.setTextSize(this.survey.getBodyFontSize().intValue());
        }

        if(!this.adapterHashMap.containsKey(category.getCategoryId())) {
            this.adapterHashMap.put(category.getCategoryId(), new DropdownAdapter(this.activity, category.getQuestionOptions(), this.survey));
        }

        holder.categoryOptions.setAdapter(this.adapterHashMap.get(category.getCategoryId()));
        holder.categoryOptions.setTag(category.getCategoryId());

        // Finds the option whose id equals the stored choice. Here spinner positions map straight
        // to option indexes, so a match at index 1 selects position 1.
        Integer selectedItem = null;
        for(int i = 0; i < category.getQuestionOptions().size(); i++) {
            if(category.getQuestionOptions().get(i).getOptionId()
                    == this.selectedOptionIds.get(category.getCategoryId()).intValue()) {
                selectedItem = i;
                break;
            }
        }
        // With no matching option, the spinner keeps its current selection.
        if(selectedItem != null) {
            holder.categoryOptions.setSelection(selectedItem);
        }

        holder.categoryOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The category id comes from the tag set during bind, so a recycled spinner writes
                // into the category it currently shows.
                Integer selectedOptionId = ((SurveyQuestionOption) parent.getItemAtPosition(position)).getOptionId();
                Integer categoryId = (Integer) parent.getTag();
                CategoryQuestionAdapterOld.this.selectedOptionIds.put(categoryId, selectedOptionId);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }

    /**
     * Returns null for a category id that is not in the map.
     */
    public Integer getSelectedOptionIdByCategory(int categoryId) {
        return selectedOptionIds.get(categoryId);
    }

}
