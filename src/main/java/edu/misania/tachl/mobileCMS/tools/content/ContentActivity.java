/*
 * Displays one content item. init() reads it from the "item" intent extra, flags it as root and
 * first item and hands it to ItemActivity. A ContentFragment showing it then fills
 * R.id.itemLayout. Back presses go to that fragment first.
 */
package edu.misania.tachl.mobileCMS.tools.content;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Content;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class ContentActivity extends ItemActivity {

    ContentFragment contentFragment;
    Content content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);

        // init() has to run before the fragment is created, because newInstance needs the content
        // it loads.
        init();

        if (savedInstanceState == null) {
            contentFragment = ContentFragment.newInstance(content);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemLayout, contentFragment)
                    .commit();
        }
        else {
            // On recreation the fragment manager restores the fragment itself, so it is only
            // looked up by container id; adding another would stack a duplicate.
            contentFragment = (ContentFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        content = (Content)getIntent().getSerializableExtra("item");
        content.setRootItem(true);
        content.setFirstItem(true);

        setItem(content);

        setTheme();
    }

    @Override
    public void onBackPressed() {
        if (!contentFragment.onBackPressed())
            super.onBackPressed();
    }
}
