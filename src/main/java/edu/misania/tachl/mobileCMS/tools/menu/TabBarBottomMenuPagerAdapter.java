/*
 * Pager adapter that makes one ItemWrapperFragment per menu entry, wrapping that entry's target
 * item. It also keeps track of the fragments that are alive by position, so the menu fragment can
 * reach the current page.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.tools.common.ItemWrapperFragment;

import java.util.HashMap;
import java.util.Map;

public class TabBarBottomMenuPagerAdapter extends FragmentStatePagerAdapter {

    private Menu menu;

    /**
     * Filled in instantiateItem and cleared in destroyItem, so getFragment returns null for any
     * position that has not been created or has been destroyed.
     */
    private Map<Integer, ItemWrapperFragment> itemFragmentMap;

    public TabBarBottomMenuPagerAdapter(FragmentManager fm, Menu menu) {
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
        // Needs the entry's target item to be set already. The menu fragment only creates this
        // adapter once every target is set.
        return ItemWrapperFragment.newInstance(menu.getItems().get(position).getTargetItem());
    }

    public ItemWrapperFragment getFragment(int position) {
        return itemFragmentMap.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns either a restored fragment or a new one, so the map records both
        // kinds.
        Object fragment = super.instantiateItem(container, position);
        itemFragmentMap.put(position, (ItemWrapperFragment) fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        itemFragmentMap.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return menu.getItems().get(position).getItemText();
    }
}
