package edu.misania.tachl.mobileCMS.tools.common;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemType;
import edu.misania.tachl.mobileCMS.services.ItemService;
import edu.misania.tachl.mobileCMS.services.LogService;
import edu.misania.tachl.mobileCMS.services.UserService;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base for fragments nested inside an item screen. The host activity must implement IItem, because
 * services and toolbar calls go through it. The arguments must hold a Serializable Item under
 * "item".
 */
public abstract class ItemSubFragment extends Fragment {
    private static final String TAG = ItemSubFragment.class.getCanonicalName();

    private IItem itemListener;
    private Item item;

    public ItemSubFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof Activity){
            try {
                // itemListener stays null when the context is not an Activity; every service
                // getter and setToolbar then throws NullPointerException.
                itemListener = (IItem) context;
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString()
                        + " must implement IItem");
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The item is read here, and the lifecycle logging below dereferences it, so "item" must
        // be in the arguments before the fragment is added.
        this.item = (Item)getArguments().getSerializable("item");
    }

    /**
     * True only when this fragment is shown, has the user-visible hint, and each recognised
     * ancestor is itself visible; the check recurses up the parent chain. A parent of any other
     * type is ignored, and only this fragment's own state counts.
     */
    public boolean isItemVisible() {
        // if a parent fragment exists and the parent fragment is a    ItemFragment
        if (getParentFragment()   != null && getParentFragment() instanceof ItemFragment) {
            // if this fragment is visible AND the user can see this fragment
            if (this.isVisible() && this.getUserVisibleHint() && ((ItemFragment)getParentFragment()).isItemVisible()) {
                return true;
            }
            else {
                return false;
            }
        } else if (getParentFragment() != null && getParentFragment() instanceof ItemSubFragment) {
            // if this fragment is visible AND the user can see this fragment
            if (this.isVisible() && this.getUserVisibleHint() && ((ItemSubFragment)getParentFragment()).isItemVisible()) {
                return true;
            }
            else {
                return false;
            }
        } else if (getParentFragment()   != null && getParentFragment() instanceof ItemWrapperFragment) {
            if (this.isVisible() && this.getUserVisibleHint() && ((ItemWrapperFragment)getParentFragment()).isItemVisible()) {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            // if this fragment is visible AND the user can see this fragment
            if (this.isVisible() && this.getUserVisibleHint()) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Walks up through ItemSubFragment parents until an ItemFragment or ItemWrapperFragment
     * answers; with no recognised parent the answer is false.
     */
    public boolean isInDialog() {
        // if a parent fragment exists and the parent fragment is a    ItemFragment
        if (getParentFragment()   != null && getParentFragment() instanceof ItemFragment) {
            return ((ItemFragment)getParentFragment()).isInDialog();
        }
        else if (getParentFragment() != null && getParentFragment() instanceof ItemSubFragment) {
            return ((ItemSubFragment)getParentFragment()).isInDialog();
        }
        else if (getParentFragment()   != null && getParentFragment() instanceof ItemWrapperFragment) {
            return ((ItemWrapperFragment)getParentFragment()).isInDialog();
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so API error dialogs appear only for foreground
        // fragments. The register call here and the unregister in onPause must stay paired.
        EventBus.getDefault().register(this);

        Log.d(TAG, item.getName() + " (" + ItemType.fromId(item.getItemTypeId()).name() + ") sub screen resumed");
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);

        Log.d(TAG, item.getName() + " (" + ItemType.fromId(item.getItemTypeId()).name() + ") sub screen paused");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d(TAG, item.getName() + " (" + ItemType.fromId(item.getItemTypeId()).name() + ") sub screen destroyed");
    }

    public Item getItem() {
        return this.item;
    }

    protected ItemService getItemService(){
        return itemListener.getItemService();
    }
    protected UserService getUserService(){
        return itemListener.getUserService();
    }
    protected LogService getLogService(){
        return itemListener.getLogService();
    }
    protected AppSettings getAppSettings(){
        return itemListener.getAppSettings();
    }
    protected CustomApplication getCustomApplication()
    {
        return itemListener.getCustomApplication();
    }

    // call this by passing in the top-level item.
    public void setToolbar(Item item) {
        itemListener.setToolbar(item);
    }

    public void setToolbar() {
        itemListener.setToolbar(this.getItem());
    }

    @Subscribe
    public void onAPIError(ApiErrorEvent apiErrorEvent)
    {
        // check to see if this event pertains to this fragment
        if(apiErrorEvent.getCallingItem() != null && item.getItemId() == apiErrorEvent.getCallingItem().getItemId()) {
            // Get the error.
            String alertMessage = "Http Code: " + apiErrorEvent.getAPIError().getStatusCode() + "\n";
            alertMessage += "Message: " + apiErrorEvent.getAPIError().getMessage() + "\n";
            alertMessage += apiErrorEvent.getAPIError().getExceptionMessage() + "\n";

            // If there is unhandled model state information
            if (apiErrorEvent.getAPIError().getModelState() != null) {
                alertMessage += "\n";

                // For each error message, concatenate it to the alertMessage.
                Iterator<Map.Entry<String, List<String>>> it = apiErrorEvent.getAPIError().getModelState().entrySet().iterator();
                while (it.hasNext()) {
                    // Extract the pair.
                    Map.Entry<String, List<String>> pair = it.next();

                    // Append error message.
                    alertMessage += pair.getKey() + "\n";
                    for (String string : pair.getValue()) {
                        alertMessage += string + "\n";
                    }

                    // Remove the pair from the list.
                    it.remove();
                }
            }

            // Display the message.
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setMessage(alertMessage)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();

            // The dialog text uses the item's body font and color, falling back to the default
            // typeface and black. Color.parseColor throws IllegalArgumentException on an
            // unrecognised color string.
            Typeface typeface = Typeface.DEFAULT;

            if (item.getBodyFontId() != null) {
                Font font = Font.fromId(item.getBodyFontId());

                if (font != null) {
                    typeface = Typeface.createFromAsset(getContext().getAssets(), font.getFontPath());
                }
            }

            Utils.styleAlertDialog(
                    alertDialog,
                    item.getBodyColor() != null ? Color.parseColor(item.getBodyColor()) : Color.BLACK,
                    typeface
            );
        }
    }

    /**
     * Applies the item's body background. Each property is applied only when it is non-null. In a
     * dialog the view gets the rounded_corners drawable, which is cast to GradientDrawable, so
     * that resource must stay a shape drawable.
     */
    protected void setBackground(View view, ImageView backgroundImage) {

        // if this is in a dialog
        if (isInDialog())
        {
            // use rounded corner drawable
            view.setBackgroundResource(R.drawable.rounded_corners);

            // get the drawable to use to set background color
            GradientDrawable background = (GradientDrawable) view.getBackground().mutate();

            // set the background color if specified
            if (item.getBodyBackgroundColor() != null) {
                background.setColor(Color.parseColor(item.getBodyBackgroundColor()));
            }

            // set the clip so rounded corners work
            view.setClipToOutline(true);

            // set the image if specified
            if (item.getBodyBackgroundPortraitImage() != null) {
                // The image URL is the configured image base followed by the item's relative image
                // path; the loader uses the app token.
                CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                        .load(getAppSettings().getImageUrl(getContext()) + item.getBodyBackgroundPortraitImage())
                        .into(backgroundImage);
            }

            // set the background alpha if specified
            if (item.getBodyBackgroundAlpha() != null) {
                // The alpha is a fraction from 0 to 1 scaled to 0–255; for example, 0.5 gives 127
                // because the cast truncates 127.5.
                background.setAlpha((int)(item.getBodyBackgroundAlpha()  * 255));
            }

            // set the background image alpha if specified
            if (item.getBodyBackgroundImageAlpha() != null) {
                // Passed on unscaled, unlike the background alpha above.
                backgroundImage.setAlpha(item.getBodyBackgroundImageAlpha());
            }
        }
        else
        {
            // set the background color if specified
            if (item.getBodyBackgroundColor() != null) {
                view.setBackgroundColor(Color.parseColor(item.getBodyBackgroundColor()));
            }

            // construct the full image url
            if (item.getBodyBackgroundPortraitImage() != null) {
                CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                        .load(getAppSettings().getImageUrl(getContext()) + item.getBodyBackgroundPortraitImage())
                        .into(backgroundImage);
            }

            // set the background alpha if specified
            if (item.getBodyBackgroundAlpha() != null) {
                // Requires the view to already have a background, either from the layout or from
                // the color set above.
                view.getBackground().setAlpha((int)(item.getBodyBackgroundAlpha()  * 255));
            }

            // set the background image alpha if specified
            if (item.getBodyBackgroundImageAlpha() != null) {
                backgroundImage.setAlpha(item.getBodyBackgroundImageAlpha());
            }
        }
    }
}
