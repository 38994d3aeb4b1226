/*
 * Shows a Menu as an image-map screen. It reads the Menu from the launching intent's "item" extra,
 * marks it as both the root and the first item, and hands it to an ImageMapMenuFragment placed in
 * the itemLayout container. When the activity is recreated, it finds the restored fragment by its
 * container id instead of adding a new one. The back key goes to the fragment first.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class ImageMapMenuActivity extends ItemActivity {
    Menu menu;
    ImageMapMenuFragment imageMapMenuFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);
        init();

        // Add the fragment only on first creation, because a restored fragment is already in
        // itemLayout and adding another would stack two copies.
        if (savedInstanceState == null) {
            imageMapMenuFragment = ImageMapMenuFragment.newInstance(menu);

            getSupportFragmentManager().
                    beginTransaction().
                    add(R.id.itemLayout, imageMapMenuFragment).
                    commit();
        } else {
            imageMapMenuFragment = (ImageMapMenuFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        // init() must run before the fragment is built, because newInstance needs this menu. The
        // extra must be present, or setRootItem on the next line throws.
        menu = (Menu) getIntent().getSerializableExtra("item");
        menu.setRootItem(true);
        menu.setFirstItem(true);
        setItem(menu);
        setTheme();
    }

    @Override
    public void onBackPressed() {
        // The fragment's handler pops its child back stack and reports whether anything was
        // popped. Only when nothing was popped does the activity run its default back handling.
        if (!imageMapMenuFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
