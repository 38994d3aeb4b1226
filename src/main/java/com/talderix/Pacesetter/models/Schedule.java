/*
 * Describes one medication schedule entry: start and end dates, time of day, weekday, group ID,
 * inactive flag, dosage, and created/updated timestamps with time zone strings. Instances travel
 * between Android components as Parcelables, and the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. JSON conversion is handed to ScheduleJsonAdapter
 * through the Gson annotation. The two CTZ getters report the device's current default time zone
 * instead of the stored strings.
 */
package com.talderix.Pacesetter.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;
import com.talderix.Pacesetter.serializers.ScheduleJsonAdapter;

import java.util.Date;
import java.util.TimeZone;

/**
 * Gson calls ScheduleJsonAdapter for this type instead of mapping fields reflectively, so JSON
 * names and formats are decided in that adapter.
 */
@JsonAdapter(ScheduleJsonAdapter.class)
public class Schedule implements Parcelable {

    /**
     * Every field is boxed so that it can be absent, and the parcel code encodes that absence
     * explicitly for each one.
     */
    Integer ScheduleId;
    Integer UserMedicationId;
    Date StartDate;
    Date EndDate;
    Date ScheduleTime;
    Integer DayOfWeek;
    Integer GroupId;
    Boolean Inactive;
    Double Dosage;
    Date CreatedDateUTC;
    Date CreatedDateDTO;
    String CreatedDateCTZ;
    Date UpdatedDateUTC;
    Date UpdatedDateDTO;
    String UpdatedDateCTZ;

    public Schedule() { }

