/*
 * Shows a Menu as a vertical list, fetching whatever the menu lacks through the item service and
 * building the list only once every entry has its target. newInstance stores the menu in the
 * arguments; onActivityCreated runs init and then setTheme, and onResume requests missing entries,
 * missing targets and the next item. Replies come back over the event bus to onGetItem and
 * onGetMenuItems, which fill the same menu object and call setUpListMenu once all targets are set.
 * Taps then navigate to a target or log out, while links in the list are logged and either handled
 * here or opened by another app.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.events.MenuItemsEvent;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.models.MenuItemAction;
import edu.misania.tachl.mobileCMS.models.Navigation;
import edu.misania.tachl.mobileCMS.models.NavigationLogEntry;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.tools.common.LinkClickListener;
import edu.misania.tachl.mobileCMS.ui.DividerDecoration;
import edu.misania.tachl.mobileCMS.utils.DateUtils;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.net.URI;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

public class ListMenuFragment extends ItemFragment{

    /**
     * One Menu object is read by the adapter and changed by the event handlers (setItems,
     * setTargetItem, setNextItem), so its current state decides what the list shows.
     */
    private Menu menu;

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;

    private RelativeLayout menuLayout;
    private ImageView backgroundImage;

    public static ListMenuFragment newInstance(Menu menu) {
        Bundle args = new Bundle();
        // putSerializable requires the menu to be Serializable to be stored in the arguments.
        args.putSerializable("item", menu);
        ListMenuFragment fragment = new ListMenuFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tool_vertical_menu, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // init runs here rather than in onCreateView so getView() is already non-null for its view
        // lookups.
        super.onActivityCreated(savedInstanceState);

        init();
        setTheme();
    }

    protected void init(){

        menu = (Menu)getItem();

        recyclerView = (RecyclerView) getView().findViewById(R.id.menuItemList);
        menuLayout = (RelativeLayout) getView().findViewById(R.id.menuLayout);
        backgroundImage = (ImageView) getView().findViewById(R.id.backgroundImage);

        // Attaches the loading overlay to menuLayout so showLoadingOverlay can cover the menu
        // later.
        addLoadingOverlay(menuLayout);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);


        // The list is built now only if every target is present; otherwise the replies to
        // onResume's requests build it.
        if(menu.allTargetItemsSet())
        {
            setUpListMenu();
        }

        // When the next item is not yet known, onResume requests it and the SetNextItem branch of
        // onGetItem sets up navigation instead.
        if(menu.getNextItem() != null){
            setUpNavigation();
        }

    }

    protected void setTheme(){

        if(menu.getSeparatorColor() != null){
            // Dividers appear only when a separator color is given; a malformed color string makes
            // Color.parseColor throw.
            DividerDecoration dividerdecoration = new DividerDecoration(getContext(), Color.parseColor(menu.getSeparatorColor()), 0.7f);
            recyclerView.addItemDecoration(dividerdecoration);
        }

        setBackground(menuLayout, backgroundImage);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A menu served without its entries asks for them first, and onGetMenuItems requests their
        // targets. Otherwise only NavigateToItem entries with no target are requested. Each reply
        // arrives as an AddToMenu ItemEvent.
        if(menu.getItems() == null){
            showLoadingOverlay(true);
            getItemService().getMenuItems(menu.getMenuId(), menu);
        }
        else if(!menu.allTargetItemsSet())
        {
            showLoadingOverlay(true);

            // Entries that already have a target, and entries with any action other than
            // NavigateToItem, send no request.
            for (MenuItem item : menu.getItems()) {
                if(item.getTargetItem() == null){
                    if(MenuItemAction.fromId(item.getActionId()) == MenuItemAction.NavigateToItem) {
                        Navigation navigation = new Navigation();
                        navigation.setNavigationTypeId(item.getNavigationTypeId());
                        navigation.setTransitionTypeId(item.getTransitionTypeId());

                        // The entry's navigation and transition types go with the request, and the
                        // menu is passed as the calling item so onGetItem can match the reply.
                        getItemService().getItem(item.getTargetItemId(), ItemReceiptAction.AddToMenu, navigation, menu);
                    }
                }
            }
        }

        // Runs on every resume while the next item is unknown, so resuming again before the reply
        // arrives sends another request.
        if(menu.getNextItem() == null){
            getItemService().getNextItem(menu.getItemId(), menu);
        }
    }

    private void setUpListMenu(){

        // specify an adapter
        ListMenuAdapter mAdapter = new ListMenuAdapter(menu, getContext(), getAppSettings());
        // A new adapter is set on every call, and this runs from init, onGetItem and onGetMenuItems.
        recyclerView.setAdapter(mAdapter);

        // The adapter gets the menu for its header and the menu's entries as its rows.
        mAdapter.setHeader(menu);
        mAdapter.setItems(menu.getItems());

        mAdapter.setOnMenuItemClickListener(new ListMenuAdapter.MenuItemClickListener() {
            @Override
            public void onItemClick(int position, View v){
                // The position indexes menu.getItems() directly; actions other than NavigateToItem
                // and LogOut do nothing on tap.
                MenuItem clickedOnItem = menu.getItems().get(position);
                if(MenuItemAction.fromId(clickedOnItem.getActionId()) == MenuItemAction.NavigateToItem){
                    navigateToItem(clickedOnItem.getTargetItem());
                }
                else if(MenuItemAction.fromId(clickedOnItem.getActionId()) == MenuItemAction.LogOut){
                    getCustomApplication().LogOut(getContext());
                    // Closes the hosting activity once the user is logged out.
                    getActivity().finish();
                }
            }
        });


        mAdapter.setLinkClickListener(new LinkClickListener() {
            @Override
            public void onLinkClicked(String url) {

                NavigationLogEntry navigationLogEntry = new NavigationLogEntry();
                navigationLogEntry.setURL(url);

                // The click time is stored as UTC, as a DTO value, and with the device's time zone
                // id such as "Europe/Paris".
                navigationLogEntry.setEntryDateUTC(DateUtils.getCurrentDateTimeUTC());
                navigationLogEntry.setEntryDateDTO(DateUtils.getCurrentDateTimeDTO());
                navigationLogEntry.setEntryDateCTZ(TimeZone.getDefault().getID());

                getLogService().logNavigation(navigationLogEntry);
            }

            @Override
            public boolean shouldOverrideLinkClick(String url) {
                // Returns true for these schemes so onOverridingLinkClick handles them, and false
                // for every other URL.
                if(url.startsWith("tel:") ||
                        url.startsWith("sms:") ||
                        url.startsWith("mailto:") ||
                        url.startsWith("smsto:") ||
                        url.startsWith("mms:") ||
                        url.startsWith("mmsto:") ||
                        url.startsWith("item:") ||
                        url.startsWith("market:")){
                    return true;
                }

                return false;
            }

            @Override
            public void onOverridingLinkClick(String url) {

                if(url.startsWith("item:")){
                    // item links carry the item id as authority and navigation/transition types as query parameters
                    URI uri = URI.create(url);
                    int itemId = Integer.parseInt(uri.getAuthority());
                    Map<String, String> queryMap = Utils.getQueryMap(uri.getQuery());
                    int navigationTypeId = Integer.parseInt(queryMap.get("navigationTypeId"));
                    int transitionTypeId = Integer.parseInt(queryMap.get("transitionTypeId"));

                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(navigationTypeId);
                    navigation.setTransitionTypeId(transitionTypeId);

                    // The reply comes to onGetItem as NavigateToItem, which navigates and hides
                    // this overlay.
                    getItemService().getItem(itemId, ItemReceiptAction.NavigateToItem, navigation, menu);
                    showLoadingOverlay(true);
                }
                else{
                    // Non-item schemes such as tel:, mailto: or market: are handed to whichever
                    // installed app handles ACTION_VIEW for them.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this scheme; the click is ignored.
                    }
                }

            }


        });

        // Hides the overlay shown while entries or targets were loading.
        showLoadingOverlay(false);
    }

    @Subscribe
    public void onGetItem(ItemEvent event)
    {
        // Events go to every subscriber, so replies for other items, or with no calling item, are
        // ignored by comparing item ids.
        if(event.getCallingItem() == null || menu.getItemId() != event.getCallingItem().getItemId()){
            return;
        }

        // A reply with no item changes nothing and leaves the loading overlay as it is.
        if(event.getItem() != null)
        {
            if(event.getItemReceiptAction() == ItemReceiptAction.AddToMenu) {
                Item item = event.getItem();

                for (MenuItem menuItem : menu.getItems()) {
                    // If two entries share a target id, only the first unfilled one is filled
                    // by this reply.
                    if (menuItem.getTargetItemId() == item.getItemId() && menuItem.getTargetItem() == null) {
                        menuItem.setTargetItem(item);
                        break;
                    }
                }

                // Each reply fills one entry, so the list is built only when the last missing
                // target arrives.
                if (menu.allTargetItemsSet()) {
                    setUpListMenu();
                }
            }
            else if(event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem){
                navigateToItem(event.getItem());
                showLoadingOverlay(false);
            }
            else if(event.getItemReceiptAction() == ItemReceiptAction.SetNextItem && event.getItem() != null){
                // Stores the next item before setUpNavigation reads it from the menu.
                menu.setNextItem(event.getItem());
                setUpNavigation();
            }

        }
    }

    @Subscribe
    public void onGetMenuItems(MenuItemsEvent event)
    {
        // Replies meant for other menus are ignored by comparing item ids.
        if(menu.getItemId() != event.getCallingItem().getItemId()){
            return;
        }

        // The entries are replaced by new objects with no targets, so every NavigateToItem entry
        // is requested here, not only the missing ones as in onResume.
        menu.setItems(event.getMenuItems());

        for (MenuItem item : menu.getItems()) {
            if(MenuItemAction.fromId(item.getActionId()) == MenuItemAction.NavigateToItem) {
                Navigation navigation = new Navigation();
                navigation.setNavigationTypeId(item.getNavigationTypeId());
                navigation.setTransitionTypeId(item.getTransitionTypeId());

                getItemService().getItem(item.getTargetItemId(), ItemReceiptAction.AddToMenu, navigation, menu);
            }
        }

        // If no entry needs a target the list is built at once; otherwise onGetItem builds it when
        // the last AddToMenu reply arrives.
        if (menu.allTargetItemsSet()) {
            setUpListMenu();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when a child fragment was popped, telling the host activity to skip its own
        // back handling.
        return getChildFragmentManager().popBackStackImmediate();
    }


}
