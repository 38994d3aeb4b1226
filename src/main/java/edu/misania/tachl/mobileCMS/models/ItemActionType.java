/*
 * Maps the ints 1, 2 and 3 to three action kinds, and maps an int back to its kind.
 */
package edu.misania.tachl.mobileCMS.models;

public enum ItemActionType {
    ShowItemModal(1),
    ShowItemFullScreen(2),
    Email(3);

    private final int actionTypeId;

    ItemActionType(int actionTypeId) { this.actionTypeId = actionTypeId; }

    public int getActionTypeId() {
        return actionTypeId;
    }

    /**
     * Scans the three constants in order. For example, fromId(2) returns ShowItemFullScreen, while
     * any other id, such as 0 or 4, returns null.
     */
    static public ItemActionType fromId(int id){
        for(ItemActionType type : ItemActionType.values()){
            if(type.getActionTypeId() == id){
                return type;
            }
        }
        return null;
    }
}