    /**
     * Each nullable Integer or Double is read after a presence byte (0 means null, 1 means a value
     * follows), each Date as epoch milliseconds with -1 meaning null, and Inactive as a single
     * byte. Reordering any step here or in writeToParcel shifts and corrupts every later field.
     */
    protected Schedule(Parcel in) {
        if (in.readByte() == 0) {
            ScheduleId = null;
        } else {
            ScheduleId = in.readInt();
        }
        if (in.readByte() == 0) {
            UserMedicationId = null;
        } else {
            UserMedicationId = in.readInt();
        }
        long tmpStartDate = in.readLong();
        // A real Date exactly one millisecond before the epoch is stored as -1, so it comes back
        // as null.
        StartDate = tmpStartDate != -1 ? new Date(tmpStartDate) : null;
        long tmpEndDate = in.readLong();
        EndDate = tmpEndDate != -1 ? new Date(tmpEndDate) : null;
        long tmpScheduleTime = in.readLong();
        ScheduleTime = tmpScheduleTime != -1 ? new Date(tmpScheduleTime) : null;
        if (in.readByte() == 0) {
            DayOfWeek = null;
        } else {
            DayOfWeek = in.readInt();
        }
        if (in.readByte() == 0) {
            GroupId = null;
        } else {
            GroupId = in.readInt();
        }
        // Uses three states: 0 is false, 1 is true and 2 is null. For example, Boolean.TRUE is
        // written as 1 and read back as true because 1 != 0.
        byte tmpInactive = in.readByte();
        Inactive = tmpInactive == 2 ? null : tmpInactive != 0;
        if (in.readByte() == 0) {
            Dosage = null;
        } else {
            Dosage = in.readDouble();
        }
        long tmpCreatedDateUTC = in.readLong();
        CreatedDateUTC = tmpCreatedDateUTC != -1 ? new Date(tmpCreatedDateUTC) : null;
        long tmpCreatedDateDTO = in.readLong();
        CreatedDateDTO = tmpCreatedDateDTO != -1 ? new Date(tmpCreatedDateDTO) : null;
        CreatedDateCTZ = in.readString();
        long tmpUpdatedDateUTC = in.readLong();
        UpdatedDateUTC = tmpUpdatedDateUTC != -1 ? new Date(tmpUpdatedDateUTC) : null;
        long tmpUpdatedDateDTO = in.readLong();
        UpdatedDateDTO = tmpUpdatedDateDTO != -1 ? new Date(tmpUpdatedDateDTO) : null;
        UpdatedDateCTZ = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (ScheduleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(ScheduleId);
        }
        if (UserMedicationId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(UserMedicationId);
        }
        // getTime gives epoch milliseconds; a null Date becomes the -1 sentinel.
        dest.writeLong(StartDate != null ? StartDate.getTime() : -1L);
        dest.writeLong(EndDate != null ? EndDate.getTime() : -1L);
        dest.writeLong(ScheduleTime != null ? ScheduleTime.getTime() : -1L);
        if (DayOfWeek == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(DayOfWeek);
        }
        if (GroupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(GroupId);
        }
        if (Inactive == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (Inactive ? 1 : 0));
        }
        if (Dosage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(Dosage);
        }
        dest.writeLong(CreatedDateUTC != null ? CreatedDateUTC.getTime() : -1L);
        dest.writeLong(CreatedDateDTO != null ? CreatedDateDTO.getTime() : -1L);
        // Writes the stored field itself, not the value getCreatedDateCTZ returns, so whatever was
        // set survives the round trip.
        dest.writeString(CreatedDateCTZ);
        dest.writeLong(UpdatedDateUTC != null ? UpdatedDateUTC.getTime() : -1L);
        dest.writeLong(UpdatedDateDTO != null ? UpdatedDateDTO.getTime() : -1L);
        dest.writeString(UpdatedDateCTZ);
    }

    /**
     * ScheduleId, GroupId and all created/updated fields stay null. userMedicationId is an int
     * here, so it can never be null through this constructor.
     */
    public Schedule(int userMedicationId, Date startDate, Date endDate,
                    Date scheduleTime, Integer dayOfWeek, Boolean inactive, Double dosage) {
        UserMedicationId = userMedicationId;
        StartDate = startDate;
        EndDate = endDate;
        ScheduleTime = scheduleTime;
        DayOfWeek = dayOfWeek;
        Inactive = inactive;
        Dosage = dosage;
    }

    /**
     * Sets only the time of day and the weekday; every other field stays null.
     */
    public Schedule(Date scheduleTime, Integer dayOfWeek) {
        ScheduleTime = scheduleTime;
        DayOfWeek = dayOfWeek;
    }

    public Integer getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        ScheduleId = scheduleId;
    }

    public Integer getUserMedicationId() {
        return UserMedicationId;
    }
    public void setUserMedicationId(Integer userMedicationId) {
        UserMedicationId = userMedicationId;
    }

    public Date getStartDate() {
        return StartDate;
    }
    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        this.EndDate = endDate;
    }

    public Date getScheduleTime() {
        return ScheduleTime;
    }

    public void setScheduleTime(Date scheduleTime) {
        ScheduleTime = scheduleTime;
    }

    public Integer getDayOfWeek() {
        return DayOfWeek;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
        DayOfWeek = dayOfWeek;
    }

    public Integer getGroupId() {
        return GroupId;
    }

    public void setGroupId(Integer groupId) {
        GroupId = groupId;
    }

    public Boolean getInactive() {
        return Inactive;
    }

    public void setInactive(Boolean inactive) {
        Inactive = inactive;
    }

    public Double getDosage() {
        return Dosage;
    }

    public void setDosage(Double dosage) {
        Dosage = dosage;
    }

    public Date getCreatedDateUTC() {
        return CreatedDateUTC;
    }

    public void setCreatedDateUTC(Date createdDateUTC) {
        CreatedDateUTC = createdDateUTC;
    }

    public Date getCreatedDateDTO() {
        return CreatedDateDTO;
    }

    public void setCreatedDateDTO(Date createdDateDTO) {
        CreatedDateDTO = createdDateDTO;
    }

    /**
     * Returns the device's default time zone ID as it is at call time. A value stored through
     * setCreatedDateCTZ or from a parcel is not returned here.
     */
    public String getCreatedDateCTZ() {
        return TimeZone.getDefault().getID();
    }

    public void setCreatedDateCTZ(String createdDateCTZ) {
        CreatedDateCTZ = createdDateCTZ;
    }

    public Date getUpdatedDateUTC() {
        return UpdatedDateUTC;
    }

    public void setUpdatedDateUTC(Date updatedDateUTC) {
        UpdatedDateUTC = updatedDateUTC;
    }

    public Date getUpdatedDateDTO() {
        return UpdatedDateDTO;
    }

    public void setUpdatedDateDTO(Date updatedDateDTO) {
        UpdatedDateDTO = updatedDateDTO;
    }

    /**
     * Like getCreatedDateCTZ, this reports the current default zone rather than the stored
     * UpdatedDateCTZ.
     */
    public String getUpdatedDateCTZ() {
        return TimeZone.getDefault().getID();
    }

    public void setUpdatedDateCTZ(String updatedDateCTZ) {
        UpdatedDateCTZ = updatedDateCTZ;
    }

    /**
     * 0 declares that the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild Schedule objects and arrays from a Parcel. That includes the
     * list that ScheduleGroup reads back with readList.
     */
    public static final Creator<Schedule> CREATOR = new Creator<Schedule>() {
        @Override
        public Schedule createFromParcel(Parcel in) {
            return new Schedule(in);
        }

        @Override
        public Schedule[] newArray(int size) {
            return new Schedule[size];
        }
    };
}
