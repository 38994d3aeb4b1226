/*
 * Carries a list of UserItem objects and no Item, since it does not extend BaseEvent. The getter
 * returns the same list reference that the constructor received.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.UserItem;

import java.util.List;

public class UserItemsEvent
{           
    private List<UserItem> userItems;
          
    public UserItemsEvent(List<UserItem> userItems)
    {
        this.userItems = userItems;
    }
    
    public List<UserItem> getUserItems() 
    { 
        return userItems; 
    }
}
