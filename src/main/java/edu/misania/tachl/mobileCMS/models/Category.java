/*
 * Groups survey question options under a named category with an int id and an int order. The
 * options list is stored by reference, and nothing here sorts by CategoryOrder.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;

public class Category
{
    private int CategoryId;
    
    private String CategoryName;
    
    /**
     * CategoryOrder reads 0 when unset, so several unset categories would all share order 0.
     */
    private int CategoryOrder;
    
    /**
     * The list is null until set. setQuestionOptions replaces the whole reference rather than
     * merging into an existing list.
     */
    private List<SurveyQuestionOption> QuestionOptions;
    
    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public int getCategoryOrder() {
        return CategoryOrder;
    }

    public void setCategoryOrder(int categoryOrder) {
        CategoryOrder = categoryOrder;
    }

    public List<SurveyQuestionOption> getQuestionOptions() {
        return QuestionOptions;
    }

    public void setQuestionOptions(List<SurveyQuestionOption> questionOptions) {
        QuestionOptions = questionOptions;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }
}
