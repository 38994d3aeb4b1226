package com.talderix.Pacesetter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Looper;

import com.talderix.Pacesetter.models.BloodPressureMeasurement;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubdevice.AndDevice;

/** The weight scale driver and the rules of the drivers' reading parsers. */
@RunWith(RobolectricTestRunner.class)
public class ReadingParsersTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final List<Object> readings = new ArrayList<>();
    private BLEDevice device;

    /** A caller of the drivers, as MeasurementsActivity is: the reading is taken when the link drops. */
    private final BLEDevice.DeviceCallback caller = new BLEDevice.DeviceCallback() {
        public void receivingData() {}
        public void gotReading(Object object) { readings.add(object); }
        public void connected() {}
        public void disconnected() {
            device.processReading();
            device.closeConnection();
        }
        public void pairAlert(String title, String message) {}
    };

    @Test
    public void aWeightScaleDriverMadeByACallerReadsTheWeightFromTheScale() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AndDevice.scale("00:09:1F:8A:52:20").weigh(81.4f);
        device = new UC352BLE_Device(ctx, caller);
        device.attemptToConnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, readings.size());
        assertEquals(81.4f, ((UC352BLE_Reading) readings.get(0)).getWeight(), 0.001f);
    }

    /**
     * Bytes 1, 3 and 7 are read unsigned; a pulse byte of 0xE0 (the low byte of the year 2016 when
     * the reading carries a time stamp) sends the pulse to byte 14; 7 bytes or fewer give nothing.
     */
    @Test
    public void bloodPressureParserReadsUnsignedBytesFindsThePulseAfterATimeStampAndSkipsShortData() {
        device = new UA651BLE_Device(ctx, caller);
        device.mBytes = new byte[] {0x04, (byte) 150, 0, (byte) 200, 0, 110, 0, (byte) 140, 0};
        device.processReading();
        device.mBytes = new byte[] {0x1E, 118, 0, 77, 0, 90, 0, (byte) 0xE0, 0x07, 5, 17, 9, 30, 0, 66, 0, 1, 0, 0};
        device.processReading();
        device.mBytes = new byte[] {0x04, 120, 0, 80, 0, 93, 0};
        device.processReading();

        assertEquals(2, readings.size());
        BloodPressureMeasurement high = (BloodPressureMeasurement) readings.get(0);
        BloodPressureMeasurement stamped = (BloodPressureMeasurement) readings.get(1);
        assertEquals("150/200/140", high.getSystolic() + "/" + high.getDiastolic() + "/" + high.getPulse());
        assertEquals("118/77/66", stamped.getSystolic() + "/" + stamped.getDiastolic() + "/" + stamped.getPulse());
    }

    /** The two bytes after the flags are the weight in tenths of a kilogram, low byte first. */
    @Test
    public void weightParserReadsTheHexDigitsOfTheScale() {
        device = new UC352BLE_Device(ctx, caller);
        device.mBytes = new byte[] {0x0e, 0x2c, 0x01};
        device.processReading();
        assertEquals(30.0f, ((UC352BLE_Reading) readings.get(0)).getWeight(), 0.001f);
    }
}
