/*
 * Shows a question's answers as cards and keeps exactly one of them selected. Selection starts at
 * position 0, so the first answer is chosen before any tap. Each bind first resets the recycled
 * card to the defaults captured when its holder was created. It then applies the quiz's list
 * styling, and finally the selected styling on top when the card is selected. Tapping a card moves
 * the selection and rebinds both the old card and the new one, and getSelectedAnswerId reports the
 * current choice.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizAnswer;

import java.util.List;

public class DialogCardsQuestionAdapter extends RecyclerView.Adapter<DialogCardsQuestionAdapter.MyViewHolder>
{
    private List<QuizAnswer> quizAnswers;
    private Quiz quiz;
    private Context context;

    /**
     * Index into quizAnswers of the chosen card. Starting at 0 preselects the first answer; with
     * an empty list, getSelectedAnswerId's get(0) throws IndexOutOfBoundsException.
     */
    private int selectedPosition = 0;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        public CardView answerCard;
        public LinearLayout answerLayout;
        public TextView answerText;
        /**
         * These defaults are captured from the freshly inflated layout before any styling is
         * applied, so every bind can undo the styling left by whichever answer the holder showed
         * before.
         */
        private final ColorStateList defaultCardColor;
        private final ColorStateList defaultTextColors;
        private final Typeface defaultTypeface;
        private final float defaultTextSize;

        public MyViewHolder(View view)
        {
            super(view);
            answerCard = (CardView) view;
            answerLayout = (LinearLayout) view.findViewById(R.id.dialogCardLayout);
            answerText = (TextView) view.findViewById(R.id.dialogCardText);
            defaultCardColor = answerCard.getCardBackgroundColor();
            defaultTextColors = answerText.getTextColors();
            defaultTypeface = answerText.getTypeface();
            defaultTextSize = answerText.getTextSize();
        }
    }

    public DialogCardsQuestionAdapter(Context context, Quiz quiz, List<QuizAnswer> answers)
    {
        this.context = context;
        this.quiz = quiz;
        this.quizAnswers = answers;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_dialog_card_quiz, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position)
    {
        // The view's selected state mirrors selectedPosition and is read back further down to
        // decide whether the selected styling applies.
        holder.itemView.setSelected(selectedPosition == position);
        QuizAnswer answer = quizAnswers.get(position);

        holder.answerText.setText(answer.getAnswerText());

        // Holders are recycled, so without this reset a card that once showed the selected answer
        // would keep its colors, font or size when reused for another answer.
        holder.answerCard.setCardBackgroundColor(holder.defaultCardColor);
        holder.answerText.setTextColor(holder.defaultTextColors);
        holder.answerText.setTypeface(holder.defaultTypeface);
        // getTextSize returned pixels, so the size is restored in COMPLEX_UNIT_PX; the quiz sizes
        // set below are in sp instead.
        holder.answerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);

        if (quiz.getListBackgroundColor() != null)
        {
            holder.answerCard.setCardBackgroundColor(Color.parseColor(quiz.getListBackgroundColor()));
        }

        if (quiz.getListBackgroundAlpha() != null)
        {
            // Converts an alpha fraction into the drawable's 0 to 255 range; for example, 0.5
            // gives 127.5, which the cast truncates to 127.
            holder.answerCard.getBackground().setAlpha((int) (quiz.getListBackgroundAlpha() * 255));
        }

        if (quiz.getListColor() != null)
        {
            holder.answerText.setTextColor(Color.parseColor(quiz.getListColor()));
        }

        if (quiz.getListFontId() != null)
        {
            Font font = Font.fromId(quiz.getListFontId());

            if (font != null)
            {
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                holder.answerText.setTypeface(typeFace);
            }
        }

        if (quiz.getListFontSize() != null)
        {
            // intValue truncates any fraction, and the value is then applied in sp.
            holder.answerText.setTextSize(quiz.getListFontSize().intValue());
        }

        // Selected values override the list values only where the quiz sets them; any unset
        // selected property keeps the list styling.
        if (holder.itemView.isSelected())
        {
            if (quiz.getSelectedBackgroundColor() != null)
            {
                holder.answerCard.setCardBackgroundColor(Color.parseColor(quiz.getSelectedBackgroundColor()));
            }

            if (quiz.getSelectedBackgroundAlpha() != null)
            {
                holder.answerCard.getBackground().setAlpha((int) (quiz.getSelectedBackgroundAlpha() * 255));
            }

            if (quiz.getSelectedColor() != null)
            {
                holder.answerText.setTextColor(Color.parseColor(quiz.getSelectedColor()));
            }

            if (quiz.getSelectedFontId() != null)
            {
                Font font = Font.fromId(quiz.getSelectedFontId());

                if (font != null)
                {
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    holder.answerText.setTypeface(typeFace);
                }
            }

            if (quiz.getSelectedFontSize() != null)
            {
                holder.answerText.setTextSize(quiz.getSelectedFontSize().intValue());
            }
        }

        holder.answerCard.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The old position is rebound first to drop its selected look, and then the new
                // one to gain it. Tapping the already selected card rebinds that same position
                // twice.
                notifyItemChanged(selectedPosition);
                selectedPosition = position;
                notifyItemChanged(selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return quizAnswers.size();
    }

    public int getSelectedAnswerId()
    {
        // Returns the id of the answer at the current selection, which is the first answer unless
        // a card has been tapped.
        return quizAnswers.get(selectedPosition).getAnswerId();
    }
}
