/*
 * Hosts the quiz screen. It takes the Quiz from the launching intent's "item" extra, marks it as
 * both the root item and the first item, and places a QuizFragment in itemLayout. On recreation it
 * looks up the existing fragment instead of adding a second one. Back presses go to the fragment
 * first.
 */
package edu.misania.tachl.mobileCMS.tools.quiz;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class QuizActivity extends ItemActivity {
    Quiz quiz;
    QuizFragment quizFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);
        // init must run before newInstance below, because init is where quiz is assigned.
        init();

        // After a restore the framework has already re-added the fragment, so it is only looked up
        // here and not added again.
        if (null == savedInstanceState) {
            quizFragment = QuizFragment.newInstance(quiz);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.itemLayout, quizFragment);
            transaction.commit();

        } else {
            FragmentManager fm = getSupportFragmentManager();
            quizFragment = (QuizFragment) fm.findFragmentById(R.id.itemLayout);
        }
    }

    protected void init() {
        super.init();
        quiz = (Quiz) getIntent().getSerializableExtra("item");
        quiz.setRootItem(true);
        quiz.setFirstItem(true);
        setItem(quiz);
        setTheme();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when the fragment reports that it popped nothing.
        if (!quizFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
