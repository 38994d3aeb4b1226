/*
 * Shows each answer of one drag-and-drop quiz question as a card with text and an image, and
 * tracks which card is the current choice. Rows are bound from the question's answer list. Each
 * bind first puts back the styles the row was inflated with. It then applies the quiz's list
 * styles and, for the chosen row, the selected styles and the selected image. A drop onto a row's
 * layout moves the choice there and rebinds the old and new rows, and getSelectedAnswerId turns
 * the stored position back into an answer ID for DragAndDropQuestionFragment.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizAnswer;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

public class DragAndDropQuestionAdapter extends RecyclerView.Adapter<DragAndDropQuestionAdapter.MyViewHolder> {
    /**
     * The quiz supplies the list and selected styles, and quizQuestion supplies the answers, which
     * are read on every bind and count, so a change to that list needs a matching notify call.
     */
    private Quiz quiz;
    private QuizQuestion quizQuestion;
    private Context context;
    private AppSettings appSettings;
    /** Index of the last item selected */
    private int selectedPosition = 0;

    /**
     * Constructor that prepares the data for the adapter
     *
     * @param context
     * @param quiz
     * @param quizQuestion
     * @param appSettings
     */
    public DragAndDropQuestionAdapter(Context context, Quiz quiz, QuizQuestion quizQuestion, AppSettings appSettings) {
        // References are stored as given; the context is used for font assets and for the image
        // loader on every bind.
        this.context = context;
        this.quiz = quiz;
        this.quizQuestion = quizQuestion;
        this.appSettings = appSettings;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_drag_and_drop_question_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // If last selected position, highlight item
        holder.itemView.setSelected(selectedPosition == position);

        // Get answer for current position
        final QuizAnswer answer = quizQuestion.getAnswers().get(position);
        // Update answer text
        holder.answerText.setText(answer.getAnswerText());
        // Load image
        CustomPicasso.getImageLoader(context, appSettings.getToken(context)).load(appSettings.getImageUrl(context) + quizQuestion.getAnswerImage()).into(holder.answerImage);


        // Each style is applied only when the quiz defines it; otherwise the recycled view gets
        // back the style it was inflated with.
        holder.answerText.setTextColor(holder.defaultTextColors);
        holder.answerText.setBackgroundDrawable(holder.defaultBackground);
        holder.answerText.setTypeface(holder.defaultTypeface);
        // The size is put back in pixels because getTextSize reports pixels: a 14sp default reads
        // as 28px at density 2, and setTextSize(28) without the unit would make it 28sp.
        holder.answerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so a
        // malformed quiz color fails the bind.
        if (quiz.getListColor() != null) {
            holder.answerText.setTextColor(Color.parseColor(quiz.getListColor()));
        }
        if (quiz.getListBackgroundColor() != null) {
            // Update the text background color
            holder.answerText.setBackgroundColor(Color.parseColor(quiz.getListBackgroundColor()));
        }
        if (quiz.getListFontId() != null) {
            // Update the text font family
            Font font = Font.fromId(quiz.getListFontId());
            // A null font leaves the default typeface restored above in place.
            if (font != null) {
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                holder.answerText.setTypeface(typeFace);
            }
        }
        if (quiz.getListFontSize() != null) {
            // The one-argument setTextSize takes sp, so a quiz size of 18 means 18sp, unlike the
            // pixel reset above.
            holder.answerText.setTextSize(quiz.getListFontSize());
        }

        // Change item's appearance if it's selected
        if (holder.itemView.isSelected()) {
            // Load the image for the selected state
            CustomPicasso.getImageLoader(context, appSettings.getToken(context)).load(appSettings.getImageUrl(context) + quizQuestion.getSelectedAnswerImage()).into(holder.answerImage);

            if (quiz.getSelectedColor() != null) {
                holder.answerText.setTextColor(Color.parseColor(quiz.getSelectedColor()));
            }
            if (quiz.getSelectedBackgroundColor() != null) {
                holder.answerText.setBackgroundColor(Color.parseColor(quiz.getSelectedBackgroundColor()));
            }
            if (quiz.getSelectedFontId() != null) {
                // Update the text font family
                Font font = Font.fromId(quiz.getSelectedFontId());
                if (font != null) {
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    holder.answerText.setTypeface(typeFace);
                }
            }
            if (quiz.getSelectedFontSize() != null) {
                holder.answerText.setTextSize(quiz.getSelectedFontSize());
            }
        }

        // The listener is replaced on every bind and captures the position bound now.
        holder.answerLayout.setOnDragListener(new View.OnDragListener() {
            @Override
            public boolean onDrag(View v, DragEvent event) {
                // Returning true for DRAG_STARTED registers this row to receive the later events
                // of the same drag, including the drop; every other action returns false and is
                // ignored.
                if (event.getAction() == DragEvent.ACTION_DRAG_STARTED) {
                    return true;
                } else if (event.getAction() == DragEvent.ACTION_DROP) {
                    // Notify item that was selected before that we are selecting another one
                    notifyItemChanged(selectedPosition);
                    // Example: with the choice at 0 and a drop on row 3, row 0 is rebound
                    // unhighlighted, then selectedPosition becomes 3 and row 3 is rebound
                    // highlighted.
                    selectedPosition = position;
                    notifyItemChanged(selectedPosition);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return quizQuestion.getAnswers().size();
    }

    /**
     * The ID of the currently selected option
     *
     * @return
     */
    public int getSelectedAnswerId() {
        // selectedPosition starts at 0, so with no drop yet this returns the first answer's ID,
        // and an empty answer list makes the lookup throw.
        return quizQuestion.getAnswers().get(selectedPosition).getAnswerId();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout answerLayout;
        public TextView answerText;
        public ImageView answerImage;
        private ColorStateList defaultTextColors;
        private Drawable defaultBackground;
        private Typeface defaultTypeface;
        private float defaultTextSize;

        /**
         * Default colors, background, typeface and pixel size are captured once, before any bind
         * changes them, so each bind can undo styling left on a reused row.
         */
        public MyViewHolder(View view) {
            super(view);
            answerLayout = (LinearLayout) view.findViewById(R.id.answerLayout);
            answerText = (TextView) view.findViewById(R.id.answerText);
            answerImage = (ImageView) view.findViewById(R.id.answerImage);
            defaultTextColors = answerText.getTextColors();
            defaultBackground = answerText.getBackground();
            defaultTypeface = answerText.getTypeface();
            defaultTextSize = answerText.getTextSize();
        }
    }
}
