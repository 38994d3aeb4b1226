/*
 * Pairs a UserLevel with the Item passed to BaseEvent. Both are set in the constructor, and
 * nothing here changes the level afterwards.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.UserLevel;

public class UserLevelEvent extends BaseEvent
{           
    private UserLevel level;
          
    public UserLevelEvent(UserLevel level, Item item)
    {
        super(item);
        
        this.level = level;
    }
    
    public UserLevel getLevel() 
    { 
        return level; 
    }
}
