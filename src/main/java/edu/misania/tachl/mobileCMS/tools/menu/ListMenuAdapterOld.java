/*
 * Binds each entry of a Menu's item list to a row inflated from tool_menu_item, styling every row
 * from the colors, fonts and sizes the menu defines once for all rows. onCreateViewHolder inflates
 * a row and ViewHolder caches its child views. onBindViewHolder fills the title, description and
 * image for one position, hides any part the item lacks, and wires a tap that forwards the
 * position to the listener given to setOnItemClickListener. The menu's item list must be non-null
 * before the layout manager counts or binds rows.
 */
package edu.misania.tachl.mobileCMS.tools.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

public class ListMenuAdapterOld extends RecyclerView.Adapter<ListMenuAdapterOld.ViewHolder> {

    private Context context;
    /**
     * Source of both the rows (its item list) and the styling shared by all rows.
     */
    private Menu menu;
    /**
     * Null until setOnItemClickListener is called; taps before then are dropped by the null check
     * in the row listener.
     */
    private ClickListener clickListener;
    /**
     * Supplies the auth token and the image base URL used when loading item images.
     */
    private AppSettings appSettings;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView menuItemImage;
        public TextView menuItemName;
        public TextView menuItemDescription;
        public ImageView lockImage;
        public RelativeLayout lockedOverlay;
        public LinearLayout menuItem;

        public ViewHolder(View view) {
            super(view);

            menuItemImage = (ImageView)view.findViewById(R.id.menuItemImg);
            menuItemName = (TextView)view.findViewById(R.id.menuItemName);
            menuItemDescription = (TextView)view.findViewById(R.id.menuItemDescription);
            lockImage = (ImageView)view.findViewById(R.id.lockImg);
            lockedOverlay = (RelativeLayout)view.findViewById(R.id.lockedOverlay);
            menuItem = (LinearLayout)view.findViewById(R.id.menuItem);
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public ListMenuAdapterOld(Context context, Menu menu, AppSettings appSettings) {
        this.context = context;
        this.menu = menu;
        this.appSettings = appSettings;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ListMenuAdapterOld.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                       int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tool_menu_item, parent, false);

        ViewHolder vh = new ListMenuAdapterOld.ViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(ListMenuAdapterOld.ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final MenuItem item = menu.getItems().get(position);


        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
        // malformed color in the menu fails the whole bind.
        if(menu.getBackgroundColor() != null) {
            holder.menuItem.setBackgroundColor(Color.parseColor(menu.getBackgroundColor()));
        }


        // Rows are recycled, so visibility is set in both branches; without the GONE branch a row
        // with no text would keep showing the previous item's text.
        if(item.getItemText() != null){
            holder.menuItemName.setText(item.getItemText());
            holder.menuItemName.setVisibility(View.VISIBLE);

            if(this.menu.getTitleColor() != null){
                holder.menuItemName.setTextColor(Color.parseColor(this.menu.getTitleColor()));
            }

            // An id that Font.fromId does not resolve leaves the current typeface in place; a
            // resolved one loads a new Typeface from assets on every bind.
            if(this.menu.getTitleFontId() != null){
                Font font = Font.fromId(this.menu.getTitleFontId());

                if(font != null){
                    Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), font.getFontPath());
                    holder.menuItemName.setTypeface(typeface);
                }
            }

            if(this.menu.getTitleFontSize() != null){
                // The one-argument setTextSize reads the value as scaled pixels (sp).
                holder.menuItemName.setTextSize(this.menu.getTitleFontSize());
            }
        }
        else{
            holder.menuItemName.setVisibility(ImageView.GONE);
        }

        if(item.getDetailText() != null){
            holder.menuItemDescription.setText(item.getDetailText());
            holder.menuItemDescription.setVisibility(View.VISIBLE);

            if(this.menu.getDetailColor() != null){
                holder.menuItemDescription.setTextColor(Color.parseColor(this.menu.getDetailColor()));
            }

            if(this.menu.getDetailFontId() != null){
                Font font = Font.fromId(this.menu.getDetailFontId());
                if(font != null){
                    Typeface typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), font.getFontPath());
                    holder.menuItemDescription.setTypeface(typeface);
                }
            }

            if(this.menu.getDetailFontSize() != null){
                holder.menuItemDescription.setTextSize(this.menu.getDetailFontSize());
            }
        }
        else{
            holder.menuItemDescription.setVisibility(ImageView.GONE);
        }

        if(item.getItemImage() != null){
            holder.menuItemImage.setVisibility(View.VISIBLE);
            // Clears any earlier tint from a recycled view before loading; a tint comes back only
            // when the menu defines an icon color.
            holder.menuItemImage.clearColorFilter();
            // The image URL is the base URL from settings concatenated directly with the item's
            // image path.
            CustomPicasso.getImageLoader(context, appSettings.getToken(context))
                    .load(appSettings.getImageUrl(context) + item.getItemImage())
                    .into(holder.menuItemImage);

            if(this.menu.getIconColor() != null){
                // SRC_IN keeps the image's alpha and replaces its colors, so the icon draws as a
                // single-color shape in the icon color.
                holder.menuItemImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(this.menu.getIconColor()), PorterDuff.Mode.SRC_IN));
            }
        }
        else{
            holder.menuItemImage.setVisibility(ImageView.GONE);
        }



        // The lock overlay is hidden on every bind; nothing in this adapter shows it.
        holder.lockedOverlay.setVisibility(View.GONE);


        // A new listener is set on each bind and reports the position this row was bound with.
        holder.menuItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(clickListener != null)
                    clickListener.onItemClick(position, view);
            }
        });


    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Calling size on the list throws NullPointerException if the menu has no items yet.
        return menu.getItems().size();
    }


    /**
     * Called on a row tap with the bound position and the tapped row layout.
     */
    public interface ClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(ClickListener clickListener){
        this.clickListener = clickListener;
    }
}
