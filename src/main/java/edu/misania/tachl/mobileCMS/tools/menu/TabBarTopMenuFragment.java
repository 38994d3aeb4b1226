/*
 * Shows a menu as a row of top tabs over a pager, one page per menu item, each page wrapping that
 * item's target item. Loading runs in stages: onResume asks the item service for the menu's items
 * or for any missing target items, onGetMenuItems and onGetItem store the results, and setUpTabBar
 * builds the pager and tabs once every menu item has its target. The selected menu item id comes
 * from saved state or the navigation, picks the first tab, and is updated on each selection.
 * Toolbar, show and back requests are passed on to the current page's fragment.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import edu.misania.tachl.mobileCMS.utils.Utils;

import org.greenrobot.eventbus.Subscribe;

public class TabBarTopMenuFragment extends ItemFragment {

    private ScrollableViewPager viewPager;
    private TabBarTopMenuPagerAdapter adapter;

    private TabLayout tabLayout;
    private TabLayout.OnTabSelectedListener listener;

    /**
     * The same object as getItem(), cast in init; its items and their target items are filled in
     * by the event handlers.
     */
    private Menu menu;
    /**
     * Menu item id of the selected tab; it stays null until it is restored or read from the
     * navigation, and it is written into saved state.
     */
    private Integer selectedMenuItemId;

    /**
     * Stores the menu in the arguments under the key "item"; init later reads the fragment's item
     * back through getItem() and casts it to Menu.
     */
    public static TabBarTopMenuFragment newInstance(Menu item){
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        TabBarTopMenuFragment fragment = new TabBarTopMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_tabbar_top_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Get selected menu item id from saved instance state
        if(savedInstanceState != null){
            selectedMenuItemId = savedInstanceState.getInt("selectedMenuItemId");
        }

        //Try to get selected menu item id from navigation
        if(selectedMenuItemId == null){
            selectedMenuItemId = getItem().getNavigation().getSelectedMenuItemId();
        }

        init();
    }

    /**
     * Builds the tab bar here only when the menu arrived fully loaded; otherwise onResume starts
     * loading and onGetItem calls setUpTabBar once the last target item arrives.
     */
    private void init() {
        menu = (Menu)getItem();

        tabLayout = getView().findViewById(R.id.tabLayout);
        viewPager = getView().findViewById(R.id.menuViewPager);
        viewPager.setCanScroll(false);

        // Kept in a field so unloadTabBar can remove the same instance that setUpTabBar added.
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
                setTabReselected();
            }
        };

        if(menu.allTargetItemsSet() && menu.getItems().size() != 0){
            setUpTabBar();
        }
    }

    private void setUpTabBar(){
        // setUpTabBar is reached from both init and onGetItem. This guard makes the adapter,
        // listeners and custom views get set up only once per view.
        if(adapter == null || viewPager.getAdapter() == null){
            adapter = new TabBarTopMenuPagerAdapter(getChildFragmentManager(), menu);
            viewPager.setAdapter(adapter);
            // Keeps the tab indicator following the pager position.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i2) {}

                @Override
                public void onPageSelected(int position) {
                    // Pushes the new page's toolbar and content only while this menu is itself the
                    // visible item, so a hidden menu does not take over the toolbar.
                    if(isItemVisible()) {
                        setToolbar();
                        show();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {}
            });


            // Creates one tab per adapter page, titled by getPageTitle; the custom views are
            // applied after this because the setup creates the tabs.
            tabLayout.setupWithViewPager(viewPager);

            if(menu.getBackgroundColor() != null){
                tabLayout.setBackgroundColor(Color.parseColor(menu.getBackgroundColor()));
            }

            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                tab.setCustomView(getTabView(i));
            }

            tabLayout.addOnTabSelectedListener(listener);
            setTabMode();

            // Falls back to the first tab when no id is known or no menu item matches it; for
            // example items with ids 7, 9 and 12 and a selected id of 9 give index 1.
            int tabIndex = 0;
            if(selectedMenuItemId != null){
                for(int i = 0; i < menu.getItems().size(); i++){
                    MenuItem menuItem = menu.getItems().get(i);
                    if(menuItem.getItemId() == selectedMenuItemId){
                        tabIndex = i;
                        break;
                    }
                }
            }

            // Tab 0 is already selected after setup, so select() on it counts as a reselection and
            // would not style it; calling setTabSelected directly styles the chosen tab in every
            // case, and the loop below resets the others.
            tabLayout.getTabAt(tabIndex).select();
            setTabSelected(tabLayout.getTabAt(tabIndex));

            for(int i = 0; i < tabLayout.getTabCount(); i++){
                if(i != tabIndex){
                    setTabUnselected(tabLayout.getTabAt(i));
                }
            }

            if(isItemVisible())
                setToolbar();

            // Ends the loading overlay that onResume showed while items were being fetched.
            showLoadingOverlay(false);
        }
    }

    private void unloadTabBar(){
        viewPager.setAdapter(null);

        tabLayout.removeOnTabSelectedListener(listener);
    }

    /**
     * Builds the custom view for one tab from the menu item's text and the menu's title font, size
     * and color; it is inflated without a parent because the tab attaches it.
     */
    public View getTabView(int position) {
        MenuItem menuItem = menu.getItems().get(position);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.tool_tabbar_top_menu_tab, null);

        TextView itemText = view.findViewById(R.id.text1);
        itemText.setText(menuItem.getItemText());

        if(menu.getTitleFontId() != null){
            Font font = Font.fromId(menu.getTitleFontId());
            if(font != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font.getFontPath());
                itemText.setTypeface(typeface);
            }
        }

        if(menu.getTitleFontSize() != null){
            itemText.setTextSize(menu.getTitleFontSize());
        }

        if(menu.getTitleColor() != null){
            itemText.setTextColor(Color.parseColor(menu.getTitleColor()));
        }

        return view;
    }

    private void setTabSelected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();

        // Recording the id here keeps selectedMenuItemId in step with both taps and the initial
        // selection, so onSaveInstanceState saves the current tab.
        selectedMenuItemId = menu.getItems().get(tab.getPosition()).getItemId();

        TextView itemText = customView.findViewById(R.id.text1);

        if(menu.getSelectedTitleColor() != null){
            itemText.setTextColor(Color.parseColor(menu.getSelectedTitleColor()));
        }

        if(menu.getTitleFontId() != null){
            Font font = Font.fromId(menu.getTitleFontId());
            if(font != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font.getFontPath());
                itemText.setTypeface(typeface);
            }
        }

        // The background goes on the custom view's parent, the tab's own view, so the whole tab
        // area is colored; the ripple uses the primary color at alpha 50 of 255.
        if(menu.getSelectedBackgroundColor() != null){
            View view = (View) customView.getParent();
            view.setBackground(Utils.getAdaptiveRippleDrawable(Color.parseColor(menu.getSelectedBackgroundColor()), ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.colorPrimary), 50)));
        }
    }

    /**
     * Counterpart of setTabSelected using the normal title and background colors; it leaves
     * selectedMenuItemId alone.
     */
    private void setTabUnselected(TabLayout.Tab tab) {
        View customView = tab.getCustomView();

        TextView itemText = customView.findViewById(R.id.text1);

        if(menu.getTitleColor() != null){
            itemText.setTextColor(Color.parseColor(menu.getTitleColor()));
        }

        if(menu.getTitleFontId() != null){
            Font font = Font.fromId(menu.getTitleFontId());
            if(font != null) {
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), font.getFontPath());
                itemText.setTypeface(typeface);
            }
        }

        if(menu.getBackgroundColor() != null){
            View view = (View) customView.getParent();
            view.setBackground(Utils.getAdaptiveRippleDrawable(Color.parseColor(menu.getBackgroundColor()), ColorUtils.setAlphaComponent(ContextCompat.getColor(getContext(), R.color.colorPrimary), 50)));
        }
    }

    /**
     * Tapping the current tab again returns its page to its root item; nothing happens if that
     * page's fragment is not instantiated.
     */
    private void setTabReselected() {
        if(adapter != null){
            ItemWrapperFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if(fragment != null){
                fragment.popToRootItem();
            }
        }
    }

    /**
     * Switches to fixed tabs when few enough fit: fewer than 6 in portrait or square, fewer than 4
     * otherwise. With 5 tabs, portrait gives fixed mode while landscape leaves the layout's own
     * mode.
     */
    private void setTabMode(){
        int threshold;
        switch (getResources().getConfiguration().orientation){
            case Configuration.ORIENTATION_PORTRAIT:
            case Configuration.ORIENTATION_SQUARE:
                threshold = 6;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
            case Configuration.ORIENTATION_UNDEFINED:
            default:
                threshold = 4;
                break;
        }

        if(tabLayout.getTabCount() < threshold){
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * Picks up loading where it stopped: no items means fetching the menu items, items without
     * targets mean fetching just the missing targets, and a complete menu needs nothing because
     * init already built the tabs.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(menu.getItems() == null){
            showLoadingOverlay(true);
            getItemService().getMenuItems(menu.getMenuId(), menu);
        } else if(!menu.allTargetItemsSet()){
            showLoadingOverlay(true);

            for(MenuItem menuItem : menu.getItems()) {
                if(menuItem.getTargetItem() == null){
                    // Each request carries a navigation built from the menu item, so the fetched
                    // item keeps that item's navigation type, transition and preselected menu
                    // item.
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(menuItem.getNavigationTypeId());
                    navigation.setTransitionTypeId(menuItem.getTransitionTypeId());
                    navigation.setSelectedMenuItemId(menuItem.getSelectedMenuItemId());

                    getItemService().getItem(menuItem.getTargetItemId(), menuItem.getItemId() , navigation, menu);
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

        // Saved so onActivityCreated can restore the selected tab after recreation.
        if(selectedMenuItemId != null)
            outState.putInt("selectedMenuItemId", selectedMenuItemId);
    }

    @Subscribe
    public void onGetItem(ItemEvent event){
        // Only events whose calling item is this menu are handled. AddToMenu results fill the
        // matching menu item's target and build the tab bar once the last one is in;
        // NavigateToItem results open the item directly.
        if(event.getCallingItem() != null && menu.getItemId() == event.getCallingItem().getItemId()) {
            if (event.getItem() != null) {
                if (event.getItemReceiptAction() == ItemReceiptAction.AddToMenu) {
                    Item item = event.getItem();
                    for(MenuItem menuItem : menu.getItems()) {
                        if(menuItem.getItemId() == event.getMenuItemId()){
                            menuItem.setTargetItem(item);
                            break;
                        }
                    }

                    if(menu.allTargetItemsSet()){
                        setUpTabBar();
                    }
                } else if(event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem){
                    showLoadingOverlay(false);
                    navigateToItem(event.getItem());
                }
            }
        }
    }

    @Subscribe
    public void onGetMenuItems(MenuItemsEvent event){
        if(menu.getItemId() == event.getCallingItem().getItemId()) {
            menu.setItems(event.getMenuItems());
            // An empty menu makes no item requests, so no later event would clear the overlay; it
            // is cleared here.
            if(menu.getItems().size() == 0){
                showLoadingOverlay(false);
            }
            for (MenuItem menuItem : menu.getItems()) {
                Navigation navigation = new Navigation();
                navigation.setNavigationTypeId(menuItem.getNavigationTypeId());
                navigation.setTransitionTypeId(menuItem.getTransitionTypeId());
                navigation.setSelectedMenuItemId(menuItem.getSelectedMenuItemId());

                // Every target is requested because the item list was just replaced.
                getItemService().getItem(menuItem.getTargetItemId(), menuItem.getItemId(), navigation, menu);
            }
        }
    }

    @Override
    public void setToolbar() {
        if(adapter != null){
            ItemWrapperFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if(fragment != null){
                fragment.setToolbar();
            }
        }
    }

    @Override
    public void show() {
        if(adapter != null){
            ItemWrapperFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if(fragment != null){
                fragment.show();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // The current page handles back first; only if it declines does this fragment pop its own
        // child back stack, whose result tells the caller whether back was consumed.
        if(adapter != null && viewPager != null){
            ItemWrapperFragment fragment = adapter.getFragment(viewPager.getCurrentItem());
            if(fragment != null){
                if(fragment.onBackPressed()){
                    return true;
                }
            }
        }

        return getChildFragmentManager().popBackStackImmediate();
    }
}
