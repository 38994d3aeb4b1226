/*
 * Renders an accordion as an expandable list for the advanced RecyclerView library. Each
 * AccordionSection is one group row that shows its styled title, and each group has exactly one
 * child row that shows the section body as HTML in a web view. Group view holders capture the
 * title's default typeface, size, colors and background when they are created. Binding falls back
 * to those defaults whenever a section gives no override, so a recycled row does not keep another
 * section's styling. Link taps inside a body are passed to the LinkClickListener set by the owner.
 */
package edu.misania.tachl.mobileCMS.tools.accordion;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemConstants;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Accordion;
import edu.misania.tachl.mobileCMS.models.AccordionSection;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.tools.common.LinkClickListener;
import edu.misania.tachl.mobileCMS.ui.ExpandableItemIndicator;
import edu.misania.tachl.mobileCMS.ui.WrapContentWebView;
import edu.misania.tachl.mobileCMS.utils.Utils;

public class AccordionAdapter
        extends AbstractExpandableItemAdapter<AccordionAdapter.GroupViewHolder, AccordionAdapter.ChildViewHolder> {
    private interface Expandable extends ExpandableItemConstants {
    }

    public static class GroupViewHolder extends AbstractExpandableItemViewHolder {
        public TextView title;
        public ExpandableItemIndicator indicator;
        public LinearLayout layout;
        /**
         * Defaults are read from the freshly inflated layout, before any bind changes them.
         */
        private Typeface defaultTypeface;
        private float defaultTextSize;
        private ColorStateList defaultTextColors;
        /**
         * Only the constant state is kept, so each restore can build its own drawable; it is null
         * when the layout has no background.
         */
        private Drawable.ConstantState defaultBackground;

        public GroupViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.headingItem);
            indicator = view.findViewById(R.id.indicator);
            layout = view.findViewById(R.id.headingLayout);
            defaultTypeface = title.getTypeface();
            defaultTextSize = title.getTextSize();
            defaultTextColors = title.getTextColors();
            defaultBackground = layout.getBackground() != null ? layout.getBackground().getConstantState() : null;
        }
    }

    public static class ChildViewHolder extends AbstractExpandableItemViewHolder {
        public WrapContentWebView body;
        public LinearLayout bodyLayout;

        public ChildViewHolder(View view) {
            super(view);
            body = view.findViewById(R.id.accordionBodyView);
            bodyLayout = view.findViewById(R.id.accordionBodyLayout);
        }
    }

    private Context ctx;
    private Accordion accordion;
    private LinkClickListener linkClickListener;

    public AccordionAdapter(Context ctx, Accordion accordion) {
        this.accordion = accordion;
        this.ctx = ctx;
        // Stable ids come from getGroupId, which uses the section ids, so sections need distinct
        // ids.
        setHasStableIds(true);
    }

    public void setLinkClickListener(LinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    @Override
    public int getGroupCount() {
        return accordion.getSections().size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // Every section has exactly one child, its body.
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return accordion.getSections().get(groupPosition).getSectionId();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_accordion_title, parent, false);
        return new GroupViewHolder(v);
    }

    @Override
    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_accordion_body, parent, false);
        return new ChildViewHolder(v);
    }

    @Override
    public void onBindGroupViewHolder(GroupViewHolder holder, int groupPosition, int viewType) {
        AccordionSection section = accordion.getSections().get(groupPosition);

        holder.title.setText(section.getTitle());

        // Font.fromId is checked for null first, so an unknown font id falls back to the default
        // typeface and never reaches createFromAsset.
        if (section.getTitleFontId() != null && Font.fromId(section.getTitleFontId()) != null) {
            Font titleFont = Font.fromId(section.getTitleFontId());
            Typeface typeFace = Typeface.createFromAsset(ctx.getAssets(), titleFont.getFontPath());
            holder.title.setTypeface(typeFace);
        } else {
            holder.title.setTypeface(holder.defaultTypeface);
        }
        // The override uses setTextSize's default unit, scaled pixels. The fallback restores the
        // captured size in raw pixels, because getTextSize reports pixels: a captured 42px comes
        // back as 42px, not 42sp.
        if (section.getTitleFontSize() != null)
            holder.title.setTextSize((int) section.getTitleFontSize());
        else
            holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
        // Color strings go through Color.parseColor, for example "#FF8800". The fallback builds a
        // new, mutated copy of the default, so the alpha set below never alters the shared default
        // drawable.
        if (section.getTitleBackgroundColor() != null)
            holder.layout.setBackgroundColor(Color.parseColor(section.getTitleBackgroundColor()));
        else
            holder.layout.setBackground(holder.defaultBackground != null ? holder.defaultBackground.newDrawable().mutate() : null);
        // Runs after the background has been chosen, so it fades that drawable. The fraction is
        // scaled to 0–255: 0.5 * 255 = 127.5, truncated to 127.
        if (section.getTitleBackgroundAlpha() != null)
            holder.layout.getBackground().setAlpha((int) (section.getTitleBackgroundAlpha() * 255));
        if (section.getTitleColor() != null)
            holder.title.setTextColor(Color.parseColor(section.getTitleColor()));
        else
            holder.title.setTextColor(holder.defaultTextColors);

        // onCheckCanExpandOrCollapseGroup only lets a group toggle when its row is enabled and
        // clickable, so every bind makes the row clickable.
        holder.itemView.setClickable(true);

        // set the indicator state/color once the expand state flags have been updated
        final int expandState = holder.getExpandStateFlags();
        // The indicator is only touched when the top bit of the flags is set. Bit 8 is read as
        // whether to animate and bit 4 as the expanded state. The arrow takes the title's current
        // text color, so it matches any override applied above.
        if ((expandState & 0x80000000) != 0) {
            boolean animate = (expandState & 8) != 0;
            boolean expanded = (expandState & 4) != 0;
            holder.indicator.setColor(holder.title.getCurrentTextColor());
            holder.indicator.setExpandedState(expanded, animate);
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GroupViewHolder holder,
                                                   int groupPosition, int x, int y, boolean expand) {
        // Expanding or collapsing is allowed only when the row is both enabled and clickable.
        return (holder.itemView.isEnabled() && holder.itemView.isClickable());
    }

    @Override
    public void onBindChildViewHolder(ChildViewHolder holder, int groupPosition, int childPosition, int viewType) {
        AccordionSection section = accordion.getSections().get(groupPosition);

        // The web view is set up again on every bind, because holders are recycled between
        // sections; JavaScript is enabled for the body HTML.
        holder.body.setWebChromeClient(new WebChromeClient() {

        });
        holder.body.setVerticalScrollBarEnabled(false);
        holder.body.setHorizontalScrollBarEnabled(false);
        holder.body.setBackgroundColor(Color.TRANSPARENT);
        holder.body.getSettings().setJavaScriptEnabled(true);

        // Utils.getStyledBody combines the section's body font id, size and color with its HTML.
        // The asset base URL lets relative references in that HTML resolve against the app's
        // assets.
        String styledBody = Utils.getStyledBody(section.getBodyFontId(), section.getBodyFontSize(), section.getBodyColor(), section.getBody());
        holder.body.loadDataWithBaseURL("file:///android_asset/", styledBody, "text/html", "utf-8", null);
        holder.body.setWebViewClient(new WebViewClient() {
            // The String overload serves platform versions before N, and the WebResourceRequest
            // overload serves N and later; both follow the same steps. Every URL goes to
            // onLinkClicked first. Returning true stops the web view and hands the link to
            // onOverridingLinkClick. Returning false, which also happens when no listener is set,
            // lets the web view load the URL itself.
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

        // Uses the same color strings and 0–1 alpha scaling as the title, applied to the area
        // behind the web view, which is itself transparent.
        if (section.getBodyBackgroundColor() != null)
            holder.bodyLayout.setBackgroundColor(Color.parseColor(section.getBodyBackgroundColor()));
        if (section.getBodyBackgroundAlpha() != null)
            holder.bodyLayout.getBackground().setAlpha((int) (section.getBodyBackgroundAlpha() * 255));

    }
}
