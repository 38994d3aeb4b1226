package com.talderix.Pacesetter.custom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.utils.NavigationHelper;

/**
 * A custom item shown inside a CMS page (a tab, the side drawer's content or a dialog). The app's
 * screens for custom items are activities, so this page opens the item's screen (through
 * MyApplication.getCustomItemIntent) when the page is shown, and stays empty behind it.
 */
public class CustomItemFragment extends ItemFragment {
    private boolean opened;

    public static CustomItemFragment newInstance(Item item) {
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        CustomItemFragment fragment = new CustomItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opened the first time the page is resumed in view; coming back from the screen leaves
        // the page as it is. The open waits until the tab bar that resumed the page has shown it
        // (show()) or replaced it (popToRootItem), so that the screen opens once.
        if (!opened) {
            getView().post(new Runnable() {
                @Override
                public void run() {
                    if (!opened && isAdded()) {
                        getFragmentManager().executePendingTransactions();
                        if (isItemVisible()) {
                            open();
                        }
                    }
                }
            });
        }
    }

    /**
     * Called when the page is chosen again, e.g. its tab is selected.
     */
    @Override
    public void show() {
        super.show();
        open();
    }

    private void open() {
        opened = true;
        NavigationHelper.startItemActivity(getActivity(), getItem());
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
