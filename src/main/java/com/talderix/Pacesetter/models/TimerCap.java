/*
 * Identifies a timer cap peripheral by its ID, peripheral UUID, firmware version and device type
 * ID, and passes between Android components as a Parcelable. The parcel format is three strings
 * followed by one int, read back by the Parcel constructor in that same order.
 */
package com.talderix.Pacesetter.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TimerCap implements Parcelable {

    String TimerCapId;
    String PeripheralUUID;
    String FirmwareVersion;
    /**
     * A primitive int, so it defaults to 0 instead of null and needs no presence byte in the
     * parcel.
     */
    int PeripheralDeviceTypeId;

    public TimerCap() { }

    /**
     * Must match the order used by writeToParcel. readString gives back null when a null string
     * was written.
     */
    protected TimerCap(Parcel in) {
        TimerCapId = in.readString();
        PeripheralUUID = in.readString();
        FirmwareVersion = in.readString();
        PeripheralDeviceTypeId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(TimerCapId);
        dest.writeString(PeripheralUUID);
        dest.writeString(FirmwareVersion);
        dest.writeInt(PeripheralDeviceTypeId);
    }

    public TimerCap(String timerCapId, String peripheralUUID, String firmwareVersion, int peripheralDeviceTypeId) {
        TimerCapId = timerCapId;
        PeripheralUUID = peripheralUUID;
        FirmwareVersion = firmwareVersion;
        PeripheralDeviceTypeId = peripheralDeviceTypeId;
    }

    public String getTimerCapId() {
        return TimerCapId;
    }

    public void setTimerCapId(String timerCapId) {
        TimerCapId = timerCapId;
    }

    public String getPeripheralUUID() {
        return PeripheralUUID;
    }

    public void setPeripheralUUID(String peripheralUUID) {
        PeripheralUUID = peripheralUUID;
    }

    public String getFirmwareVersion() {
        return FirmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        FirmwareVersion = firmwareVersion;
    }

    public int getPeripheralDeviceTypeId() {
        return PeripheralDeviceTypeId;
    }

    public void setPeripheralDeviceTypeId(int peripheralDeviceTypeId) {
        PeripheralDeviceTypeId = peripheralDeviceTypeId;
    }

    /**
     * Android uses this to rebuild TimerCap objects and arrays from a Parcel.
     */
    public static final Creator<TimerCap> CREATOR = new Creator<TimerCap>() {
        @Override
        public TimerCap createFromParcel(Parcel in) {
            return new TimerCap(in);
        }

        @Override
        public TimerCap[] newArray(int size) {
            return new TimerCap[size];
        }
    };

    /**
     * 0 declares that the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
