/*
 * Immutable holder for one blood-pressure reading. toString gives systolic/diastolic, then the map
 * value in parentheses, then pulse, for example "120/80 (93). Pulse: 70."
 */
package com.talderix.Pacesetter;

public class UA651BLE_Reading {
    private int mSystolic;
    private int mDiastolic;
    private int mMap;
    private int mPulse;

    public UA651BLE_Reading(int systolic, int diastolic, int map, int pulse) {
        mSystolic = systolic;
        mDiastolic = diastolic;
        mMap = map;
        mPulse = pulse;
    }

    public int getSystolic() {
        return mSystolic;
    }

    public int getDiastolic() {
        return mDiastolic;
    }

    public int getMap() {
        return mMap;
    }

    public int getPulse() {
        return mPulse;
    }

    public String toString() {
        return String.format("%d/%d (%d). Pulse: %d.", mSystolic, mDiastolic, mMap, mPulse);
    }
}
