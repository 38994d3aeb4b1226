/*
 * Shows a memory game item and links it to the item that follows. newInstance stores the game in
 * the arguments under "item", and onActivityCreated takes the item from getItem. onResume requests
 * the next item when none is known yet, and the reply arrives as an ItemEvent handled in
 * onGetItem. Back presses are consumed only by popping child fragments.
 */
package edu.misania.tachl.mobileCMS.tools.memory_game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.MemoryGame;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;

import org.greenrobot.eventbus.Subscribe;

public class MemoryGameFragment extends ItemFragment {

     /*
    ===========================================================================================
    Fields
    ===========================================================================================
    */

    private MemoryGame memoryGame;

    /*
    ===========================================================================================
    Factory Methods
    ===========================================================================================
    */

    public static MemoryGameFragment newInstance(MemoryGame memoryGame){
        Bundle arguments = new Bundle();

        arguments.putSerializable("item", memoryGame);

        MemoryGameFragment fragment = new MemoryGameFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    /*
    ===========================================================================================
    Methods
    ===========================================================================================
    */

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_memory_game, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs before onResume, which relies on memoryGame already being set.
        memoryGame = (MemoryGame) getItem();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Requests the next item only while it is unknown, so returning to this screen after it
        // has arrived sends no new request.
        if (memoryGame.getNextItem() == null)
            getItemService().getNextItem(memoryGame.getItemId(), memoryGame);
    }

    @Override
    public boolean onBackPressed(){

        // Returns true when a child fragment was popped, which tells the activity to skip its own
        // back handling.
        if (getChildFragmentManager().popBackStackImmediate())
            return true;

        return false;
    }

    @Subscribe
    public void onGetItem(ItemEvent itemEvent) {
        // Ignores events for other items by comparing the calling item's id with this game's id.
        if (itemEvent.getCallingItem() != null && memoryGame.getItemId() == itemEvent.getCallingItem().getItemId()) {
            if (itemEvent.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                // A null next item skips navigation setup, but unlocked achievements are requested
                // in either case.
                if (itemEvent.getItem() != null) {
                    memoryGame.setNextItem(itemEvent.getItem());
                    setUpNavigation();
                }

                getItemService().getUnlockedAchievements(memoryGame);
            }
            else if (itemEvent.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                // Hides the loading overlay before moving on to the item carried by the event.
                showLoadingOverlay(false);
                navigateToItem(itemEvent.getItem());
            }
        }
    }
}
