package com.talderix.Pacesetter;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.util.List;
import java.util.UUID;

import static android.Manifest.permission.BLUETOOTH;

/**
 * Service that manages the GATT connection to the blood pressure monitor
 * and broadcasts connection state and readings.
 */
public class BluetoothService extends Service {

    // Tag for debugging
    private static final String TAG = "BluetoothService";

    /**
     * These fields are static so that disconnect(), close(), checkBlEConnection() and
     * readCharacteristic() can reach the connection without a bound instance. Every instance of
     * the service shares this one connection.
     */
    private static BluetoothManager   mBluetoothManager;
    private static BluetoothAdapter   mBluetoothAdapter;
    private static String             mBluetoothDeviceAddress;
    private static BluetoothGatt      mBluetoothGatt;
    private static BluetoothGattService mBluetoothGattService;

    public final static String ACTION_CONNECTED                   = "com.pacesetter.ACTION_CONNECTED";
    public final static String ACTION_DISCONNECTED                = "com.pacesetter.ACTION_DISCONNECTED";
    public final static String ACTION_DATA_AVAILABLE              = "com.pacesetter.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA                         = "com.pacesetter.EXTRA_DATA";

    public final static UUID UUID_BLOOD_PRESSURE_SERVICE                = UUID.fromString(GattAttributes.BLOOD_PRESSURE_SERVICE);
    public final static UUID UUID_BLOOD_PRESSURE_READING_CHARACTERISTIC = UUID.fromString(GattAttributes.BLOOD_PRESSURE_READING_CHARACTERISTIC);

    /**
     * A custom binder to bind to this service.
     */
    public class MyBinder extends Binder {
        /**
         * This is package-private, so only classes in this package can get the service instance
         * from the binder.
         */
        BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    private final IBinder mBinder = new MyBinder();
    /**
     * Holds the last characteristic value seen. It is overwritten on every change notification and
     * on every read result. It is broadcast only when the link drops, and cleared then.
     */
    public static byte[] actionBytes;

    /**
     * Sends an empty Intent to the Application.
     * An Intent action.
     * @param action action to be referenced in the intent
     */
    private void broadcastUpdate(String action) {
        final Intent intent = new Intent(action);
        // Only receivers that hold the BLUETOOTH permission get these broadcasts.
        sendBroadcast(intent,BLUETOOTH);

    }

    /**
     * Sends a data Intent to the Application.
     * An Intent action and and action byte data. (Raw byte data)
     * @param action action of the intent
     * @param actionBytes bytes received from the Gatt connection
     */
    private void broadcastUpdate(String action, byte[] actionBytes) {
        final Intent intent = new Intent(action);
        intent.putExtra(EXTRA_DATA, actionBytes);
        sendBroadcast(intent, BLUETOOTH);
    }

    /**
     * Bluetooth GATT "Callback" to return information to us. Where we receive device info.
     */
    public BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        // Service discovery starts before ACTION_CONNECTED is sent, and its result arrives later
        // in onServicesDiscovered. Connecting and disconnecting states send nothing.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String intentAction;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                intentAction = ACTION_CONNECTED;
                Log.i("DBG", "Connected to A&D.");

                // Attempts to discover services after successful connection.
                Log.i("DBG", "Attempting to start service discovery:" +
                        mBluetoothGatt.discoverServices());

