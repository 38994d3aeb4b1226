/*
 * Shows a menu as a bottom tab bar in which each tab shows the target item of one menu entry
 * inside a pager that cannot be swiped. On resume it asks the item service for missing menu
 * entries or target items. The answers come back over the event bus to onGetMenuItems and
 * onGetItem, and once every entry has its target, setUpTabBar builds the adapter, the custom tab
 * views and the first selection. The selected entry id lives in a field that is restored from
 * saved state or from the navigation, and it picks the first tab. Toolbar, show and back handling
 * are passed on to the wrapper fragment of the current page.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.events.MenuItemsEvent;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.models.Navigation;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.tools.common.ItemWrapperFragment;
import edu.misania.tachl.mobileCMS.ui.ScrollableViewPager;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;
import edu.misania.tachl.mobileCMS.utils.Utils;

import org.greenrobot.eventbus.Subscribe;

public class TabBarBottomMenuFragment extends ItemFragment{

    private Menu menu;

    private ScrollableViewPager viewPager;
    private TabBarBottomMenuPagerAdapter adapter;
    private TabLayout tabLayout;
    private TabLayout.OnTabSelectedListener listener;

    /**
     * Id of the menu entry whose tab is selected, or null until it is restored or a tab is picked;
     * setTabSelected updates it and onSaveInstanceState keeps it.
     */
    private Integer selectedMenuItemId;

    public TabBarBottomMenuFragment() {

    }

    /**
     * Packs the menu into the arguments under the "item" key; init casts getItem() back to Menu.
     */
    public static TabBarBottomMenuFragment newInstance(Menu menu) {
        Bundle args = new Bundle();
        args.putSerializable("item", menu);
        TabBarBottomMenuFragment fragment = new TabBarBottomMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_tabbar_bottom_menu, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Saved state wins over the navigation default, because the next check only fills the
        // field while it is still null.
        if (savedInstanceState != null && savedInstanceState.containsKey("selectedMenuItemId")) {
            selectedMenuItemId = savedInstanceState.getInt("selectedMenuItemId");
        }

        // For example, with no saved state and a navigation that selects entry 12, the field
        // becomes 12 and setUpTabBar later opens that entry's tab.
        if (selectedMenuItemId == null && getItem().getNavigation().getSelectedMenuItemId() != null) {
            selectedMenuItemId = getItem().getNavigation().getSelectedMenuItemId();
        }

        init();
    }

    private void init() {
        menu = (Menu)getItem();
        tabLayout = ((TabLayout)getView().findViewById(R.id.tabLayout));
        viewPager = ((ScrollableViewPager)getView().findViewById(R.id.menuViewPager));
        // With swiping turned off, pages change only through tab taps.
        viewPager.setCanScroll(false);

        // The listener is kept in a field so that the same instance can be removed again later.
        listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabUnselected(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the current tab again pops that tab's wrapper back to its root item.
                setTabReselected();
            }
        };

        // The bar is built here only when the menu already carries all its targets. Otherwise
        // onResume requests them and onGetItem builds the bar when the last one arrives.
        if (menu.allTargetItemsSet() && menu.getItems().size() != 0) {
            setUpTabBar();
        }
    }

    private void setUpTabBar() {
        // The null checks make this run once per view. onGetItem may call it again for events that
        // arrive after all targets are set.
        if (adapter == null || viewPager.getAdapter() == null) {
            adapter = new TabBarBottomMenuPagerAdapter(getChildFragmentManager(), menu);
            viewPager.setAdapter(adapter);

            // The first listener keeps the tab indicator in step with the page. The second passes
            // toolbar and show on to the newly shown page, but only while this fragment is
            // visible.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    if (isItemVisible()) {
                        setToolbar();
                        show();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // setupWithViewPager makes one tab per adapter page, so the custom views below can
            // only be set after this call.
            tabLayout.setupWithViewPager(viewPager);

            if (menu.getBackgroundColor() != null) {
                tabLayout.setBackgroundColor(Color.parseColor(menu.getBackgroundColor()));
            }
            for (int i = 0; i < tabLayout.getTabCount(); i++ ) {
                tabLayout.getTabAt(i).setCustomView(getTabView(i));
            }

            tabLayout.addOnTabSelectedListener(listener);

            setTabMode();

            // The tab is found by a linear search over the entries, and an id with no match falls
            // back to index 0. For example, with entry ids 4, 9 and 12 and a selected id of 9, the
            // index is 1.
            int selectedIndex = 0;

            if (selectedMenuItemId != null) {
                for (int i = 0; i < menu.getItems().size(); i++) {
                    if (menu.getItems().get(i).getItemId() == selectedMenuItemId) {
                        selectedIndex = i;
                        break;
                    }
                }
            }

            tabLayout.getTabAt(selectedIndex).select();
            // setTabSelected is called directly because select() on a tab that setupWithViewPager
            // already selected counts as a reselection, not a selection.
            setTabSelected(tabLayout.getTabAt(selectedIndex));

            // Every other tab gets the unselected styling so the colors start out consistent.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                if (i != selectedIndex) {
                    setTabUnselected(tabLayout.getTabAt(i));
                }
            }

            if (isItemVisible()) {
                setToolbar();
            }

            // Hides the overlay that onResume or onGetMenuItems turned on.
            showLoadingOverlay(false);
        }
    }

    private void unloadTabBar() {
        viewPager.setAdapter(null);
        tabLayout.removeOnTabSelectedListener(listener);
    }

    /**
     * Builds one tab's view: the entry text with the menu's font, size and color, and the icon
     * loaded by CustomPicasso from the image base URL plus the entry's image path, tinted with the
     * icon color.
     */
    public View getTabView(int position) {
        MenuItem item = menu.getItems().get(position);

        // The view is inflated without a parent because the TabLayout attaches it as the tab's
        // custom view.
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.tool_tabbar_bottom_menu_tab, null);

        TextView tabText = ((TextView)tabView.findViewById(R.id.text1));
        tabText.setText(item.getItemText());

        if (menu.getTitleFontId() != null) {
            Font f = Font.fromId(menu.getTitleFontId());
            if (f != null){
                tabText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), f.getFontPath()));
            }
        }

        if(menu.getTitleFontSize() != null){
            tabText.setTextSize(menu.getTitleFontSize());
        }

        if (menu.getTitleColor() != null) {
            tabText.setTextColor(Color.parseColor(menu.getTitleColor()));
        }

        ImageView tabIcon = ((ImageView)tabView.findViewById(R.id.icon));

        CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                .load(getAppSettings().getImageUrl(getContext()) + item.getItemImage())
                .into(tabIcon);

        if (menu.getIconColor() != null) {
            tabIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor(menu.getIconColor()), PorterDuff.Mode.SRC_IN));
        }

        return tabView;
    }

    /**
     * Records the entry as selected and applies the selected colors. The tab's parent view gets a
     * ripple background whose ripple color is colorPrimary at alpha 50 of 255.
     */
    private void setTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();

        selectedMenuItemId = menu.getItems().get(tab.getPosition()).getItemId();

        TextView tabText = ((TextView)customView.findViewById(R.id.text1));
        ImageView tabIcon = ((ImageView)customView.findViewById(R.id.icon));

        if (menu.getSelectedTitleColor() != null) {
            tabText.setTextColor(Color.parseColor(menu.getSelectedTitleColor()));
        }

        if (menu.getTitleFontId() != null) {
            Font f = Font.fromId(menu.getTitleFontId());
            if (f != null){
                tabText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), f.getFontPath()));
            }
        }

        if (menu.getSelectedBackgroundColor() != null) {
            ((View)customView.getParent()).setBackground(Utils.getAdaptiveRippleDrawable(
                    Color.parseColor(menu.getSelectedBackgroundColor()),
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.colorPrimary), 50)));
        }



        // Once the icon has loaded, its drawable is tinted. Before that, a color filter on the
        // ImageView gives the same color to the image when it arrives.
        if (menu.getSelectedIconColor() != null) {
            if (tabIcon.getDrawable() != null) {
                Utils.tintIcon(tabIcon.getDrawable(), Color.parseColor(menu.getSelectedIconColor()));
            } else {
                tabIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor(menu.getSelectedIconColor()), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Restores the normal colors. Without an icon color the filter is cleared, so the selected
     * tint does not stay.
     */
    private void setTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();

        TextView tabText = ((TextView)customView.findViewById(R.id.text1));
        ImageView tabIcon = ((ImageView)customView.findViewById(R.id.icon));

        if (menu.getTitleColor() != null) {
            tabText.setTextColor(Color.parseColor(menu.getTitleColor()));
        }

        if (menu.getTitleFontId() != null) {
            Font f = Font.fromId(menu.getTitleFontId());
            if (f != null){
                tabText.setTypeface(Typeface.createFromAsset(getContext().getAssets(), f.getFontPath()));
            }
        }

        if (menu.getBackgroundColor() != null) {
            ((View)customView.getParent()).setBackground(Utils.getAdaptiveRippleDrawable(
                    Color.parseColor(menu.getBackgroundColor()),
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.colorPrimary), 50)));
        }



        if (menu.getIconColor() != null) {
            tabIcon.setColorFilter(new PorterDuffColorFilter(Color.parseColor(menu.getIconColor()), PorterDuff.Mode.SRC_IN));
            if (tabIcon.getDrawable() != null) {
                Utils.tintIcon(tabIcon.getDrawable(), Color.parseColor(menu.getIconColor()));
            }
        } else {
            tabIcon.clearColorFilter();
        }

    }

    /**
     * Only acts when a fragment is on record for the current page, since the adapter has no entry
     * for pages it has not yet created.
     */
    private void setTabReselected() {
        if (adapter != null) {
            ItemWrapperFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.popToRootItem();
            }
        }
    }

    // Use fixed tabs when they fit: up to 6 in portrait or square, up to 4 otherwise
    private void setTabMode() {
        // The threshold is exclusive. Five tabs in landscape leave the mode unchanged, while the
        // same five in portrait become fixed.
        int tabModeThreshold = 5;
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
            case Configuration.ORIENTATION_SQUARE:
                tabModeThreshold = 7;
                break;
        }

        if (tabLayout.getTabCount() < tabModeThreshold) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no entries yet, the whole entry list is fetched. Otherwise only the entries with no
        // target are fetched. Each request passes the menu as the calling item so that the answer
        // is routed back here.
        if (menu.getItems() == null) {
            showLoadingOverlay(true);
            getItemService().getMenuItems(menu.getMenuId(), menu);
        } else if (!menu.allTargetItemsSet()) {

            showLoadingOverlay(true);

            for (MenuItem menuItem : menu.getItems()) {
                if (menuItem.getTargetItem() == null) {
                    // The navigation is built from the entry's own ids, so the loaded target opens
                    // with that entry's navigation type, transition and selection.
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(menuItem.getNavigationTypeId());
                    navigation.setTransitionTypeId(menuItem.getTransitionTypeId());
                    navigation.setSelectedMenuItemId(menuItem.getSelectedMenuItemId());
                    getItemService().getItem(menuItem.getTargetItemId(), menuItem.getItemId(), navigation, menu);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (selectedMenuItemId != null) {
            outState.putInt("selectedMenuItemId", selectedMenuItemId);
        }
    }

    /**
     * Handles only events whose calling item is this menu. AddToMenu attaches the target to the
     * entry with the event's menu item id and builds the bar once every target is set; repeat
     * calls are absorbed by the guard in setUpTabBar. NavigateToItem hides the overlay and opens
     * the item.
     */
    @Subscribe
    public void onGetItem(ItemEvent event) {
        if (event.getCallingItem() != null && menu.getItemId() == event.getCallingItem().getItemId()) {
            if (event.getItem() != null) {
                if (event.getItemReceiptAction() == ItemReceiptAction.AddToMenu) {
                    Item item = event.getItem();
                    for (MenuItem menuItem : menu.getItems()) {
                        if (menuItem.getItemId() == event.getMenuItemId()) {
                            menuItem.setTargetItem(item);
                            break;
                        }
                    }
                    if (menu.allTargetItemsSet()) {
                        setUpTabBar();
                    }
                } else if (event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem){
                    showLoadingOverlay(false);
                    navigateToItem(event.getItem());
                }
            }
        }
    }

    /**
     * Replaces the entries and requests a target for each one. An empty list hides the overlay
     * here, because no AddToMenu event will come to build the bar.
     */
    @Subscribe
    public void onGetMenuItems(MenuItemsEvent event) {
        if (menu.getItemId() == event.getCallingItem().getItemId()) {
            menu.setItems(event.getMenuItems());
            if (menu.getItems().size() == 0) {
                showLoadingOverlay(false);
            }
            for (MenuItem menuItem : menu.getItems()) {
                Navigation navigation = new Navigation();
                navigation.setNavigationTypeId(menuItem.getNavigationTypeId());
                navigation.setTransitionTypeId(menuItem.getTransitionTypeId());
                navigation.setSelectedMenuItemId(menuItem.getSelectedMenuItemId());
                getItemService().getItem(menuItem.getTargetItemId(), menuItem.getItemId(), navigation, menu);
            }
        }
    }

    /**
     * Does nothing before the adapter exists or while the current page's fragment is not on
     * record.
     */
    @Override
    public void setToolbar() {
        if (adapter != null) {
            ItemWrapperFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.setToolbar();
            }
        }
    }

    @Override
    public void show() {
        if (adapter != null) {
            ItemWrapperFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                fragment.show();
            }
        }
    }

    /**
     * The current page gets the back press first. If it does not handle it, this fragment pops its
     * own child back stack. The result is true when either one handled the press.
     */
    @Override
    public boolean onBackPressed() {
        if (adapter != null && viewPager != null) {
            ItemWrapperFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if (fragment != null) {
                if (fragment.onBackPressed()) {
                    return true;
                }
            }
        }
        return getChildFragmentManager().popBackStackImmediate();
    }
}
