/*
 * Feeds a RecyclerView with a data list laid out as a header, its items and a footer, through the
 * header/item/footer adapter of the headerrecyclerview library. Each part has two renderings,
 * chosen by a flag on the DataList. One is a TextView styled with the list's color, font and size
 * and filled with parsed HTML; the other is a WebView loading the same styling as an HTML page.
 * The create and bind methods read the same flag, so the flag must not change between creating and
 * binding a holder or the cast fails. Links clicked in WebView parts go to an optional
 * LinkClickListener.
 */
package edu.misania.tachl.mobileCMS.tools.data_list;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.DataList;
import edu.misania.tachl.mobileCMS.models.DataListItem;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.tools.common.LinkClickListener;
import edu.misania.tachl.mobileCMS.ui.WrapContentWebView;
import edu.misania.tachl.mobileCMS.utils.Utils;

public class DataListAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, String, DataListItem, String> {

    /**
     * Read on every create and bind call; its attributable flags and body styling apply to all
     * three parts.
     */
    private DataList dataList;
    /**
     * Used only to load font files from the app's assets.
     */
    private Context context;
    private AppSettings appSettings;

    /**
     * May stay null, in which case WebView parts load every clicked link themselves. It is read at
     * click time, so setting it after binding still takes effect.
     */
    private LinkClickListener linkClickListener;

