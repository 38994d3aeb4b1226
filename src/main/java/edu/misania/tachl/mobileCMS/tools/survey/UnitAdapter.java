/*
 * Feeds a list of survey question units to a list view. Each row shows the unit's name and is
 * styled from the survey's list settings: text color, background color and opacity, font size and
 * font. Row IDs are the unit IDs, and every style setting is optional and is skipped when null.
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
import edu.misania.tachl.mobileCMS.models.SurveyQuestionUnit;

import java.util.List;

public class UnitAdapter extends BaseAdapter {
    private List<SurveyQuestionUnit> units;
    private Survey survey;
    /**
     * Used only to load font assets; row inflation uses the parent's context instead.
     */
    Context context;

    public UnitAdapter(Context context, List<SurveyQuestionUnit> units, Survey survey) {
        this.context = context;
        this.units = units;
        this.survey = survey;
    }

    @Override
    public int getCount() {
        return units.size();
    }

    @Override
    public Object getItem(int position) {
        return units.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The unit ID becomes the stable row ID that the list view reports on clicks.
        return units.get(position).getUnitId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new row is inflated and fully restyled on every call.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_unit_item, parent, false);
        TextView unitText = (TextView) itemView.findViewById(android.R.id.text1);
        unitText.setText(units.get(position).getName());

        if (survey.getListColor() != null) {
            unitText.setTextColor(Color.parseColor(survey.getListColor()));
        }
        if (survey.getListBackgroundColor() != null) {
            itemView.setBackgroundColor(Color.parseColor(survey.getListBackgroundColor()));
        }
        if (survey.getListBackgroundAlpha() != null) {
            // The alpha is a fraction of full opacity: 0.5 gives (int) 127.5, which is 127 out of
            // 255.
            itemView.getBackground().setAlpha((int) (survey.getListBackgroundAlpha() * 255.0F));
        }
        if (survey.getListFontSize() != null) {
            // Truncated to a whole number and taken as sp, as in the survey text fields.
            unitText.setTextSize(survey.getListFontSize().intValue());
        }
        if (survey.getListFontId() != null) {
            Font font = Font.fromId(survey.getListFontId());
            if (font != null) {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                unitText.setTypeface(typeface);
            }
        }
        return itemView;
    }
}
