/*
 * Collects facts about one login: its time in three forms, a location, the device model, OS,
 * network, manufacturer and app version, a device id, and a simulated flag. It is a serializable
 * bean whose accessors each read or write a single field. Filling it in and keeping the parts
 * consistent is left to the caller.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

import org.joda.time.DateTime;

public class LoginInfo implements Serializable {
    /**
     * LoginDateUTC, LoginDateDTO and LoginDateCTZ are set one by one. Nothing here derives the
     * strings from the Joda DateTime or checks that they agree.
     */
    private DateTime LoginDateUTC;
    private String LoginDateDTO;
    private String LoginDateCTZ;

    /**
     * Longitude and Latitude are Double, so a login with no position can leave both null. Nothing
     * here pairs them, so a caller may set one and not the other.
     */
    private Double Longitude;
    private Double Latitude;

    private String Model;
    private String OS;
    private String Network;
    private String Manufacturer;
    private String AppVersion;

    /**
     * DeviceId is stored as any string, including null or empty, with no format check.
     */
    private String DeviceId;
    /**
     * Simulated is a primitive boolean, so it reads false unless set to true.
     */
    private boolean Simulated;

    public DateTime getLoginDateUTC() {
        return LoginDateUTC;
    }

    public void setLoginDateUTC(DateTime loginDateUTC) {
        LoginDateUTC = loginDateUTC;
    }

    public String getLoginDateDTO() {
        return LoginDateDTO;
    }

    public void setLoginDateDTO(String loginDateDTO) {
        LoginDateDTO = loginDateDTO;
    }

    public String getLoginDateCTZ() {
        return LoginDateCTZ;
    }

    public void setLoginDateCTZ(String loginDateCTZ) {
        LoginDateCTZ = loginDateCTZ;
    }

    public Double getLongitude() {
        return Longitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    public Double getLatitude() {
        return Latitude;
    }

    public void setLatitude(Double latitude) {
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

    public void setOS(String oS) {
        OS = oS;
    }

    public String getNetwork() {
        return Network;
    }

    public void setNetwork(String network) {
        Network = network;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public boolean isSimulated() {
        return Simulated;
    }

    public void setSimulated(boolean simulated) {
        Simulated = simulated;
    }
}
