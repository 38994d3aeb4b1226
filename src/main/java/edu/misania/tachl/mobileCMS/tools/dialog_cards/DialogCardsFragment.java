/*
 * Shows a dialog-card deck as a horizontal carousel whose cards zoom by position and snap to the
 * center when scrolling. If the deck arrives without cards, the loading overlay is shown and the
 * cards are requested; onGetDialogCards stores them and builds the adapter. onResume requests the
 * next item while none is set, and onGetItem either stores it, sets up navigation and asks for
 * unlocked achievements, or navigates to a fetched item. onDestroy detaches the scroll listeners,
 * child views and adapter from the RecyclerView.
 */
package edu.misania.tachl.mobileCMS.tools.dialog_cards;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.DialogCardsEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.DialogCardDeck;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;

import org.greenrobot.eventbus.Subscribe;

public class DialogCardsFragment extends ItemFragment {

    private DialogCardDeck cardDeck;
    private RelativeLayout dialogCardLayout;
    private ImageView backgroundImage;
    private Button nextBtn;
    private RecyclerView dialogCardView;
    private DialogCardsAdapter adapter;
    private CarouselLayoutManager layoutManager;

    public DialogCardsFragment() {
        // Required empty public constructor
    }

    /**
     * The deck goes into the arguments bundle as a Serializable under the key "item".
     */
    public static DialogCardsFragment newInstance(DialogCardDeck cardDeck) {
        DialogCardsFragment dialogCardsFragment = new DialogCardsFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", cardDeck);
        dialogCardsFragment.setArguments(args);
        return dialogCardsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_dialog_cards, container, false);
    }

    /**
     * init must run before setTheme, because setTheme uses the layout and image views that init
     * finds.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
        setTheme();
    }

    private void init() {
        cardDeck = (DialogCardDeck)getItem();
        dialogCardLayout = (RelativeLayout)getView().findViewById(R.id.dialogCardLayout);
        nextBtn = (Button)getView().findViewById(R.id.continueBtn);
        backgroundImage = (ImageView)getView().findViewById(R.id.backgroundImage);
        dialogCardView = (RecyclerView) getView().findViewById(R.id.dialogCardView);
        // The zoom listener scales the cards as the carousel lays them out. setHasFixedSize tells
        // the RecyclerView that adapter changes do not change its own size.
        layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        dialogCardView.setLayoutManager(layoutManager);
        dialogCardView.setHasFixedSize(true);

        // The overlay has to exist before the branch below, which either hides it through
        // setUpCards or shows it while the cards load.
        addLoadingOverlay(dialogCardLayout);

        // Cards may be absent when the deck arrives. They are then fetched, and onGetDialogCards
        // stores them and builds the adapter.
        if (cardDeck.getCards() != null)
            setUpCards();
        else {
            showLoadingOverlay(true);
            getItemService().getDialogCards(cardDeck.getDeckId(), cardDeck);
        }

        // Navigation is set up now only when the next item is already known; otherwise onResume
        // requests it.
        if (cardDeck.getNextItem() != null)
            setUpNavigation();
    }

    private void setTheme() {
        setBackground(dialogCardLayout, backgroundImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cardDeck.getNextItem() == null)
            getItemService().getNextItem(cardDeck.getItemId(), cardDeck);
    }

    /**
     * Called from init when the cards are present and from onGetDialogCards once they arrive; it
     * ends by hiding the loading overlay.
     */
    private void setUpCards() {
        adapter = new DialogCardsAdapter(getActivity(), cardDeck, getAppSettings());
        dialogCardView.setAdapter(adapter);
        dialogCardView.addOnScrollListener(new CenterScrollListener());

        showLoadingOverlay(false);
    }

    @Subscribe
    public void onGetDialogCards(DialogCardsEvent event) {
        // Only replies whose calling item has this deck's item id are applied, so replies for
        // other decks are ignored.
        if (event.getCallingItem().getItemId() == cardDeck.getItemId()) {
            cardDeck.setCards(event.getDialogCards());

            setUpCards();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseMemory();
    }

    /**
     * Scroll listeners, child views and the adapter are all detached so the RecyclerView no longer
     * holds the adapter or the context it carries.
     */
    private void releaseMemory() {
        dialogCardView.clearOnScrollListeners();
        dialogCardView.removeAllViews();
        dialogCardView.setAdapter(null);
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {
        if (event.getCallingItem() != null && cardDeck.getItemId() == event.getCallingItem().getItemId()) {
            if (event.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                if (event.getItem() != null) {
                    cardDeck.setNextItem(event.getItem());
                    setUpNavigation();
                }

                // Achievements are requested on every SetNextItem reply for this deck, even when
                // the reply carries no item.
                getItemService().getUnlockedAchievements(cardDeck);
            } else if(event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                showLoadingOverlay(false);
                navigateToItem(event.getItem());
            }
        }
    }

    /**
     * Returns true only when a child fragment was popped; DialogCardsActivity uses false to fall
     * back to its default back handling.
     */
    public boolean onBackPressed() {
        return getChildFragmentManager().popBackStackImmediate();
    }
}
