/*
 * Holds one weight; toString shows it to one decimal place, for example "Weight: 30.0".
 */
package com.talderix.Pacesetter;

public class UC352BLE_Reading{
    private float mWeight;

    public UC352BLE_Reading(float weight) {
        mWeight = weight;
    }

    public float getWeight() {
        return mWeight;
    }

    public String toString() {
        return String.format("Weight: %.1f",mWeight);
    }
}
