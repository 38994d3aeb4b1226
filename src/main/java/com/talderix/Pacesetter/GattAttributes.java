/*
 * Maps known GATT service and characteristic UUID strings to readable names, and holds the blood
 * pressure UUID strings that BluetoothService turns into UUID objects.
 */
package com.talderix.Pacesetter;

import java.util.HashMap;

/**
 * Known GATT service and characteristic UUIDs with readable names.
 */
public class GattAttributes {
    private static HashMap<String, String> attributes = new HashMap<>();
    /**
     * These fields are not final, but the map keys are copied in the static block, so reassigning
     * one later leaves lookup matching the old string.
     */
    public static String BLOOD_PRESSURE_SERVICE = "00001810-0000-1000-8000-00805f9b34fb";
    public static String WEIGHT_SCALE_SERVICE = "23434100-1fe4-1eff-80cb-00ff78297d8b";
    public static String BLOOD_PRESSURE_READING_CHARACTERISTIC = "00002a35-0000-1000-8000-00805f9b34fb";
    public static String WEIGHT_SCALE_READING_CHARACTERISTIC = "23434101-1fe4-1eff-80cb-00ff78297d8b";

    static {
        // Services.
        attributes.put(BLOOD_PRESSURE_SERVICE, "Blood Pressure Service");
        attributes.put(WEIGHT_SCALE_SERVICE, "Weight Scale Service");
        // Characteristics.
        attributes.put(BLOOD_PRESSURE_READING_CHARACTERISTIC, "Blood Pressure Reading Characteristic");
        attributes.put(WEIGHT_SCALE_READING_CHARACTERISTIC, "Weight Scale Reading Characteristic");
    }

    /**
     * Matching is exact string equality, so the same UUID in upper case gets no match:
     * lookup("00001810-0000-1000-8000-00805F9B34FB", "?") returns "?".
     */
    public static String lookup(String uuid, String defaultName) {
        String name = attributes.get(uuid);
        return name == null ? defaultName : name;
    }
}
