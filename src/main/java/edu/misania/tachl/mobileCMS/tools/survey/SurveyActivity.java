/*
 * Hosts a survey. It reads the Survey from the intent extra "item", marks it as the root and first
 * item, and hands it to a SurveyFragment placed in itemLayout. Back presses go to that fragment
 * first.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class SurveyActivity extends ItemActivity {
    Survey survey;
    SurveyFragment surveyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tool_item);

        // init has to run before the fragment is built, because it loads the survey from the
        // intent.
        init();

        // The fragment is added only on a fresh start. After recreation the fragment manager has
        // already restored it, so it is looked up instead of being added a second time.
        if (savedInstanceState == null) {
            surveyFragment = SurveyFragment.newInstance(survey);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemLayout, surveyFragment).commit();
        } else {
            surveyFragment = (SurveyFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();
        survey = (Survey) getIntent().getSerializableExtra("item");
        survey.setRootItem(true);
        survey.setFirstItem(true);
        setItem(survey);
        setTheme();
    }

    @Override
    public void onBackPressed() {
        // Has the fragment consumed the Back button press already?
        if (!surveyFragment.onBackPressed()) {
            // No -- continue with super's onBackPressed()
            super.onBackPressed();
        }
    }
}
