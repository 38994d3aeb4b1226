/*
 * Base fragment for screens that display one Item, passed in its arguments under "item", inside a
 * host activity that implements IItem and supplies services, the drawer, the toolbar and a
 * fallback loading overlay. On creation it runs the item's Open actions once, or defers them to
 * show() when the fragment is neither root nor visible; the flag survives recreation through saved
 * state. While resumed it listens on the default EventBus and reacts only to achievement and
 * API-error events whose calling item has this item's id. It builds toolbar menu entries from the
 * item's toolbar items, and its helpers style the background, draw a delayed loading overlay, and
 * route navigation either to new activities or to the parent ItemWrapperFragment's stack.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mikepenz.materialdrawer.Drawer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.AchievementsEvent;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemAction;
import edu.misania.tachl.mobileCMS.models.ItemActionType;
import edu.misania.tachl.mobileCMS.models.ItemEventType;
import edu.misania.tachl.mobileCMS.models.ItemNavigation;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Navigation;
import edu.misania.tachl.mobileCMS.models.NavigationTemplate;
import edu.misania.tachl.mobileCMS.models.NavigationType;
import edu.misania.tachl.mobileCMS.models.ToolbarItem;
import edu.misania.tachl.mobileCMS.models.TransitionType;
import edu.misania.tachl.mobileCMS.services.ItemService;
import edu.misania.tachl.mobileCMS.services.LogService;
import edu.misania.tachl.mobileCMS.services.UserService;
import edu.misania.tachl.mobileCMS.tools.achievements.AchievementsDialogFragment;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;
import edu.misania.tachl.mobileCMS.utils.NavigationHelper;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class ItemFragment extends Fragment {
    private static final String TAG = "edu.misania.tachl.mobileCMS.tools.common.ItemFragment";

    /**
     * Host activity cast in onAttach; every service, drawer and toolbar helper below delegates to
     * it, so none of them work before attach or when the context is not an Activity.
     */
    private IItem itemListener;
    /**
     * Null until onActivityCreated reads it from the arguments; almost every method dereferences
     * it.
     */
    private Item item;

    /**
     * Set only once a dialog has actually been shown; show() retries while it is false.
     */
    private boolean achievementsShown = false;
    /**
     * Saved in onSaveInstanceState and restored in onActivityCreated so Open actions are not
     * requested again after the fragment is recreated.
     */
    private boolean openActionsProcessed = false;

    /**
     * Buffers achievements from events until the item is visible enough to show them.
     */
    private List<Achievement> achievements;

    private List<Target> targets = new ArrayList<>();

    /**
     * Stays null unless addLoadingOverlay is called; null means showLoadingOverlay delegates to
     * the host activity's overlay.
     */
    private RelativeLayout loadingOverlay;
    private Handler handler;
    /**
     * Tracks the requested state, not visibility: the overlay appears only 500 ms after loading
     * becomes true.
     */
    private boolean loading;
    private Runnable loadingOffset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu and onPrepareOptionsMenu run and the item's toolbar
        // entries are added.
        setHasOptionsMenu(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A non-Activity context leaves itemListener null rather than failing here.
        if (context instanceof Activity){
            try {
                itemListener = (IItem) context;
            }
            catch (ClassCastException e) {
                // Rethrown with the context's description so the missing interface is named in the
                // crash.
                throw new ClassCastException(context.toString() + " must implement IItem");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restored before the check below, so a recreated fragment whose actions already ran skips
        // them.
        if (savedInstanceState != null) {
            openActionsProcessed = savedInstanceState.getBoolean("openActionsProcessed");
        }

        // The "item" argument is required; without arguments or that key the fragment cannot work.
        item = (Item) getArguments().getSerializable("item");
        // Created here, before onResume registers for events, so onGetAchievements always has a
        // list to fill.
        achievements = new ArrayList<>();

        // Hidden non-root items leave the flag false; show() runs the actions when the item is
        // later shown.
        if (!openActionsProcessed) {
            if (isRootItem() || isItemVisible()) {
                processOpenActions();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("openActionsProcessed", openActionsProcessed);
    }

    /**
     * Recursive: true only if this fragment and every ItemFragment or ItemWrapperFragment ancestor
     * up the chain are visible with a user-visible hint; the walk stops at the first parent of
     * another type.
     */
    public boolean isItemVisible() {
        if (getParentFragment() != null && getParentFragment() instanceof ItemFragment) {
            return isVisible() && getUserVisibleHint() && ((ItemFragment)getParentFragment()).isItemVisible();
        }
        else if (getParentFragment() != null && getParentFragment() instanceof ItemWrapperFragment) {
            return isVisible() && getUserVisibleHint() && ((ItemWrapperFragment)getParentFragment()).isItemVisible();
        }

        return isVisible() && getUserVisibleHint();
    }

    /**
     * Asks the nearest ItemFragment or ItemWrapperFragment ancestor; with no such parent the
     * answer is false, so only an ItemWrapperFragment somewhere above can make it true.
     */
    public boolean isInDialog() {
        if (getParentFragment() != null && getParentFragment() instanceof ItemFragment) {
            return ((ItemFragment)getParentFragment()).isInDialog();
        }
        else if (getParentFragment() != null && getParentFragment() instanceof ItemWrapperFragment) {
            return ((ItemWrapperFragment)getParentFragment()).isInDialog();
        }

        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration lasts only from onResume to onPause, so events posted while paused are not
        // delivered to this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public abstract boolean onBackPressed();

    public void hide() {

    }

    /**
     * Catch-up for work deferred while hidden; showAchievements does nothing on an empty list, so
     * achievementsShown can stay false and retry on a later show.
     */
    public void show() {
        if (!achievementsShown) {
            showAchievements();
        }

        if (!openActionsProcessed) {
            processOpenActions();
        }
    }

    /**
     * A root item closes its activity; otherwise the wrapper pops back, except for the wrapper's
     * first item, where nothing happens.
     */
    protected void complete() {
        if (isRootItem()) {
            getActivity().finish();
        }
        else {
            if (!isFirstItem() && getWrapper() != null) {
                getWrapper().onBackPressed();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Only the visible item adds entries, so hidden pages in the same activity do not
        // contribute menu items.
        if (isItemVisible() && this.item.getToolbarItems() != null) {
            for(final ToolbarItem item : this.item.getToolbarItems()) {
                // Runs before menu.add so each toolbar item has a distinct id that
                // onOptionsItemSelected can match.
                item.verifyMenuItemIdIsUnique(menu);

                final MenuItem menuItem = menu.add(Menu.NONE, item.getMenuItemId(), Menu.NONE, item.getItemText());
                // Icon entries are pinned to the bar and get their icon asynchronously; text-only
                // entries go to the overflow; an entry with neither keeps the default
                // show-as-action setting.
                if (item.getIcon() != null) {
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

                    Target t = new Target() {
                        @Override
                        public void onPrepareLoad(Drawable drawable1) {

                        }

                        @Override
                        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                            // The load can finish after the fragment is detached; without an
                            // activity getResources would fail, so the icon is dropped.
                            if (getActivity() != null) {
                                BitmapDrawable icon = new BitmapDrawable(getResources(), bitmap);
                                // The color string must be one Color.parseColor accepts, such as
                                // "#RRGGBB", or it throws IllegalArgumentException.
                                if (ItemFragment.this.item.getNavBarColor() != null) {
                                    Utils.tintIcon(icon, Color.parseColor(ItemFragment.this.item.getNavBarColor()));
                                }

                                menuItem.setIcon(icon);
                            }

                            // Releases the strong reference kept below once the load is done, on
                            // success or failure alike.
                            targets.remove(this);
                        }

                        @Override
                        public void onBitmapFailed(Drawable drawable) {
                            targets.remove(this);
                        }
                    };
                    // Keep a strong reference so Picasso does not drop the target before it loads
                    targets.add(t);
                    // The icon path is appended directly to the base image URL with no separator
                    // added.
                    Picasso.with(getContext())
                            .load(getAppSettings().getImageUrl(getContext()) + item.getIcon())
                            .into(t);
                }
                else if (item.getItemText() != null) {
                    menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                }
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Every icon in the menu is tinted again on each prepare, including icons not created from
        // toolbar items.
        if (isItemVisible() && item.getNavBarColor() != null) {
            for(int i = 0; i < menu.size(); i++) {
                Drawable icon = menu.getItem(i).getIcon();
                if (icon != null) {
                    Utils.tintIcon(icon, Color.parseColor(item.getNavBarColor()));
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (isItemVisible() && this.item.getToolbarItems() != null) {
            for(ToolbarItem toolbarItem : this.item.getToolbarItems()) {
                // Matched by menu item id; the first toolbar item with that id handles the click.
                if (item.getItemId() == toolbarItem.getMenuItemId()) {
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(toolbarItem.getNavigationTypeId());
                    navigation.setTransitionTypeId(toolbarItem.getTransitionTypeId());

                    // The item is fetched asynchronously; this item is passed as the calling item,
                    // so a failing request reaches onAPIError here, which hides the overlay.
                    showLoadingOverlay(true);
                    getItemService().getItem(toolbarItem.getTargetItemId().intValue(), ItemReceiptAction.NavigateToItem, navigation, this.item);

                    return true;
                }
            }
        }

        // Ids that belong to no toolbar item fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    protected boolean isRootItem() {
        return item.isRootItem();
    }

    protected boolean isFirstItem() {
        return item.isFirstItem();
    }

    public Item getItem() {
        return item;
    }

    /**
     * These getters forward to the host activity and need onAttach to have run with an IItem
     * activity.
     */
    protected ItemService getItemService() {
        return itemListener.getItemService();
    }

    protected UserService getUserService() {
        return itemListener.getUserService();
    }

    protected LogService getLogService() {
        return itemListener.getLogService();
    }

    protected AppSettings getAppSettings() {
        return itemListener.getAppSettings();
    }

    protected CustomApplication getCustomApplication() {
        return itemListener.getCustomApplication();
    }

    protected Drawer getDrawer() {
        return itemListener.getDrawer();
    }

    public void setToolbar(Item item) {
        itemListener.setToolbar(item);
    }

    public void setToolbar() {
        itemListener.setToolbar(getItem());
    }

    /**
     * Example in local mode: show(true) at 0 ms posts the fade-in for 500 ms; show(false) at 300
     * ms cancels it and nothing ever appears; show(false) at 800 ms fades the visible overlay out
     * over 200 ms and then sets it GONE.
     */
    public void showLoadingOverlay(boolean show) {
        if (loadingOverlay == null) {
            itemListener.showLoadingOverlay(show);
        }
        else {
            // A repeated show(true) while already loading is ignored, so the 500 ms delay is not
            // restarted.
            if (show && !loading) {
                // Clears any pending callback first so at most one fade-in is ever queued.
                handler.removeCallbacks(loadingOffset);

                loading = true;
                handler.postDelayed(loadingOffset, 500);
            }
            else if (!show && loading) {
                handler.removeCallbacks(loadingOffset);

                loading = false;
                // If the delay had not yet elapsed the overlay was never made visible, so there is
                // nothing to fade.
                if (loadingOverlay.getVisibility() == View.VISIBLE) {
                    AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
                    fadeOut.setInterpolator(new AccelerateInterpolator());
                    fadeOut.setDuration(200);
                    fadeOut.setAnimationListener(new Animation.AnimationListener(){
                        @Override
                        public void onAnimationStart(Animation animation) {}

                        @Override
                        public void onAnimationRepeat(Animation animation) {}

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            loadingOverlay.setVisibility(View.GONE);
                        }
                    });
                    loadingOverlay.setAnimation(fadeOut);
                }
            }
        }
    }

    protected void setHomeMenuEnabled(boolean enabled, ActionBarDrawerToggle actionBarDrawerToggle) {
        itemListener.setHomeMenuEnabled(enabled, actionBarDrawerToggle);
    }

    protected void setDrawerItemClickListener(Drawer.OnDrawerItemClickListener l) {
        itemListener.setDrawerItemClickListener(l);
    }

    protected void setDrawerNavigationListener(Drawer.OnDrawerNavigationListener l) {
        itemListener.setDrawerNavigationListener(l);
    }

    /**
     * Every resumed ItemFragment receives every event, so only the one whose item id matches the
     * calling item keeps the achievements; otherwise they wait in the list until show().
     */
    @Subscribe
    public void onGetAchievements(AchievementsEvent event) {
        if (item.getItemId() == event.getCallingItem().getItemId()) {
            achievements.addAll(event.getAchievements());

            if (isRootItem() || isItemVisible()) showAchievements();
        }
    }

    @Subscribe
    public void onAPIError(ApiErrorEvent event) {
        // The calling item may be null, and only the fragment whose item made the failing request
        // shows the dialog.
        if (event.getCallingItem() != null && item.getItemId() == event.getCallingItem().getItemId()) {
            showLoadingOverlay(false);

            // Example: status 404, message "Not Found", no exception message and model state
            // {"Name": ["Required"]} give "Http Code: 404\nMessage: Not
            // Found\n\nName\nRequired\n".
            String errorMessage = "Http Code: " + event.getAPIError().getStatusCode() + "\n";
            errorMessage += "Message: " + event.getAPIError().getMessage() + "\n";
            if (event.getAPIError().getExceptionMessage() != null) {
                errorMessage += event.getAPIError().getExceptionMessage() + "\n";
            }
            if (event.getAPIError().getModelState() != null) {
                errorMessage += "\n";
                for (Iterator<Map.Entry<String, List<String>>> it = event.getAPIError().getModelState().entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, List<String>> entry = it.next();
                    errorMessage += entry.getKey() + "\n";

                    for (String message : entry.getValue()) {
                        errorMessage += message + "\n";
                    }

                    // Each entry is removed from the event's map as it is read, so the map is
                    // empty once the message is built.
                    it.remove();
                }
            }

            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setMessage(errorMessage)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).show();

            // The dialog is styled from the item's body font and colors, falling back to the
            // default typeface, black text and a white background.
            Typeface font = Typeface.DEFAULT;
            if (item.getBodyFontId() != null) {
                Font f = Font.fromId(item.getBodyFontId());

                if (f != null) {
                    font = Typeface.createFromAsset(getContext().getAssets(), f.getFontPath());
                }
            }
            // Applied after show(), once the dialog's views exist.
            Utils.styleAlertDialog(dialog,
                    item.getBodyColor() != null ? Color.parseColor(item.getBodyColor()) : Color.BLACK,
                    font,
                    item.getBodyBackgroundColor() != null ? Color.parseColor(item.getBodyBackgroundColor()) : Color.WHITE);
        }
    }

    /**
     * The dialog is tagged with the item name plus " Achievements" and added to the back stack of
     * the child fragment manager.
     */
    protected void showAchievements() {
        if (achievements.size() > 0) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.addToBackStack(null);
            // The dialog gets its own copy, so clearing the list below leaves its data intact.
            AchievementsDialogFragment.newInstance(new ArrayList<>(achievements))
                    .show(ft, item.getName() + " Achievements");

            achievements.clear();
            achievementsShown = true;
        }
    }

    /**
     * Only actions whose event is Open are considered; ShowItemModal requests the target as a
     * popup modal and ShowItemFullScreen as a full-screen popup, both sliding from the right, and
     * other action types are skipped.
     */
    protected void processOpenActions() {
        for(ItemAction action : item.getActions()) {
            ItemEventType eventType = ItemEventType.fromId(action.getEventId());
            if (eventType == ItemEventType.Open) {
                ItemActionType type = ItemActionType.fromId(action.getActionId());

                if (type == ItemActionType.ShowItemModal) {
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(NavigationType.PopupModal.getNavigationTypeId());
                    navigation.setTransitionTypeId(TransitionType.SlideFromRight.getTransitionTypeId());

                    getItemService().getItem(action.getTargetItemId().intValue(), ItemReceiptAction.NavigateToItem, navigation, item);
                }
                else if (type == ItemActionType.ShowItemFullScreen) {
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(NavigationType.PopupFullScreen.getNavigationTypeId());
                    navigation.setTransitionTypeId(TransitionType.SlideFromRight.getTransitionTypeId());

                    getItemService().getItem(action.getTargetItemId().intValue(), ItemReceiptAction.NavigateToItem, navigation, item);
                }
            }
        }

        // Set even when the item has no Open actions, so the loop runs at most once per fragment
        // instance.
        openActionsProcessed = true;
    }

    protected void showCloseActions() {

    }

    /**
     * Only the direct parent counts; a root item or any other parent yields null, and
     * navigateToItem relies on a wrapper existing for non-root items.
     */
    protected ItemWrapperFragment getWrapper() {
        if (getParentFragment() != null && getParentFragment() instanceof ItemWrapperFragment) {
            return (ItemWrapperFragment) getParentFragment();
        }

        return null;
    }

    /**
     * Switches showLoadingOverlay from the host's overlay to this local one; the Handler is bound
     * to the calling thread's Looper.
     */
    protected void addLoadingOverlay(RelativeLayout parent) {
        // Inflated against the parent without attaching so it gets the parent's layout params,
        // then added explicitly.
        loadingOverlay = (RelativeLayout) getLayoutInflater().inflate(R.layout.overlay_loading, parent, false);
        parent.addView(loadingOverlay);

        handler = new Handler();
        loadingOffset = new Runnable() {
            @Override
            public void run() {
                // Brought to the front so it covers views added to the parent after it.
                loadingOverlay.bringToFront();
                loadingOverlay.setVisibility(View.VISIBLE);
                AlphaAnimation fadeIn = new AlphaAnimation( 0f, 1f);
                fadeIn.setInterpolator(new DecelerateInterpolator());
                fadeIn.setDuration(200);
                loadingOverlay.setAnimation(fadeIn);
            } };
    }

    /**
     * In a dialog the background becomes a rounded shape that is tinted and faded; outside a
     * dialog the view gets a plain color and its existing background is faded.
     */
    protected void setBackground(View background, ImageView image) {
        if (isInDialog()) {
            background.setBackgroundResource(R.drawable.rounded_corners);

            // mutate() gives this view its own drawable state, so recoloring does not change other
            // users of the rounded_corners resource.
            GradientDrawable drawable = (GradientDrawable) background.getBackground().mutate();
            if (item.getBodyBackgroundColor() != null) {
                drawable.setColor(Color.parseColor(item.getBodyBackgroundColor()));
            }

            // On Lollipop and later the rounded outline also clips the background image drawn
            // inside it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                background.setClipToOutline(true);
            }

            if (item.getBodyBackgroundPortraitImage() != null) {
                CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                        .load(getAppSettings().getImageUrl(getContext()) + item.getBodyBackgroundPortraitImage())
                        .into(image);
            }
            if (item.getBodyBackgroundAlpha() != null) {
                // The 0–1 alpha is scaled to 0–255; for example 0.5 gives 127 after the int cast
                // truncates 127.5.
                drawable.setAlpha((int)(item.getBodyBackgroundAlpha() * 255));
            }
            if (item.getBodyBackgroundImageAlpha() != null) {
                image.setAlpha(item.getBodyBackgroundImageAlpha());
            }
        }
        else {
            if (item.getBodyBackgroundColor() != null) {
                background.setBackgroundColor(Color.parseColor(item.getBodyBackgroundColor()));
            }

            if (item.getBodyBackgroundPortraitImage() != null) {
                CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                        .load(getAppSettings().getImageUrl(getContext()) + item.getBodyBackgroundPortraitImage())
                        .into(image);
            }
            if (item.getBodyBackgroundAlpha() != null) {
                background.getBackground().setAlpha((int)(item.getBodyBackgroundAlpha() * 255));
            }
            if (item.getBodyBackgroundImageAlpha() != null) {
                image.setAlpha(item.getBodyBackgroundImageAlpha());
            }
        }
    }

    /**
     * Chooses how to show the received item from its navigation type, defaulting to Push when the
     * type id is missing or fromId returns null.
     */
    protected void navigateToItem(Item item) {
        // A reply with an empty body carries no item, and there is nowhere to go.
        if (item == null) {
            return;
        }
        NavigationType type = item.getNavigation().getNavigationTypeId() != null ? NavigationType.fromId(item.getNavigation().getNavigationTypeId()) : null;
        if (type == null) {
            type = NavigationType.Push;
        }

        switch (type) {
            case Push:
                // A root item has no wrapper, so Push opens a new activity; otherwise the item is
                // pushed onto the wrapper's stack.
                if (isRootItem()) {
                    NavigationHelper.startItemActivity(getActivity(), item);
                }
                else {
                    getWrapper().pushItem(item);
                }
                break;
            case PushNewContext:
                NavigationHelper.startItemActivity(getActivity(), item);
                break;
            case PushNewContextAndClearExisting:
                NavigationHelper.startItemActivityAndClearContext(getActivity(), item);
                break;
            case PopupModal:
            // Both popup styles open a dialog fragment hosted by this fragment.
            case PopupFullScreen:
                NavigationHelper.startItemDialogFragment(this, item);
                break;
            // Back returns to an item already on the wrapper's stack if present, else pushes it; a
            // root item asks for the previous item activity instead.
            case Back:
                if (isRootItem()) {
                    NavigationHelper.startPreviousItemActivity(getActivity(), item);
                }
                else {
                    ItemWrapperFragment wrapper = getWrapper();
                    if (wrapper.containsItem(item)) {
                        wrapper.popToItem(item);
                    }
                    else {
                        wrapper.pushItem(item);
                    }
                }
                break;
            case PushAndClearHistory:
                if (isRootItem()) {
                    NavigationHelper.startItemActivityAndClearContext(getActivity(), item);
                }
                else {
                    getWrapper().clearHistoryAndPushItem(item);
                }
                break;
        }
    }

    /**
     * Needs the fragment's view to contain the R.id.navigation stub and the item's next item to
     * carry an ItemNavigation; a ViewStub inflates only once, so this is meant to run a single
     * time per view.
     */
    protected void setUpNavigation() {
        ViewStub navigationStub = (ViewStub) getView().findViewById(R.id.navigation);
        ItemNavigation navigation = (ItemNavigation) getItem().getNextItem().getNavigation();
        NavigationTemplate navigationTemplate = NavigationTemplate.fromId(navigation.getTemplateId());

        switch(navigationTemplate) {
            case Button:
                navigationStub.setLayoutResource(R.layout.navigation_template_button);
                View navigationView = navigationStub.inflate();
                Button continueBtn = (Button) navigationView.findViewById(R.id.continueBtn);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    continueBtn.setClipToOutline(true);
                }
                if (navigation.getButtonColor() != null) {
                    continueBtn.setTextColor(Color.parseColor(navigation.getButtonColor()));
                }
                if (navigation.getButtonBackgroundColor() != null) {
                    // Mutated so coloring this button's shape leaves the shared rounded_corners
                    // drawable unchanged.
                    GradientDrawable shape = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.rounded_corners).mutate();
                    shape.setColor(Color.parseColor(navigation.getButtonBackgroundColor()));
                    Drawable drawable = Utils.getAdaptiveRippleDrawable(
                            Color.parseColor(navigation.getButtonBackgroundColor()),
                            ContextCompat.getColor(getContext(), R.color.colorPrimary), shape);
                    continueBtn.setBackground(drawable);
                }
                if (navigation.getButtonFontSize() != null) {
                    // TextView.setTextSize with one argument uses sp units.
                    continueBtn.setTextSize(navigation.getButtonFontSize().intValue());
                }
                if (navigation.getButtonFontId() != null) {
                    Font font = Font.fromId(navigation.getButtonFontId());
                    if (font != null) {
                        continueBtn.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font.getFontPath()));
                    }
                }

                continueBtn.setText(navigation.getButtonText());
                continueBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the fragment's item at click time, so the next item is taken from
                        // the current item field.
                        navigateToItem(item.getNextItem());
                    }
                });
                break;
            case Arrows:
                navigationStub.setLayoutResource(R.layout.navigation_template_arrows);
                final RelativeLayout navigationArrowsView = (RelativeLayout) navigationStub.inflate();
                ImageView backBtn = (ImageView) navigationArrowsView.findViewById(R.id.backBtn);
                ImageView nextBtn = (ImageView) navigationArrowsView.findViewById(R.id.nextBtn);
                if (navigation.getButtonColor() != null) {
                    Drawable backBtnDrawable = backBtn.getDrawable();
                    Drawable nextBtnDrawable = nextBtn.getDrawable();

                    int color = Color.parseColor(navigation.getButtonColor());
                    Utils.tintIcon(backBtnDrawable, color);
                    Utils.tintIcon(nextBtnDrawable, color);
                }
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isRootItem()) {
                            ItemWrapperFragment wrapper = getWrapper();
                            // The wrapper gets the first chance to go back; when it returns false
                            // the activity handles back instead.
                            if (!wrapper.onBackPressed()) {
                                getActivity().onBackPressed();
                            }
                        }
                        else {
                            getActivity().onBackPressed();
                        }
                    }
                });
                nextBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateToItem(item.getNextItem());
                    }
                });

                // The first item has nothing before it, so its back arrow is hidden.
                if (isFirstItem()) {
                    backBtn.setVisibility(View.GONE);
                }
                break;
        }
    }
}
