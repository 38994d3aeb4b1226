/*
 * Shows a prompt with restart and resume buttons for a quiz, styled from the quiz's body and
 * button settings. It is created through newInstance with the quiz in its arguments and must sit
 * inside a parent fragment that implements IQuiz. onCreate binds that parent as the listener, and
 * button clicks call its restartQuiz or resumeQuiz. onCreateView inflates the layout, wires the
 * buttons and themes them last, so the theme code depends on the views found just before.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Quiz;

public class QuizRestartFragment extends Fragment {
    private Quiz quiz;
    private Button restartButton;
    private Button resumeButton;
    private TextView restartText;
    private IQuiz quizListener;

    /**
     * Use this factory instead of the constructor, because onCreate reads the quiz back from the
     * "quiz" argument.
     */
    public static QuizRestartFragment newInstance(Quiz quiz) {
        Bundle args = new Bundle();
        args.putSerializable("quiz", quiz);
        QuizRestartFragment fragment = new QuizRestartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A parent that does not implement IQuiz becomes a ClassCastException naming that parent. A
     * null parent passes the cast and leaves the listener null.
     */
    public void onAttachToParentFragment(Fragment fragment) {
        try {
            quizListener = (IQuiz) fragment;
        } catch (ClassCastException e) {
            throw new ClassCastException(fragment.toString()
                    + " must implement IQuiz");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attempt to cast the parent fragment to IQuiz for quiz callbacks
        onAttachToParentFragment(getParentFragment());

        // Fragment arguments are restored with the fragment, so the quiz is available again after
        // the fragment is recreated.
        quiz = (Quiz) getArguments().getSerializable("quiz");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_quiz_restart, container, false);
        restartButton = (Button)view.findViewById(R.id.restartBtn);
        resumeButton = (Button)view.findViewById(R.id.resumeBtn);
        restartText = (TextView)view.findViewById(R.id.restartText);

        // Clicks only forward to the parent fragment, which decides what restarting or resuming
        // means.
        restartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quizListener.restartQuiz();
            }
        });

        resumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quizListener.resumeQuiz();
            }
        });

        setTheme();

        return view;
    }

    /**
     * Body settings style only the prompt text. Button settings style both buttons the same way.
     */
    private void setTheme() {
        if(quiz.getBodyColor() != null) {
            restartText.setTextColor(Color.parseColor(quiz.getBodyColor()));
        }
        if(quiz.getBodyFontId() != null) {
            Font font = Font.fromId(quiz.getBodyFontId());
            if (font != null) {
                Typeface type = Typeface.createFromAsset(getActivity().getAssets(), font.getFontPath());
                restartText.setTypeface(type);
            }
        }
        if(quiz.getBodyFontSize() != null) {
            restartText.setTextSize(quiz.getBodyFontSize().intValue());
        }

        // Each button gets the rounded drawable, and mutate() gives it its own drawable state, so
        // setting one button's fill colour does not change other users of that resource. The cast
        // requires the drawable to be a GradientDrawable.
        restartButton.setBackgroundResource(R.drawable.rounded_corners);
        GradientDrawable gdRestart = (GradientDrawable) restartButton.getBackground().mutate();

        resumeButton.setBackgroundResource(R.drawable.rounded_corners);
        GradientDrawable gdResume = (GradientDrawable) resumeButton.getBackground().mutate();

        // Text colour and fill colour are separate settings; when the fill is unset, the drawable
        // keeps its own colour.
        if(quiz.getButtonColor() != null) {
            restartButton.setTextColor(Color.parseColor(quiz.getButtonColor()));
            resumeButton.setTextColor(Color.parseColor(quiz.getButtonColor()));
        }
        if(quiz.getButtonBackgroundColor() != null) {
            gdRestart.setColor(Color.parseColor(quiz.getButtonBackgroundColor()));
            gdResume.setColor(Color.parseColor(quiz.getButtonBackgroundColor()));
        }
        // intValue drops any fraction before the size is applied in scaled pixels.
        if(quiz.getButtonFontSize() != null) {
            restartButton.setTextSize(quiz.getButtonFontSize().intValue());
            resumeButton.setTextSize(quiz.getButtonFontSize().intValue());
        }
        if(quiz.getButtonFontId() != null){
            Font font = Font.fromId(quiz.getButtonFontId());
            if(font != null) {
                // One Typeface is created and shared by both buttons.
                Typeface type = Typeface.createFromAsset (getContext().getAssets(), font.getFontPath());
                restartButton.setTypeface(type);
                resumeButton.setTypeface(type);
            }
        }
    }
}
