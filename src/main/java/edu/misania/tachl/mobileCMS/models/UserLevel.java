/*
 * Serializable snapshot of a points-based level: a running total plus the name, number and point
 * value of the current and next level. No method derives one value from another. A total of 120
 * alongside NextLevelPoints of 150 is stored as given, and nothing here checks it against the
 * level values.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class UserLevel implements Serializable {

    private int TotalPoints;
    private String CurrentLevelName;
    private int CurrentLevelNumber;
    private int CurrentLevelPoints;
    private String NextLevelName;
    private int NextLevelNumber;
    private int NextLevelPoints;

    /**
     * Explicit no-argument constructor. The int fields start at 0 and the two level names at null
     * until their setters run.
     */
    public UserLevel() {
    }

    public String getCurrentLevelName() {
        return CurrentLevelName;
    }

    public void setCurrentLevelName(String currentLevelName) {
        CurrentLevelName = currentLevelName;
    }

    public int getCurrentLevelNumber() {
        return CurrentLevelNumber;
    }

    public void setCurrentLevelNumber(int currentLevelNumber) {
        CurrentLevelNumber = currentLevelNumber;
    }

    public int getCurrentLevelPoints() {
        return CurrentLevelPoints;
    }

    public void setCurrentLevelPoints(int currentLevelPoints) {
        CurrentLevelPoints = currentLevelPoints;
    }

    public String getNextLevelName() {
        return NextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        NextLevelName = nextLevelName;
    }

    public int getNextLevelNumber() {
        return NextLevelNumber;
    }

    public void setNextLevelNumber(int nextLevelNumber) {
        NextLevelNumber = nextLevelNumber;
    }

    public int getNextLevelPoints() {
        return NextLevelPoints;
    }

    public void setNextLevelPoints(int nextLevelPoints) {
        NextLevelPoints = nextLevelPoints;
    }

    public int getTotalPoints() {
        return TotalPoints;
    }

    public void setTotalPoints(int totalPoints) {
        TotalPoints = totalPoints;
    }
}
