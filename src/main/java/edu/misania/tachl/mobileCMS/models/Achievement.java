/*
 * Serializable record of one achievement: an int id, name, description, point value, a badge image
 * string and an optional category id. Each value passes through its getter and setter unchanged.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class Achievement implements Serializable
{
    private int AchievementId;
    
    private String Name;
    
    private String Description;
    
    /**
     * Points is a primitive int, so an achievement without points reads as 0.
     */
    private int Points;
    
    private String BadgeImage;
    
    /**
     * CategoryId is an Integer, so an achievement may belong to no category. Comparing it against
     * Category.getCategoryId needs a null check before unboxing.
     */
    private Integer CategoryId;

    public int getAchievementId() {
        return AchievementId;
    }

    public void setAchievementId(int achievementId) {
        AchievementId = achievementId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public String getBadgeImage() {
        return BadgeImage;
    }

    public void setBadgeImage(String badgeImage) {
        BadgeImage = badgeImage;
    }

    public Integer getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(Integer categoryId) {
        CategoryId = categoryId;
    }
}
