/*
 * Shows a menu item as a side navigation drawer whose entries open their target items in a child
 * content frame. On resume it asks the item service for the menu's items and for each item's
 * target, and the subscribed handlers keep only replies whose calling item has this menu's id.
 * Once every target is set, the drawer is built and styled from the menu's colors and fonts, and
 * an entry is selected. A click swaps a wrapped fragment for that target into the frame and
 * remembers its id, which is kept across recreation through the saved state. Back presses go first
 * to the current child, then to the child back stack.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;
import com.squareup.picasso.Picasso;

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

import org.greenrobot.eventbus.Subscribe;

public class SideDrawerMenuFragment extends ItemFragment {

    private Menu menu;
    private Drawer drawer;
    private Integer selectedMenuItemId;
    private ItemWrapperFragment fragment;

    /**
     * Packs the menu as the serializable "item" argument.
     */
    public static SideDrawerMenuFragment newInstance(Menu menu) {
        Bundle args = new Bundle();
        args.putSerializable("item", menu);
        SideDrawerMenuFragment fragment = new SideDrawerMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_sidedrawer_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // When the bundle lacks the key, getInt yields 0, so the id becomes non-null and the
        // navigation's own selected id below is not used.
        if (savedInstanceState != null)
            selectedMenuItemId = savedInstanceState.getInt("selectedMenuItemId");

        if (selectedMenuItemId == null && getItem().getNavigation().getSelectedMenuItemId() != null)
            selectedMenuItemId = getItem().getNavigation().getSelectedMenuItemId();

        // This runs before onResume, so a menu whose targets are all set gets its drawer here
        // without any requests.
        init();
    }

    private void init() {
        menu = (Menu) getItem();

        // Image loading for the drawer is set up globally through Picasso, before any icon URL is
        // added.
        DrawerImageLoader.init(createDrawerImageLoader());

        // Otherwise the drawer is built later from onGetItem, once the last missing target
        // arrives.
        if (menu.allTargetItemsSet())
            setUpDrawer();
    }

    private static AbstractDrawerImageLoader createDrawerImageLoader() {
        return new AbstractDrawerImageLoader() {
            @Override
            public void set(ImageView imageView, Uri uri, Drawable placeholder) {
                Picasso.with(imageView.getContext()).load(uri).placeholder(placeholder).into(imageView);
            }

            @Override
            public void cancel(ImageView imageView) {
                Picasso.with(imageView.getContext()).cancelRequest(imageView);
            }
        };
    }

    private void setUpDrawer() {
        if (drawer == null)
            drawer = getDrawer();

        addDrawerItems();

        if (menu.getBackgroundColor() != null)
            drawer.getSlider().setBackgroundColor(Color.parseColor(menu.getBackgroundColor()));

        setDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                // Entries are created with their menu item id as identifier, so the long
                // identifier maps straight back to a MenuItem.
                int drawerItemId = (int) drawerItem.getIdentifier();
                // Cleared first so that a click with no matching item leaves no stale child for
                // setToolbar or onBackPressed.
                fragment = null;

                for (MenuItem menuItem : menu.getItems()) {
                    if (menuItem.getItemId() == drawerItemId) {
                        selectedMenuItemId = menuItem.getItemId();
                        Item item = menuItem.getTargetItem();
                        fragment = ItemWrapperFragment.newInstance(item);
                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.flContent, fragment)
                                .commit();
                        setToolbar(item);
                        break;
                    }
                }

                // Returning false leaves the library's default click handling in place.
                return false;
            }
        });

        // The remembered id is used only if it still names an item in this menu. For example,
        // saved id 7 with items 3 and 5 falls back to the first entry.
        if (selectedMenuItemId != null) {
            boolean selected = false;

            for (MenuItem item : menu.getItems()) {
                if (item.getItemId() == selectedMenuItemId) {
                    drawer.setSelection(selectedMenuItemId.intValue());
                    selected = true;
                    break;
                }
            }

            if (!selected)
                drawer.setSelection(drawer.getDrawerItems().get(0));

        } else {
            drawer.setSelection(drawer.getDrawerItems().get(0));
        }

        // 0 = unlocked
        drawer.getDrawerLayout().setDrawerLockMode(0);
        // Enables the home toggle so the drawer can be opened from the action bar; the loading
        // overlay shown in onResume is cleared after that.
        setHomeMenuEnabled(true, drawer.getActionBarDrawerToggle());
        showLoadingOverlay(false);
    }

    private void hideDrawer() {
        setHomeMenuEnabled(false, drawer.getActionBarDrawerToggle());
        // 1 = locked closed
        drawer.getDrawerLayout().setDrawerLockMode(1);
    }

    private void addDrawerItems() {
        // setUpDrawer can run more than once, for example after a reload in onResume, so old
        // entries are cleared to avoid duplicates.
        drawer.removeAllItems();

        for (MenuItem item : menu.getItems()) {
            CustomDrawerItem drawerItem = new CustomDrawerItem().withIdentifier(item.getItemId())
                    .withTitleText(item.getItemText())
                    .withDetailText(item.getDetailText())
                    .withDetailTextShown(item.getDetailText() != null);

            if (item.getItemImage() != null)
                drawerItem.setIcon(getAppSettings().getImageUrl(getContext()) + item.getItemImage());

            // Each color is optional; a non-null string that Color.parseColor cannot read throws
            // IllegalArgumentException.
            if (menu.getTitleColor() != null)
                drawerItem = drawerItem.withTextColor(Color.parseColor(menu.getTitleColor()));

            if (menu.getSelectedTitleColor() != null)
                drawerItem = drawerItem.withSelectedTextColor(Color.parseColor(menu.getSelectedTitleColor()));

            if (menu.getIconColor() != null)
                drawerItem = drawerItem.withIconColor(Color.parseColor(menu.getIconColor()));

            if (menu.getSelectedIconColor() != null)
                drawerItem = drawerItem.withSelectedIconColor(Color.parseColor(menu.getSelectedIconColor()));

            if (menu.getSelectedBackgroundColor() != null)
                drawerItem = drawerItem.withSelectedColor(Color.parseColor(menu.getSelectedBackgroundColor()));

            if (menu.getTitleFontId() != null) {
                // An unknown font id gives null and the default typeface is kept.
                Font font = Font.fromId(menu.getTitleFontId());
                if (font != null)
                    drawerItem = drawerItem.withTitleTypeface(Typeface.createFromAsset(getContext().getAssets(), font.getFontPath()));
            }

            if (menu.getDetailFontId() != null) {
                Font font = Font.fromId(menu.getDetailFontId());
                if (font != null)
                    drawerItem = drawerItem.withDetailTypeface(Typeface.createFromAsset(getContext().getAssets(), font.getFontPath()));
            }

            if (menu.getTitleFontSize() != null)
                drawerItem = drawerItem.withTitleTextSize(menu.getTitleFontSize());

            if (menu.getDetailFontSize() != null)
                drawerItem = drawerItem.withDetailTextSize(menu.getDetailFontSize());

            drawer.addItem(drawerItem);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // There are three cases. With no items loaded, it requests the list. With items but some
        // targets missing, it requests only those targets. With everything loaded, it does
        // nothing, since init already built the drawer.
        if (menu.getItems() == null) {
            showLoadingOverlay(true);
            getItemService().getMenuItems(menu.getMenuId(), menu);
        } else if (!menu.allTargetItemsSet()) {
            showLoadingOverlay(true);

            for (MenuItem item : menu.getItems()) {
                if (item.getTargetItem() == null) {
                    // Each target request carries a Navigation built from the menu item's
                    // navigation type, transition type and selected id.
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(item.getNavigationTypeId());
                    navigation.setTransitionTypeId(item.getTransitionTypeId());
                    navigation.setSelectedMenuItemId(item.getSelectedMenuItemId());
                    // The menu item id is passed along so the reply can be matched back to its
                    // entry in onGetItem.
                    getItemService().getItem(item.getTargetItemId(), item.getItemId(), navigation, menu);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (selectedMenuItemId != null)
            outState.putInt("selectedMenuItemId", selectedMenuItemId);
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {

        // Replies for other items are ignored: the calling item must be this menu and a target
        // must be present.
        if (event.getCallingItem() != null && menu.getItemId() == event.getCallingItem().getItemId() && event.getItem() != null) {
            // AddToMenu fills in one entry's target, and the drawer is built only when that
            // completes the set. NavigateToItem instead hides the overlay and opens the item
            // directly.
            if (event.getItemReceiptAction() == ItemReceiptAction.AddToMenu) {
                Item item = event.getItem();
                for (MenuItem menuItem : menu.getItems()) {
                    if (menuItem.getItemId() == event.getMenuItemId()) {
                        menuItem.setTargetItem(item);
                        break;
                    }
                }

                if (menu.allTargetItemsSet())
                    setUpDrawer();
            } else if (event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                showLoadingOverlay(false);
                navigateToItem(event.getItem());
            }
        }
    }

    @Subscribe
    public void onGetMenuItems(MenuItemsEvent event) {
        if (menu.getItemId() == event.getCallingItem().getItemId()) {
            // The received list replaces any earlier one, so targets are requested again for every
            // entry.
            menu.setItems(event.getMenuItems());
            // With an empty list no target replies follow that could finish loading, so the
            // overlay is hidden here.
            if (menu.getItems().size() == 0) {
                showLoadingOverlay(false);
            }

            for (MenuItem item : menu.getItems()) {
                Navigation navigation = new Navigation();
                navigation.setNavigationTypeId(item.getNavigationTypeId());
                navigation.setTransitionTypeId(item.getTransitionTypeId());
                navigation.setSelectedMenuItemId(item.getSelectedMenuItemId());
                getItemService().getItem(item.getTargetItemId(), item.getItemId(), navigation, menu);
            }
        }
    }

    @Override
    public void setToolbar() {
        // Toolbar setup is delegated to the child currently shown, if any.
        if (fragment != null)
            fragment.setToolbar();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the back press was handled, by the current child or by popping the
        // child back stack.
        if (fragment != null && fragment.onBackPressed())
            return true;

        return getChildFragmentManager().popBackStackImmediate();
    }
}
