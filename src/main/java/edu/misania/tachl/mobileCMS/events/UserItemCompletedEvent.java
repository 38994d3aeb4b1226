/*
 * Carries only the int id of a completed user item. It does not extend BaseEvent and holds no
 * Item.
 */
package edu.misania.tachl.mobileCMS.events;

public class UserItemCompletedEvent
{
    private int userItemId;
        
    public UserItemCompletedEvent(int userItemId)
    {
        this.userItemId = userItemId;
    }
    
    public int getUserItemId() 
    { 
        return userItemId; 
    }
}
