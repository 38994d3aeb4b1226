// Device stand-in: plays the A&D UA-651BLE blood-pressure monitor and the A&D UC-352BLE weight scale on Robolectric's Bluetooth shadows.
package stubdevice;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

/**
 * One A&D Bluetooth LE device as the phone meets it. It advertises its name and service to LE
 * scans, answers a classic discovery, accepts bonding and GATT connections, and offers its service
 * with the measurement characteristic (indicate) and its client configuration descriptor. When the
 * app enables indications it sends the next queued measurement and then drops the link, as the
 * A&D devices do after a transfer; with nothing queued it drops the link without sending.
 *
 * <p>The Bluetooth adapter must be on (ShadowBluetoothAdapter.setEnabled) before one is made.
 */
public class AndDevice {

    public static final String MONITOR_NAME = "A&D_UA-651BLE_5E2C4B";
    public static final String SCALE_NAME = "A&D_UC-352BLE_1A7D30";

    // Same values as the app's GattAttributes.
    static final UUID BLOOD_PRESSURE_SERVICE = UUID.fromString("00001810-0000-1000-8000-00805f9b34fb");
    static final UUID BLOOD_PRESSURE_MEASUREMENT = UUID.fromString("00002a35-0000-1000-8000-00805f9b34fb");
    static final UUID WEIGHT_SCALE_SERVICE = UUID.fromString("23434100-1fe4-1eff-80cb-00ff78297d8b");
    static final UUID WEIGHT_MEASUREMENT = UUID.fromString("23434101-1fe4-1eff-80cb-00ff78297d8b");
    static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BluetoothDevice device;
    private final UUID serviceUuid;
    private final UUID characteristicUuid;
    private final Deque<byte[]> measurements = new ArrayDeque<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static AndDevice monitor(String address) {
        return new AndDevice(address, MONITOR_NAME, BLOOD_PRESSURE_SERVICE, BLOOD_PRESSURE_MEASUREMENT);
    }

    public static AndDevice scale(String address) {
        return new AndDevice(address, SCALE_NAME, WEIGHT_SCALE_SERVICE, WEIGHT_MEASUREMENT);
    }

    private AndDevice(String address, String name, UUID serviceUuid, UUID characteristicUuid) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter caches devices by address, so the app's getRemoteDevice gives this one.
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setCreatedBond(true);
        shadowOf(device).setGattConnectionInterceptor(this::accept);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(advertisement(name, serviceUuid)), -60, 0));
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** Already bonded with the phone, as after an earlier pairing. */
    public void bondedWithPhone() {
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
    }

    /** While the phone runs a classic discovery, the system announces this device (ACTION_FOUND). */
    public void answerDiscovery(Context context) {
        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
            context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                    .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                    .putExtra(BluetoothDevice.EXTRA_NAME, device.getName()));
        }
    }

    /**
     * Queues a blood-pressure measurement (0x2A35): flags 0x04 (mmHg, no time stamp, pulse rate
     * present), systolic, diastolic and mean arterial pressure as SFLOAT with exponent 0, then the
     * pulse rate. The app reads the low bytes at 1, 3 and 7, so values above 255 don't fit.
     */
    public void measure(int systolic, int diastolic, int pulse) {
        int map = (systolic + 2 * diastolic) / 3;
        measurements.add(ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0x04)
                .putShort(sfloat(systolic)).putShort(sfloat(diastolic)).putShort(sfloat(map))
                .putShort(sfloat(pulse)).array());
    }

    /**
     * Queues a weight in the layout UC352BLE_Device reads: a flags byte, then the weight in tenths
     * of a kilogram as an unsigned 16-bit little-endian number.
     */
    public void weigh(float kilograms) {
        int tenths = Math.round(kilograms * 10);
        measurements.add(new byte[] {0x00, (byte) (tenths & 0xFF), (byte) ((tenths >> 8) & 0xFF), 0x00});
    }

    private static short sfloat(int value) {
        return (short) (value & 0x0FFF);
    }

    /** Flags, the service as a complete list of 128-bit UUIDs, and the complete local name. */
    private static byte[] advertisement(String name, UUID service) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {0x02, 0x01, 0x06}, 0, 3);
        byte[] uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
                .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits()).array();
        out.write(17);
        out.write(0x07);
        out.write(uuid, 0, 16);
        byte[] text = name.getBytes(StandardCharsets.UTF_8);
        out.write(text.length + 1);
        out.write(0x09);
        out.write(text, 0, text.length);
        return out.toByteArray();
    }

    /** A new GATT connection from the phone: offer the service, then report the link up. */
    private void accept(final BluetoothGatt gatt) {
        final ShadowBluetoothGatt shadow = shadowOf(gatt);
        final BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
        measurement.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(measurement);
        shadow.addDiscoverableService(service);

        // The shadow hands descriptor writes only to the app's callback; this relay lets the device
        // see the write that enables indications.
        final BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
                if (descriptor.getCharacteristic() == measurement
                        && Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                    main.post(() -> send(gatt, measurement, app));
                }
            }
        });
        main.post(() -> shadow.notifyConnection(device.getAddress()));
    }

    private void send(BluetoothGatt gatt, BluetoothGattCharacteristic measurement, BluetoothGattCallback app) {
        byte[] value = measurements.poll();
        if (value != null) {
            measurement.setValue(value);
            app.onCharacteristicChanged(gatt, measurement, value);
        }
        // The link is down before the phone hears of it, so a disconnect() the app makes in its
        // callback finds nothing left to end (the shadow's notifyDisconnection reports first).
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        ReflectionHelpers.setField(shadow, "isConnected", false);
        shadow.getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
    }
}
