/*
 * Supplies the tab pager's pages, one per menu item, each an ItemWrapperFragment built around that
 * item's target item and titled with the item text. A map from position to live page fragment,
 * filled in instantiateItem and cleared in destroyItem, lets the host reach the current page;
 * getFragment returns null for positions not instantiated.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.tools.common.ItemWrapperFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Handles the child fragments of the TabBarTopMenuFragment
 */

public class TabBarTopMenuPagerAdapter extends FragmentStatePagerAdapter {

    private Menu menu;
    private Map<Integer, ItemWrapperFragment> itemFragmentMap;

    public TabBarTopMenuPagerAdapter(FragmentManager fm, Menu menu) {
        super(fm);
        this.menu = menu;

        itemFragmentMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        return menu.getItems().size();
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are built from target items, so the host creates this adapter only after
        // allTargetItemsSet.
        Item item = menu.getItems().get(position).getTargetItem();
        return ItemWrapperFragment.newInstance(item);
    }

    public ItemWrapperFragment getFragment(int position){
        return  itemFragmentMap.get(position);
    }

    @Override
    public Object instantiateItem (ViewGroup container, int position) {
        Object ret = super.instantiateItem(container, position);
        itemFragmentMap.put(position, (ItemWrapperFragment) ret);
        return ret;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the entry before the page is destroyed keeps dead fragments out of getFragment.
        itemFragmentMap.remove(position);

        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menu.getItems().get(position).getItemText();
    }
}
