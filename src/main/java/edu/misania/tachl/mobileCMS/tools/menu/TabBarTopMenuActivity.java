/*
 * Activity that shows a TabBarTopMenuFragment for the menu passed in the "item" intent extra,
 * after marking that menu as a root item. Back presses go to the fragment first.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class TabBarTopMenuActivity extends ItemActivity {

    Menu menu;

    TabBarTopMenuFragment tabBarTopMenuFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tool_item);

        init();

        // On a first start the fragment is added. After recreation the fragment manager has
        // already restored it, so it is looked up instead, which avoids a second copy.
        if (savedInstanceState == null) {
            tabBarTopMenuFragment = TabBarTopMenuFragment.newInstance(menu);
            getSupportFragmentManager().beginTransaction().add(R.id.itemLayout, tabBarTopMenuFragment).commit();
        } else {
            tabBarTopMenuFragment = (TabBarTopMenuFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        menu = (Menu)getIntent().getSerializableExtra("item");
        menu.setRootItem(true);
        setItem(menu);

        setTheme();
    }

    @Override
    public void onBackPressed() {
        // The activity's default back handling runs only when the fragment reports that it did not
        // use the press.
        if (!tabBarTopMenuFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
