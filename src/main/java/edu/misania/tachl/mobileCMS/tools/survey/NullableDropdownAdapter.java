/*
 * Supplies a dropdown with a question's options plus one blank row at the top, so position 0 means
 * no choice. Every real position is shifted by one: position n shows option n-1. The blank row
 * reports a null item and an id of 0. Each row, blank or not, is styled from the survey's list
 * color, background color, alpha, font size and font.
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

public class NullableDropdownAdapter extends BaseAdapter {
    Context context;
    private List<SurveyQuestionOption> questionOptions;
    private Survey survey;

    public NullableDropdownAdapter(Context context, List<SurveyQuestionOption> options, Survey survey) {
        this.context = context;
        questionOptions = options;
        this.survey = survey;
    }

    // The first position is an empty entry
    @Override
    public int getCount() {
        // With three options the count is 4: the blank row and then options 0 to 2.
        return (questionOptions.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        // A null item lets callers tell the blank row from a real option.
        if (position == 0) {
            return null;
        } else {
            return questionOptions.get(position - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        if (position == 0) {
            return 0;
        } else {
            // Real rows report the option's own id, so the value a caller gets back matches the
            // option and not the row position.
            return questionOptions.get(position - 1).getOptionId();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SurveyQuestionOption option = (SurveyQuestionOption)getItem(position);

        // Inflate layout from xml
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.tool_dropdown_question_item, parent, false);
        TextView txtOptionText = (TextView) v.findViewById(android.R.id.text1);

        // The blank row keeps the layout's empty text but still gets all the styling below.
        if (option != null) {
            txtOptionText.setText(option.getOptionText());
        }

        if (survey.getListColor() != null) {
            // Color.parseColor expects a form such as "#RRGGBB" and throws
            // IllegalArgumentException on text it cannot parse.
            txtOptionText.setTextColor(Color.parseColor(survey.getListColor()));
        }

        if (survey.getListBackgroundColor() != null) {
            v.setBackgroundColor(Color.parseColor(survey.getListBackgroundColor()));
        }

        // The alpha is a fraction from 0 to 1 scaled to 0–255. For example, 0.5 gives (int)127.5 =
        // 127. It is applied after the background color so it acts on that background.
        if (survey.getListBackgroundAlpha() != null) {
            v.getBackground().setAlpha((int)(255 * survey.getListBackgroundAlpha()));
        }

        if (survey.getListFontSize() != null) {
            // The size is cut to a whole number before use, so 14.7 becomes 14 (in sp).
            txtOptionText.setTextSize(survey.getListFontSize().intValue());
        }

        if (survey.getListFontId() != null) {
            // An unknown font id yields null, and the row then keeps its default typeface.
            Font fnt = Font.fromId(survey.getListFontId());
            if (fnt != null) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fnt.getFontPath());
                txtOptionText.setTypeface(tf);
            }
        }

        return v;
    }
}
