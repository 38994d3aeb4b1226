/*
 * Fills a RecyclerView with one header row for the menu body, then one row per MenuItem, and
 * styles the text, background and icons from the Menu's colour, font and size settings. The header
 * is bound from the adapter's header data, while item rows take their styling from the Menu given
 * to the constructor. An attributable body is rendered as HTML in a TextView. Any other body is
 * loaded as styled HTML into a web view, whose link clicks go to the LinkClickListener. Row taps
 * go to the MenuItemClickListener with an index that leaves out the header. Both listeners are
 * optional, and while one is unset its clicks are ignored.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.karumi.headerrecyclerview.HeaderRecyclerViewAdapter;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.tools.common.LinkClickListener;
import edu.misania.tachl.mobileCMS.ui.WrapContentWebView;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;
import edu.misania.tachl.mobileCMS.utils.Utils;

public class ListMenuAdapter extends HeaderRecyclerViewAdapter<RecyclerView.ViewHolder, Menu, MenuItem, Void> {
    /**
     * Source of row styling in onBindItemViewHolder. Header binding reads getHeader() instead.
     */
    private Menu menu;
    private Context context;
    private MenuItemClickListener clickListener;
    private AppSettings appSettings;
    private LinkClickListener linkClickListener;
    /**
     * The position it receives is an index into the menu items, with the header row already
     * subtracted.
     */
    public interface MenuItemClickListener {
        void onItemClick(int position, View v);
    }

    /**
     * Looks up each row's child views once per inflated row, so rebinding a recycled row does no
     * view searches.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView menuItemImage;
        public TextView menuItemName;
        public TextView menuItemDescription;
        public ImageView lockImage;
        public RelativeLayout lockedOverlay;
        public LinearLayout menuItem;

        public ItemHolder(View itemView) {
            super(itemView);
            menuItemImage = (ImageView) itemView.findViewById(R.id.menuItemImg);
            menuItemName = (TextView) itemView.findViewById(R.id.menuItemName);
            menuItemDescription = (TextView) itemView.findViewById(R.id.menuItemDescription);
            lockImage = (ImageView) itemView.findViewById(R.id.lockImg);
            lockedOverlay = (RelativeLayout) itemView.findViewById(R.id.lockedOverlay);
            menuItem = (LinearLayout) itemView.findViewById(R.id.menuItem);
        }
    }

    /**
     * Holds both header renderers. Binding makes only one of them visible, chosen by
     * isBodyAttributable().
     */
    public static class BodyHolder extends RecyclerView.ViewHolder {
        public WrapContentWebView itemBodyWebView;
        public TextView itemBodyView;

        public BodyHolder(View itemView) {
            super(itemView);
            itemBodyWebView = (WrapContentWebView) itemView.findViewById(R.id.advancedItemHeaderView);
            itemBodyView = (TextView) itemView.findViewById(R.id.simpleItemHeaderView);
        }
    }

    public ListMenuAdapter(Menu menu, Context context, AppSettings appSettings) {
        this.menu = menu;
        this.context = context;
        this.appSettings = appSettings;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerViewType) {
        View itemHeaderView = getLayoutInflater(parent).inflate(R.layout.tool_item_header, parent, false);
        return new ListMenuAdapter.BodyHolder(itemHeaderView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemViewType) {
        View menuItem = getLayoutInflater(parent).inflate(R.layout.tool_menu_item, parent, false);
        return new ItemHolder(menuItem);
    }

    /**
     * Creates no footer holder, so the adapter depends on no footer being configured.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerViewType) {
        return null;
    }

    @Override
    protected void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int headerPosition) {
        Menu menu = this.getHeader();
        ListMenuAdapter.BodyHolder holder = (ListMenuAdapter.BodyHolder) viewHolder;
        // With a null body nothing is bound, and both header views keep the visibility their
        // layout gives them.
        if (menu.getBody() != null) {
            if (menu.isBodyAttributable()) {
                if (menu.getBodyColor() != null) {
                    // Color.parseColor throws IllegalArgumentException for strings it cannot
                    // parse, such as a colour name it does not know.
                    holder.itemBodyView.setTextColor(Color.parseColor(menu.getBodyColor()));
                }

                if (menu.getBodyFontId() != null) {
                    // An unknown font id gives null, and the view then keeps its current typeface.
                    Font bodyFont = Font.fromId(menu.getBodyFontId());
                    if (bodyFont != null) {
                        Typeface face = Typeface.createFromAsset(context.getAssets(), bodyFont.getFontPath());
                        holder.itemBodyView.setTypeface(face);
                    }
                }

                if (menu.getBodyFontSize() != null) {
                    // setTextSize(float) takes scaled pixels, and intValue() truncates, so a size
                    // of 14.7 becomes 14sp.
                    holder.itemBodyView.setTextSize(menu.getBodyFontSize().intValue());
                }

                // The flag-taking fromHtml exists only from API 24, so older devices use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    holder.itemBodyView.setText(Html.fromHtml(menu.getBody(), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    holder.itemBodyView.setText(Html.fromHtml(menu.getBody()));
                }
                holder.itemBodyView.setVisibility(View.VISIBLE);
            } else {
                holder.itemBodyWebView.setWebChromeClient(new WebChromeClient());
                holder.itemBodyWebView.setVerticalScrollBarEnabled( false );
                holder.itemBodyWebView.setHorizontalScrollBarEnabled(false);
                holder.itemBodyWebView.setBackgroundColor(Color.TRANSPARENT);
                holder.itemBodyWebView.getSettings().setJavaScriptEnabled(true);
                String headerWithColorAndSize = Utils.getStyledBody(menu.getBodyFontId(), menu.getBodyFontSize(), menu.getBodyColor(), menu.getBody());

                // Relative references inside the HTML resolve against the app's assets folder. The
                // history URL is null.
                holder.itemBodyWebView.loadDataWithBaseURL("file:///android_asset/", headerWithColorAndSize, "text/html", "utf-8", null);
                // Two overrides cover both WebView callback forms: the String one for pre-API-24
                // devices and the WebResourceRequest one for API 24 and up. Each reports every
                // link through onLinkClicked. If the listener claims the link, each calls
                // onOverridingLinkClick and returns true so the WebView does not navigate.
                // Otherwise, or with no listener, it returns false and the WebView loads the URL
                // itself. The listener field is read at click time, so setting it after binding
                // still takes effect.
                holder.itemBodyWebView.setWebViewClient(new WebViewClient() {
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

                    @Override
                    @TargetApi(Build.VERSION_CODES.N)
                    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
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

                holder.itemBodyWebView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final MenuItem menuItem = getItem(position);
        ItemHolder holder = (ItemHolder) viewHolder;

        if (menu.getBackgroundColor() != null) {
            // The alpha defaults to fully opaque. A stored fraction is scaled to 0..255 and
            // truncated by the cast, so 0.5 gives 127 and 1.0 gives 255.
            int backgroundAlpha = 255;
            if (menu.getBackgroundAlpha() != null) {
                backgroundAlpha = (int)(menu.getBackgroundAlpha().floatValue() * 255.0F);
            }

            int backgroundColor = ColorUtils.setAlphaComponent(Color.parseColor(menu.getBackgroundColor()), backgroundAlpha);
            // The ripple shown on press is the app's primary colour at alpha 100 of 255, drawn
            // over the menu background colour.
            int rippleColor = ColorUtils.setAlphaComponent(ContextCompat.getColor(this.context, R.color.colorPrimary), 100);
            holder.menuItem.setBackground(Utils.getAdaptiveRippleDrawable(backgroundColor, rippleColor));
        }

        // Visibility is set in both branches because holders are recycled, and a row without text
        // must hide a name view left visible by an earlier item.
        if (menuItem.getItemText() != null) {
            holder.menuItemName.setText(menuItem.getItemText());
            holder.menuItemName.setVisibility(View.VISIBLE);

            if (menu.getTitleColor() != null) {
                holder.menuItemName.setTextColor(Color.parseColor(menu.getTitleColor()));
            }

            if (menu.getTitleFontId() != null) {
                Font font = Font.fromId(menu.getTitleFontId());
                if (font != null) {
                    // A new Typeface is created from the assets on every bind.
                    Typeface face = Typeface.createFromAsset(this.context.getApplicationContext().getAssets(), font.getFontPath());
                    holder.menuItemName.setTypeface(face);
                }
            }

            if (menu.getTitleFontSize() != null) {
                holder.menuItemName.setTextSize(menu.getTitleFontSize().intValue());
            }
        } else {
            holder.menuItemName.setVisibility(View.GONE);
        }

        if (menuItem.getDetailText() != null) {
            holder.menuItemDescription.setText(menuItem.getDetailText());
            holder.menuItemDescription.setVisibility(View.VISIBLE);

            if (menu.getDetailColor() != null) {
                holder.menuItemDescription.setTextColor(Color.parseColor(menu.getDetailColor()));
            }

            if (menu.getDetailFontId() != null) {
                Font font = Font.fromId(menu.getDetailFontId());
                if (font != null) {
                    Typeface face = Typeface.createFromAsset(this.context.getApplicationContext().getAssets(), font.getFontPath());
                    holder.menuItemDescription.setTypeface(face);
                }
            }

            if (menu.getDetailFontSize() != null) {
                holder.menuItemDescription.setTextSize(menu.getDetailFontSize().intValue());
            }
        } else {
            holder.menuItemDescription.setVisibility(View.GONE);
        }

        if (menuItem.getItemImage() != null) {
            // The image is loaded asynchronously from the configured image URL joined with the
            // item's image path, using a loader built with the stored token.
            CustomPicasso.
                    getImageLoader(this.context, appSettings.getToken(this.context)).
                    load(this.appSettings.getImageUrl(this.context) + menuItem.getItemImage()).
                    into(holder.menuItemImage);
            holder.menuItemImage.setVisibility(View.VISIBLE);

            if (menu.getIconColor() != null) {
                // SRC_IN paints the icon colour only where the image has opaque pixels, so the
                // icon keeps its shape but takes the colour.
                holder.menuItemImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(menu.getIconColor()), PorterDuff.Mode.SRC_IN));
            }
        } else {
            holder.menuItemImage.setVisibility(View.GONE);
        }

        // Every row is shown unlocked, because the overlay is hidden on each bind.
        holder.lockedOverlay.setVisibility(View.GONE);

        // The position is captured when the row is bound and counts the header row, so the first
        // menu row arrives as 1 and is reported as 0.
        holder.menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener != null) {
                    //We are subtracting 1 here to account for the header
                    clickListener.onItemClick(position - 1, v);
                }
            }
        });
    }

    @Override
    protected void onBindFooterViewHolder(RecyclerView.ViewHolder viewHolder, int footerPosition) {
    }

    /**
     * Inflating from the parent's context lets rows pick up that context's theme.
     */
    private LayoutInflater getLayoutInflater(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext());
    }

    /**
     * Can be replaced or cleared at any time. Taps made while it is null are dropped.
     */
    public void setOnMenuItemClickListener(MenuItemClickListener menuClickListener) {
        clickListener = menuClickListener;
    }

    /**
     * Optional. While it is null, web header links load inside the WebView.
     */
    public void setLinkClickListener(LinkClickListener listener) {
        linkClickListener = listener;
    }
}
