package edu.misania.tachl.mobileCMS.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.util.Log;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemType;
import edu.misania.tachl.mobileCMS.models.Template;
import edu.misania.tachl.mobileCMS.models.TransitionType;
import edu.misania.tachl.mobileCMS.tools.common.CustomApplication;
import edu.misania.tachl.mobileCMS.tools.common.ErrorActivity;
import edu.misania.tachl.mobileCMS.tools.common.ErrorFragment;
import edu.misania.tachl.mobileCMS.tools.common.ItemDialogFragment;

/**
 * NavigationHelper
 *
 * Start up either a custom fragment/activity or the fragment/activity associated with an item.
 */
public class NavigationHelper {
    /**
     * Start an Activity representing the supplied Item.
     *
     * @param activity The activity representing the calling context.
     * @param item     The item to display.
     */
    public static void startItemActivity(Activity activity, Item item) {
        // Passing null flags leaves the Intent's default launch behaviour in place.
        startItemActivity(activity, item, null);
    }

    /**
     * Start an Activity representing the supplied Item and clear the task back stack.
     *
     * @param activity The activity representing the calling context.
     * @param item     The item to display.
     */
    public static void startItemActivityAndClearContext(Activity activity, Item item) {
        // CLEAR_TASK only takes effect together with NEW_TASK: the existing task is emptied first,
        // so Back from the new screen leaves the app instead of returning to earlier items.
        startItemActivity(activity, item,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Start the previous Activity in the task back stack.
     *
     * @param activity The activity representing the calling context.
     * @param item     The item to display.
     */
    public static void startPreviousItemActivity(Activity activity, Item item) {
        // CLEAR_TOP reuses an instance of the target Activity already in the task and finishes
        // everything above it, rather than stacking a new copy.
        startItemActivity(activity, item,
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Start an Activity with the supplied flags representing the supplied Item.
     *
     * @param activity The activity representing the calling context.
     * @param item     The item to display.
     * @param flags    Optional Intent flags.
     */
    public static void startItemActivity(Activity activity, Item item, @Nullable Integer flags) {
        Intent itemIntent;

        // The item type alone chooses between the application-supplied screen and the Template's
        // default screen.
        ItemType itemType = ItemType.fromId(item.getItemTypeId());

        if (itemType == ItemType.CustomItem) {
            // If a custom fragment/activity is supplied, attempt to load it.
            if (activity.getApplicationContext() instanceof CustomApplication) {
                itemIntent = ((CustomApplication) activity.getApplicationContext()).getCustomItemIntent(item);
            } else {
                // Without a CustomApplication there is nothing that can build a custom item, so an
                // error screen is shown instead. It still receives the item extra below.
                itemIntent = new Intent(activity, ErrorActivity.class);
            }
        } else {
            // If a custom fragment/activity is not supplied, load the default represented by the Template.
            Template template = Template.fromId(item.getTemplateId());
            itemIntent = new Intent(activity, template.getItemTemplateActivityClass());
        }

        // Configure the Intent.
        if (flags != null) {
            // setFlags replaces any flags already on the Intent rather than adding to them.
            itemIntent.setFlags(flags);
        }

        // The Item travels as an Intent extra under the key "item", so its type must be parcelable
        // or serializable, and the target Activity must read the same key.
        itemIntent.putExtra("item", item);

        // Start the Activity.
        activity.startActivity(itemIntent);
    }

    /**
     * Start a Fragment representing the supplied Item and put it in the host container supplied.
     * @param fragment    The fragment representing the calling context.
     * @param containerId The container to hold the generated Fragment.
     * @param item        The item to display.
     */
    public static void startItemFragment(Fragment fragment, @IdRes int containerId, Item item) {
        Fragment itemFragment = null;
        ItemType itemType = ItemType.fromId(item.getItemTypeId());

        // Create a Fragment Transaction using a child Fragment Manager.
        FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction();

        // Get the item transition value and set up animations accordingly
        if (item.getNavigation().getTransitionTypeId() != null) {
            TransitionType transitionType = TransitionType.fromId(item.getNavigation().getTransitionTypeId());

            // An unknown transition id, or a type with no case below, falls through with no
            // animation.
            if (transitionType != null) {
                switch (transitionType) {
                    case SlideFromRight:
                        // Animations must be set before replace is added, because they apply only
                        // to operations added after the call.
                        transaction.setCustomAnimations(
                                R.anim.enter_from_right, R.anim.exit_to_left);
                        break;
                    case SlideFromLeft:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_left, R.anim.exit_to_right);
                        break;
                    case SlideFromTop:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_top, R.anim.exit_to_bottom);
                        break;
                    case SlideFromBottom:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_bottom, R.anim.exit_to_top);
                        break;
                }
            }
        }

        if (itemType == ItemType.CustomItem) {
            // If the item is a custom item, attempt to load it from the application.
            if (fragment.getActivity().getApplicationContext() instanceof CustomApplication) {
                itemFragment = ((CustomApplication) fragment.getActivity().getApplicationContext()).getCustomItemFragment(item);
            } else {
                itemFragment = ErrorFragment.newInstance(item, "There was an error loading custom item " + item.getItemId() + ".");
            }
        } else {
            Template template = Template.fromId(item.getTemplateId());

            // Create a Fragment for display using reflection; failures show an error Fragment.
            try {
                // Each template Fragment class must declare a static newInstance whose single
                // parameter is exactly the item type's model class; invoke gets null because the
                // method is static. Any reflection or construction failure is logged and an
                // error Fragment is shown instead.
                itemFragment = (Fragment) template.getItemTemplateFragmentClass()
                        .getDeclaredMethod("newInstance", itemType.getItemTypeModelClass())
                        .invoke(null, item);
            } catch (Exception e) {
                Log.e("NavigationHelper", "Unable to create fragment for item " + item.getItemId(), e);
                itemFragment = ErrorFragment.newInstance(item, "There was an error loading item " + item.getItemId() + ".");
            }
        }

        // Add the new Fragment to the final container, make it added to the back stack, and commit.
        if (itemFragment != null) {
            // Runs only when a Fragment was built. Otherwise the transaction is never committed,
            // and neither the animations nor the back stack change. The item name becomes the
            // Fragment tag, and Back undoes the replace.
            transaction
                    .replace(containerId, itemFragment, item.getName())
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * Start an item dialog Fragment.
     * @param hostFragment The Fragment host.
     * @param item         The item to display.
     */
    public static void startItemDialogFragment(Fragment hostFragment, Item item) {
        // Create a Fragment Transaction using a child Fragment Manager.
        FragmentTransaction transaction = hostFragment.getChildFragmentManager().beginTransaction();

        // Get the item transition value and set up animations accordingly
        if (item.getNavigation().getTransitionTypeId() != null) {
            TransitionType transitionType = TransitionType.fromId(item.getNavigation().getTransitionTypeId());

            if (transitionType != null) {
                switch (transitionType) {
                    case SlideFromRight:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_right, R.anim.exit_to_left);
                        break;
                    case SlideFromLeft:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_left, R.anim.exit_to_right);
                        break;
                    case SlideFromTop:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_top, R.anim.exit_to_bottom);
                        break;
                    case SlideFromBottom:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_bottom, R.anim.exit_to_top);
                        break;
                }
            }
        }

