/*
 * Models one scheduled dose of a user's medication and lets Android pass it between components as
 * a Parcelable. writeToParcel and the protected Parcel constructor must handle the fields in the
 * same order, because a Parcel carries no field names. CREATOR sends unparcelling to that
 * constructor. Null values are written as marker bytes or a sentinel so they survive the trip.
 * getScheduledTime turns the stored schedule time into a display string.
 */
package com.talderix.Pacesetter.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * This is the model class for Adherence objects in the app.
 */
public class Adherence implements Parcelable{

    Integer ScheduleId;
    Integer UserMedicationId;
    Date ScheduleTime;
    Integer Dosage;
    Integer MedicationId;
    UserMedication userMedication;
    Boolean Taken;


    public Adherence(){}

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering or adding a field on
     * only one side shifts every later read.
     */
    protected Adherence(Parcel in) {
        // A 0x00 marker means null and no int follows; any other marker is followed by the value.
        ScheduleId = in.readByte() == 0x00 ? null : in.readInt();
        UserMedicationId = in.readByte() == 0x00 ? null : in.readInt();
        long tmpScheduleTime = in.readLong();
        // -1 is the sentinel written for a null ScheduleTime; any other value is epoch
        // milliseconds.
        ScheduleTime = tmpScheduleTime != -1 ? new Date(tmpScheduleTime) : null;
        Dosage = in.readByte() == 0x00 ? null : in.readInt();
        MedicationId = in.readByte() == 0x00 ? null : in.readInt();
        byte ValueTaken = in.readByte();
        // Three-way decode: 0x02 gives null, 0x00 gives false, and any other byte gives true.
        Taken = ValueTaken == 0x02 ? null : ValueTaken != 0x00;
        // Passing the UserMedication class loader lets readValue rebuild that type.
        userMedication = (UserMedication) in.readValue(UserMedication.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (ScheduleId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(ScheduleId);
        }
        if (UserMedicationId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(UserMedicationId);
        }
        // Stores the time as epoch milliseconds, or -1 when ScheduleTime is null.
        dest.writeLong(ScheduleTime != null ? ScheduleTime.getTime() : -1L);
        if (Dosage == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(Dosage);
        }
        if (MedicationId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(MedicationId);
        }
        // A third byte value, 0x02, keeps a null Taken separate from false.
        if (Taken == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (Taken ? 0x01 : 0x00));
        }
        // Written last because the constructor reads it last.
        dest.writeValue(userMedication);
    }

    public static final Creator<Adherence> CREATOR = new Creator<Adherence>() {
        @Override
        public Adherence createFromParcel(Parcel in) {
            return new Adherence(in);
        }

        @Override
        public Adherence[] newArray(int size) {
            return new Adherence[size];
        }
    };

    public Integer getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.ScheduleId = scheduleId;
    }

    public Integer getUserMedicationId() {
        return UserMedicationId;
    }

    public void setUserMedicationId(Integer userMedicationId) {
        this.UserMedicationId = userMedicationId;
    }

    public Date getScheduleTime() {
        return ScheduleTime;
    }

    public void setScheduleTime(Date scheduleTime) {
        this.ScheduleTime = scheduleTime;
    }

    public Integer getDosage() {
        return Dosage;
    }

    public void setDosage(Integer dosage) {
        this.Dosage = dosage;
    }

    public Integer getMedicationId() {
        return MedicationId;
    }

    public void setMedicationId(Integer medicationId) {
        this.MedicationId = medicationId;
    }

    public Boolean getTaken() {
        return Taken;
    }

    public void setTaken(Boolean taken) {
        Taken = taken;
    }

    public UserMedication getUserMedication() {
        return userMedication;
    }

    public void setUserMedication(UserMedication userMedication) {
        this.userMedication = userMedication;
    }

    /**
     * Formats ScheduleTime as 12-hour time with an AM/PM marker in the device's current default
     * zone. For example, 14:05 gives 02:05 PM in an English locale. ScheduleTime must be set
     * first.
     */
    public String getScheduledTime() {
        DateFormat formatTime = new SimpleDateFormat("hh:mm a");
        formatTime.setTimeZone(TimeZone.getDefault());
        String timeStr = formatTime.format(getScheduleTime());
        return timeStr;
    }
}
