/*
 * Hosts a bottom tab bar menu fragment as the root item of its screen. The menu comes from the
 * intent's "item" extra and is marked as root. A new fragment is added only on first creation;
 * after recreation the fragment manager restores it, and it is found again by its container id.
 * Back presses go to the fragment first and fall back to the activity's default when it does not
 * handle them.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class TabBarBottomMenuActivity extends ItemActivity {

    Menu menu;
    TabBarBottomMenuFragment tabBarBottomMenuFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);
        init();

        if (savedInstanceState == null) {
            tabBarBottomMenuFragment = TabBarBottomMenuFragment.newInstance(menu);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemLayout, tabBarBottomMenuFragment)
                    .commit();
        } else {
            tabBarBottomMenuFragment = (TabBarBottomMenuFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();
        menu = (Menu) getIntent().getSerializableExtra("item");
        menu.setRootItem(true);
        setItem(menu);

        setTheme();
    }

    @Override
    public void onBackPressed() {
        if (!tabBarBottomMenuFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