                broadcastUpdate(intentAction);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                intentAction = ACTION_DISCONNECTED;
                Log.i("DBG", "Disconnected from A&D.");
                // The stored value goes out before ACTION_DISCONNECTED, so a receiver gets the
                // reading first. When nothing has arrived since the last one, only the disconnect
                // is sent.
                if (actionBytes != null) {
                    broadcastUpdate(ACTION_DATA_AVAILABLE,actionBytes);
                    actionBytes = null;
                }
                broadcastUpdate(intentAction);
            }
        }

        // Notifications are switched on locally for every characteristic of every service. The
        // descriptor write, which makes the device actually send, happens only for the blood
        // pressure reading characteristic.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                List<BluetoothGattService> services = gatt.getServices();
                for (BluetoothGattService bluetoothGattService : services) {
                    List<BluetoothGattCharacteristic> characteristicList =
                            bluetoothGattService.getCharacteristics();
                    for (BluetoothGattCharacteristic characteristic : characteristicList) {
                        gatt.setCharacteristicNotification(characteristic, true);
                        if(bluetoothGattService.getUuid().equals(
                                UUID_BLOOD_PRESSURE_SERVICE)) {
                            // This assignment repeats for each characteristic of the matching
                            // service, always with the same service.
                            mBluetoothGattService = bluetoothGattService;
                            Log.d("DBG","Found necessary Service");
                            if (characteristic.getUuid().equals(
                                    UUID_BLOOD_PRESSURE_READING_CHARACTERISTIC)) {
                                Log.d("DBG","Found necessary Characteristic");
                                BluetoothGattDescriptor descriptor;
                                // Treats the first descriptor as the client configuration
                                // descriptor. The characteristic must have at least one
                                // descriptor, because get(0) throws on an empty list before the
                                // null checks below run.
                                descriptor = characteristic.getDescriptors().get(0);

                                // Indication is chosen whenever the characteristic supports it.
                                // Otherwise notification is requested, with no check of
                                // PROPERTY_NOTIFY.
                                if ((characteristic.getProperties() &
                                        BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                    if (descriptor != null) {
                                        descriptor.setValue(
                                                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                        Log.d("DBG", "Writing Indication Characteristic");
                                        gatt.writeDescriptor(descriptor);
                                    }
                                } else {
                                    if (descriptor != null) {
                                        Log.d("DBG", "Writing Notification Characteristic");
                                        descriptor.setValue(
                                                BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                        gatt.writeDescriptor(descriptor);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic,
                                         int status) {
            // A successful read replaces whatever actionBytes held before the read was issued.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d("DBG", "READ... Gatt Status: " + status);
                actionBytes = characteristic.getValue();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            Log.d("DBG", "CHANGED... Gatt Status: " + characteristic.getUuid());
            // Only stores the value. Nothing is broadcast until the connection drops.
            actionBytes = characteristic.getValue();
        }
    };

    /**
     * Returns the binder for this service.
     * @param intent onBind intent fired when we want to return an IBinder
     * @return the service's IBinder
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * when unbinding close the bluetooth connection
     */
    @Override
    public boolean onUnbind(Intent intent) {
        // Release the GATT resources once the client unbinds.
        close();
        // The default Service.onUnbind returns false, so the next bind goes through onBind again
        // instead of onRebind.
        return super.onUnbind(intent);
    }

    /**
     * Initializes a reference to the local Bluetooth adapter.
     * @return Return true if the initialization is successful.
     */
    public boolean initialize() {
        // Get a reference to BluetoothAdapter through BluetoothManager.
        if (mBluetoothManager == null) {
            mBluetoothManager =
                    (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.w("DBG", "Unable to initialize BluetoothManager.");
                return false;
            }
            Log.w("DBG","Initialized BluetoothManager");
        }

        // The manager is cached, but the adapter is fetched again on every call. It is null on a
        // device without Bluetooth.
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.w("DBG", "Unable to obtain a BluetoothAdapter.");
            return false;
        }
        Log.w("DBG","obtained a BluetoothAdapter");
        return true;
    }

    /**
     * Connects to the GATT server hosted on the Bluetooth LE device.
     *
     * @param address The device address of the destination device.
     *
     * @return Return true if the connection is initiated successfully. The connection result
     *   is reported asynchronously through the
     *   {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     *   callback.
     */
    public boolean connect(final String address) {
        Log.w("DBG","Attempting to Connect to Bluetooth");
        // initialize() must have returned true before this is called.
        if (mBluetoothAdapter == null || address == null) {
            Log.w("DBG", "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }

        // Previously connected device.  Try to reconnect.
        if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress)
                && mBluetoothGatt != null) {
            Log.d("DBG", "Trying to use an existing mBluetoothGatt for connection.");
            // For the same address with a live BluetoothGatt, the object is reused. The result
            // only says whether the reconnect was started. After close() this path is skipped and
            // a new connection is made.
            return mBluetoothGatt.connect();
        }

        // We want to directly connect to the device, so we are setting the autoConnect
        // parameter to false.
        close();
        mBluetoothGatt = mBluetoothAdapter.getRemoteDevice(address).connectGatt(this, false, mGattCallback);
        Log.d("DBG", "Trying to create a new connection.");
        // Remembered so that a later connect() with this address reuses the same BluetoothGatt.
        mBluetoothDeviceAddress = address;
        return true;
    }

    /**
     * Disconnects an existing connection or cancel a pending connection. The disconnection result
     * is reported asynchronously through the
     * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     * callback.
     */
    public static void disconnect() {
        // Does nothing before initialize() or after close().
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w("DBG", "BluetoothAdapter not initialized");
            return;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * After using a given BLE device, the app must call this method to ensure resources are
     * released properly.
     */
    public static void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        // Clearing this forces the next connect() to create a new connection. The address and
        // mBluetoothGattService are left set.
        mBluetoothGatt = null;
    }

    /**
     * Checks that the reading characteristic is available and re-enables its
     * indications or notifications.
     */
    public static void checkBlEConnection() {
        // mBluetoothGattService is set only after discovery has found the blood pressure service,
        // so both checks are needed.
        if (mBluetoothGatt == null || mBluetoothGattService == null) {
            Log.w("DBG", "BluetoothGatt not initialized");
            return;
        }
        BluetoothGattCharacteristic readCharacteristic =
                mBluetoothGattService.getCharacteristic(UUID_BLOOD_PRESSURE_READING_CHARACTERISTIC);

        if (readCharacteristic == null) {
            Log.w("DBG", "Send characteristic not found");
            return;
        }
        Log.w("DBG", "BLE CONNECTION GOOD");

        BluetoothGattDescriptor descriptor;
        // Same rule as in discovery: the first descriptor must exist, or get(0) throws.
        descriptor = readCharacteristic.getDescriptors().get(0);

        if ((readCharacteristic.getProperties() &
                BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            if (descriptor != null) {
                descriptor.setValue(
                        BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                Log.d("DBG", "Writing Indication Characteristic");
                mBluetoothGatt.writeDescriptor(descriptor);
            }
        } else {
            if (descriptor != null) {
                Log.d("DBG", "Writing Notification Characteristic");
                descriptor.setValue(
                        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                mBluetoothGatt.writeDescriptor(descriptor);
            }
        }
    }

    /**
     * Call the Read Characteristic method to read the current Characteristic
     * value on the receiver
     */
    public static void readCharacteristic() {
        if (mBluetoothGatt == null || mBluetoothGattService == null) {
            Log.w("DBG", "BluetoothGatt not initialized");
            return;
        }
        BluetoothGattCharacteristic readCharacteristic =
                mBluetoothGattService.getCharacteristic(UUID_BLOOD_PRESSURE_READING_CHARACTERISTIC);

        if (readCharacteristic == null) {
            Log.w("DBG", "Read characteristic not found");
            return;
        }

        Log.w("DBG", "Read characteristic found");
        Log.d("DBG", "Characteristic: " + readCharacteristic.getValue());
        // This copies the value already cached on the characteristic before the read is issued;
        // onCharacteristicRead replaces it with the result of this request.
        actionBytes = readCharacteristic.getValue();
        mBluetoothGatt.readCharacteristic(readCharacteristic);

    }

    /**
     * Get the correct BLE Intent Filter
     * @return A BLE Intent Filter
     */
    public static IntentFilter getIntentFilter() {
        // Receivers should register with this filter to get all three actions sent by
        // broadcastUpdate.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CONNECTED);
        intentFilter.addAction(ACTION_DISCONNECTED);
        intentFilter.addAction(ACTION_DATA_AVAILABLE);
        return intentFilter;
    }

    public class LocalBinder extends Binder {
        BluetoothService getService() {
            return BluetoothService.this;
        }
    }
}
