/*
 * Carries a list of Achievement values and the calling item held by BaseEvent. The list is stored
 * and returned without copying.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.models.Item;

import java.util.List;

public class AchievementsEvent extends BaseEvent {
    private List<Achievement> achievements;

    public AchievementsEvent(List<Achievement> achievements, Item item) {
        super(item);
        this.achievements = achievements;
    }

    public List<Achievement> getAchievements() {
        return achievements;
    }
}
