/*
 * Shows an item in a dialog window. newInstance puts the item in the arguments, and getItem reads
 * it back whenever needed, so it survives recreation. isFullScreen decides both the style in
 * onCreate and the window height in onStart. The item's own view is an ItemWrapperFragment added
 * as a child when the fragment is first created.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.NavigationType;

/**
 * Shows an item over the current screen: modal for PopupModal navigation, filling the screen for
 * PopupFullScreen. The item runs in an ItemWrapperFragment, which reports isInDialog() as true.
 */
public class ItemDialogFragment extends DialogFragment {

    public static ItemDialogFragment newInstance(Item item) {
        Bundle args = new Bundle();
        args.putSerializable("item", item);

        ItemDialogFragment fragment = new ItemDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Item getItem() {
        return (Item) getArguments().getSerializable("item");
    }

    private boolean isFullScreen() {
        Item item = getItem();
        // An item with no navigation, or no navigation type id, opens as the modal dialog.
        return item.getNavigation() != null && item.getNavigation().getNavigationTypeId() != null
                && item.getNavigation().getNavigationTypeId() == NavigationType.PopupFullScreen.getNavigationTypeId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called here.
        if (isFullScreen()) {
            setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        } else {
            // Keeps the fragment's current theme and only drops the title bar.
            setStyle(STYLE_NO_TITLE, getTheme());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_item_dialog, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On recreation the child fragment manager restores the wrapper itself; adding it again
        // would replace the restored one and lose its state.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.itemDialogLayout, ItemWrapperFragment.newInstance(getItem()))
                    .commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown as a plain fragment rather than as a
        // dialog.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            // super.onStart shows the dialog, so the size is set after that. A modal dialog fills
            // the width but wraps its content in height; a full screen one fills both.
            int height = isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }
}
