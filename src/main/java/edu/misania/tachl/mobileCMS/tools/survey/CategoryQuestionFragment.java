/*
 * Fragment for a category question. It regroups the question's flat option list into categories
 * and shows them through CategoryQuestionAdapter, with the question as the header. It then turns
 * the adapter's per-category choices into answers. init must run before getAnswers, because it
 * builds both the category list and the adapter that getAnswers reads.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Category;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class CategoryQuestionFragment extends SurveyQuestionFragment {

    // UI Elements
    private RecyclerView recyclerView;
    private CategoryQuestionAdapter adapter;
    private List<Category> categories;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * The question and survey are stored in the arguments bundle under "question" and "survey", so
     * both must be Serializable.
     */
    public static CategoryQuestionFragment newInstance(final SurveyQuestion surveyQuestion, final Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("question", surveyQuestion);
        args.putSerializable("survey", survey);

        CategoryQuestionFragment categoryQuestionFragment = new CategoryQuestionFragment();
        categoryQuestionFragment.setArguments(args);
        return categoryQuestionFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_category_question, container, false);
        init(view);

        setTheme();
        return view;
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // Init recycler attributes
        recyclerView = (RecyclerView) view.findViewById(R.id.categoryList);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Fill data with question options
        categories = new ArrayList<>();
        // Groups options by category id, in the order each category first appears, using a linear
        // search over the categories built so far. Example: options A (category 1), B (category 2)
        // and C (category 1) give [1: A, C] and [2: B]. A category's name comes from the first of
        // its options seen.
        for(SurveyQuestionOption option : getQuestion().getQuestionOptions()) {
            Category category = null;

            for(Category c : categories) {
                if(c.getCategoryId() == option.getCategoryId()) {
                    category = c;
                    break;
                }
            }

            if(category == null) {
                category = new Category();
                category.setCategoryId(option.getCategoryId());
                category.setCategoryName(option.getCategoryName());
                category.setQuestionOptions(new ArrayList<SurveyQuestionOption>());
                categories.add(category);
            }

            // Each option is copied into a new object that carries only its id, category id, order
            // and text.
            SurveyQuestionOption questionOption = new SurveyQuestionOption();
            questionOption.setOptionId(option.getOptionId());
            questionOption.setCategoryId(option.getCategoryId());
            questionOption.setOptionOrder(option.getOptionOrder());
            questionOption.setOptionText(option.getOptionText());

            category.getQuestionOptions().add(questionOption);
        }

        adapter = new CategoryQuestionAdapter(getSurvey(), getContext(), getAppSettings());
        recyclerView.setAdapter(adapter);
        // The header and items are set before any selections, so setSelectedOptions walks the
        // filled category list.
        adapter.setHeader(getQuestion());
        adapter.setItems(categories);
        adapter.notifyDataSetChanged();

        // Without saved answers, the selection map fills only from the spinner listener. A
        // category the user never changed may then report a null option id.
        if(getQuestion().getAnswers() != null) {
            adapter.setSelectedOptions(getQuestion().getAnswers());
        }
    }

    @Override
    protected List<SurveyAnswer> getAnswers() {

        List<SurveyAnswer> answers = new ArrayList<>();

        // Builds one answer per category, in grouping order. Each answer carries the chosen option
        // id and is stamped with the current UTC time, the DTO form of the time and the device's
        // default time zone id.
        for(Category category : categories) {

            Integer selectedOptionId = adapter.getSelectedOptionIdByCategory(category.getCategoryId());

            SurveyAnswer answer = new SurveyAnswer();
            answer.setOptionId(selectedOptionId);
            answer.setCategoryId(category.getCategoryId());
            answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
            answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
            answer.setAnswerDateCTZ(TimeZone.getDefault().getID());
            answers.add(answer);

        }

        return answers;
    }
}
