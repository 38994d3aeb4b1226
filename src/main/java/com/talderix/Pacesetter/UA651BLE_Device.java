/*
 * Turns raw bytes from the blood-pressure characteristic into a BloodPressureMeasurement sent to
 * the device callback. The constructor gives BLEDevice the service and characteristic UUIDs, a
 * device name and the callback, and processReading reads the inherited mBytes.
 */
package com.talderix.Pacesetter;

import android.content.Context;

import com.talderix.Pacesetter.models.BloodPressureMeasurement;

import java.util.UUID;

public class UA651BLE_Device extends BLEDevice{
    public final static UUID UUID_BLOOD_PRESSURE_SERVICE = UUID.fromString(GattAttributes.BLOOD_PRESSURE_SERVICE);
    public final static UUID UUID_BLOOD_PRESSURE_READING_CHARACTERISTIC = UUID.fromString(GattAttributes.BLOOD_PRESSURE_READING_CHARACTERISTIC);

    public UA651BLE_Device(Context context, DeviceCallback dc) {
        super(context, "A&D_UA-651BLE", dc,
                UUID_BLOOD_PRESSURE_SERVICE, UUID_BLOOD_PRESSURE_READING_CHARACTERISTIC);
    }

    @Override
    void processReading(){
        if (mBytes == null)
            return;
        int systolic;
        int diastolic;
        int pulse;
        int map;
        // Needs eight bytes so offsets 1, 3, 5 and 7 exist. Systolic, diastolic and pulse gain 256
        // when negative; for example, -126 becomes 130.
        if (mBytes.length > 7) {
            systolic = (int) mBytes[1];
            if (systolic < 0) systolic += 256;
            diastolic = (int) mBytes[3];
            if (diastolic < 0) diastolic += 256;
            map = (int) mBytes[5];
            pulse = (int) mBytes[7];
            // If byte 7 is -32, pulse comes from byte 14, taken as signed.
            if (pulse == -32){
                pulse = (int) mBytes[14];
            }
            else{
                if (pulse < 0)
                    pulse += 256;
            }
            BloodPressureMeasurement reading = new BloodPressureMeasurement(systolic, diastolic,pulse);
            mDeviceCallback.gotReading(reading);
        }

    }

}
