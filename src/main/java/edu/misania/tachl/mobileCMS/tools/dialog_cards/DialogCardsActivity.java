/*
 * Hosts a DialogCardsFragment for the dialog-card deck passed in the intent extra "item", marking
 * the deck as both the root and the first item before the theme is applied. Back presses go to the
 * fragment first and reach the default handling only when the fragment pops nothing.
 */
package edu.misania.tachl.mobileCMS.tools.dialog_cards;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.DialogCardDeck;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class DialogCardsActivity extends ItemActivity {

    DialogCardsFragment dialogCardsFragment;
    DialogCardDeck cardDeck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tool_item);
        init();

        // On first creation the fragment is added. After a recreation, the fragment manager has
        // already restored it, so it is looked up instead of being added a second time.
        if (savedInstanceState == null) {
            dialogCardsFragment = DialogCardsFragment.newInstance(cardDeck);
            getSupportFragmentManager().beginTransaction().add(R.id.itemLayout, dialogCardsFragment).commit();
        } else {
            dialogCardsFragment = (DialogCardsFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    protected void init() {
        super.init();

        // The extra must hold a DialogCardDeck, otherwise the cast throws ClassCastException.
        cardDeck = (DialogCardDeck) getIntent().getSerializableExtra("item");
        cardDeck.setRootItem(true);
        cardDeck.setFirstItem(true);
        setItem(cardDeck);
        setTheme();
    }

    @Override
    public void onBackPressed() {
        if (!dialogCardsFragment.onBackPressed())
            super.onBackPressed();
    }
}
