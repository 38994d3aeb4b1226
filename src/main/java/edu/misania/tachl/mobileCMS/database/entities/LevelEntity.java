/*
 * Maps one row of the standalone Levels table, with a level number, name and point value; it has
 * no foreign keys, and LevelId is assigned by the caller rather than generated, so an unset id
 * stays 0.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Levels")
public class LevelEntity {
    @PrimaryKey
    private int LevelId;
    private int LevelNumber;
    private String Name;
    private int Points;

    public int getLevelId() {
        return LevelId;
    }

    public void setLevelId(int levelId) {
        LevelId = levelId;
    }

    public int getLevelNumber() {
        return LevelNumber;
    }

    public void setLevelNumber(int levelNumber) {
        LevelNumber = levelNumber;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }
}
