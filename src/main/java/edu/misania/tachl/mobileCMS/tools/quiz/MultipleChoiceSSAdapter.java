package edu.misania.tachl.mobileCMS.tools.quiz;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizAnswer;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;
import edu.misania.tachl.mobileCMS.ui.OptionRowStyle;

/**
 * Creates a header recycler view adapter for the multiple choice recycler where the header is the
 * question and the items are answers. The footer will not be used.
 */
public class MultipleChoiceSSAdapter extends HeaderRecyclerViewAdapter <RecyclerView.ViewHolder, QuizQuestion, QuizAnswer, Void> {
    private Context context;
    private Quiz quiz;
    private AppSettings appSettings;
    /**
     * Null means no answer chosen yet; otherwise it is an item index, not counting the header.
     */
    private Integer selectedAnswerPosition;

    public MultipleChoiceSSAdapter(Quiz quiz, Context context, AppSettings appSettings) {
        this.quiz = quiz;
        this.context = context;
        this.appSettings = appSettings;
    }

    /**
     * Generates the recycler view header (the question)
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        View v = getLayoutInflater(parent).inflate(R.layout.tool_question_header, parent, false);
        return new QuestionHolder(v);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        // The footer type is Void and is never created.
        return null;
    }

    /**
     * Generates one of the recycler view items (the answer)
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = getLayoutInflater(parent).inflate(R.layout.tool_multiple_choice_ss_option, parent, false);
        return new AnswerHolder(v);
    }

    /**
     * Adds text to the question header
     *
     * @param viewHolder
     * @param position
     */
    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final QuizQuestion question = getHeader();
        // Cast as the QuestionHolder to get the view elements
        final QuestionHolder questionHolder = (QuestionHolder) viewHolder;

        // Header styling uses the quiz body settings, not the list settings used for the answers.
        if(quiz.getBodyColor() != null) {
            questionHolder.questionText.setTextColor(Color.parseColor(quiz.getBodyColor()));
        }
        if(quiz.getBodyFontId() != null) {
            Font font = Font.fromId(quiz.getBodyFontId());
            if (font != null) {
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                questionHolder.questionText.setTypeface(typeFace);
            }
        }
        if(quiz.getBodyFontSize() != null) {
            questionHolder.questionText.setTextSize(quiz.getBodyFontSize());
        }
        // Update the question text
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            questionHolder.questionText.setText(Html.fromHtml(question.getQuestionText(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            questionHolder.questionText.setText(Html.fromHtml(question.getQuestionText()));
        }
        // Load image if exists
        if(question.getQuestionImage() != null) {
            // The image view is only made visible here; with no question image it keeps the
            // visibility set in the layout.
            questionHolder.questionImage.setVisibility(View.VISIBLE);
            CustomPicasso.getImageLoader(context, appSettings.getToken(context)).load(appSettings.getImageUrl(context) + question.getQuestionImage()).into(questionHolder.questionImage);
        }
    }

    /**
     * The footer is not used
     *
     * @param viewHolder
     * @param i
     */
    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

    }

    /**
     * Adds text to the radio buttons and triggers the selected answer
     *
     * @param viewHolder
     * @param position
     */
    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Get answer at position
        final QuizAnswer answer = getItem(position);
        // Cast as the AnswerHolder to get the view elements
        final AnswerHolder answerHolder = (AnswerHolder) viewHolder;

        // Set position as tag on item and button
        answerHolder.optionLayout.setTag(position);
        // The position is stored as a tag so the shared click listener reads the position this
        // view is currently bound to.
        answerHolder.optionChoice.setTag(position);

        // Set answer as button text
        answerHolder.optionChoice.setText(answer.getAnswerText());
        // Select radio button
        if(selectedAnswerPosition != null)
            answerHolder.optionChoice.setChecked(position == selectedAnswerPosition);
        else
            // No answer has been selected yet - uncheck the answer holder
            answerHolder.optionChoice.setChecked(false);

        // Restore the layout's default look, since a recycled view may carry selected styling.
        answerHolder.defaultStyle.restore(answerHolder.optionChoice, answerHolder.optionLayout);

