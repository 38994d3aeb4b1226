/*
 * Shows a Pager full-screen by hosting a single PagerFragment with the action bar hidden. The
 * Pager arrives in the launching intent's "item" extra. It is marked as both the root and the
 * first item, and is then handed to the base class before the theme is applied. Back presses go
 * first to the fragment. The activity closes only when the fragment had nothing of its own to pop.
 */
package edu.misania.tachl.mobileCMS.tools.pager;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Pager;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class PagerActivity extends ItemActivity
{
    PagerFragment pagerFragment;
    Pager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);

        init();

        // After recreation the fragment manager has already restored the fragment into itemLayout,
        // so it is only looked up; adding another here would stack a second copy.
        if (savedInstanceState == null)
        {
            pagerFragment = PagerFragment.newInstance(pager);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemLayout, pagerFragment)
                    .commit();
        }
        else
        {
            pagerFragment = (PagerFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }

        getSupportActionBar().hide();
    }

    protected void init()
    {
        super.init();
        pager = (Pager) getIntent().getSerializableExtra("item");
        pager.setRootItem(true);
        pager.setFirstItem(true);

        setItem(pager);
        setTheme();
    }

    @Override
    public void onBackPressed()
    {
        // The fragment returns true when it popped one of its own child entries, which consumes
        // the press.
        if (!pagerFragment.onBackPressed())
        {
            super.onBackPressed();
        }
    }
}
