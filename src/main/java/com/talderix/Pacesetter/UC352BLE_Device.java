/*
 * Decodes raw bytes from the weight-scale characteristic into a UC352BLE_Reading passed to the
 * device callback. processReading first renders the inherited mBytes as a hex string with two
 * digits per byte. It then builds the weight from single hex digits picked out of that string.
 */
package com.talderix.Pacesetter;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

public class UC352BLE_Device extends BLEDevice{
    public final static UUID UUID_WEIGHT_SCALE_SERVICE = UUID.fromString(GattAttributes.WEIGHT_SCALE_SERVICE);
    public final static UUID UUID_WEIGHT_SCALE_READING_CHARACTERISTIC = UUID.fromString(GattAttributes.WEIGHT_SCALE_READING_CHARACTERISTIC);

    public UC352BLE_Device(Context context, DeviceCallback dc) {
        super(context, "A&D_UC-352BLE", dc,
                UUID_WEIGHT_SCALE_SERVICE, UUID_WEIGHT_SCALE_READING_CHARACTERISTIC);
    }
    @Override
    void processReading(){
        String myDataString = "";

        // Each byte is logged at debug level. Negative bytes gain 256, so -1 becomes 255 and
        // prints as "ff".
        for(int i = 0; i < mBytes.length; i++) {
            int b = (int) mBytes[i];
            Log.d("UC352BLE_Reading", "byte: " + b );
            if (b < 0){
                b = b + 256;
                Log.d("UC352BLE_Reading", "b less than zero, so converting to: " + b);
            }
            String dataString = Integer.toHexString((char) b);
            Log.d("UC352BLE_Reading", "charString: " + dataString);
            int byteLength = dataString.length();
            // pad with 0s so that we have two hex digits per "byte"
            String byteString = "00".substring(byteLength) + dataString;
            myDataString += byteString;
        }
        // the weight is read from the hex digits at positions 4, 5, 3 and 2
        String converting = "";
        converting = converting + myDataString.substring(4, 5);
        converting = converting + myDataString.substring(5, 6);
        converting = converting + "0" + myDataString.substring(3, 4);

        // e.g. with myDataString starting "0e2c01", digits 4, 5, a zero and 3 give "010c", which is 268.
        Long parsedLong = Long.parseLong(converting, 16);

        // The whole-unit part: digit 2 times 1.6 is added to the tenths value above. In the same
        // example digit 2 is "2", giving 3.2 + 26.8 = 30.0. At least three bytes are needed, since
        // fewer make substring throw.
        converting = myDataString.substring(2, 3);
        float weight = (float) Long.parseLong(converting, 16);
        weight = weight * 1.6F;
        weight = weight + ((float)parsedLong / 10);
        UC352BLE_Reading reading = new UC352BLE_Reading(weight);
        mDeviceCallback.gotReading(reading);
    }
}
