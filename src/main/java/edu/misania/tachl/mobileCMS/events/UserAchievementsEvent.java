/*
 * Carries a list of achievements together with the Item given to BaseEvent. The list reference is
 * kept as passed in and returned unchanged by the getter.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.models.Item;

import java.util.List;

public class UserAchievementsEvent extends BaseEvent
{           
    private List<Achievement> achievements;
          
    public UserAchievementsEvent(List<Achievement> achievements, Item item)
    {
        super(item);
        
        this.achievements = achievements;
    }
    
    public List<Achievement> getAchievements() 
    { 
        return achievements; 
    }
}
