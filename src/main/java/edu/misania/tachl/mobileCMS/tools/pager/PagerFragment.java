/*
 * Shows a pager's items as swipeable pages with dot tabs and a skip or done button, either of
 * which moves the user on to the pager's next item. The next item is requested from the item
 * service on resume, and the answer comes back as an ItemEvent to onGetItem, matched by the
 * calling item's id. The advance flag links a button press made before the next item was known to
 * the later event, so navigation happens once it lands. The views only exist after creation, so
 * init runs from onActivityCreated, and setTheme must follow it.
 */
package edu.misania.tachl.mobileCMS.tools.pager;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Pager;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;

import org.greenrobot.eventbus.Subscribe;

public class PagerFragment extends ItemFragment implements View.OnClickListener
{
    private Pager pager;

    private RelativeLayout pagerLayout;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Button skipButton;
    private Button doneButton;

    /**
     * True only between a button press that found no next item and the SetNextItem event answering
     * it; it tells onGetItem to navigate rather than just store the result.
     */
    private boolean advance;

    public static PagerFragment newInstance(Pager pager)
    {
        Bundle args = new Bundle();
        args.putSerializable("item", pager);

        PagerFragment fragment = new PagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tool_pager, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        init();
        setTheme();
    }

    private void init()
    {
        pager = (Pager) getItem();
        pagerLayout = (RelativeLayout) getView().findViewById(R.id.pagerLayout);
        viewPager = (ViewPager) getView().findViewById(R.id.pager);
        tabLayout = (TabLayout) getView().findViewById(R.id.tabDots);
        skipButton = (Button) getView().findViewById(R.id.skipBtn);
        doneButton = (Button) getView().findViewById(R.id.doneBtn);

        addLoadingOverlay(pagerLayout);
        skipButton.setOnClickListener(this);
        doneButton.setOnClickListener(this);

        // The adapter uses the child fragment manager, so the page fragments belong to this
        // fragment; onBackPressed pops the back stack of this same manager.
        viewPager.setAdapter(new PagerAdapter(getChildFragmentManager(), pager));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                // The last page shows Done and every other page shows Skip. With 3 items, position
                // 2 shows Done, while positions 0 and 1 show Skip.
                if (position == pager.getItems().size() - 1)
                {
                    doneButton.setVisibility(View.VISIBLE);
                    skipButton.setVisibility(View.GONE);
                }
                else
                {
                    skipButton.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // Builds one tab per adapter page, which gives one dot per item and keeps the selected dot
        // in step with swipes.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setTheme()
    {
        // Each style property is applied only when the pager sets it; otherwise the layout's
        // defaults stay. Color.parseColor throws IllegalArgumentException on a string it cannot
        // parse.
        if (pager.getBodyColor() != null)
        {
            skipButton.setTextColor(Color.parseColor(pager.getBodyColor()));
            doneButton.setTextColor(Color.parseColor(pager.getBodyColor()));
        }

        if (pager.getBodyFontSize() != null)
        {
            // intValue drops any fraction, so 14.7 becomes 14. The float overload of setTextSize
            // reads the value in sp.
            skipButton.setTextSize(pager.getBodyFontSize().intValue());
            doneButton.setTextSize(pager.getBodyFontSize().intValue());
        }

        if (pager.getBodyFontId() != null)
        {
            // An unknown font id yields null here, and then the buttons keep their current
            // typeface.
            Font font = Font.fromId(pager.getBodyFontId());
            if (font != null)
            {
                Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), font.getFontPath());
                skipButton.setTypeface(typeFace);
                doneButton.setTypeface(typeFace);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Prefetches the next item so that a later button press can usually navigate at once. The
        // request repeats on each resume until a next item has been stored.
        if (pager.getNextItem() == null)
        {
            getItemService().getNextItem(pager.getItemId(), pager);
        }
    }

    @Override
    public void onClick(View view)
    {
        // Both buttons behave the same way; only which one is visible differs, depending on the
        // page.
        if (view.getId() == R.id.skipBtn || view.getId() == R.id.doneBtn)
        {
            if (pager.getNextItem() != null)
            {
                navigateToItem(pager.getNextItem());
            }
            else
            {
                // The next item is not loaded yet, so it is requested, the overlay is shown and
                // navigation is deferred until it arrives.
                showLoadingOverlay(true);
                advance = true;
                getItemService().getNextItem(pager.getItemId(), pager);
            }
        }
    }

    @Subscribe
    public void onGetItem(ItemEvent itemEvent)
    {
        // Events raised for other items are ignored; only those whose calling item has this
        // pager's id are handled.
        if (itemEvent.getCallingItem() != null && pager.getItemId() == itemEvent.getCallingItem().getItemId())
        {
            if (itemEvent.getItemReceiptAction() == ItemReceiptAction.SetNextItem)
            {
                // On a null result nextItem stays null, so the next resume or button press asks again.
                if (itemEvent.getItem() != null)
                {
                    // The result is stored even when no press is pending, so a later press
                    // navigates directly without another request.
                    pager.setNextItem(itemEvent.getItem());
                    if (advance)
                    {
                        advance = false;
                        showLoadingOverlay(false);
                        navigateToItem(pager.getNextItem());
                    }
                }
                else if (advance)
                {
                    advance = false;
                    showLoadingOverlay(false);
                }
            }
            else if (itemEvent.getItemReceiptAction() == ItemReceiptAction.NavigateToItem)
            {
                // This action carries the item to open directly, without storing it as the next
                // item.
                showLoadingOverlay(false);
                navigateToItem(itemEvent.getItem());
            }
        }
    }

    public boolean onBackPressed()
    {
        // Returns true only when an entry was popped from the child back stack; false lets the
        // activity run its default back handling.
        return getChildFragmentManager().popBackStackImmediate();
    }
}
