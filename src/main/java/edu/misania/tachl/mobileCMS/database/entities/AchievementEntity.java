/*
 * Room entity for one achievement: name, description, point value, badge image, optional category,
 * stored logic strings, creation and update audit fields and a deleted flag. Its two DateTime
 * fields can only be stored when a converter such as DateTimeConverter maps them to Long
 * milliseconds.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import org.joda.time.DateTime;

/**
 * CategoryId is a nullable Integer, and SQLite skips the foreign key check when the child column
 * is NULL, so an achievement may have no category; a non-null value must match an
 * AchievementCategories row.
 */
@Entity(tableName = "Achievements", indices = @Index("AchievementId"), foreignKeys =
        @ForeignKey(entity = AchievementCategoryEntity.class, parentColumns = "CategoryId", childColumns = "CategoryId"))
public class AchievementEntity {

    @PrimaryKey
    private int AchievementId;

    private String Name;

    private String Description;

    /**
     * Primitive int, so Points is 0 when never set.
     */
    private int Points;

    private String BadgeImage;

    private Integer CategoryId;

    /**
     * Stored as opaque strings; this class does not evaluate them.
     */
    private String LogicExpression;

    private String LogicComponents;

    /**
     * The value is only what the caller sets; the converter keeps the instant in milliseconds, not
     * the time zone.
     */
    private DateTime CreatedDateUTC;

    /**
     * Creator and updater ids are free strings, not foreign keys.
     */
    private String CreatedById;

    private DateTime LastUpdatedDateUTC;

    private String LastUpdatedById;

    /**
     * Setting this only changes the stored flag; the row itself stays in the table.
     */
    private boolean Deleted;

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

    public String getLogicExpression() {
        return LogicExpression;
    }

    public void setLogicExpression(String logicExpression) {
        LogicExpression = logicExpression;
    }

    public String getLogicComponents() {
        return LogicComponents;
    }

    public void setLogicComponents(String logicComponents) {
        LogicComponents = logicComponents;
    }

    public DateTime getCreatedDateUTC() {
        return CreatedDateUTC;
    }

    public void setCreatedDateUTC(DateTime createdDateUTC) {
        CreatedDateUTC = createdDateUTC;
    }

    public String getCreatedById() {
        return CreatedById;
    }

    public void setCreatedById(String createdById) {
        CreatedById = createdById;
    }

    public DateTime getLastUpdatedDateUTC() {
        return LastUpdatedDateUTC;
    }

    public void setLastUpdatedDateUTC(DateTime lastUpdatedDateUTC) {
        LastUpdatedDateUTC = lastUpdatedDateUTC;
    }

    public String getLastUpdatedById() {
        return LastUpdatedById;
    }

    public void setLastUpdatedById(String lastUpdatedById) {
        LastUpdatedById = lastUpdatedById;
    }

    public boolean isDeleted() {
        return Deleted;
    }

    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }
}
