/*
 * Base activity for screens that show an Item: it gets app settings and the item, user and log
 * services through the application object, sets up a custom toolbar title, and themes the toolbar
 * and status bar from an Item's colours and fonts. init() must run before onResume, since onResume
 * reads appSettings and userService, and init also looks up views, so the layout has to be set
 * first. While the activity is resumed it is registered on EventBus, and an UnauthorizedEvent
 * sends the user to login. It also lazily builds a navigation drawer that forwards clicks to
 * replaceable listeners, and shows a loading overlay after a delay.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.User;
import edu.misania.tachl.mobileCMS.providers.SettingsProvider;
import edu.misania.tachl.mobileCMS.services.ItemService;
import edu.misania.tachl.mobileCMS.services.LogService;
import edu.misania.tachl.mobileCMS.services.UserService;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sets up the toolbar at the top of the screen and, when
 * requested, the drawer menu for an activity that displays
 * an associated item.
 */
@SuppressWarnings("ConstantConditions")
public class ItemActivity extends AppCompatActivity implements IItem {

    private AppSettings appSettings;
    private CustomApplication customApplication;
    private ItemService itemService;
    private UserService userService;
    private LogService logService;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    /**
     * Current item, set through setItem; it styles the exit dialog and travels to the login screen
     * when an UnauthorizedEvent arrives.
     */
    private Item item;

    private Drawer drawer;
    /**
     * Drawer listeners are read when a click happens, so they can be set before or after getDrawer
     * builds the drawer.
     */
    private Drawer.OnDrawerItemClickListener drawerItemClickListener;
    private Drawer.OnDrawerNavigationListener drawerNavigationListener;

