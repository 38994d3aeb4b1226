/*
 * Feeds a ViewPager one PagerItemFragment per entry of the pager's items list, and reports the
 * list size as the page count. For example, a pager with 3 items yields pages 0 to 2.
 */
package edu.misania.tachl.mobileCMS.tools.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import edu.misania.tachl.mobileCMS.models.Pager;
import edu.misania.tachl.mobileCMS.models.PagerItem;

public class PagerAdapter extends FragmentPagerAdapter
{
    private Pager pager;

    public PagerAdapter(FragmentManager fm, Pager pager)
    {
        super(fm);
        this.pager = pager;
    }

    @Override
    public Fragment getItem(int position)
    {
        // The cast requires every entry in the list to be a PagerItem; any other type throws
        // ClassCastException when its page is built.
        PagerItem pagerItem = (PagerItem) pager.getItems().get(position);
        Fragment fragment = PagerItemFragment.newInstance(pagerItem);
        return fragment;
    }

    @Override
    public int getCount()
    {
        return pager.getItems().size();
    }
}
