/*
 * Carries a list of DialogCard values with the calling item. The list reference is stored and
 * returned as given, with no copy or null check.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.DialogCard;
import edu.misania.tachl.mobileCMS.models.Item;

import java.util.List;

public class DialogCardsEvent extends BaseEvent {
    private List<DialogCard> dialogCards;

    public DialogCardsEvent(List<DialogCard> dialogCards, Item item) {
        super(item);
        this.dialogCards = dialogCards;
    }

    public List<DialogCard> getDialogCards() {
        return dialogCards;
    }
}
