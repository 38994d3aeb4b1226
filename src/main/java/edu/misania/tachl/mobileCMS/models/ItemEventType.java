/*
 * Pairs two event kinds with the ids 1 and 2 and looks them up by id.
 */
package edu.misania.tachl.mobileCMS.models;

public enum ItemEventType {
    Open(1),
    Close(2);

    private final int eventTypeId;

    ItemEventType(int eventTypeId) { this.eventTypeId = eventTypeId; }

    public int getEventTypeId() {
        return eventTypeId;
    }

    /**
     * Scans both constants linearly. fromId(1) gives Open, and any id other than 1 or 2 gives
     * null, so callers must check the result.
     */
    static public ItemEventType fromId(int id){
        for(ItemEventType type : ItemEventType.values()){
            if(type.getEventTypeId() == id){
                return type;
            }
        }
        return null;
    }
}