    public DataListAdapter(DataList dataList, Context context, AppSettings appSettings) {
        this.dataList = dataList;
        this.context = context;
        this.appSettings = appSettings;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        LayoutInflater inflater = getLayoutInflater(parent);

        // Attributable headers use the plain text layout, others the WebView layout.
        // onBindHeaderViewHolder checks the same flag before casting.
        if (dataList.isListHeaderAttributable()) {
            View v = inflater.inflate(R.layout.tool_data_list_header, parent, false);
            return new HeaderHolder(v);
        }
        else {
            View v = inflater.inflate(R.layout.tool_data_list_advanced_header, parent, false);

            return new AdvancedHeaderHolder(v);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater inflater = getLayoutInflater(parent);

        // The flag belongs to the whole list, so every item gets the same rendering; it must match
        // the cast in onBindItemViewHolder.
        if (dataList.isItemAttributable()) {
            View v = inflater.inflate(R.layout.tool_data_list_item, parent, false);
            return new ItemHolder(v);
        }
        else {
            View v = inflater.inflate(R.layout.tool_data_list_advanced_item, parent, false);

            return new AdvancedItemHolder(v);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerType) {
        LayoutInflater inflater = getLayoutInflater(parent);

        // Footer layout choice, paired with the cast in onBindFooterViewHolder.
        if (dataList.isListFooterAttributable()) {
            View v = inflater.inflate(R.layout.tool_data_list_footer, parent, false);

            return new FooterHolder(v);
        }
        else {
            View v = inflater.inflate(R.layout.tool_data_list_advanced_footer, parent, false);

            return new AdvancedFooterHolder(v);
        }
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (dataList.isListHeaderAttributable()) {
            HeaderHolder headerHolder = (HeaderHolder) holder;

            // Each style value is optional: a null color, font id or size leaves the layout's own
            // setting. Color.parseColor accepts forms such as "#RRGGBB" and throws
            // IllegalArgumentException on an unknown string.
            if (dataList.getBodyColor() != null) {
                headerHolder.headerText.setTextColor(Color.parseColor(dataList.getBodyColor()));
            }

            if (dataList.getBodyFontId() != null) {
                // An id with no matching Font yields null and the default typeface stays. A match
                // loads a new Typeface from the asset path on every bind.
                Font font = Font.fromId(dataList.getBodyFontId());

                if (font != null) {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    headerHolder.headerText.setTypeface(tf);
                }
            }

            if (dataList.getBodyFontSize() != null) {
                // setTextSize takes scaled pixels, and intValue() drops any fraction, so a stored
                // size of 14.5 is applied as 14 sp.
                headerHolder.headerText.setTextSize(dataList.getBodyFontSize().intValue());
            }

            // FROM_HTML_MODE_COMPACT exists only from API 24 (N). Older devices use the
            // one-argument fromHtml, which spaces block elements in legacy mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                headerHolder.headerText.setText(Html.fromHtml(getHeader(), Html.FROM_HTML_MODE_COMPACT));
            }
            else {
                headerHolder.headerText.setText(Html.fromHtml(getHeader()));
            }
        }
        else {
            AdvancedHeaderHolder advancedHeaderHolder = (AdvancedHeaderHolder)holder;

            // With scrollbars off and a transparent background, only the page content is drawn
            // over the list row.
            advancedHeaderHolder.headerWebView.setVerticalScrollBarEnabled(false);
            advancedHeaderHolder.headerWebView.setHorizontalScrollBarEnabled(false);
            advancedHeaderHolder.headerWebView.setBackgroundColor(Color.TRANSPARENT);
            // JavaScript is enabled on every bound WebView part, so scripts in the list's HTML
            // run.
            advancedHeaderHolder.headerWebView.getSettings().setJavaScriptEnabled(true);
            String body = Utils.getStyledBody(dataList.getBodyFontId(), dataList.getBodyFontSize(), dataList.getBodyColor(), getHeader());
            // A new WebViewClient is set on every bind, replacing the one left from the holder's
            // previous use.
            advancedHeaderHolder.headerWebView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null);

            advancedHeaderHolder.headerWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // onLinkClicked is reported for every link first. Only when
                    // shouldOverrideLinkClick accepts the URL does onOverridingLinkClick handle
                    // it, and the WebView skips loading.
                    if (linkClickListener != null) {
                        linkClickListener.onLinkClicked(url);
                        if (linkClickListener.shouldOverrideLinkClick(url)) {
                            linkClickListener.onOverridingLinkClick(url);
                            return true;
                        }
                    }

                    // Returning false lets the WebView load the url itself
                    return false;
                }

                // The request-based variant for newer platforms must stay identical to the string
                // variant above.
                @Override
                @TargetApi(24)
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();

                    if (linkClickListener != null) {
                        linkClickListener.onLinkClicked(url);
                        if (linkClickListener.shouldOverrideLinkClick(url)) {
                            linkClickListener.onOverridingLinkClick(url);
                            return true;
                        }
                    }


                    // Returning false lets the WebView load the url itself
                    return false;
                }
            });
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataListItem dataListItem = getItem(position);

        // Styling comes from the list, not the item, so all items share color, font and size; only
        // the body text differs.
        if (dataList.isItemAttributable()) {
            ItemHolder itemHolder = (ItemHolder)holder;

            if (dataList.getBodyColor() != null) {
                itemHolder.itemText.setTextColor(Color.parseColor(dataList.getBodyColor()));
            }

            if (dataList.getBodyFontId() != null) {
                Font font = Font.fromId(dataList.getBodyFontId());

                if (font != null) {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    itemHolder.itemText.setTypeface(tf);
                }
            }

            if (dataList.getBodyFontSize() != null) {
                itemHolder.itemText.setTextSize(dataList.getBodyFontSize().intValue());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                itemHolder.itemText.setText(Html.fromHtml(dataListItem.getBody(), Html.FROM_HTML_MODE_COMPACT));
            }
            else {
                itemHolder.itemText.setText(Html.fromHtml(dataListItem.getBody()));
            }
        }
        else {
            AdvancedItemHolder advancedItemHolder = (AdvancedItemHolder)holder;

            advancedItemHolder.itemWebView.setVerticalScrollBarEnabled(false);
            advancedItemHolder.itemWebView.setHorizontalScrollBarEnabled(false);
            advancedItemHolder.itemWebView.setBackgroundColor(Color.TRANSPARENT);
            advancedItemHolder.itemWebView.getSettings().setJavaScriptEnabled(true);
            // Each item page is styled by Utils.getStyledBody with the list's settings and loaded
            // against the android_asset base, like the header.
            String body = Utils.getStyledBody(dataList.getBodyFontId(), dataList.getBodyFontSize(), dataList.getBodyColor(), dataListItem.getBody());
            advancedItemHolder.itemWebView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null);

            // Link handling repeats the header's: the listener is told first, then asked whether
            // to take over.
            advancedItemHolder.itemWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (linkClickListener != null) {
                        linkClickListener.onLinkClicked(url);
                        if (linkClickListener.shouldOverrideLinkClick(url)) {
                            linkClickListener.onOverridingLinkClick(url);
                            return true;
                        }
                    }

                    // Returning false lets the WebView load the url itself
                    return false;
                }

                @Override
                @TargetApi(24)
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();

                    if (linkClickListener != null) {
                        linkClickListener.onLinkClicked(url);
                        if (linkClickListener.shouldOverrideLinkClick(url)) {
                            linkClickListener.onOverridingLinkClick(url);
                            return true;
                        }
                    }

                    // Returning false lets the WebView load the url itself
                    return false;
                }
            });
        }
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer follows the header path, with getFooter() as the text.
        if (dataList.isListFooterAttributable()) {
            FooterHolder footerHolder = (FooterHolder) holder;

            if (dataList.getBodyColor() != null) {
                footerHolder.footerText.setTextColor(Color.parseColor(dataList.getBodyColor()));
            }

            if (dataList.getBodyFontId() != null) {
                Font font = Font.fromId(dataList.getBodyFontId());

                if (font != null) {
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), font.getFontPath());
                    footerHolder.footerText.setTypeface(tf);
                }
            }

            if (dataList.getBodyFontSize() != null) {
                footerHolder.footerText.setTextSize(dataList.getBodyFontSize().intValue());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                footerHolder.footerText.setText(Html.fromHtml(getFooter(), Html.FROM_HTML_MODE_COMPACT));
            }
            else {
                footerHolder.footerText.setText(Html.fromHtml(getFooter()));
            }
        }
        else {
            AdvancedFooterHolder advancedFooterHolder = (AdvancedFooterHolder)holder;

            advancedFooterHolder.footerWebView.setVerticalScrollBarEnabled(false);
            advancedFooterHolder.footerWebView.setHorizontalScrollBarEnabled(false);
            advancedFooterHolder.footerWebView.setBackgroundColor(Color.TRANSPARENT);
            advancedFooterHolder.footerWebView.getSettings().setJavaScriptEnabled(true);
            // The footer HTML gets the same list-wide styling as the header and items.
            String body = Utils.getStyledBody(dataList.getBodyFontId(), dataList.getBodyFontSize(), dataList.getBodyColor(), getFooter());
            advancedFooterHolder.footerWebView.loadDataWithBaseURL("file:///android_asset/", body, "text/html", "utf-8", null);

            advancedFooterHolder.footerWebView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (linkClickListener != null) {
                        linkClickListener.onLinkClicked(url);
                        if (linkClickListener.shouldOverrideLinkClick(url)) {
                            linkClickListener.onOverridingLinkClick(url);
                            return true;
                        }
                    }

                    // Returning false lets the WebView load the url itself
                    return false;
                }

                @Override
                @TargetApi(24)
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();

                    if (linkClickListener != null) {
                        linkClickListener.onLinkClicked(url);
                        if (linkClickListener.shouldOverrideLinkClick(url)) {
                            linkClickListener.onOverridingLinkClick(url);
                            return true;
                        }
                    }

                    // Returning false lets the WebView load the url itself
                    return false;
                }
            });
        }
    }

    /**
     * Inflating with the parent's context keeps the RecyclerView's theme on inflated rows.
     */
    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Can be set or replaced at any time; bound WebViews read the field when a link is clicked.
     */
    public void setLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    /**
     * The root of tool_data_list_header must be a RelativeLayout holding a TextView with id
     * dataListHeaderText; any other root type fails the cast when the holder is created.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public RelativeLayout headerLayout;
        public TextView headerText;

        public HeaderHolder(View itemView) {
            super(itemView);

            headerLayout = (RelativeLayout)itemView;
            headerText = (TextView)itemView.findViewById(R.id.dataListHeaderText);
        }
    }

    /**
     * The WebView is typed through the generic findViewById, so a different view type under
     * dataListHeaderView fails with ClassCastException at assignment.
     */
    public static class AdvancedHeaderHolder extends RecyclerView.ViewHolder {
        public RelativeLayout headerLayout;
        public WrapContentWebView headerWebView;

        public AdvancedHeaderHolder(View itemView) {
            super(itemView);

            headerLayout = (RelativeLayout)itemView;

            headerWebView = itemView.findViewById(R.id.dataListHeaderView);
        }
    }

    /**
     * Item counterpart of HeaderHolder, for tool_data_list_item and dataListItemText.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public TextView itemText;

        public ItemHolder(View itemView) {
            super(itemView);

            itemLayout = (RelativeLayout)itemView;
            itemText = (TextView)itemView.findViewById(R.id.dataListItemText);

        }
    }

    /**
     * WebView item holder, with the same RelativeLayout root requirement.
     */
    public static class AdvancedItemHolder extends RecyclerView.ViewHolder {
        public RelativeLayout itemLayout;
        public WrapContentWebView itemWebView;

        public AdvancedItemHolder(View itemView) {
            super(itemView);

            itemLayout = (RelativeLayout)itemView;

            itemWebView = itemView.findViewById(R.id.dataListItemView);
        }
    }

    /**
     * TextView footer holder for tool_data_list_footer, needing a RelativeLayout root.
     */
    public static class FooterHolder extends RecyclerView.ViewHolder {
        public RelativeLayout footerLayout;
        public TextView footerText;

        public FooterHolder(View itemView) {
            super(itemView);

            footerLayout = (RelativeLayout)itemView;
            footerText = (TextView)itemView.findViewById(R.id.dataListFooterText);
        }
    }

    /**
     * WebView footer holder; the root cast and the dataListFooterView lookup follow the header's
     * rules.
     */
    public static class AdvancedFooterHolder extends RecyclerView.ViewHolder {
        public RelativeLayout footerLayout;
        public WrapContentWebView footerWebView;

        public AdvancedFooterHolder(View itemView) {
            super(itemView);

            footerLayout = (RelativeLayout)itemView;
            footerWebView = itemView.findViewById(R.id.dataListFooterView);
        }
    }
}
