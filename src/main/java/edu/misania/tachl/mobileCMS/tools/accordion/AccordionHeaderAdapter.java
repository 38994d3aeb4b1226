/*
 * Wraps another RecyclerView adapter and adds a single header row above its items that shows the
 * accordion's own HTML body, with no footer rows. The header is rendered the same way as a section
 * body in AccordionAdapter: in a transparent web view without scrollbars and with JavaScript
 * enabled, styled with the accordion-level body font, size and color. Link taps in the header go
 * to the LinkClickListener, if one is set.
 */
package edu.misania.tachl.mobileCMS.tools.accordion;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.h6ah4i.android.widget.advrecyclerview.headerfooter.AbstractHeaderFooterWrapperAdapter;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Accordion;
import edu.misania.tachl.mobileCMS.tools.common.LinkClickListener;
import edu.misania.tachl.mobileCMS.ui.WrapContentWebView;
import edu.misania.tachl.mobileCMS.utils.Utils;

public class AccordionHeaderAdapter extends AbstractHeaderFooterWrapperAdapter<AccordionHeaderAdapter.HeaderViewHolder, AccordionHeaderAdapter.FooterViewHolder> {

    private Accordion accordion;
    private LinkClickListener linkClickListener;

    public AccordionHeaderAdapter(RecyclerView.Adapter adapter, Accordion accordion) {
        // The wrapped adapter's rows follow the header, so each of their positions shifts down by
        // one.
        setAdapter(adapter);
        this.accordion = accordion;
    }

    // Give it a link click listener
    public void setLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    @Override
    public int getHeaderItemCount() {
        // One header row, holding the accordion body at position 0.
        return 1;
    }

    @Override
    public int getFooterItemCount() {
        return 0;
    }

    @Override
    public HeaderViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_accordion_header, parent, false);
        return new HeaderViewHolder(v);
    }

    @Override
    public FooterViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType) {
        // No footer holder is built; the footer count is zero.
        return null;
    }

    @Override
    public void onBindHeaderItemViewHolder(HeaderViewHolder holder, int position) {
        // Set up again on every bind, so the web view's state does not depend on how it was used
        // before.
        holder.accordionBody.setWebChromeClient(new WebChromeClient() {

        });
        holder.accordionBody.setVerticalScrollBarEnabled(false);
        holder.accordionBody.setHorizontalScrollBarEnabled(false);
        holder.accordionBody.setBackgroundColor(Color.TRANSPARENT);
        holder.accordionBody.getSettings().setJavaScriptEnabled(true);

        // Uses the accordion's own body styling rather than a section's. The asset base URL lets
        // relative references in the HTML resolve against the app's assets.
        String styledBody = Utils.getStyledBody(accordion.getBodyFontId(), accordion.getBodyFontSize(), accordion.getBodyColor(), accordion.getBody());
        holder.accordionBody.loadDataWithBaseURL("file:///android_asset/", styledBody, "text/html", "utf-8", null);
        // Uses the same routing as section bodies: the String overload before N and the request
        // overload from N on. Each URL is reported first. Returning true stops the web view and
        // hands the link to onOverridingLinkClick. Returning false, which also happens when no
        // listener is set, lets the web view load it.
        holder.accordionBody.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (linkClickListener != null) {
                    linkClickListener.onLinkClicked(url);

                    if (linkClickListener.shouldOverrideLinkClick(url)) {
                        linkClickListener.onOverridingLinkClick(url);
                        return true;
                    }
                }
                return false;
            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (linkClickListener != null) {
                    linkClickListener.onLinkClicked(url);

                    if (linkClickListener.shouldOverrideLinkClick(url)) {
                        linkClickListener.onOverridingLinkClick(url);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onBindFooterItemViewHolder(FooterViewHolder holder, int position) {

    }

    /**
     * Holds the web view from tool_accordion_header in which the accordion body is shown.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public WrapContentWebView accordionBody;

        public HeaderViewHolder(View v) {
            super(v);
            accordionBody = v.findViewById(R.id.accordionBody);
        }

    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View v) {
            super(v);
        }

    }
}
