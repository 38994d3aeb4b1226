/*
 * Hosts a SideDrawerMenuFragment for the Menu passed in the intent under "item", after marking
 * that menu as the root item. On first creation it adds the fragment to itemLayout; after
 * recreation it finds the one the fragment manager restored. Back presses go to that fragment
 * first.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class SideDrawerMenuActivity  extends ItemActivity{

    SideDrawerMenuFragment sideDrawerMenuFragment;
    Menu menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);

        init();

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {

            sideDrawerMenuFragment = SideDrawerMenuFragment.newInstance(menu);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemLayout, sideDrawerMenuFragment)
                    .commit();
        }
        else{
            sideDrawerMenuFragment = (SideDrawerMenuFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init(){
        super.init();

        menu = (Menu) getIntent().getSerializableExtra("item");
        menu.setRootItem(true);

        setItem(menu);
        setTheme();
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when the fragment did not consume the press.
        if(!sideDrawerMenuFragment.onBackPressed()){
            super.onBackPressed();
        }
    }
}
