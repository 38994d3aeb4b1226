/*
 * Finds a Bluetooth LE peripheral by name, connects to it over GATT, and subscribes to one
 * configured characteristic of one configured service, leaving subclasses to decode the values in
 * processReading. attemptToConnect either starts a scan, using the legacy adapter callback below
 * Lollipop or a BluetoothLeScanner filtered on the service UUID from Lollipop on, or, on one
 * hard-coded device model, connects straight to a bonded device. A scan match is posted to the
 * main looper, which calls connectGatt and stops the scan. The GATT callback then discovers
 * services and writes the subscription descriptor, and it stores each changed value in mBytes and
 * mReadCharacteristic. If the service is absent, closeConnection clears the shared fields and
 * attemptToConnect starts again.
 */
package com.talderix.Pacesetter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;

abstract public class BLEDevice {

    /**
     * Set when a scan match or bonded device is chosen for connection, and cleared by
     * closeConnection.
     */
    protected BluetoothDevice mBluetoothDevice;
    protected BluetoothGattCharacteristic mReadCharacteristic;
    /**
     * Assigned from the callback's gatt argument on every connection state change rather than from
     * connectGatt's return value, so closeConnection can only release a connection that has
     * reported a state change.
     */
    protected BluetoothGatt mBluetoothGatt;
	protected BluetoothAdapter mBluetoothAdapter;
	protected BluetoothLeScanner mLeScanner;

    protected DeviceCallback mDeviceCallback;

    /**
     * Raw value of the most recently changed characteristic; each notification overwrites it, and
     * closeConnection sets it to null.
     */
    protected byte[] mBytes;

    protected BluetoothAdapter.LeScanCallback mLeScanCallback;
    protected ScanCallback mScanCallback;
    protected BluetoothGattCallback mBluetoothGattCallback;
    /**
     * Reset at the start of each service discovery; if it is still false after both lookups, the
     * connection is torn down and scanning restarts.
     */
    protected boolean didFindBloodPressureService = false;

    private static final String TAG = "DBG";

    private Context mContext;
    private UUID mServiceUuid;
    private UUID mCharacteristicUuid;

    protected String mDeviceName;

    /**
     * The GATT callback calls connected, disconnected and receivingData directly; getPairedDevice
     * calls pairAlert.
     */
    interface DeviceCallback {
        void receivingData();
        void gotReading(Object object);
        void connected();
        void disconnected();
        void pairAlert(String title, String message);
    }

    /**
     * Only stores the configuration and builds the callbacks, choosing one scan callback type by
     * SDK level; no scan or connection starts until attemptToConnect is called.
     */
    public BLEDevice(Context context, final String deviceName, DeviceCallback listener, UUID serviceUuid, UUID characteristicUuid) {

		super();

        mServiceUuid = serviceUuid;
        mCharacteristicUuid = characteristicUuid;


        /* Listener */
        mDeviceCallback = listener;

        /* Context */
        mContext = context;

        /* DevName */
        mDeviceName = deviceName;

        /* BLE Gatt Callback */
        mBluetoothGattCallback = new BluetoothGattCallback() {

            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                mBluetoothGatt = gatt;
                Log.d(TAG, "GATT STATUS: " + status);
                // Discovery starts only for a successful connect; a connected state with a
                // non-success status matches neither branch and is only logged.
                if (newState == BluetoothGatt.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    Log.d(TAG, "State Connected");
                    // Discovery runs asynchronously and its result arrives in
                    // onServicesDiscovered, so connected() is reported before any subscription
                    // exists.
                    gatt.discoverServices();
                    mDeviceCallback.connected();
                } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                    Log.d(TAG, "State Disconnected");
                    mDeviceCallback.disconnected();
                }
            }

