/*
 * Runs a three-reading blood pressure session. The user presses a button, the activity finds the
 * monitor over Bluetooth, takes one reading, posts it through CustomService, and then enforces a
 * rest countdown before the next press. Above API 21 it scans with BluetoothLeScanner, binds
 * BluetoothService and parses raw bytes from its broadcasts in addData; on API 21 and below, or on
 * one hard-coded phone model, ble_device and its DeviceCallback do that work. Both paths consume
 * the shared sendData flag, so a press posts at most one reading. UpdateUI runs when a
 * PostBloodPressureEvent arrives and advances the static bpReadingIndex. Readings that fail to
 * post are kept in DBHandler and resent by transmitLocalStorage.
 */
package com.talderix.Pacesetter;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.events.GetBloodPressureBreachEvent;
import com.talderix.Pacesetter.events.PostBloodPressureEvent;
import com.talderix.Pacesetter.events.PostSqlBloodPressureEvent;
import com.talderix.Pacesetter.menu.MainListActivity;
import com.talderix.Pacesetter.models.AudioPlayer;
import com.talderix.Pacesetter.models.BloodPressureMeasurement;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.services.CustomService;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeasurementsActivity extends AppCompatActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    private static final String TAG = "DBG";

    @Bind(R.id.content_view)   protected            View        contentView;

    @Bind(R.id.timer_tv)        protected           TextView    mTimer;
    @Bind(R.id.info_tv)         protected           TextView    mInfoLabel;
    @Bind(R.id.results_tv)      protected           TextView    mResultsLabel;
    @Bind(R.id.press_tv)        protected           TextView    tv_press;
    @Bind(R.id.info1_tv)        protected           TextView    tv_info_1;
    @Bind(R.id.info2_tv)        protected           TextView    tv_info_2;
    @Bind(R.id.info1_iv)        protected           ImageView   iv_info_1;
    @Bind(R.id.arrow_iv)        protected           ImageView   img_arrow;
    @Bind(R.id.bpImage_iv)      protected           ImageView   img_bp_monitor;
    @Bind(R.id.pair_btn)        protected           Button      btn_pair;
    @Bind(R.id.bp_btn)          protected           Button      mBloodPressureButton;
    @Bind(R.id.speak_btn)       protected           ImageButton btn_speaker;
    @Bind(R.id.video_btn)       protected           ImageButton btn_video;

    /**
     * Counts the readings shown in the current session. UpdateUI increments it before choosing a
     * step, so 1, 2 and 3 select the first, second and final screens. The field is static, so
     * onCreate resets it for each new instance.
     */
    private static int bpReadingIndex;

    /**
     * Rest countdown that UpdateUI starts after the first and second readings; it stays null until
     * the first reading. The measure button cancels it, and from the third press on it also runs
     * its onFinish early.
     */
    public CountDownTimer sessionTimer;

    private CustomService customService;
    private SettingsManager settingsManager;

    /**
     * These four fields are replaced on every showPopupTimer call, so tv_popup_timer and tv_bp
     * always refer to views in the most recently inflated popup.
     */
    private View popupTimer;
    private PopupWindow popupWindow;
    private TextView tv_popup_timer;
    private TextView tv_bp;

    final Context ctx           = this;
    final AppCompatActivity activity = this;

    /**
     * Set by the speaker button. While it is true, UpdateUI and the timers skip their audio
     * prompts. The intro started in onCreate plays regardless of this flag.
     */
    private boolean isAudioStopped = false;
    /**
     * Set by deviceCallback.connected and cleared before each legacy connection attempt.
     */
    private boolean didConnectDevice = false;
    /**
     * Set when a reading has a systolic or diastolic value of 255 or more. Nothing in this
     * activity clears it again. From then on, presses made with two or more readings skip running
     * the pending timer's onFinish.
     */
    private boolean didDeviceError = false;

    private PowerManager.WakeLock partialWakeLock;
    /**
     * True only while startPairing's registration of bondReceiver is in place. onDestroy
     * unregisters the receiver only when this is set, because unregistering a receiver that was
     * never registered throws IllegalArgumentException.
     */
    private boolean bondReceiverRegistered = false;

    /**
     * Each measure button press arms this flag, and the first reading handled by addData or
     * gotReading clears it. Later readings from the same press therefore arrive with it false and
     * are not posted.
     */
    private boolean sendData = false;

    // BLUETOOTH LOW ENERGY
    public BluetoothAdapter bluetoothAdapter;

    public BluetoothLeScanner bluetoothLeScanner;
    public ScanCallback scanCallback;
    /**
     * Set true on every scan result, and false when a matching device is chosen or the scan fails.
     */
    public boolean mScanning;

    public BluetoothDevice bluetoothDevice;

    /**
     * Static, so its value is shared by all instances of this activity and outlives any single
     * one. doBindService skips binding while it is true, and doUnbindService does nothing while it
     * is false.
     */
    private static boolean mIsBound = false;
    private BluetoothService bluetoothService;

    /**
     * scanModeReceiver sets scanning from the adapter's scan mode and ANDs scanStarted with it, so
     * scanStarted drops to false once scanning stops.
     */
    public boolean scanStarted;
    public boolean scanning;

    /**
     * onRequestPermissionsResult matches REQUEST_COARSE_LOCATION. startPairing reuses the same
     * code for its two-permission request, so that result is handled the same way.
     */
    private final int REQUEST_COARSE_LOCATION = 1;
    private final int REQUEST_BLUETOOTH = 2;

    // LEGACY BLUETOOTH
    private UA651BLE_Device ble_device;

    /**
     * Holds one of the STATE_ values below. upgradeState can only raise it and downgradeState can
     * only lower it, while updateState sets it directly.
     */
    private int state;

    /**
     * The constants are ordered from off to connected so that state changes can be compared
     * numerically. For example, with state at STATE_CONNECTED (4),
     * upgradeState(STATE_DISCONNECTED) is ignored because 2 is not greater than 4.
     */
    private final int STATE_BLUETOOTH_OFF = 1;
    private final int STATE_DISCONNECTED = 2;
    private final int STATE_CONNECTING = 3;
    private final int STATE_CONNECTED = 4;

    /**
     * Plain explicit intent for this activity, with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MeasurementsActivity.class);
    }

    /**
     * Applies newState only when it is higher than the current state. A STATE_ON broadcast that
     * arrives while connecting therefore cannot pull the state back to disconnected.
     */
    private void upgradeState(int newState) {
        if (newState > state) updateState(newState);
    }

    /**
     * Applies newState only when it is lower. From STATE_CONNECTING (3),
     * downgradeState(STATE_DISCONNECTED) sets 2; from STATE_BLUETOOTH_OFF (1) the same call does
     * nothing.
     */
    private void downgradeState(int newState) {
        if (newState < state) updateState(newState);
    }

    private void updateState(int state) {
        this.state = state;
    }

    /**
     * Binds BluetoothService with BIND_AUTO_CREATE using an intent built on the application
     * context. mIsBound is not set here but in onServiceConnected, after connect succeeds, so
     * every call made before that callback reaches bindService.
     */
    private void doBindService() {
        if (mIsBound == false) {
            Intent bindIntent = new Intent(MyApplication.getAppContext(), BluetoothService.class);
            bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Closes the service's connection through its static disconnect and close before unbinding,
     * then clears mIsBound. When nothing is bound it does nothing, so it can run before each new
     * scan and again in onDestroy.
     */
    private void doUnbindService() {
        if (mIsBound == true) {
            BluetoothService.disconnect();
            BluetoothService.close();
            unbindService(serviceConnection);

            mIsBound = false;
        }
    }

    /**
     * Parses a raw packet from BluetoothService. Only buffers longer than 7 bytes are read:
     * systolic comes from byte 1, diastolic from byte 3 and pulse from byte 7. Java bytes are
     * signed, so each negative value is shifted into 0 to 255; for example, byte -116 becomes 256
     * - 116 = 140.
     */
    private void addData(byte[] buffer) {
        if (buffer != null) {
            if (buffer.length > 7) {

                Log.d(TAG, "Got Data");
                int index = 0;

                int sys = 0;
                int dia = 0;
                int pulse = 0;

                // A running index walks every byte, but only indexes 1, 3 and 7 are used.
                for (byte myByte : buffer) {
                    if (index == 1) {
                        sys = (int) myByte;
                        if (sys < 0) sys = 256 + sys;
                    }
                    if (index == 3) {
                        dia = (int) myByte;
                        if (dia < 0) dia = 256 + dia;
                    }
                    if (index == 7) {
                        // When byte 7 reads -32 and the buffer is longer than 14 bytes, the pulse
                        // comes from byte 14 instead. That value then gets the same sign shift
                        // below.
                        pulse = (int) myByte;
                        // or use value of index 14
                        if (pulse == -32 && buffer.length > 14) {
                            pulse = buffer[14];
                        }
                        if (pulse < 0) {
                            pulse = 256 + pulse;
                        }
                    }
                    index++;
                }
                // The measurement is built for every long-enough packet, but it is posted only
                // when sendData is armed.
                BloodPressureMeasurement measurement = new BloodPressureMeasurement(sys, dia, pulse);

                // The flag is cleared before posting, so a second packet from the same press is
                // ignored. A value of 255 or more is treated as a device error: the button and its
                // hints come back so the user can press again.
                if (sendData == true) {
                    sendData = false;
                    if (measurement.getSystolic() < 255 && measurement.getDiastolic() < 255) {
                        Log.d(TAG,"callback sending data");
                        customService.postBloodPressure(measurement);
                    } else {
                        didDeviceError = true;

                        runOnUiThread(new Runnable() {
                            public void run() {
                                updateIsPaired();
                                mResultsLabel.setText(R.string.errorBP);
                                mBloodPressureButton.setVisibility(View.VISIBLE);
                                tv_press.setVisibility(View.VISIBLE);
                                img_arrow.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    // Unbinds after every armed reading, valid or not, so the next press starts
                    // with a fresh scan and bind.
                    doUnbindService();
                }
            }
        }
    }

    /**
     * When mobile data or Wi-Fi is connected, posts every stored reading through
     * postSqlBloodPressure. A row is deleted only when onPostSqlBloodPressureEvent reports
     * success. The toast appears only if something is queued. The database is opened before the
     * connectivity check and closed afterwards either way.
     */
    public void transmitLocalStorage() {
        DBHandler db = new DBHandler(this);

        if (checkConnectivity() == true) {
            // Transmit To Server

            List<BloodPressureMeasurement> bpList = db.getAllBPs();

            if (!bpList.isEmpty()) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(getBaseContext(), getResources().getString(R.string.connectedSending), Toast.LENGTH_LONG).show();
                    }
                });
            }

            for (BloodPressureMeasurement bp : bpList) {
                customService.postSqlBloodPressure(bp);
            }
        }

        db.close();
    }

    /**
     * Maps adapter on/off broadcasts onto state through the one-way helpers. "On" can only raise
     * bluetooth-off to disconnected, and "off" can lower any state to bluetooth-off. EXTRA_STATE
     * defaults to 0, which matches neither branch.
     */
    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            if (state == BluetoothAdapter.STATE_ON) {
                upgradeState(STATE_DISCONNECTED);
                Log.d(TAG, "Disconnected");
            } else if (state == BluetoothAdapter.STATE_OFF) {
                downgradeState(STATE_BLUETOOTH_OFF);
                Log.d(TAG, "Bluetooth Off");
            }
        }
    };

    /**
     * Recomputes scanning from the adapter on every scan mode change. The AND clears scanStarted
     * when scanning is false and otherwise leaves it as it was.
     */
    private final BroadcastReceiver scanModeReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            scanning = bluetoothAdapter.getScanMode() != BluetoothAdapter.SCAN_MODE_NONE;
            scanStarted &= scanning;
        }
    };

    /**
     * As soon as BluetoothService is bound, connects to the device the scan callback chose. On an
     * unexpected disconnect it only drops the service reference and lowers state.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bluetoothService = ((BluetoothService.MyBinder) service).getService();
            if (bluetoothService.initialize()) {
                Log.d(TAG, "Initializing");
                // The state advances and mIsBound is set only when a device was picked by the scan
                // and connect() accepted its address. Otherwise the service is unbound again and
                // the flag stays false.
                if (bluetoothDevice != null && bluetoothService.connect(bluetoothDevice.getAddress())) {
                    upgradeState(STATE_CONNECTING);
                    Log.d(TAG, "Connecting");
                    mIsBound = true;
                }
            }
            // Unbinding here keeps a failed initialize or connect from leaving the service bound
            // while mIsBound is false. In that state doUnbindService would never undo the binding.
            if (!mIsBound) {
                unbindService(serviceConnection);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "Disconnected");
            bluetoothService = null;
            downgradeState(STATE_DISCONNECTED);
        }
    };

    /**
     * Handles BluetoothService's own broadcasts. Connected raises state and stops the LE scan,
     * since a device is now in use. Disconnected lowers state. Data goes to addData only while
     * mIsBound is true, so packets that arrive after doUnbindService are dropped.
     */
    private final BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.pacesetter.ACTION_CONNECTED".equals(action)) {
                upgradeState(STATE_CONNECTED);
                if(Build.VERSION.SDK_INT > 21) {
                    if (scanCallback != null && bluetoothLeScanner != null) {
                        bluetoothLeScanner.stopScan(scanCallback);
                    }
                }
                Log.d(TAG, "Connected");
            } else if ("com.pacesetter.ACTION_DISCONNECTED".equals(action)) {
                downgradeState(STATE_DISCONNECTED);
                Log.d(TAG, "Disconnected Receiver");
            } else if ("com.pacesetter.ACTION_DATA_AVAILABLE".equals(action)) {
                byte[] newData = intent.getByteArrayExtra("com.pacesetter.EXTRA_DATA");
                if (newData != null) {
                    Log.d(TAG, "Data received from service");
                    if (mIsBound) addData(intent.getByteArrayExtra("com.pacesetter.EXTRA_DATA"));
                }
            }
        }
    };

    /**
     * Two-digit minutes and seconds; for example, 4 and 59 format as 04:59.
     */
    private final String timerFormat = "%02d:%02d";

    /**
     * Builds the screen, wires its buttons and prepares the Bluetooth path. ble_device is created
     * only once coarse location is held, either here or in onRequestPermissionsResult, and the
     * measure button stays invisible until then. Finally, readings queued while offline are sent
     * if a network is up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurements);

        ButterKnife.bind(this);

        // The field is static, so without this reset the count from an earlier visit would carry
        // into this session.
        bpReadingIndex = 0;

        settingsManager = new SettingsManager();
        customService   = new CustomService(this, settingsManager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        AudioPlayer.sharedPlayer.playAudioFileNamed(R.raw.pacesetter_intro_all);

        btn_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctx, VideoActivity.class);
                startActivity(intent);
            }
        });

        // Unmuting only flips the flag and the icon; nothing is replayed, so the next prompt is
        // the first one heard.
        btn_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAudioStopped) {
                    isAudioStopped = false;
                    btn_speaker.setImageDrawable(getResources().getDrawable(R.drawable.speaker));
                } else {
                    AudioPlayer.sharedPlayer.stopAudio();
                    isAudioStopped = true;
                    btn_speaker.setImageDrawable(getResources().getDrawable(R.drawable.mute));
                }
            }
        });
        // Check Coarse Location Permission
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            runOnUiThread(new Runnable() {
                public void run() {
                    mBloodPressureButton.setVisibility(View.INVISIBLE);
                }
            });
            // When a rationale should be shown, the permission is requested only after the user
            // taps Allow. Don't Allow closes the dialog and leaves the measure button hidden.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,android.Manifest.permission.ACCESS_COARSE_LOCATION)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(String.format("Require Location for Bluetooth Connectivity"));
                builder.setMessage("");
                builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(MeasurementsActivity.this,new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_COARSE_LOCATION);
                    }
                });
                builder.setNegativeButton("Don't Allow",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                final Dialog dialog = builder.create();
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_COARSE_LOCATION);
            }
        } else {
            // The same SDK and phone-model test appears in onStart, the measure button, onDestroy
            // and onRequestPermissionsResult. All copies must stay in step, or the chosen
            // Bluetooth path would differ between setup and teardown.
            if (Build.VERSION.SDK_INT <= 21 || UserSession.getDeviceName().contains("Motorola XT1585")) {
                ble_device = new UA651BLE_Device(this, deviceCallback);
            }
            runOnUiThread(new Runnable() {
                public void run() {
                    mBloodPressureButton.setVisibility(View.VISIBLE);
                }
            });
        }
        // Keeps the screen on and takes a partial wake lock for the whole visit; wakeLock(false)
        // in onDestroy releases the lock.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        wakeLock(true);
        mResultsLabel.setText(R.string.dontMove);

        img_bp_monitor.setImageDrawable(this.getResources().getDrawable(R.drawable.blood_pressure_animated_list));
        ((AnimationDrawable) img_bp_monitor.getDrawable()).start();

        // bluetoothAdapter stays null when no Bluetooth manager is available. In that case the
        // not-supported dialog below is shown.
        final BluetoothManager bluetoothManager =
                (BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            bluetoothAdapter = bluetoothManager.getAdapter();
        }

        // Ensures Bluetooth is enabled on the device.  If Bluetooth is not currently enabled,
        // fire an intent to display a dialog asking the user to grant permission to enable it.
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            // Only asks the user to turn Bluetooth on. While it stays off, the measure button
            // returns early on the scanner path.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_BLUETOOTH);
        }

        // Checks if Bluetooth is supported on the device.
        if (bluetoothAdapter == null) {
            new AlertDialog.Builder(ctx)
                    .setTitle("Not Compatible")
                    .setMessage("Your phone does not support Bluetooth")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        mBloodPressureButton.setText(R.string.takeBP);
        // Starts one measurement attempt on the path chosen for this phone, arms sendData, then
        // clears the labels and hides the prompts while waiting. If either path returns early,
        // sendData and the screen are left unchanged.
        mBloodPressureButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT > 21 && !UserSession.getDeviceName().contains("Motorola XT1585")) {
                    // While Bluetooth is off the adapter has no LE scanner to start.
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                        return;
                    }

                    // Unbinding first drops any connection left from an earlier press.
                    // doBindService would skip binding while mIsBound is still true.
                    doUnbindService();

                    bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();

                    // The filter passes only advertisers of the blood pressure service to
                    // scanCallback. Low-latency mode with report delay 0 delivers each result as
                    // it is found rather than in batches.
                    android.os.ParcelUuid PacesetterScanServiceUuid= android.os.ParcelUuid
                            .fromString(GattAttributes.BLOOD_PRESSURE_SERVICE);
                    final ScanFilter scanFilter = new ScanFilter.Builder()
                            .setServiceUuid(PacesetterScanServiceUuid)
                            .build();

                    ScanSettings scanSettings = new ScanSettings.Builder()
                            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                            .setReportDelay(0)
                            .build();

                    bluetoothLeScanner.startScan(Collections.singletonList(scanFilter), scanSettings, scanCallback);
                } else {
                    if (ble_device == null) {
                        return;
                    } else {
                        // Both flags are cleared before connecting, so only callbacks from this
                        // attempt can set them.
                        didConnectDevice = false;
                        ble_device.didFindBloodPressureService = false;
                        ble_device.attemptToConnect();
                    }
                }
                sendData = true;

                if (sessionTimer != null) {
                    sessionTimer.cancel();
                }

                mTimer.setText("");
                mResultsLabel.setText("");
                mInfoLabel.setText("");
                img_bp_monitor.setVisibility(View.GONE);
                tv_info_2.setVisibility(View.GONE);

                // For the first two presses (index 0 or 1) the countdown is only stopped. The
                // waiting text appears only once a timer exists, which means from the second press
                // on.
                if (bpReadingIndex < 2) {
                    mTimer.setText("");
                    if (sessionTimer != null) {
                        mResultsLabel.setText(R.string.waitForData);
                    }
                    hideViews(true);
                } else if (bpReadingIndex > 2 || bpReadingIndex == 2) {

                    if (didDeviceError) {
                         mResultsLabel.setText(R.string.waitForData);
                    } else {

                        if (sessionTimer != null) {
                            sessionTimer.onFinish();
                            sessionTimer.cancel();
                            mTimer.setText("");
                        }

                        mResultsLabel.setText(R.string.waitForData);
                        mTimer.setText("");

                    }
                    hideViews(true);
                }
            }
        });

        // Sets the pair button's visibility from the bonded devices before any interaction.
        updateIsPaired();
        btn_pair.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without coarse location the pair button does nothing. startPairing itself
                // requests permissions only when both location permissions are missing.
                if (ContextCompat.checkSelfPermission(MeasurementsActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    startPairing();
                }

            }
        });

        // transmitLocalStorage checks connectivity itself; this outer check keeps it from opening
        // the database when offline.
        if (checkConnectivity() == true) {
            transmitLocalStorage();
        }
    }

    /**
     * Registers mReceiver on both paths, and on the scanner path also the three Bluetooth
     * receivers; onDestroy unregisters the same set. The scanner path then seeds state from
     * whether the adapter is enabled, and a new scanCallback is built each time this runs.
     */
    @Override
    protected void onStart() {

        super.onStart();

        // Register for broadcasts on BluetoothAdapter state change
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        MeasurementsActivity.this.registerReceiver(mReceiver, filter);

        if(Build.VERSION.SDK_INT > 21 && !UserSession.getDeviceName().contains("Motorola XT1585")) {

            registerReceiver(scanModeReceiver, new IntentFilter(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED));
            registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            // BluetoothService's broadcasts are the app's own, so the receiver is not exported. The
            // flag exists from API 33; targeting API 34, Android 14 throws a SecurityException
            // without it.
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(bluetoothReceiver, BluetoothService.getIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(bluetoothReceiver, BluetoothService.getIntentFilter());
            }
            // updateState is used instead of the one-way helpers because this sets a baseline
            // whatever the previous value was.
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                updateState(STATE_DISCONNECTED);    // just enabled
            } else {
                updateState(STATE_BLUETOOTH_OFF);   // just disabled
            }
        }

        if(Build.VERSION.SDK_INT > 21 && !UserSession.getDeviceName().contains("Motorola XT1585") && bluetoothAdapter != null) {

            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();

            // Device scan callback.
            scanCallback = new ScanCallback() {
                // Marks scanning active for every result. The Looper.prepare guard and a Handler
                // on the main looper make the device choice and the bind run on the main thread,
                // whichever thread delivers the result.
                @Override
                public void onScanResult(int callbackType, final ScanResult result) {

                    mScanning = true;

                    if (Looper.myLooper() == null) {
                        Looper.prepare();
                    }
                    final Handler handler = new Handler(getMainLooper());
                    Log.d(TAG, String.valueOf(callbackType));
                    Log.d(TAG, result.toString());
                    final BluetoothDevice device = result.getDevice();
                    if (device.getName() != null) {
                        Log.d(TAG, "Found device: " + device.getName());
                        // The device name is matched as a case-insensitive substring of the
                        // monitor's model string. Unnamed devices are skipped, and other names are
                        // only logged.
                        if (device.getName().toLowerCase().contains("A&D_UA-651BLE".toLowerCase())) {
                            handler.post(new Runnable() {
                                public void run() {
                                    Log.d(TAG, "Connecting to device: " + device.getName());
                                    mScanning = false;
                                    bluetoothDevice = device;
                                    doBindService();
                                }
                            });
                        }
                    }
                }

                // Unused with report delay 0; batched results would only be logged.
                @Override
                public void onBatchScanResults(List<ScanResult> results) {
                    for (ScanResult sr : results) {
                        Log.d(TAG, "ScanResult - Results: " + sr.toString());
                    }
                }

                // Each failure code is logged by name. No retry is made, so the screen stays in
                // its waiting state.
                @Override
                public void onScanFailed(int errorCode) {
                    mScanning = false;

                    Log.d(TAG, "Scan Failed Error Code: " + errorCode);
                    switch (errorCode) {
                        case SCAN_FAILED_ALREADY_STARTED:
                            Log.d(TAG, "Scan Failed: SCAN_FAILED_ALREADY_STARTED");
                            break;
                        case SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                            Log.d(TAG, "Scan Failed: SCAN_FAILED_APPLICATION_REGISTRATION_FAILED");
                            break;
                        case SCAN_FAILED_FEATURE_UNSUPPORTED:
                            Log.d(TAG, "Scan Failed: SCAN_FAILED_FEATURE_UNSUPPORTED");
                            break;
                        case SCAN_FAILED_INTERNAL_ERROR:
                            Log.d(TAG, "Scan Failed: SCAN_FAILED_INTERNAL_ERROR");
                            break;
                        case SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                            Log.d(TAG, "Scan Failed: SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES");
                            break;
                    }
                }
            };
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Every time the activity leaves the foreground it retries queued readings and stops any
     * playing prompt.
     */
    @Override
    protected void onStop() {
        super.onStop();
        transmitLocalStorage();
        AudioPlayer.sharedPlayer.stopAudio();
    }

    /**
     * Unregisters receivers, cancels the timer, closes the popup and releases the wake lock. It
     * then closes the Bluetooth path selected by the shared SDK and model test. stopScan is
     * skipped while the adapter is off.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregister broadcast listeners
        this.unregisterReceiver(mReceiver);
        if (bondReceiverRegistered) {
            unregisterReceiver(bondReceiver);
            bondReceiverRegistered = false;
        }

        if (sessionTimer != null) {
            sessionTimer.cancel();
        }
        dismissPopupTimer();
        wakeLock(false);

        if(Build.VERSION.SDK_INT > 21 && !UserSession.getDeviceName().contains("Motorola XT1585")) {
            if (scanCallback != null && bluetoothLeScanner != null && bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                bluetoothLeScanner.stopScan(scanCallback);
            }
            doUnbindService();
            unregisterReceiver(scanModeReceiver);
            unregisterReceiver(bluetoothStateReceiver);
            unregisterReceiver(bluetoothReceiver);
        } else {
            if (ble_device != null) {
                ble_device.closeConnection();
            }
        }
    }

    /**
     * Subscribes only while resumed, so results posted while the activity is paused are not
     * delivered to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The reading is shown and counted whether or not the post succeeded. On failure it is also
     * stored locally, an alert explains what happened, and transmitLocalStorage runs at once; it
     * resends only when a network is up.
     */
    @Subscribe
    public void onPostBloodPressureEvent(final PostBloodPressureEvent event) {
        UpdateUI(event.getMeasurement());
        if(!event.isSuccessful()) {
            DBHandler db = new DBHandler(ctx);
            db.addBP(event.getMeasurement());
            db.close();
            AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
            builder.setCancelable(false);
            builder.setTitle(ctx.getResources().getString(R.string.notConnected));
            builder.setMessage(ctx.getResources().getString(R.string.notConnectedInfo));
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();

            transmitLocalStorage();
        }
    }

    /**
     * Deletes the stored row only on success, so failed resends stay queued for the next
     * transmitLocalStorage.
     */
    @Subscribe
    public void onPostSqlBloodPressureEvent(PostSqlBloodPressureEvent event) {
        if(event.isSuccessful()) {
            DBHandler db = new DBHandler(this);
            db.deleteBP(event.getMeasurement());
            db.close();
        }
    }

    /**
     * A null breach result is ignored.
     */
    @Subscribe
    public void onGetBloodPressureBreachEvent(GetBloodPressureBreachEvent event) {
        if (event.getBreached() != null) {
            breachAction(event.getBreached());
        }
    }

    /**
     * The lock is created once and reused. acquire has no timeout, so the CPU stays awake until
     * wakeLock(false) runs. Exceptions from release, such as releasing a lock that is not held,
     * are ignored.
     */
    private void wakeLock(boolean wake) {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The lock object is created once and reused by later calls.
        if (partialWakeLock == null) {
            partialWakeLock = powerManager.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK, "pacesetter:MyWakelockTag");
        }

        if (wake == true) {
            partialWakeLock.acquire();
        } else {
            try {
                partialWakeLock.release();
            } catch (Throwable th) {
                // ignoring this exception
            }
        }
    }

    /**
     * Hides the pair button if any bonded device's name contains the monitor's model string, and
     * shows it otherwise. With no adapter it returns early and leaves the button as it was.
     */
    private void updateIsPaired() {

        boolean deviceFound = false;
        if (bluetoothAdapter == null) {
            return;
        }
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        for(BluetoothDevice device: bondedDevices) {
            if (device.getName() != null && device.getName().contains("A&D_UA-651BLE")) {
                deviceFound = true;
                btn_pair.setVisibility(View.GONE);
            }
        }

        if (deviceFound == false) {
            btn_pair.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hiding makes the button INVISIBLE, so it keeps its layout space, while the hints become
     * GONE. Showing restores five views but not tv_info_1 or iv_info_1, which stay hidden after
     * the first press.
     */
    private void hideViews(boolean hide) {
        if(hide == true) {
            mBloodPressureButton.setVisibility(View.INVISIBLE);
            tv_press.setVisibility(View.GONE);
            img_arrow.setVisibility(View.GONE);
            img_bp_monitor.setVisibility(View.GONE);
            tv_info_2.setVisibility(View.GONE);
            tv_info_1.setVisibility(View.GONE);
            iv_info_1.setVisibility(View.GONE);
        } else {
            img_bp_monitor.setVisibility(View.VISIBLE);
            tv_info_2.setVisibility(View.VISIBLE);
            mBloodPressureButton.setVisibility(View.VISIBLE);
            tv_press.setVisibility(View.VISIBLE);
            img_arrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Increments bpReadingIndex before building the label; a first reading of 120/80 with pulse 70
     * shows "1st BP: 120/80\nHR: 70". Reading 1 starts a 300000 ms rest countdown and reading 2 a
     * 120000 ms one. Reading 3 asks for a breach check and shows the completion text. Counts above
     * 3 match no case and only refresh the pair button.
     */
    public void UpdateUI(BloodPressureMeasurement measurement) {
        bpReadingIndex++;

        final String ordinalNumber  = MeasurementsActivity.ordinal(bpReadingIndex);
        final String labelOutput = "BP: " + measurement.getSystolic() + "/" + measurement.getDiastolic() + "\nHR: " + measurement.getPulse();

        runOnUiThread(new Runnable() {
            public void run() {

                updateIsPaired();

                switch (bpReadingIndex) {

                    case 1:

                        if (isAudioStopped == false) {
                            AudioPlayer.sharedPlayer.playAudioFileNamed(R.raw.five_min_rest_prompt);
                        }

                        mResultsLabel.setText(ordinalNumber+labelOutput);
                        mInfoLabel.setText(R.string.waitForTimer);

                        showPopupTimer();
                        updateBPPopupTimerText(labelOutput);

                        // Ticks every 1000 ms. For 299000 ms left, minutes are 4 - 0 = 4 and
                        // seconds are 299 - 240 = 59, which formats as 04:59.
                        sessionTimer = new CountDownTimer(300000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                updatePopupTimerText(getResources().getString(R.string.timerIncomplete) + String.format(timerFormat,
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                            }

                            // Closes the popup, plays the next prompt unless muted, and brings
                            // back the measure button and its hints for the next press.
                            public void onFinish() {

                                dismissPopupTimer();

                                if (isAudioStopped == false) {
                                    AudioPlayer.sharedPlayer.playAudioFileNamed(R.raw.next_bp);
                                }

                                hideViews(false);

                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        mInfoLabel.setText("");
                                        mTimer.setText(R.string.timerComplete);
                                    }
                                });
                            }
                        }.start();
                        break;
                    case 2:

                        if (isAudioStopped == false) {
                            AudioPlayer.sharedPlayer.playAudioFileNamed(R.raw.now_two_mins);
                        }

                        mResultsLabel.setText(ordinalNumber+labelOutput);
                        mInfoLabel.setText(R.string.waitForTimer);

                        showPopupTimer();
                        updateBPPopupTimerText(labelOutput);

                        // Same countdown as the first step, with 120000 ms and the final-reading
                        // prompt at the end.
                        sessionTimer = new CountDownTimer(120000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                updatePopupTimerText(getResources().getString(R.string.timerIncomplete) + String.format(timerFormat,
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                            }

                            public void onFinish() {

                                dismissPopupTimer();

                                if (isAudioStopped == false) {
                                    AudioPlayer.sharedPlayer.playAudioFileNamed(R.raw.last_bp);
                                }

                                hideViews(false);

                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        mInfoLabel.setText("");
                                        mTimer.setText(R.string.timerComplete);
                                    }
                                });
                            }
                        }.start();
                        break;
                    case 3:

                        // The breach answer comes back through onGetBloodPressureBreachEvent.
                        customService.getBloodPressureBreach();

                        if (isAudioStopped == false) {
                            AudioPlayer.sharedPlayer.playAudioFileNamed(R.raw.completion_prompt);
                        }

                        mResultsLabel.setText(ordinalNumber+labelOutput);

                        mBloodPressureButton.setVisibility(View.INVISIBLE);
                        tv_press.setVisibility(View.GONE);
                        img_arrow.setVisibility(View.GONE);

                        mInfoLabel.setText(R.string.completedBP);
                        mTimer.setText(R.string.backExit);


                        break;
                }
            }
        });
    }

    /**
     * Returns true when either the mobile or the Wi-Fi network info reports CONNECTED. A network
     * type with no info counts as not connected.
     */
    public boolean checkConnectivity() {

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(ctx.CONNECTIVITY_SERVICE);

        NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
                || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
            return true;
        }

        return false;
    }

    /**
     * Adds an English ordinal suffix and a trailing space. Last two digits of 11, 12 or 13 take
     * "th": 21 gives "21st ", 111 gives "111th " and 112 gives "112th ".
     */
    public static String ordinal(int i) {
        int lastTwoDigits = i % 100;
        int lastDigit = i % 10;
        if (lastDigit == 1 && lastTwoDigits != 11) {
            return i + "st ";
        }
        if (lastDigit == 2 && lastTwoDigits != 12) {
            return i + "nd ";
        }
        if (lastDigit == 3 && lastTwoDigits != 13) {
            return i + "rd ";
        }
        return i + "th ";
    }

    /**
     * super is not called, so back does nothing until more than two readings exist. After that,
     * the exit dialog asks before leaving.
     */
    @Override
    public void onBackPressed() {
        if (bpReadingIndex > 2) {
            AlertDialog dialog = exitOption();
            dialog.show();
        }
    }

    /**
     * Only the coarse location request code is handled. A grant finishes the setup that onCreate
     * skipped; a denial leaves the measure button hidden.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String permissions[],@NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_COARSE_LOCATION: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT <= 21 || UserSession.getDeviceName().contains("Motorola XT1585")) {
                        ble_device = new UA651BLE_Device(this, deviceCallback);
                    }
                    runOnUiThread(new Runnable() {
                        public void run() {
                            mBloodPressureButton.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    Toast.makeText(this, "Permission Denied, Unable to Detect Device", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Yes finishes this activity and opens MainListActivity; No only dismisses the dialog.
     */
    private android.app.AlertDialog exitOption() {
        final Intent leave = new Intent(this, MainListActivity.class);
        android.app.AlertDialog dialog = new  android.app.AlertDialog.Builder(this)
                .setMessage("Leaving this page will likely interrupt the measurement, and you will have to restart. Are you sure you wish to leave?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        startActivity(leave);
                    }
                }).create();
        return dialog;
    }

    /**
     * If both location permissions are missing, requests both under REQUEST_COARSE_LOCATION.
     * Otherwise it registers bondReceiver and starts classic discovery, and every such call
     * registers the receiver again.
     */
    protected void startPairing() {
        // Check if location permission is granted
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request the permission
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_COARSE_LOCATION);
        } else {
            Log.d(TAG, "Starting Discovery");
            // Start discover devices
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothDevice.ACTION_NAME_CHANGED);
            registerReceiver(bondReceiver, filter);
            bondReceiverRegistered = true;
            bluetoothAdapter.startDiscovery();
        }
    }

    // Create a BroadcastReceiver for ACTION_FOUND
    private final BroadcastReceiver bondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only ACTION_FOUND is acted on; NAME_CHANGED broadcasts are received but fall
            // through. A found device whose name contains the monitor's model string gets a bond
            // request.
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                Log.d(TAG, "Bluetooth device found\n");
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Log.d(TAG, "Device: " + device.getName());
                if (device.getName() != null && device.getName().contains("A&D_UA-651BLE")) {
                    createBond(device);
                }
            }
        }
    };

    // Calls the hidden createBond method through reflection.
    public void createBond(BluetoothDevice btDevice) {
        // Any reflection or invocation exception is only printed. A true result means bonding has
        // started, and the pair button is then hidden.
        try {
            Class class1 = Class.forName("android.bluetooth.BluetoothDevice");
            Method createBondMethod = class1.getMethod("createBond");
            Boolean returnValue = (Boolean) createBondMethod
                    .invoke(btDevice);
            Log.d(TAG, "BONDED: " + returnValue.toString());

            if (returnValue == true) {
                btn_pair.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates a new popup on every call, sized from contentView's layout params and placed at
     * contentView's own x and y. Because it is focusable, it takes input, including back presses,
     * while shown.
     */
    private void showPopupTimer() {

        popupTimer = getLayoutInflater().inflate(R.layout.popup_timer_layout, null);

        popupWindow = new PopupWindow(popupTimer, contentView.getLayoutParams().width, contentView.getLayoutParams().height);

        tv_popup_timer = (TextView) popupTimer.findViewById(R.id.tv_popup_timer);
        tv_bp          = (TextView) popupTimer.findViewById(R.id.tv_bp);

        popupWindow.setFocusable(true);

        popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, (int) contentView.getX(), (int) contentView.getY());
    }

    /**
     * Handles adapter state on both paths. When Bluetooth turns off, it asks the user to turn it
     * on again. When it comes back on, it reconnects ble_device's GATT if one exists. The
     * transitional states are only logged.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action == null) {
                return;
            }

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        Log.d(TAG, "Bluetooth off");
                        Intent intent1 = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        ctx.startActivity(intent1);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.d(TAG, "Bluetooth turning off");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.d(TAG, "Bluetooth on");
                        if (ble_device != null && ble_device.mBluetoothGatt != null) {
                            ble_device.mBluetoothGatt.connect();
                        }
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.d(TAG, "Bluetooth turning on");
                        break;
                }
            }
        }
    };

    /**
     * Does nothing if no popup was ever shown or it is already closed, so onDestroy can call it
     * unconditionally.
     */
    private void dismissPopupTimer() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Ticks that arrive after the popup has closed are dropped; the text is set on the UI thread.
     */
    private void updatePopupTimerText(final String time) {
        if (popupWindow!= null && popupWindow.isShowing()) {
            runOnUiThread(new Runnable() {
                public void run() {
                    tv_popup_timer.setText(time);
                }
            });
        }
    }

    /**
     * Called right after showPopupTimer in UpdateUI, so the popup is showing and the reading text
     * lands in its tv_bp.
     */
    private void updateBPPopupTimerText(final String bpText) {
        if (popupWindow != null && popupWindow.isShowing()) {
            runOnUiThread(new Runnable() {
                public void run() {
                    tv_bp.setText(bpText);
                }
            });
        }
    }

    // Device connect call back
    private BLEDevice.DeviceCallback deviceCallback = new BLEDevice.DeviceCallback() {

        @Override
        public void connected() {
            // Only records the connection; the reading arrives later through gotReading.
            Log.d(TAG,"callback connected");
            didConnectDevice = true;
        }

        // A disconnect before the blood pressure service was found triggers another connection
        // attempt. Once the service has been found, the disconnect is the cue to process the
        // reading and close the connection.
        @Override
        public void disconnected() {
            Log.d(TAG,"callback disconnected");
            if (!ble_device.didFindBloodPressureService) {
                ble_device.attemptToConnect();
            } else {
                ble_device.processReading();
                ble_device.closeConnection();
            }
        }

        @Override
        public void gotReading(final Object result) {
            // Follows the same rules as addData: only the first result per press is posted, and
            // 255 or more is treated as an error. A result that is not a BloodPressureMeasurement
            // still clears sendData. Unlike addData there is no unbinding here, since disconnected
            // closes the connection.
            Log.d(TAG,"callback gotReading");
            if (sendData == true) {
                sendData = false;
                if (result instanceof BloodPressureMeasurement) {
                    final BloodPressureMeasurement measurement = (BloodPressureMeasurement) result;
                    // check for invalid numbers prior to sending to server
                    if (measurement.getSystolic() < 255 && measurement.getDiastolic() < 255) {
                        Log.d(TAG,"callback sending data");
                        customService.postBloodPressure(measurement);
                    } else {
                        didDeviceError = true;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                updateIsPaired();
                                mResultsLabel.setText(R.string.errorBP);
                                mBloodPressureButton.setVisibility(View.VISIBLE);
                                tv_press.setVisibility(View.VISIBLE);
                                img_arrow.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void receivingData() {
            // Only logged; it changes nothing on screen.
            Log.d(TAG,"callback receivingData");

        }

        // Shows the device name as the title and the PIN as the message, with only a Dismiss
        // button.
        @Override
        public void pairAlert(String deviceName, String devicePin)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(MeasurementsActivity.this);
            builder.setTitle(deviceName);
            builder.setMessage(devicePin);
            builder.setNegativeButton("Dismiss",null);
            builder.show();
        }
    };

    /**
     * False does nothing. True prompts the user, and OK returns to MainListActivity, clearing
     * activities above it and passing BP_BREACH as true.
     */
    private void breachAction(boolean breach) {
        if(breach) {
            new AlertDialog.Builder(this)
                    .setTitle("BP Threshold Breach")
                    .setMessage("Take Survey")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(ctx,MainListActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("BP_BREACH", true);
                            startActivity(intent);
                        }
                    })
                    .show();
        }
    }
}
