/*
 * Item subtype grouping a list of Achievement records and a UserLevel under one int id. Both the
 * list and the level are stored by reference exactly as set, with no copying or validation.
 */
package edu.misania.tachl.mobileCMS.models;

import java.util.List;

public class AchievementItem extends Item
{
    private int AchievementItemId;
    
    private List<Achievement> Achievements;
    
    /**
     * Level stays null until setLevel is called.
     */
    private UserLevel Level;

    public int getAchievementItemId() {
        return AchievementItemId;
    }

    public void setAchievementItemId(int achievementItemId) {
        AchievementItemId = achievementItemId;
    }

    public List<Achievement> getAchievements() {
        return Achievements;
    }

    public void setAchievements(List<Achievement> achievements) {
        Achievements = achievements;
    }

    public UserLevel getLevel() {
        return Level;
    }

    public void setLevel(UserLevel level) {
        Level = level;
    }
}
