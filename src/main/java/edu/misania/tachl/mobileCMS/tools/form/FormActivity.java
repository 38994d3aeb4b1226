/*
 * Hosts the form screen: it reads the Form passed under the "item" intent extra, marks it as the
 * root and first item, and places a FormFragment into R.id.itemLayout. Back presses go to that
 * fragment first.
 */
package edu.misania.tachl.mobileCMS.tools.form;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class FormActivity extends ItemActivity {
    Form form;
    FormFragment formFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);
        init();

        // After recreation the fragment manager restores the fragment itself, so it is looked up
        // instead of being added a second time.
        if (savedInstanceState == null) {
            // During initial setup, plug in the form fragment.
            this.formFragment = FormFragment.newInstance(form);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemLayout, this.formFragment)
                    .commit();
        } else {
            formFragment = (FormFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    protected void init() {
        super.init();

        // The intent must carry a Form under "item"; the next line uses it without a null check.
        form = (Form) getIntent().getSerializableExtra("item");
        form.setRootItem(true);
        form.setFirstItem(true);
        setItem(form);

        setTheme();
    }

    @Override
    public void onBackPressed() {
        // If the fragment popped an entry from its child back stack, the activity does not finish.
        if (!formFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