            @Override
            public void onServicesDiscovered (BluetoothGatt gatt, int status) {

                didFindBloodPressureService = false;

                Log.d(TAG, "onServicesDiscovered");
                Log.d(TAG, "services count: " + gatt.getServices().size());

                for (BluetoothGattService service: gatt.getServices()) {

                    Log.d(TAG, "service uuid: " + service.getUuid());
                    Log.d(TAG, "characteristics count: " + service.getCharacteristics().size());

                    for (BluetoothGattCharacteristic characteristic: service.getCharacteristics()) {
                        Log.d(TAG, "characteristic uuid: " + characteristic.getUuid());

                        // Local notification is enabled for every characteristic of every service,
                        // but only the configured characteristic gets the descriptor write that
                        // turns reporting on at the peripheral.
                        gatt.setCharacteristicNotification(characteristic, true);

                        if (service.getUuid().equals(mServiceUuid)) {
                            // The flag is set inside the characteristic loop, so a matching
                            // service with no characteristics leaves it false until the getService
                            // fallback below.
                            didFindBloodPressureService = true;

                            Log.d(TAG, "Found necessary Service");

                            if (characteristic.getUuid().equals(mCharacteristicUuid)) {

                                Log.d(TAG, "Found necessary Characteristic");
                                // The first descriptor is used as the subscription descriptor;
                                // indication is requested when the INDICATE property bit (0x20) is
                                // set, otherwise notification, e.g. properties 0x22 give
                                // indication and 0x12 give notification.
                                final BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);

                                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                    if (descriptor != null) {
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                        Log.d(TAG, "Writing Indication Characteristic");
                                        gatt.writeDescriptor(descriptor);
                                    }
                                } else {
                                    if (descriptor != null) {
                                        Log.d(TAG, "Writing Notification Characteristic");
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                        gatt.writeDescriptor(descriptor);
                                    }
                                }

                            }
                        }
                    }
                }

                // Fallback direct lookup by UUID; finding the service marks it found even if the
                // characteristic is absent and nothing is written.
                if (!didFindBloodPressureService) {

                    Log.d(TAG, "Did not find blood pressure service");

                    BluetoothGattService service = gatt.getService(mServiceUuid);

                    if (service != null) {

                        didFindBloodPressureService = true;

                        BluetoothGattCharacteristic characteristic = service.getCharacteristic(mCharacteristicUuid);

                        if (characteristic != null) {

                            if (characteristic.getUuid().equals((mCharacteristicUuid))) {
                                Log.d(TAG, "Found necessary Characteristic");
                                final BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);

                                if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                                    if (descriptor != null) {
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                                        Log.d(TAG, "Writing Indication Characteristic");
                                        gatt.writeDescriptor(descriptor);
                                    }
                                } else {
                                    if (descriptor != null) {
                                        Log.d(TAG, "Writing Notification Characteristic");
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                        gatt.writeDescriptor(descriptor);
                                    }
                                }
                            }
                        }
                    }
                }

                // Required service missing: reset and start over
                if (!didFindBloodPressureService) {
                    // Closing first releases the old GATT and stops any scan before the new scan
                    // starts on the same callbacks.
                    closeConnection();
                    attemptToConnect();
                }

            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
                // receivingData() runs before mBytes is replaced, so the new value is only
                // available after that call returns.
                mReadCharacteristic = characteristic;
                mDeviceCallback.receivingData();
                mBytes = characteristic.getValue();
                Log.d(TAG, "Characteristic Changed");
            }
        };

        /* LollipopSDK */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Legacy scan path below Lollipop; it reports every advertiser, so matching relies
            // only on the name check.
            mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {

                    // Connecting and stopping the scan are posted to the main looper instead of
                    // running inside the scan callback.
                    Handler mHandler = new Handler(mContext.getMainLooper());

                    // Advertisers without a name are skipped.
                    if (device.getName() != null) {

                        Log.d(TAG, "Found device: " + device.getName());

                        // Case-insensitive substring match, e.g. an advertised name "Cuff-X12"
                        // matches a configured name "x12".
                        if (device.getName().toLowerCase().contains(mDeviceName.toLowerCase())) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "Connecting to device: " + device.getName());
                                    mBluetoothDevice = device;
                                    // autoConnect is false, so this is a direct connection attempt
                                    // to the device just seen.
                                    device.connectGatt(mContext, false, mBluetoothGattCallback);
                                    mBluetoothAdapter.stopLeScan(mLeScanCallback);
                                }
                            });
                        }
                    }
                }
            };
        } else {
            // Lollipop and later path; the scan is already filtered on the service UUID, and the
            // name check is applied on top of it.
            mScanCallback = new ScanCallback(){

                @Override
                public void onScanResult(int callbackType, final ScanResult result) {

                    Handler mHandler = new Handler(mContext.getMainLooper());

                    Log.d(TAG, String.valueOf(callbackType));
                    Log.d(TAG, result.toString());

                    final BluetoothDevice device = result.getDevice();

                    if (device.getName() != null) {

                        Log.d(TAG, "Found device: " + device.getName());

                        if (device.getName().toLowerCase().contains(mDeviceName.toLowerCase())) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d(TAG, "Connecting to device: " + device.getName());
                                    mBluetoothDevice = device;
                                    device.connectGatt(mContext, false, mBluetoothGattCallback);
                                    // mLeScanner is only assigned in attemptToConnect, hence the
                                    // check before stopping.
                                    if (mLeScanner != null) {
                                        mLeScanner.stopScan(mScanCallback);
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onBatchScanResults (List<ScanResult> results){

                    for (ScanResult result: results){
                        Log.d(TAG, "ScanResult - Results: " + result.toString());
                    }
                }

                @Override
                public void onScanFailed(int errorCode){
                    Log.d(TAG,"Scan Failed Error Code: " + errorCode);

                    switch (errorCode) {
                        case SCAN_FAILED_ALREADY_STARTED: Log.d(TAG,"Scan Failed: SCAN_FAILED_ALREADY_STARTED");
                            break;
                        case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED: Log.d(TAG,"Scan Failed: SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
                            break;
                        case SCAN_FAILED_INTERNAL_ERROR: Log.d(TAG,"Scan Failed: SCAN_FAILED_INTERNAL_ERROR");
                            break;
                        case SCAN_FAILED_FEATURE_UNSUPPORTED: Log.d(TAG,"Scan Failed: SCAN_FAILED_FEATURE_UNSUPPORTED");
                            break;
                        case 5: Log.d(TAG,"Scan Failed: SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES");
                            break;
                    }
                }
            };
        }
    }

    /**
     * Subclasses implement this to turn mBytes into a reading; this class never calls it.
     */
    abstract void processReading();

	/**
	 * The adapter is fetched again on every call; if Bluetooth is off, the user is asked to enable
	 * it and nothing more is done, since the adapter has no LE scanner while it is off.
	 */
	public void attemptToConnect() {

        Log.d(TAG, "Attempting to connect");
        Log.d(TAG, "SDK Version: " + String.valueOf(Build.VERSION.SDK_INT));

        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        // The adapter is looked up again here, and closeConnection also refreshes it.
        mBluetoothAdapter = bluetoothManager.getAdapter();

        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                Log.d(TAG, "Adapter not null and is not enabled");
                Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                mContext.startActivity(enableBTIntent);
                return;
            }
        }

        // On this model, connect directly to an already paired device when possible
        if (getDeviceName().contains("Motorola XT1585")) {

            BluetoothDevice paired = getPairedDevice();

            if (paired != null) {

                mBluetoothDevice = paired;
                // autoConnect is true here, so the connection completes whenever the bonded device
                // becomes reachable instead of failing if it is absent now.
                paired.connectGatt(mContext, true, mBluetoothGattCallback);

            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    mBluetoothAdapter.startLeScan(mLeScanCallback);

                } else {
                    mLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                    // The service UUID is converted to a ParcelUuid so the scanner reports only
                    // advertisers that include this service.
                    ParcelUuid serviceParcelUuid = ParcelUuid.fromString(mServiceUuid.toString());

                    ScanFilter mScanFilter = new ScanFilter.Builder()
                            .setServiceUuid(serviceParcelUuid)
                            .build();

                    // Low-latency mode with zero report delay delivers each match immediately
                    // rather than in batches.
                    ScanSettings mScanSettings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setReportDelay(0)
                            .build();
                    mLeScanner.startScan(Collections.singletonList(mScanFilter), mScanSettings, mScanCallback);
                }
            }
        } else {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                mBluetoothAdapter.startLeScan(mLeScanCallback);

            } else {
                mLeScanner = mBluetoothAdapter.getBluetoothLeScanner();

                ParcelUuid serviceParcelUuid = ParcelUuid.fromString(mServiceUuid.toString());

                ScanFilter mScanFilter = new ScanFilter.Builder()
                        .setServiceUuid(serviceParcelUuid)
                        .build();

                ScanSettings mScanSettings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setReportDelay(0)
                        .build();

                mLeScanner.startScan(Collections.singletonList(mScanFilter), mScanSettings, mScanCallback);
            }
        }
    }

    /**
     * Tears down in order: cancels classic discovery, stops the LE scan except on the special
     * model, disconnects and closes GATT, and then clears the per-connection fields so the next
     * attempt starts fresh.
     */
    protected void closeConnection() {

        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        if (mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }

        if (!getDeviceName().contains("Motorola XT1585")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                mBluetoothAdapter.stopLeScan(mLeScanCallback);
            } else {
                mLeScanner.stopScan(mScanCallback);
            }
        }

        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
            mBluetoothGatt.close();
        }

        // With these nulled, createBond and removeBond do nothing until a new connection reports a
        // state change.
        mBluetoothGatt = null;
        mBluetoothDevice = null;
        mBytes = null;
        mReadCharacteristic = null;
    }

    /**
     * Bonds only when a GATT connection exists and its device is not already bonded; createBond is
     * invoked reflectively and its boolean result logged, and any exception is printed and
     * swallowed.
     */
    public void createBond() {
        if (mBluetoothGatt != null && mBluetoothAdapter != null && mBluetoothGatt.getDevice() != null) {
            if (!mBluetoothAdapter.getBondedDevices().contains(mBluetoothGatt.getDevice())) {
                try {
                    Method m = Class.forName("android.bluetooth.BluetoothDevice").getMethod("createBond");
                    Log.d(TAG, "BONDED: " + ((Boolean) m.invoke(mBluetoothGatt.getDevice())).toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void removeBond() {
        if (mBluetoothGatt != null && mBluetoothAdapter != null && mBluetoothGatt.getDevice() != null) {
            if (mBluetoothAdapter.getBondedDevices().contains(mBluetoothGatt.getDevice())) {
                try {
                    // removeBond is not public API, so it is called through reflection
                    Method m = Class.forName("android.bluetooth.BluetoothDevice").getMethod("removeBond");
                    Log.d(TAG, "BOND REMOVED: " + ((Boolean) m.invoke(mBluetoothGatt.getDevice())).toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the first bonded device whose name contains mDeviceName, or null. The alerts
     * count all bonded devices, not only monitors: none raises one alert, and more than one raises
     * another but the search still runs.
     */
    private BluetoothDevice getPairedDevice() {

        Set<BluetoothDevice> bondedDevices = mBluetoothAdapter.getBondedDevices();
        BluetoothDevice found = null;

        if (bondedDevices != null && !(bondedDevices.size() == 0)) {

            if (bondedDevices.size() > 1) {
                mDeviceCallback.pairAlert("Multiple A&D Devices Paired", "Please unpair/forget the A&D devices that are not being used");
            }

            for (BluetoothDevice device: bondedDevices) {
                // Unlike the scan match, this comparison is case-sensitive and uses the name
                // unchanged.
                if (device.getName().contains(mDeviceName)) {
                    found = device;
                    break;
                }
            }

        } else {
            mDeviceCallback.pairAlert("No A&D Devices Paired", "Please pair an A&D Device");
        }

        return found;
    }

    /**
     * Avoids repeating the manufacturer: manufacturer "acme" with model "Z10" gives "Acme Z10",
     * and model "acme Z10" gives "Acme Z10".
     */
    private static String getDeviceName() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    /**
     * Only the first character is upper-cased and the rest is left as is; null or empty input
     * gives an empty string.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
}
