/*
 * Renders a content item's HTML body in a WebView and routes its link clicks. Every click is
 * logged; device-handled schemes and the custom "item:" scheme are taken over, and the rest load
 * inside the view. An "item:" link asks the item service for the target and shows a loading
 * overlay until the reply arrives. Replies come back as ItemEvents, which also supply the next
 * item when it was not known at start. Back presses unwind child fragments, then WebView history,
 * before the activity's own back.
 */
package edu.misania.tachl.mobileCMS.tools.content;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.Content;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Navigation;
import edu.misania.tachl.mobileCMS.models.NavigationLogEntry;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.ui.WrapContentWebView;
import edu.misania.tachl.mobileCMS.utils.DateUtils;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.net.URI;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

public class ContentFragment extends ItemFragment {

    private static final String TAG = ContentFragment.class.getName();

    private Content content;

    private WrapContentWebView contentView;
    private Button nextBtn;

    private ImageView backgroundImage;
    private RelativeLayout contentLayout;

    /**
     * Stores the item under the "item" argument key, so it travels with the fragment through
     * recreation; the framework uses the public no-argument constructor when it recreates the
     * fragment.
     */
    public static ContentFragment newInstance(Content content) {
        Bundle args = new Bundle();
        args.putSerializable("item", content);

        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public ContentFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_content, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
        setTheme();
    }

    /**
     * Runs from onActivityCreated, after onCreateView, so getView() already holds the inflated
     * tool_content layout that every lookup here depends on.
     */
    private void init() {
        content = (Content)getItem();

        nextBtn = getView().findViewById(R.id.continueBtn);
        backgroundImage = getView().findViewById(R.id.backgroundImage);

        contentView = (WrapContentWebView) getView().findViewById(R.id.contentView);
        // With a transparent background the WebView draws only its page, and whatever lies behind
        // it in the layout stays visible.
        contentView.setBackgroundColor(Color.TRANSPARENT);

        contentLayout = getView().findViewById(R.id.contentLayout);

        // Enable LAYER_TYPE_HARDWARE rendering on devices running 4.4 (KitKat) or greater
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            contentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        // If running on a device before 4.4 (KitKat), fall back to using LAYER_TYPE_SOFTWARE
        else {
            contentView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Utils.getStyledBody wraps the stored body with the item's font, size and color. The
        // android_asset base URL lets relative references in that HTML resolve against the app's
        // bundled assets.
        String body = Utils.getStyledBody(content.getBodyFontId(), content.getBodyFontSize(), content.getBodyColor(),
                content.getBody());
        contentView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null);

        contentView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                Log.d(TAG, content.getName() + ": " + progress + "%");
            }
        });

        contentView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every click is logged before the decision, including links the WebView then
                // loads itself.
                logLinkClick(url);
                // Phone, messaging, mail, store and in-app "item:" links are taken over. http,
                // https and any other scheme fall through and load in this WebView.
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:") || url.startsWith("smsto:")
                        || url.startsWith("mms:") || url.startsWith("mmsto:") || url.startsWith("item:") || url.startsWith("market:")) {
                    overrideUrl(url);
                    return true;
                }

                // Returning false lets the WebView load the url itself
                return false;
            }

            // The request-based callback makes the same decision; it and the string overload above
            // must stay in step.
            @Override
            @TargetApi(24)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                logLinkClick(url);
                if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:") || url.startsWith("smsto:")
                        || url.startsWith("mms:") || url.startsWith("mmsto:") || url.startsWith("item:") || url.startsWith("market:")) {
                    overrideUrl(url);
                    return true;
                }

                // Returning false lets the WebView load the url itself
                return false;
            }

            @Override
            @TargetApi(24)
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                // Shows the WebView's own error description for the failed request as a long
                // toast.
                Toast.makeText(getContext(), error.getDescription(), Toast.LENGTH_LONG).show();
            }

            // Records the URL with the current time in UTC, the DTO form from DateUtils and the
            // device's default time-zone id, then passes the entry to the log service.
            private void logLinkClick(String url) {
                // Log the link click
                NavigationLogEntry navigationLogEntry = new NavigationLogEntry();
                navigationLogEntry.setURL(url);
                navigationLogEntry.setEntryDateUTC(DateUtils.getCurrentDateTimeUTC());
                navigationLogEntry.setEntryDateDTO(DateUtils.getCurrentDateTimeDTO());
                navigationLogEntry.setEntryDateCTZ(TimeZone.getDefault().getID());
                getLogService().logNavigation(navigationLogEntry);
            }

            private void overrideUrl(String url) {
                // Check to see if the url starts with 'item'
                if (url.startsWith("item:")) {
                    URI uri = URI.create(url);
                    int itemId = Integer.parseInt(uri.getAuthority());
                    Map<String, String> result = Utils.getQueryMap(uri.getQuery());
                    int navigationTypeId = Integer.parseInt(result.get("navigationTypeId"));
                    int transitionTypeId = Integer.parseInt(result.get("transitionTypeId"));

                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(navigationTypeId);
                    navigation.setTransitionTypeId(transitionTypeId);

                    // The current content goes along as the calling item, which lets onGetItem
                    // recognise the reply; the overlay stays up until that reply arrives.
                    getItemService().getItem(itemId, ItemReceiptAction.NavigateToItem, navigation, content);
                    showLoadingOverlay(true);
                }
                else {
                    // If url scheme is not 'item', handle other urls like 'tel' or 'mailto' with available applications on the device
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Other taken-over schemes go to whichever app handles ACTION_VIEW for them;
                    // if none is installed, only a warning is logged.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.w(TAG, "No activity found to handle " + url, e);
                    }
                }
            }
        });

        // When the next item is already known, navigation is set up now; otherwise onResume asks
        // for it and onGetItem sets it up when it arrives.
        if (content.getNextItem() != null) {
            setUpNavigation();
        }

        addLoadingOverlay(contentLayout);
    }

    private void setTheme() {
        setBackground(contentLayout, backgroundImage);
    }

    @Override
    public void onResume() {
        super.onResume();

        contentView.onResume();

        // The next-item request repeats on every resume until a SetNextItem reply brings a
        // non-null item.
        if (content.getNextItem() == null) {
            getItemService().getNextItem(content.getItemId(), content);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        contentView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        contentView.destroy();
    }

    @Subscribe
    public void onGetItem(ItemEvent itemEvent) {
        // EventBus delivers each ItemEvent to every subscriber, so only replies whose calling item
        // has this content's id are handled. Events with no calling item are ignored.
        if (itemEvent.getCallingItem() != null && content.getItemId() == itemEvent.getCallingItem().getItemId()) {
            if (itemEvent.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                // With a null item, navigation stays unset, but unlocked achievements are still
                // requested.
                if (itemEvent.getItem() != null) {
                    content.setNextItem(itemEvent.getItem());
                    setUpNavigation();
                }

                getItemService().getUnlockedAchievements(content);
            }
            else if (itemEvent.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                // Removes the overlay that overrideUrl showed, then moves to the fetched item.
                showLoadingOverlay(false);
                navigateToItem(itemEvent.getItem());
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back goes first to child fragments, then to the WebView's page history. Returning false
        // tells ContentActivity to run its normal back.
        if (getChildFragmentManager().popBackStackImmediate()) {
            return true;
        }
        else if (contentView.canGoBack()) {
            contentView.goBack();
            return true;
        }
        else {
            return false;
        }
    }
}
