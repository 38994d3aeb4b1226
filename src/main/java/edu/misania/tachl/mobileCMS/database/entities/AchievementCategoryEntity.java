/*
 * Room entity for AchievementCategories: an id and a name, the parent row that
 * Achievements.CategoryId refers to.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "AchievementCategories")
public class AchievementCategoryEntity {

    /**
     * Set by the caller; without autoGenerate Room does not assign it.
     */
    @PrimaryKey
    private int CategoryId;

    private String Name;

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
