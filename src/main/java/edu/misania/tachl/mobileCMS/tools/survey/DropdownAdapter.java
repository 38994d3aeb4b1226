/*
 * Supplies a spinner with a survey question's options. Each row is made from
 * tool_dropdown_question_item and styled with the survey's list colors, alpha, font size and font.
 * getItemId returns each option's id, so the spinner's selected item id is the option id that the
 * question fragment saves.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;

import java.util.List;

public class DropdownAdapter extends BaseAdapter
{

    /**
     * Used only to load font assets. Rows are inflated with the parent's context.
     */
    Context context;
    private List<SurveyQuestionOption> questionOptions;
    private Survey survey;

    public DropdownAdapter(Context context, List<SurveyQuestionOption> questionOptions, Survey survey)
    {
        this.context = context;
        this.questionOptions = questionOptions;
        this.survey = survey;
    }

    public int getCount()
    {
        return questionOptions.size();
    }

    public Object getItem(int i)
    {
        return questionOptions.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // Returns the option's own id rather than its position, so a caller of getSelectedItemId
        // gets the option id directly.
        return questionOptions.get(i).getOptionId();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // Builds a new row on each call and styles it from scratch.
        View selected = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_dropdown_question_item, parent, false);
        TextView optionText = (TextView) selected.findViewById(android.R.id.text1);
        optionText.setText(questionOptions.get(position).getOptionText());

        if (survey.getListColor() != null)
        {
            optionText.setTextColor(Color.parseColor(survey.getListColor()));
        }
        if (survey.getListBackgroundColor() != null)
        {
            selected.setBackgroundColor(Color.parseColor(survey.getListBackgroundColor()));
        }
        if (survey.getListBackgroundAlpha() != null)
        {
            // Maps the 0.0 to 1.0 survey alpha to 0 to 255 by truncation, so 0.5 gives 127.
            selected.getBackground().setAlpha((int) (survey.getListBackgroundAlpha() * 255.0f));
        }
        if (survey.getListFontSize() != null)
        {
            optionText.setTextSize(survey.getListFontSize().intValue());
        }
        if (survey.getListFontId() != null)
        {
            Font listFont = Font.fromId(survey.getListFontId());
            if (listFont != null)
            {
                optionText.setTypeface(Typeface.createFromAsset(context.getAssets(), listFont.getFontPath()));
            }
        }

        return selected;
    }
}