        // Added before show so that Back or dismissing the dialog pops this entry.
        transaction.addToBackStack(null);

        // show adds the dialog to the transaction and commits it itself, so the transaction must
        // not be committed here as well. The item name is the Fragment tag.
        ItemDialogFragment.newInstance(item).show(transaction, item.getName());
    }

    /**
     * Start an item dialog Fragment.
     * @param activity The Activity host.
     * @param item     The item to display.
     */
    public static void startItemDialogFragment(AppCompatActivity activity, Item item) {
        // Create a Fragment Transaction using the support Fragment Manager.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        // Get the item transition value and set up animations accordingly
        if (item.getNavigation().getTransitionTypeId() != null) {
            TransitionType transitionType = TransitionType.fromId(item.getNavigation().getTransitionTypeId());

            if (transitionType != null) {
                switch (transitionType) {
                    case SlideFromRight:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_right, R.anim.exit_to_left);
                        break;
                    case SlideFromLeft:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_left, R.anim.exit_to_right);
                        break;
                    case SlideFromTop:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_top, R.anim.exit_to_bottom);
                        break;
                    case SlideFromBottom:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_bottom, R.anim.exit_to_top);
                        break;
                }
            }
        }

        // Added before show so that Back or dismissing the dialog pops this entry; show commits
        // the transaction.
        transaction.addToBackStack(null);

        ItemDialogFragment.newInstance(item).show(transaction, item.getName());
    }
}
