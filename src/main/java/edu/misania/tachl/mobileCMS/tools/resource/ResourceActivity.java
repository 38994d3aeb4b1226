/*
 * Hosts a single resource item. init takes the Resource from the launching intent's "item" extra,
 * marks it as both the root and the first item, and hands it to the base ItemActivity before
 * applying the theme. On a first start a ResourceFragment for it is added to the item layout;
 * after recreation the existing fragment is looked up instead, and back presses are offered to it
 * first.
 */
package edu.misania.tachl.mobileCMS.tools.resource;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Resource;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class ResourceActivity extends ItemActivity {

    Resource resource;
    ResourceFragment resourceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);

        // Get item from intent
        init();

        // Display
        if(savedInstanceState == null) {
            // Only on a fresh start; after recreation the fragment manager restores the earlier
            // fragment, and adding another would put two in the layout.
            resourceFragment = ResourceFragment.newInstance(resource);
            getSupportFragmentManager().beginTransaction().
                    add(R.id.itemLayout, resourceFragment).
                    commit();
        } else {
            resourceFragment = (ResourceFragment)getSupportFragmentManager().
                    findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        // Get item from intent
        resource = (Resource) getIntent().getSerializableExtra("item");

        // Set intro flags
        resource.setRootItem(true);
        resource.setFirstItem(true);

        setItem(resource);

        // Set theme
        setTheme();
    }

    @Override
    public void onBackPressed() {
        // The fragment consumes the press when it can pop a child fragment or go back in its web
        // page; only otherwise does the activity handle it.
        if(!resourceFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