    /**
     * True between a show request and the matching hide; it stops repeated show or hide calls from
     * reposting or re-animating.
     */
    private boolean loading;
    private Handler handler;
    /**
     * Posted with a 500 ms delay by showLoadingOverlay; it fades the overlay in.
     */
    private Runnable loadingOffset;
    private RelativeLayout loadingOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Wires settings, services, toolbar and overlay from the current layout, so it must follow
     * setContentView; if the application lacks SettingsProvider or CustomApplication,
     * ErrorActivity is started and this activity finishes.
     */
    protected void init() {
        if (getApplicationContext() instanceof SettingsProvider) {
            appSettings = ((SettingsProvider) getApplicationContext()).provideAppSettings();
        } else {
            startActivity(new Intent(this, ErrorActivity.class));
            finish();
        }
        if (getApplicationContext() instanceof CustomApplication) {
            customApplication = (CustomApplication) getApplicationContext();
        } else {
            startActivity(new Intent(this, ErrorActivity.class));
            finish();
        }

        itemService = new ItemService(this, appSettings);
        userService = new UserService(this, appSettings);
        logService = new LogService(this, appSettings);

        // Needed by loadingOffset and showLoadingOverlay, which use it without a null check.
        loadingOverlay = (RelativeLayout) findViewById(R.id.loadingOverlay);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
            setSupportActionBar(toolbar);
            // The up arrow appears only when another activity sits below this one in the task.
            if(!isTaskRoot()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

        handler = new Handler();
        // Fades the overlay from alpha 0 to 1 over 200 ms; bringToFront keeps it above views added
        // later.
        loadingOffset = new Runnable() {
            @Override
            public void run() {
                loadingOverlay.bringToFront();
                loadingOverlay.setVisibility(View.VISIBLE);
                Animation animation = new AlphaAnimation(0, 1);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.setDuration(200);
                loadingOverlay.setAnimation(animation);
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so UnauthorizedEvent is handled only while
        // the screen is in the foreground.
        EventBus.getDefault().register(this);
        // When the device zone ID differs from the stored one, a User carrying only the new zone
        // is posted, then the zone is stored so later resumes skip the post until it changes
        // again.
        if (!TimeZone.getDefault().getID().equals(appSettings.getTimeZone(this))) {
            User user = new User();
            user.setTimeZone(TimeZone.getDefault().getID());
            userService.postUser(user);
            appSettings.setTimeZone(this, TimeZone.getDefault().getID());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {

        // At the task root, leaving closes the app, so the user confirms first; deeper screens go
        // back directly.
        if (isTaskRoot()) {

            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to leave the app?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Calls the framework back handling directly, bypassing this override
                            // so the dialog is not shown again.
                            ItemActivity.super.onBackPressed();
                        }
                    })
                    .setNegativeButton("No", null)
                    .show();

            // Styled after show(), with the current item's theme.
            Utils.styleAlertDialog(this, alertDialog, item);

        } else {
            super.onBackPressed();
        }
    }

    @Subscribe
    public void onUnauthorized(UnauthorizedEvent event) {
        if (getApplicationContext() instanceof CustomApplication) {
            // The item is put on the login intent before this screen finishes.
            Intent intent = ((CustomApplication)getApplicationContext()).getLoginIntent();
            intent.putExtra("item", item);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public AppSettings getAppSettings() {
        return appSettings;
    }

    @Override
    public CustomApplication getCustomApplication() {
        return customApplication;
    }

    @Override
    public ItemService getItemService() {
        return itemService;
    }

    @Override
    public UserService getUserService() {
        return userService;
    }

    @Override
    public LogService getLogService() {
        return logService;
    }

    /**
     * Takes a non-null item and sets the title only; colours and fonts wait for setTheme().
     */
    protected void setItem(Item item) {
        this.item = item;
        setTitle(item.getHeaderTitle());
    }

    protected void setTheme() {
        setTheme(this.item);
    }

    /**
     * Each attribute applies only when the item defines it, and nothing changes without a toolbar;
     * the nav bar background colours both toolbar and status bar.
     */
    private void setTheme(Item item) {
        if (toolbar != null) {
            if (item.getNavBarBackgroundColor() != null) {
                setHeaderBackgroundColor(item.getNavBarBackgroundColor());
            }
            if (item.getNavBarBackgroundColor() != null) {
                setStatusBarColor(item.getNavBarBackgroundColor());
            }
            if (item.getHeaderColor() != null) {
                setHeaderColor(item.getHeaderColor());
            }
            if (item.getHeaderFontId() != null) {
                setTitleFont(item.getHeaderFontId());
            }
            if (item.getHeaderFontSize() != null) {
                setTitleFontSize(item.getHeaderFontSize());
            }
            if (item.getBackButtonColor() != null) {
                setBackButtonColor(item.getBackButtonColor());
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // The framework title is cleared so only the custom toolbarTitle view shows text.
        super.setTitle(null);
        if (toolbarTitle != null) {
            toolbarTitle.setText(title);
        }
    }

    public void setHeaderBackgroundColor(String color) {
        toolbar.setBackgroundColor(Color.parseColor(color));
    }

    public void setStatusBarColor(String color) {
        // Below API 21 the status bar keeps its default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            // Without these flags the window does not draw the status bar background, and
            // setStatusBarColor has no visible effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // Status bar uses a darker shade of the header color
            int colorInt = Color.parseColor(color);
            float[] hsv = new float[3];
            Color.colorToHSV(colorInt, hsv);
            // Only brightness is reduced: pure red #FF0000 keeps hue 0 and saturation 1 while
            // value drops from 1.0 to 0.7, giving a red channel near 0.7 × 255 ≈ 179.
            hsv[2] *= 0.7f;
            window.setStatusBarColor(Color.HSVToColor(hsv));
        }
    }

    public void setHeaderColor(String color) {
        toolbarTitle.setTextColor(Color.parseColor(color));
        // The drawer arrow is tinted only when the drawer was built before this call.
        if (drawer != null) {
            Utils.tintIcon(drawer.getActionBarDrawerToggle().getDrawerArrowDrawable(), Color.parseColor(color));
        }
    }

    public void setTitleFont(int fontId) {
        // An unknown font ID yields null and leaves the current typeface unchanged.
        Font font = Font.fromId(fontId);
        if (font != null) {
            Typeface typeFace = Typeface.createFromAsset(getApplicationContext().getAssets(), font.getFontPath());
            toolbarTitle.setTypeface(typeFace);
        }
    }

    public void setTitleFontSize(int size) {
        // TextView.setTextSize(float) treats the number as scaled pixels (sp).
        toolbarTitle.setTextSize(size);
    }

    public void setBackButtonColor(String color) {
        // The navigation icon is null when neither an up arrow nor a drawer toggle is shown.
        if (toolbar.getNavigationIcon() != null) {
            Utils.tintIcon(toolbar.getNavigationIcon(), Color.parseColor(color));
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up button goes through onBackPressed, so the task-root confirmation also
        // applies to it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void setToolbar(Item item) {
        setTitle(item.getHeaderTitle());
        setTheme(item);
    }

    @Override
    public void setHomeMenuEnabled(boolean enabled, ActionBarDrawerToggle drawerToggle) {
        // Enabled shows the drawer hamburger in place of the up arrow; disabled restores the up
        // arrow only when not at the task root, as init does.
        if (enabled) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            drawerToggle.setDrawerIndicatorEnabled(true);
            drawerToggle.syncState();
        } else {
            drawerToggle.setDrawerIndicatorEnabled(false);
            if(isTaskRoot()) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    @Override
    public Drawer getDrawer() {
        // Built once on first request and reused; the wrappers below read the current listener
        // fields on each click.
        if (drawer == null) {
            drawer = new DrawerBuilder()
                    .withActivity(this)
                    .withToolbar(toolbar)
                    .withActionBarDrawerToggle(true)
                    .withTranslucentStatusBar(false)

                    .withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
                        @Override
                        public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                            if (drawerItemClickListener != null) {
                                return drawerItemClickListener.onItemClick(view, position, drawerItem);
                            } else {
                                // With no listener set, false lets the drawer apply its default
                                // click handling.
                                return false;
                            }
                        }
                    })

                    .withOnDrawerNavigationListener(new Drawer.OnDrawerNavigationListener() {
                        @Override
                        public boolean onNavigationClickListener(View view) {
                            if (drawerNavigationListener != null) {
                                return drawerNavigationListener.onNavigationClickListener(view);
                            } else {
                                // With no listener set, false keeps the drawer's default
                                // navigation-icon behaviour.
                                return false;
                            }
                        }
                    })

                    .build();
        }
        return drawer;
    }

    @Override
    public void setDrawerItemClickListener(Drawer.OnDrawerItemClickListener drawerItemClickListener) {
        this.drawerItemClickListener = drawerItemClickListener;
    }

    @Override
    public void setDrawerNavigationListener(Drawer.OnDrawerNavigationListener drawerNavigationListener) {
        this.drawerNavigationListener = drawerNavigationListener;
    }

    @Override
    public void showLoadingOverlay(boolean show) {
        // The delay keeps short loads from flashing the overlay: a load that ends after 300 ms
        // removes the pending runnable before it runs, so the overlay never appears.
        if (show && !loading) {
            handler.removeCallbacks(loadingOffset);
            loading = true;
            handler.postDelayed(loadingOffset, 500);
        } else if (!show && loading) {
            handler.removeCallbacks(loadingOffset);
            loading = false;
            // Only a visible overlay needs to fade out; it becomes GONE once the 200 ms fade ends.
            if (loadingOverlay.getVisibility() == View.VISIBLE) {
                Animation animation = new AlphaAnimation(1, 0);
                animation.setInterpolator(new AccelerateInterpolator());
                animation.setDuration(200);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        loadingOverlay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                loadingOverlay.setAnimation(animation);
            }

        }
    }
}
