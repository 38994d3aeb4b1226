package edu.misania.tachl.mobileCMS.tools.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemType;
import edu.misania.tachl.mobileCMS.models.Template;
import edu.misania.tachl.mobileCMS.models.TransitionType;

/**
 * Hosts the fragment of a root item and the fragments of the items pushed from it
 * in a single child container, so transitions happen inside this wrapper.
 */
public class ItemWrapperFragment  extends Fragment {
    private static final String TAG = ItemWrapperFragment.class.getCanonicalName();
    /**
     * rootItem stays null until onActivityCreated; the hint overrides read the arguments instead
     * until then.
     */
    Item rootItem;
    IItem itemListener;

    /**
     * Marks the passed Item itself as the first item before it is serialized into the arguments.
     */
    public static ItemWrapperFragment newInstance(Item item) {

        // Supply id input as an argument.
        Bundle args = new Bundle();
        item.setFirstItem(true);
        args.putSerializable("item", item);

        ItemWrapperFragment fragment = new ItemWrapperFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This can run before onActivityCreated, so the name falls back to the arguments.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootItem != null) {
            Log.d(TAG, rootItem.getName() + " (" + this.getId() + "): setUserVisibleHint(" + isVisibleToUser + ")");
        } else {
            Item item = (Item)getArguments().getSerializable("item");
            Log.d(TAG, item.getName() + " (" + this.getId() + "): setUserVisibleHint(" + isVisibleToUser + ")");
        }
    }

    @Override
    public boolean getUserVisibleHint() {
        if (rootItem != null) {
            Log.d(TAG, rootItem.getName() + " (" + this.getId() + "): getUserVisibleHint() = " + super.getUserVisibleHint());
        } else {
            Item item = (Item)getArguments().getSerializable("item");
            Log.d(TAG, item.getName() + " (" + this.getId() + "): getUserVisibleHint() = " + super.getUserVisibleHint());
        }

        return super.getUserVisibleHint();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        if (context instanceof Activity){
            try {
                this.itemListener = (IItem) context;
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString()
                        + " must implement IItem");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Specify that this fragment provides menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.tool_item_wrapper, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // if there is no saved instance state
        if (savedInstanceState == null) {
            // get the root item
            this.rootItem = (Item) getArguments().getSerializable("item");

            // get the fragment for the item
            Fragment fragment = getFragment(this.rootItem);

            // set the fragment for the root item in the wrapper layout
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.itemWrapperLayout, fragment, this.rootItem.getName())
                    .commit();
        } else {
            // After recreation, the child fragment manager restores the child fragments and back
            // stack itself, so only rootItem is reloaded. Committing the root again would add a
            // second fragment.
            this.rootItem = (Item) savedInstanceState.getSerializable("item");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Saved under the same "item" key that the arguments use.
        outState.putSerializable("item", this.rootItem );
    }

    /**
     * Every item fragment is placed in this one container, so whatever occupies it is the
     * displayed item.
     */
    private Fragment getCurrentFragment()
    {
        return getChildFragmentManager().findFragmentById(R.id.itemWrapperLayout);
    }

    /**
     * The displayed fragment must be an ItemFragment, otherwise the cast throws
     * ClassCastException.
     */
    public void setToolbar() {
        // if there is a currently displayed fragment
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // ask the fragment to set the toolbar
            ((ItemFragment)currentFragment).setToolbar();
        }
    }

    public void show() {
        // if there is a currently displayed fragment
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment != null) {
            // ask the fragment to show
            ((ItemFragment)currentFragment).show();
        }
    }

    /**
     * Can return null: an exception from the reflective call is logged. The template class must
     * declare a static newInstance whose single parameter is exactly the item type's model class,
     * because getDeclaredMethod matches exact types and does not search superclasses.
     */
    private Fragment getFragment(Item item)
    {
        Fragment fragment = null;

        // get the item type
        ItemType itemType = ItemType.fromId(item.getItemTypeId());

        // custom item types are different since item templates aren't involved
        if (itemType == ItemType.CustomItem)
        {
            // The application context, not the activity, decides whether custom items are
            // supported.
            if (getActivity().getApplicationContext() instanceof CustomApplication)
            {
                // ask the application for the custom item fragment
                CustomApplication application = (CustomApplication)getActivity().getApplicationContext();
                fragment = application.getCustomItemFragment(item);
            }
            // without a custom application, show an error screen
            else {
                fragment = ErrorFragment.newInstance(item, "There was an error loading custom item " + item.getItemId() + ".");
            }
        }
        // for all other item types, get the assigned item template for the item
        else {
            Template template = Template.fromId(item.getTemplateId());

            // use reflection to call the newInstance call for the selected method.
            // this is necessary to prevent having to update the below logic when
            // new item types and templates are added
            try{
                fragment = (Fragment) template.getItemTemplateFragmentClass()
                        .getDeclaredMethod("newInstance", itemType.getItemTypeModelClass())
                        .invoke(null, item);

            } catch (Exception e) {
                Log.e(TAG, "Could not create the fragment for item " + item.getItemId(), e);
            }
        }

        // return the fragment created by this method
        return fragment;
    }

    /**
     * popBackStack is queued, and this commit is queued after it, so the new root replaces
     * whatever remains once the pop has run.
     */
    public void clearHistoryAndPushItem(Item rootItem) {
        // clear the back stack and replace the fragment with the new item as the root (top-level item)
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // begin a new transaction
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // remove the fragment currently in the wrapper.  this is necessary when the new root item is
        // a different item type then the current fragment
        transaction.remove(getCurrentFragment());

        // store the new root item
        this.rootItem = rootItem;
        this.rootItem.setFirstItem(true);         // make sure the item know that it is the new root item

        // replace the current fragment with the new fragment
        Fragment fragment = getFragment(this.rootItem);
        // The item name is the tag that containsItem and popToItem look up.
        transaction.replace(R.id.itemWrapperLayout, fragment, this.rootItem.getName());
        transaction.commit();
    }

    /**
     * Each pushed item gets a back stack entry named after the item. The item's navigation must be
     * non-null.
     */
    public void pushItem(Item item) {

        // begin a new transaction
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        Fragment fragment = getFragment(item);

        // if a transition type is supplied
        if (item.getNavigation().getTransitionTypeId() != null) {
            // get the transition type
            TransitionType transitionType = TransitionType.fromId(item.getNavigation().getTransitionTypeId());

            // if the transition is known
            if (transitionType != null) {
                // set the correct custom animation
                switch (transitionType) {
                    // The last two animations run when this entry is popped, so going back
                    // reverses the slide direction. A transition type not listed here keeps the
                    // default animation.
                    case SlideFromRight:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_right,
                                R.anim.exit_to_left,
                                R.anim.enter_from_left,
                                R.anim.exit_to_right);
                        break;
                    case SlideFromLeft:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_left,
                                R.anim.exit_to_right,
                                R.anim.enter_from_right,
                                R.anim.exit_to_left);
                        break;
                    case SlideFromTop:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_top,
                                R.anim.exit_to_bottom,
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_top);
                        break;
                    case SlideFromBottom:
                        transaction.setCustomAnimations(
                                R.anim.enter_from_bottom,
                                R.anim.exit_to_top,
                                R.anim.enter_from_top,
                                R.anim.exit_to_bottom);
                        break;
                }
            }
        }


        // change the fragment
        transaction.replace(R.id.itemWrapperLayout, fragment, item.getName()).addToBackStack(item.getName()).commit();
        // The toolbar is set immediately, although the commit runs later.
        itemListener.setToolbar(item);
    }

    /**
     * The root was added without a back stack entry, so popping everything leaves it in place. The
     * replacement below then rebuilds it from rootItem with fresh state.
     */
    public void popToRootItem() {
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // replace the current fragment with the new fragment
        Fragment fragment = getFragment(this.rootItem);
        getChildFragmentManager().beginTransaction().replace(R.id.itemWrapperLayout, fragment, this.rootItem.getName()).commit();
        itemListener.setToolbar(this.rootItem);
    }

    public void popToItem(Item item) {
        // The root has no back stack entry, so it is matched by id rather than popped to by name.
        if (this.rootItem.getItemId() == item.getItemId()) {
            popToRootItem();
        } else {
            // Flag 0 keeps the named entry, so the item stays displayed. With duplicate names, the
            // pop stops at the most recent entry with that name. With no matching entry nothing is
            // popped, but the toolbar is still set.
            getChildFragmentManager().popBackStack(item.getName(), 0);
            itemListener.setToolbar(item);
        }
    }

    /**
     * Lookup is by name tag, so two items with the same name cannot be told apart.
     */
    public boolean containsItem(Item item) {
        return getChildFragmentManager().findFragmentByTag(item.getName()) != null;
    }

    /**
     * Only an ItemFragment parent is consulted; any other parent is ignored.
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
        }
        else
            {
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
     * An ItemDialogFragment parent answers true directly; with no recognised parent the answer is
     * false.
     */
    public boolean isInDialog()
    {
        // if a parent fragment exists and the parent fragment is a    ItemFragment
        if (getParentFragment()   != null && getParentFragment() instanceof ItemFragment) {
            return ((ItemFragment)getParentFragment()).isInDialog();
        } else if (getParentFragment()   != null && getParentFragment() instanceof ItemDialogFragment) {
            return true;
        }
        else {
            return false;
        }
    }

    // have the item help handle the back press
    public boolean onBackPressed() {
        // allow the current displayed item to handle the back press before the wrapper does
        boolean handled = ((ItemFragment) getCurrentFragment()).onBackPressed();

        // The displayed fragment gets the first chance to handle back, and it must be an
        // ItemFragment for the cast above.
        if (handled) {
            return true;
        } else {
            // if there are fragments in the back stack, pop the back stack.
            if (getChildFragmentManager().popBackStackImmediate()) {
                // ask current fragment to set up the toolbar
                Fragment currentFragment = getCurrentFragment();
                // popBackStackImmediate pops synchronously, so getCurrentFragment already returns
                // the revealed fragment.
                if (currentFragment instanceof ItemFragment) {
                    ((ItemFragment) getCurrentFragment()).setToolbar();
                }

                return true;
            }
            else {
                // Only the root remains, since it was never on the back stack; false lets the
                // caller handle the back press.
                return false;
            }
        }
    }
}
