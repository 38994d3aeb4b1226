package edu.misania.tachl.mobileCMS.tools.menu;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.events.MenuItemsEvent;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.models.Navigation;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.ui.ImageMap;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows the menu image with clickable hotspots. The map is set up only once both the bitmap and
 * every menu item's target item are present; whichever arrives last triggers setUpImageMap.
 */
public class ImageMapMenuFragment extends ItemFragment {
    private Menu menu;
    private Bitmap image;
    private ImageMap imageMap;
    private RelativeLayout imageMapLayout;
    private ImageView backgroundImage;
    private ImageMap clickHandlerMap;
    /**
     * Kept in a field so the Target stays reachable for the whole Picasso load.
     */
    private ImageMapTarget imageTarget = new ImageMapTarget();

    public static ImageMapMenuFragment newInstance(Menu menu) {
        Bundle args = new Bundle();
        // The menu travels in the arguments, so it survives fragment recreation.
        args.putSerializable("item", menu);
        ImageMapMenuFragment fragment = new ImageMapMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_imagemap_menu, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreate because init needs getView(), which exists only after
        // onCreateView.
        init();
        setTheme();
    }

    private void init() {
        menu = (Menu) getItem();
        imageMap = (ImageMap) this.getView().findViewById(R.id.map);
        imageMapLayout = (RelativeLayout) this.getView().findViewById(R.id.imageMapLayout);
        backgroundImage = (ImageView) this.getView().findViewById(R.id.backgroundImage);
        // The overlay stays up until setUpImageMap hides it.
        addLoadingOverlay(imageMapLayout);

        //Don't have to request the image or the menu items if we've already requested and gotten the image and the menuItems.  This could happen if this activity is resumed from a saved state (this would happen if the user rotated the device, for example.)
        if (menu.allTargetItemsSet() && image != null) {
            setUpImageMap();
        }
        if (menu.getNextItem() != null) {
            setUpNavigation();
        }
    }

    private void setTheme() {
        setBackground(imageMapLayout, backgroundImage);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each missing target is requested with AddToMenu, so the reply comes back through
        // onGetItem and fills that menu item.
        if (menu.getItems() == null) {
            showLoadingOverlay(true);
            getItemService().getMenuItems(menu.getMenuId(), menu);
        } else if (!menu.allTargetItemsSet()) { //We will have already gotten our menu items if we've been resumed from a saved state.
            showLoadingOverlay(true);

            for (MenuItem item : menu.getItems()) {
                if (item.getTargetItem() == null) {
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(item.getNavigationTypeId());
                    navigation.setTransitionTypeId(item.getTransitionTypeId());
                    getItemService().getItem(item.getTargetItemId(), ItemReceiptAction.AddToMenu, navigation, menu);
                }
            }
        }

        // The bitmap comes back through imageTarget; the map is built there if the items are
        // already complete.
        if (image == null) { //Don't have to request the image if we've already requested and gotten the image.  This could happen if this activity is resumed from a saved state (this would happen if the user rotated the device, for example.)
            showLoadingOverlay(true);
            Picasso.
                    with(getContext()).
                    load(getAppSettings().getImageUrl(this.getContext()) + menu.getMenuImage()).
                    into(imageTarget);
        }

        //We don't kick off a getNextItem request if we already have a nextItem.  This could happen if this activity is resumed from a saved state (this would happen if the user rotated the device, for example.)
        if (menu.getNextItem() == null) {
            getItemService().getNextItem(menu.getItemId(), menu);
        }
    }

    @Subscribe
    public void onGetMenuItems(MenuItemsEvent event) {
        //We subscribe to all MenuItemsEvent events, need to make sure that this one was meant for us
        if (menu.getItemId() == event.getCallingItem().getItemId()) {
            // Replaces the item list, then requests the target of every item, including ones that
            // may already be set.
            menu.setItems(event.getMenuItems());

            for (MenuItem item : menu.getItems()) {
                Navigation navigation = new Navigation();
                navigation.setNavigationTypeId(item.getNavigationTypeId());
                navigation.setTransitionTypeId(item.getTransitionTypeId());
                getItemService().getItem(item.getTargetItemId(), ItemReceiptAction.AddToMenu, navigation, menu);
            }
        }
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {
        //We subscribe to all ItemEvent events, need to make sure that this one was meant for us
        if (event.getCallingItem() != null && menu.getItemId() == event.getCallingItem().getItemId() && event.getItem() != null) {
            if (event.getItemReceiptAction() == ItemReceiptAction.AddToMenu) {
                Item item = event.getItem();
                for (MenuItem menuItem : menu.getItems()) {
                    // Matches by target id and stops at the first unfilled match, so a later menu item
                    // with the same target id is filled by the next reply.
                    if (menuItem.getTargetItemId() == item.getItemId() && menuItem.getTargetItem() == null) {
                        menuItem.setTargetItem(item);
                        break;
                    }
                }

                // If the image is still loading, onBitmapLoaded builds the map instead.
                if (menu.allTargetItemsSet() && image != null) {
                    setUpImageMap();
                }
            } else if (event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                // Hides the overlay, which may still be showing from the initial loading.
                showLoadingOverlay(false);
                navigateToItem(event.getItem());
            } else if (event.getItemReceiptAction() == ItemReceiptAction.SetNextItem && event.getItem() != null) {
                menu.setNextItem(event.getItem());
                setUpNavigation();
            }
        }
    }

    private void setUpImageMap() {
        imageMap.setImageBitmap(image);
        // Hotspot indices must line up with menu.getItems() positions, because clicks look items
        // up by index.
        imageMap.loadMapFromMenuItems(menu.getItems()); //The items will be in the same order as the hotspots.
        if (clickHandlerMap == imageMap) {
            showLoadingOverlay(false);
            return;
        }
        clickHandlerMap = imageMap;
        imageMap.addOnImageMapClickedHandler(new ImageMap.OnImageMapClickedHandler() {
            @Override
            public void onHotSpotClicked(int index, ImageMap imageMap) {
                // The index is the hotspot index, used directly as a position in the item list.
                MenuItem menuItem = menu.getItems().get(index);
                navigateToItem(menuItem.getTargetItem());
            }

            @Override
            public void onBubbleClicked(Integer bubbleId) {
            }

            @Override
            public void onHotSpotMissed() {
            }
        });

        showLoadingOverlay(false);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when a child fragment was popped, which tells the activity to keep the
        // back press.
        return getChildFragmentManager().popBackStackImmediate();
    }

    private class ImageMapTarget implements Target {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // Stored so that setUpImageMap can run later if target items are still arriving.
            image = bitmap;
            if (menu.allTargetItemsSet()) {
                setUpImageMap();
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            showLoadingOverlay(false);
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    }
}
