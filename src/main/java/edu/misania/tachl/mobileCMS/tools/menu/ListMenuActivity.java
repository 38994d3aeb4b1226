/*
 * Shows a Menu as a list screen. It reads the Menu from the intent's "item" extra, flags it as
 * root and first item, and puts a ListMenuFragment in itemLayout. After recreation it finds the
 * restored fragment by container id instead of adding a new one. The back key is offered to that
 * fragment before the default handling.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class ListMenuActivity extends ItemActivity {
    Menu menu;
    ListMenuFragment listMenuFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);
        init();

        // With saved state the fragment manager has already restored the fragment, so adding one
        // here would duplicate it.
        if (savedInstanceState == null) {
            listMenuFragment = ListMenuFragment.newInstance(menu);

            getSupportFragmentManager().
                    beginTransaction().
                    add(R.id.itemLayout, listMenuFragment).
                    commit();
        } else {
            listMenuFragment = (ListMenuFragment)getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        // Runs before the fragment is created because newInstance takes this menu. A missing
        // "item" extra would make the next line throw.
        menu = (Menu) getIntent().getSerializableExtra("item");
        menu.setRootItem(true);
        menu.setFirstItem(true);
        setItem(menu);
        setTheme();
    }

    @Override
    public void onBackPressed () {
        // The default back behaviour runs only when the fragment returns false, that is, when it
        // did not handle the key itself.
        if (!listMenuFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
