/*
 * Enumerates three receipt actions with the ids 1 to 3. It resolves an int back to its constant by
 * scanning values().
 */
package edu.misania.tachl.mobileCMS.models;

public enum ItemReceiptAction {
    /**
     * Ids run 1, 2, 3 in declaration order, so fromId(3) returns SetNextItem and fromId(1) returns
     * AddToMenu.
     */
    AddToMenu(1),
    NavigateToItem(2),
    SetNextItem(3);

    private final int itemReceiptActionId;

    ItemReceiptAction(int itemReceiptActionId) { this.itemReceiptActionId = itemReceiptActionId; }

    public int getItemReceiptActionId() {
        return itemReceiptActionId;
    }

    /**
     * Matches on getItemReceiptActionId. Any id outside 1 to 3 gives null, which callers must
     * handle.
     */
    static public ItemReceiptAction fromId(int id){
        for(ItemReceiptAction type : ItemReceiptAction.values()){
            if(type.getItemReceiptActionId() == id){
                return type;
            }
        }
        return null;
    }
}
