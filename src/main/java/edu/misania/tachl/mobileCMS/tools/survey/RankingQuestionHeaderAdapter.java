/*
 * Wraps another RecyclerView adapter and places exactly one header row above its items, showing
 * the question text. The text is rendered from HTML and styled with the survey's body color, font
 * and size. The footer count is zero, so the footer hooks create nothing and bind nothing. The
 * wrapped adapter's rows appear below the header unchanged.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.headerfooter.AbstractHeaderFooterWrapperAdapter;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;

public class RankingQuestionHeaderAdapter extends AbstractHeaderFooterWrapperAdapter<RankingQuestionHeaderAdapter.HeaderViewHolder, RankingQuestionHeaderAdapter.FooterViewHolder> {

    private Survey survey;
    private SurveyQuestion question;
    private Context context;

    public RankingQuestionHeaderAdapter(RecyclerView.Adapter adapter, Survey survey, SurveyQuestion question, Context context) {
        // The given adapter becomes the inner content, and its rows are shown after the header.
        setAdapter(adapter);
        this.survey = survey;
        this.question = question;
        this.context = context;
    }

    @Override
    public int getHeaderItemCount() {
        // Only the question text sits above the list.
        return 1;
    }

    @Override
    public int getFooterItemCount() {
        // With no footers, the footer view holder and bind hooks are not needed.
        return 0;
    }

    @Override
    public HeaderViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.tool_ranking_question_header, parent, false);
        HeaderViewHolder holder = new HeaderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindHeaderItemViewHolder(HeaderViewHolder holder, int position) {

        // On Android N and later, the two-argument fromHtml with compact mode is used, which
        // separates block elements with single line breaks. Older versions use the one-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.questionText.setText(Html.fromHtml(question.getQuestionText(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.questionText.setText(Html.fromHtml(question.getQuestionText()));
        }

        if (survey.getBodyColor() != null) {
            // parseColor throws IllegalArgumentException on text that is not a valid color.
            holder.questionText.setTextColor(Color.parseColor(survey.getBodyColor()));
        }

        if (survey.getBodyFontId() != null) {
            // An unknown font id gives null, and the header then keeps its default typeface.
            Font fnt = Font.fromId(survey.getBodyFontId());
            if (fnt != null) {
                Typeface tf = Typeface.createFromAsset(context.getAssets(), fnt.getFontPath());
                holder.questionText.setTypeface(tf);
            }
        }

        if (survey.getBodyFontSize() != null) {
            // The body font size is truncated to an int before being applied in sp.
            holder.questionText.setTextSize(survey.getBodyFontSize().intValue());
        }
    }

    @Override
    public FooterViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterItemViewHolder(FooterViewHolder holder, int position) {

    }

    /**
     * Holds the header's question TextView, found by id in the header layout.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView questionText;

        public HeaderViewHolder(View view) {
            super(view);
            questionText = (TextView)view.findViewById(R.id.questionText);
        }
    }

    /**
     * An empty holder type that only fills the footer slot of the wrapper's generic signature.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }

    }
}
