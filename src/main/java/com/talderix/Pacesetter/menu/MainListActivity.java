package com.talderix.Pacesetter.menu;

import android.os.Bundle;

import com.talderix.Pacesetter.R;

import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;
import edu.misania.tachl.mobileCMS.tools.menu.ListMenuFragment;

import org.greenrobot.eventbus.Subscribe;

/**
 * The home screen: asks the server for the root item and shows it through the framework's list
 * menu, the way ListMenuActivity shows a menu it is handed.
 */
public class MainListActivity extends ItemActivity {
    Menu menu;
    ListMenuFragment listMenuFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);
        init();

        if (savedInstanceState == null) {
            getItemService().getRootItem();
        } else {
            listMenuFragment = (ListMenuFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    /**
     * The root item arrives with no receipt action and no calling item.
     */
    @Subscribe
    public void onGetRootItem(ItemEvent event) {
        if (listMenuFragment != null || event.getCallingItem() != null || event.getItemReceiptAction() != null
                || !(event.getItem() instanceof Menu)) {
            return;
        }
        menu = (Menu) event.getItem();
        menu.setRootItem(true);
        menu.setFirstItem(true);
        setItem(menu);
        setTheme();

        listMenuFragment = ListMenuFragment.newInstance(menu);
        getSupportFragmentManager().
                beginTransaction().
                add(R.id.itemLayout, listMenuFragment).
                commit();
    }

    @Override
    public void onBackPressed () {
        if (listMenuFragment == null || !listMenuFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
