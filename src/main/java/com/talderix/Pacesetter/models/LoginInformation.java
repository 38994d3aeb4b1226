/*
 * Gathers a snapshot of the device when constructed with a Context. It records the OS release and
 * SDK level, carrier name, device model, last known location, Wi-Fi and Bluetooth state, a
 * timestamp and the default zone ID. Each value is read once in the constructor and stored through
 * the setters; nothing refreshes it afterwards. Missing data is replaced by fixed strings or false
 * instead of null.
 */
package com.talderix.Pacesetter.models;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;

import com.talderix.Pacesetter.LoginActivity;

import java.util.Date;
import java.util.TimeZone;

public class LoginInformation {

    /**
     * Sets only the timestamp and zone ID; every other field stays null.
     */
    public LoginInformation(){
        DateDTO = new Date();
        DateCTZ = TimeZone.getDefault().getID();
    }

    /**
     * Expects the context to supply telephony, location and connectivity services, since their
     * managers are used directly.
     */
    public LoginInformation(Context context){
        //Android version
        String SystemVersion = android.os.Build.VERSION.RELEASE;
        int Sdk = android.os.Build.VERSION.SDK_INT;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // May be null when the device has no Wi-Fi; the check before setWifiConnected covers that.
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Returns null on devices without Bluetooth; the check before setBluetoothEnabled covers
        // that.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        Location loc = null;

        String longitude;
        String latitude;

        // Get location
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Runs only when both fine and coarse location permissions are granted. It reads the
            // cached network-provider fix and requests no new one. If either permission is
            // missing, loc stays null.
            loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        // With no permission or no cached fix, both coordinates become the text Not Enabled.
        // Otherwise they are decimal strings, e.g. longitude -0.12 becomes -0.12.
        if (loc != null) {
            longitude = Double.toString(loc.getLongitude());
            latitude = Double.toString(loc.getLatitude());
        }
        else {
            longitude = "Not Enabled";
            latitude = "Not Enabled";
        }

        String networkOperator = telephonyManager.getNetworkOperatorName();
        // For example, release 9 with SDK 28 gives OS: 9 SDK: 28.
        String androidOS = "OS: " + SystemVersion + " SDK: " + Integer.toString(Sdk);
        String model = LoginActivity.getDeviceName();
        String network = "Not_Available";

        // Not_Available replaces only a null operator name; an empty name is stored as it is.
        if (networkOperator != null) {
            network = networkOperator;
        }

        this.setDateDTO(new Date());
        this.setDateCTZ(TimeZone.getDefault().getID());
        this.setLongitude(longitude);
        this.setLatitude(latitude);
        this.setModel(model);
        this.setOS(androidOS);
        this.setNetwork(network);
        this.setPhoneType("Android");
        // Hard-coded to the same literal that AppVersion.isCurrentVersion compares against.
        this.setAppVersion("1.07");
        // False when there is no Wi-Fi info or it is not connected, so the field is never null
        // here.
        this.setWifiConnected(wifiInfo != null && wifiInfo.isConnected());
        this.setBluetoothEnabled(bluetoothAdapter != null && bluetoothAdapter.isEnabled());
        // Always 1 from this constructor; the no-argument constructor leaves it null.
        this.setLifeCycleTypeId(1);
    }

    public Date DateDTO;
    public String DateCTZ;
    public String Longitude;
    public String Latitude;
    public String Model;
    public String OS;
    public String Network;
    public String PhoneType;
    public String AppVersion;
    public Boolean BluetoothEnabled;
    public Boolean WifiConnected;
    public Integer LifeCycleTypeId;

    public Date getDateDTO() {
        return DateDTO;
    }

    public void setDateDTO(Date dateDTO) {
        DateDTO = dateDTO;
    }

    public String getDateCTZ() {
        return DateCTZ;
    }

    public void setDateCTZ(String dateCTZ) {
        DateCTZ = dateCTZ;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getOS() {
        return OS;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public String getNetwork() {
        return Network;
    }

    public void setNetwork(String network) {
        Network = network;
    }

    public String getPhoneType() {
        return PhoneType;
    }

    public void setPhoneType(String phoneType) {
        PhoneType = phoneType;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public Boolean getBluetoothEnabled() {
        return BluetoothEnabled;
    }

    public void setBluetoothEnabled(Boolean bluetoothEnabled) {
        BluetoothEnabled = bluetoothEnabled;
    }

    public Boolean getWifiConnected() {
        return WifiConnected;
    }

    public void setWifiConnected(Boolean wifiConnected) {
        WifiConnected = wifiConnected;
    }

    public Integer getLifeCycleTypeId() {
        return LifeCycleTypeId;
    }

    public void setLifeCycleTypeId(Integer lifeCycleTypeId) {
        LifeCycleTypeId = lifeCycleTypeId;
    }
}
