/*
 * Shows a resource item as a web page inside an ItemFragment, with an optional background image
 * and navigation once the following item is known. onActivityCreated runs init, which reads the
 * item, sets up and loads the WebView, and then the background image is applied. onResume asks the
 * item service for the next item while none is set. The reply arrives as an ItemEvent on the event
 * bus, and onGetItem either sets up navigation or moves on to the item. The hosting activity
 * passes back presses to onBackPressed, which unwinds child fragments and then web history before
 * returning false.
 */
package edu.misania.tachl.mobileCMS.tools.resource;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Resource;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.net.URL;

import org.greenrobot.eventbus.Subscribe;

public class ResourceFragment extends ItemFragment {

    private RelativeLayout resourceLayout;
    private WebView webView;
    private Button nextBtn;
    private ImageView backgroundImage;

    private Resource resource;

    /**
     * The resource goes into the arguments so a recreated fragment can rebuild from it.
     */
    public static ResourceFragment newInstance(Resource resource) {
        Bundle args = new Bundle();
        args.putSerializable("item", resource);
        ResourceFragment fragment = new ResourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_resource, container, false);
    }

    /**
     * Views are found through getView(), so init can only run after onCreateView has returned the
     * layout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        setTheme();
    }

    private void init() {
        // Get item
        resource = (Resource) getItem();

        // Setup views
        resourceLayout = (RelativeLayout) getView().findViewById(R.id.resourceLayout);
        webView = (WebView) getView().findViewById(R.id.resourceWebView);
        nextBtn = (Button) getView().findViewById(R.id.continueBtn);
        backgroundImage = (ImageView) getView().findViewById(R.id.backgroundImage);

        // Show loading overlay
        addLoadingOverlay(resourceLayout);

        // JavaScript and DOM storage are enabled for the page; file access, including from file
        // URLs, is disabled.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);

        //Start complete refresh method
        webView.clearCache(true);

        //Set WebView Client
        webView.setWebViewClient(new WebViewClient());

        // Load the URL, with special handling for PDF files
        if (resource.getUrl() != null) {
            // A URL that cannot be parsed leaves the extension empty, so no PDF rewrite happens
            // and the original URL is loaded.
            String fileExtension = "";
            try {
                URL url = new URL(resource.getUrl());
                fileExtension = Utils.getFileExtension(url);
            } catch (Exception ex) {

            }
            // toUpperCase makes the match ignore case, so "pdf" and "Pdf" both qualify.
            if (fileExtension.toUpperCase().equals("PDF")) {
                resource.setUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(resource.getUrl(), ":/"));
            }
        }
        webView.loadUrl(resource.getUrl());

        // If the item has a nextItem, setup navigation
        if (resource.getNextItem() != null) {
            // When the item already carries its next item, navigation is set up now; otherwise
            // onGetItem does it once the service replies.
            setUpNavigation();
        }
    }

    private void setTheme() {

        // Only the portrait background image is applied, using the loader built from the app token
        // and the configured image base URL.
        if (resource.getBodyBackgroundPortraitImage() != null) {
            CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                    .load(getAppSettings().getImageUrl(getContext()) + resource.getBodyBackgroundPortraitImage())
                    .into(backgroundImage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // If we don't have the next item yet, request it
        if (resource.getNextItem() == null) {
            // Repeated on every resume until a next item arrives; the reply comes back through
            // onGetItem.
            getItemService().getNextItem(resource.getItemId(), resource);
        }

        // The WebView is paused and resumed together with the fragment.
        if (webView != null) webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (webView != null) webView.onPause();
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The exit menu appears only for a visible root item, and ResourceActivity marks its
        // resource as root.
        if (isItemVisible() && isRootItem()) {
            inflater.inflate(R.menu.menu_resource, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Exit finishes the whole hosting activity, not just this item.
        if (isItemVisible() && item.getItemId() == R.id.action_exit) {
            getActivity().finish();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {
        // Only respond to events meant for us
        if (event.getCallingItem() != null && resource.getItemId() == event.getCallingItem().getItemId()) {
            if (event.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                // The next item has been retrieved, set up navigation to it
                if (event.getItem() != null) {
                    resource.setNextItem(event.getItem());
                    setUpNavigation();
                }
                // Achievements are requested on every SetNextItem reply, even when no next item
                // came back.
                getItemService().getUnlockedAchievements(resource);
            } else if (event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                // Got the next item, move on to it
                if (event.getItem() != null) {
                    // The loading overlay is hidden before moving to the next item.
                    showLoadingOverlay(false);
                    navigateToItem(event.getItem());
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {

        // Order matters: child fragments are popped first and web history second, so the back key
        // never leaves the page while a child fragment is still shown.
        if (getChildFragmentManager().popBackStackImmediate()) {
            // Pop child fragments first
            return true;
        } else if (webView.canGoBack()) {
            // Navigate back in the web page if we can
            webView.goBack();
            return true;
        }

        // Nothing to go back to, pass it along
        return false;
    }
}