        // Each list style is applied only when the quiz defines it.
        if (quiz.getListColor() != null) {
            answerHolder.optionChoice.setTextColor(Color.parseColor(quiz.getListColor()));
            // setButtonTintList exists only on API 21+; older devices keep the default radio
            // circle color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Update circle color
                answerHolder.optionChoice.setButtonTintList(ColorStateList.valueOf(Color.parseColor(quiz.getListColor())));
            }
        }
        if (quiz.getListBackgroundColor() != null) {
            // Update the button background color
            answerHolder.optionLayout.setBackgroundColor(Color.parseColor(quiz.getListBackgroundColor()));
        }
        // Alpha is given as 0..1 and scaled to 0..255, for example 0.5 becomes 127 because the
        // cast truncates 127.5. It acts on the background set just above, so it must come after
        // it.
        if(quiz.getListBackgroundAlpha() != null) {
            answerHolder.optionLayout.getBackground().setAlpha((int)(quiz.getListBackgroundAlpha()*255));
        }
        if (quiz.getListFontId() != null) {
            //Update the text font family
            Font font = Font.fromId(quiz.getListFontId());
            if (font != null) {
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                answerHolder.optionChoice.setTypeface(typeFace);
            }
        }
        if (quiz.getListFontSize() != null) {
            answerHolder.optionChoice.setTextSize(quiz.getListFontSize());
        }

        // Change button's appearance if it's selected
        if (answerHolder.optionChoice.isChecked()) {
            if (quiz.getSelectedColor() != null) {
                answerHolder.optionChoice.setTextColor(Color.parseColor(quiz.getSelectedColor()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Update circle color
                    answerHolder.optionChoice.setButtonTintList(ColorStateList.valueOf(Color.parseColor(quiz.getSelectedColor())));
                }
            }
            if (quiz.getSelectedBackgroundColor() != null) {
                // Update the button background color
                answerHolder.optionLayout.setBackgroundColor(Color.parseColor(quiz.getSelectedBackgroundColor()));
            }
            if(quiz.getSelectedBackgroundAlpha() != null) {
                answerHolder.optionLayout.getBackground().setAlpha((int)(quiz.getSelectedBackgroundAlpha()*255));
            }
            if (quiz.getSelectedFontId() != null) {
                //Update the text font family
                Font font = Font.fromId(quiz.getSelectedFontId());
                if (font != null) {
                    Typeface typeFace = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    answerHolder.optionChoice.setTypeface(typeFace);
                }
            }
            if (quiz.getSelectedFontSize() != null) {
                answerHolder.optionChoice.setTextSize(quiz.getSelectedFontSize());
            }
        }

        // Click listener
        View.OnClickListener clickListener = new View.OnClickListener() {
            // The previous item is refreshed before the field changes, so it redraws unchecked,
            // and then the new item redraws checked.
            @Override
            public void onClick(View view) {
                // Notify the selected item if necessary
                if(selectedAnswerPosition != null)
                    notifyItemChanged(selectedAnswerPosition);
                // Set the position to be selected
                selectedAnswerPosition = (Integer) view.getTag();
                // Notify the new selected item
                notifyItemChanged(selectedAnswerPosition);
            }
        };
        // Assign to layout and button
        answerHolder.optionLayout.setOnClickListener(clickListener);
        // Both the row and the radio button get the listener, so a tap on either one selects the
        // answer.
        answerHolder.optionChoice.setOnClickListener(clickListener);
    }

    /**
     * Header holder which mostly displays the question
     */
    public static class QuestionHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public ImageView questionImage;

        public QuestionHolder(View view) {
            super(view);
            // Init holders
            questionText = (TextView) view.findViewById(R.id.questionText);
            questionImage = (ImageView) view.findViewById(R.id.questionImage);
        }
    }

    /**
     * Holder class which displays the answers
     */
    public static class AnswerHolder extends RecyclerView.ViewHolder {
        public AppCompatRadioButton optionChoice;
        public LinearLayout optionLayout;
        private final OptionRowStyle defaultStyle;

        public AnswerHolder(View view) {
            super(view);

            // Init holders
            optionChoice = (AppCompatRadioButton) view.findViewById(R.id.multipleChoiceOption);
            optionLayout = (LinearLayout) view.findViewById(R.id.optionLayout);
            defaultStyle = new OptionRowStyle(optionChoice, optionLayout);
        }
    }

    /**
     * Fetches an inflator for a specific parent
     *
     * @param parent
     * @return
     */
    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Returns the ID of the selected answer
     *
     * @return
     */
    public int getSelectedAnswerId() {
        // Precondition: isAnswerSelected() is true, otherwise unboxing a null position throws.
        return getItem(selectedAnswerPosition).getAnswerId();
    }

    /**
     * Returns if a selected option has been chosen.
     *
     * @return
     */
    public boolean isAnswerSelected() {
        return selectedAnswerPosition != null;
    }
}
