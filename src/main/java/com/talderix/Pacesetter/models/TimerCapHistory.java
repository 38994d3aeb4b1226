/*
 * Holds one cap-closing event for a user medication: its ids, close time, open duration, index,
 * battery and temperature readings, and creation stamps. The event moves between Android
 * components as a Parcelable, and Gson reads it from JSON through the TimerCapHistoryDeserializer
 * named on the class. The constructor that takes a UserMedication fills the ids and stamps for a
 * new event. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order. setIsOutsideScheduleWindow compares the close time with a list of schedule groups and
 * stores the result in isOutsideWindow, which isOutsideWindow() then reports.
 */
package com.talderix.Pacesetter.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.google.gson.annotations.JsonAdapter;
import com.talderix.Pacesetter.serializers.TimerCapHistoryDeserializer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

@JsonAdapter(TimerCapHistoryDeserializer.class)
public class TimerCapHistory implements Parcelable {

    public TimerCapHistory(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each nullable number comes
     * after a presence byte, where 0 means null. Each Date is a long of epoch milliseconds, where
     * -1 stands for null.
     */
    protected TimerCapHistory(Parcel in) {
        if (in.readByte() == 0) {
            TimerCapHistoryId = null;
        } else {
            TimerCapHistoryId = in.readInt();
        }
        if (in.readByte() == 0) {
            UserMedicationId = null;
        } else {
            UserMedicationId = in.readInt();
        }
        if (in.readByte() == 0) {
            TimerCapInstanceId = null;
        } else {
            TimerCapInstanceId = in.readInt();
        }

        long tmpClosedDateUTC = in.readLong();
        ClosedDateUTC = tmpClosedDateUTC != -1 ? new Date(tmpClosedDateUTC) : null;
        if (in.readByte() == 0) {
            OpenDuration = null;
        } else {
            OpenDuration = in.readDouble();
        }
        if (in.readByte() == 0) {
            TCIndex = null;
        } else {
            TCIndex = in.readInt();
        }
        // BatteryLevel and Temperature go through readValue, which carries its own type tag, so no
        // presence byte comes before them.
        BatteryLevel = (Short) in.readValue(Short.class.getClassLoader());
        Temperature = (Short) in.readValue(Short.class.getClassLoader());
        long tmpCreatedDateUTC = in.readLong();
        CreatedDateUTC = tmpCreatedDateUTC != -1 ? new Date(tmpCreatedDateUTC) : null;
        long tmpCreatedDateDTO = in.readLong();
        CreatedDateDTO = tmpCreatedDateDTO != -1 ? new Date(tmpCreatedDateDTO) : null;
        CreatedDateCTZ = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel, so the field must stay public, static
     * and named CREATOR.
     */
    public static final Creator<TimerCapHistory> CREATOR = new Creator<TimerCapHistory>() {
        @Override
        public TimerCapHistory createFromParcel(Parcel in) {
            return new TimerCapHistory(in);
        }

        @Override
        public TimerCapHistory[] newArray(int size) {
            return new TimerCapHistory[size];
        }
    };

    /**
     * userMedication must not be null, because its two ids are read at once. ClosedDateUTC and
     * ClosedDateDTO get the same Date object, so changing that object through one field also
     * changes the other. Both zone fields take the device's default zone ID at construction. The
     * two creation stamps come from separate new Date() calls, so they can differ by a
     * millisecond.
     */
    public TimerCapHistory (UserMedication userMedication, Date date, Double openDuration, Integer TCIndex, Short batteryLevel, Short temperature) {
        this.userMedication = userMedication;
        this.UserMedicationId = userMedication.getUserMedicationId();
        this.TimerCapInstanceId = userMedication.getTimerCapInstanceId();
        this.ClosedDateUTC = date;
        this.ClosedDateDTO = date;
        this.ClosedDateCTZ = TimeZone.getDefault().getID();
        this.OpenDuration = openDuration;
        this.TCIndex = TCIndex;
        this.BatteryLevel = batteryLevel;
        this.Temperature = temperature;
        this.CreatedDateUTC = new Date();
        this.CreatedDateDTO = new Date();
        this.CreatedDateCTZ = TimeZone.getDefault().getID();
    }

    Integer TimerCapHistoryId;
    UserMedication userMedication;
    Integer UserMedicationId;
    Integer TimerCapInstanceId;
    Date ClosedDateUTC;
    Date ClosedDateDTO;
    String ClosedDateCTZ;
    Double OpenDuration;
    Integer TCIndex;
    Short BatteryLevel;
    Short Temperature;
    Date CreatedDateUTC;
    Date CreatedDateDTO;
    String CreatedDateCTZ;

    /**
     * Starts false and stays false until setIsOutsideScheduleWindow or setOutsideWindow changes
     * it.
     */
    boolean isOutsideWindow = false;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (TimerCapHistoryId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(TimerCapHistoryId);
        }
        if (UserMedicationId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(UserMedicationId);
        }
        if (TimerCapInstanceId == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(TimerCapInstanceId);
        }
        // Dates are written as epoch milliseconds with -1 for null, and the reader turns -1 back
        // into null.
        dest.writeLong(ClosedDateUTC != null ? ClosedDateUTC.getTime() : -1L);
        if (OpenDuration == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(OpenDuration);
        }
        if (TCIndex == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeInt(TCIndex);
        }
        dest.writeValue(BatteryLevel);
        dest.writeValue(Temperature);
        dest.writeLong(CreatedDateUTC != null ? CreatedDateUTC.getTime() : -1L);
        dest.writeLong(CreatedDateDTO != null ? CreatedDateDTO.getTime() : -1L);
        dest.writeString(CreatedDateCTZ);
    }

    /**
     * Sets isOutsideWindow for a close that happened today. For each schedule group it builds an
     * anchor on the close date at the group's hour and minute, then checks whether the close falls
     * within three hours either side of it. A hit on any group forces the flag to false at the
     * end; otherwise the last group decides. The flag is left unchanged when ClosedDateDTO is
     * null, the list is empty, no medication id is set, or the close was not today.
     */
    public void setIsOutsideScheduleWindow(List<ScheduleGroup> scheduleGroups) {

        int countToday = 0;
        // scheduleGroups must not be null, because isEmpty is called on it directly.
        if(this.ClosedDateDTO == null || scheduleGroups.isEmpty()){
            return;
        }

        // no schedule check without a linked medication
        if(this.UserMedicationId == null){
            return;
        }

        // DateUtils.isToday judges the day in the device's zone, so a close from an earlier day
        // leaves the flag as it was.
        if (DateUtils.isToday(this.ClosedDateDTO.getTime())) {
            for (ScheduleGroup scheduleGroup : scheduleGroups) {

                Calendar calSchedulerTime = Calendar.getInstance();
                Calendar calOpenDateModified = Calendar.getInstance();

                calSchedulerTime.setTime(scheduleGroup.getScheduleTime());
                calOpenDateModified.setTime(this.ClosedDateDTO);
                // Only the hour and minute are replaced; the seconds and milliseconds stay those
                // of the close time. Example: a close at 12:30:45 with a schedule of 09:30 gives
                // an anchor of 09:30:45 and a window from 06:30:45 to 12:30:45.
                calOpenDateModified.set(Calendar.HOUR_OF_DAY, calSchedulerTime.get(Calendar.HOUR_OF_DAY));
                calOpenDateModified.set(Calendar.MINUTE, calSchedulerTime.get(Calendar.MINUTE));

                Calendar currentTime = Calendar.getInstance();
                currentTime.setTime(calOpenDateModified.getTime());
                if (currentTime.getTime() != null) {
                    Calendar currentTimePlus3 = Calendar.getInstance();
                    currentTimePlus3.setTime(currentTime.getTime());
                    currentTimePlus3.add(Calendar.HOUR, 3);
                    Calendar currentTimeMinus3 = Calendar.getInstance();
                    currentTimeMinus3.setTime(currentTime.getTime());
                    currentTimeMinus3.add(Calendar.HOUR, (-3));

                    // A close strictly outside the window sets the flag for this group. A close
                    // exactly on a bound, as in the 12:30:45 example, fails both this test and the
                    // next one, so the flag keeps whatever the previous group set.
                    if (this.ClosedDateDTO.after(currentTimePlus3.getTime()) ||
                            this.ClosedDateDTO.before(currentTimeMinus3.getTime())) {
                        this.isOutsideWindow = true;
                    }

                    // A close strictly inside the window counts as a hit. Example: a close at
                    // 12:30 with groups at 08:00 and 13:00. The first window, 05:00 to 11:00, sets
                    // the flag to true; the second, 10:00 to 16:00, sets it to false and counts
                    // one hit, so the result is false.
                    if (this.ClosedDateDTO.before(currentTimePlus3.getTime()) &&
                            this.ClosedDateDTO.after(currentTimeMinus3.getTime())) {
                        this.isOutsideWindow = false;
                        countToday++;
                    }

                    Calendar yesterdayCal = Calendar.getInstance();
                    yesterdayCal.setTime(new Date());
                    yesterdayCal.add(Calendar.DAY_OF_YEAR, -1);
                    if (this.ClosedDateDTO.before(yesterdayCal.getTime())) {
                        this.isOutsideWindow = false;
                    }
                }
            }
            // Any hit overrides an outside result from a later group, so one matching schedule is
            // enough to clear the flag.
            if (countToday > 0) {
                this.isOutsideWindow = false;
            }
        }
    }

    public Integer getTimerCapHistoryId() {
        return TimerCapHistoryId;
    }

    public void setTimerCapHistoryId(Integer timerCapHistoryId) {
        TimerCapHistoryId = timerCapHistoryId;
    }

    public UserMedication getUserMedication() {
        return userMedication;
    }

    public void setUserMedication(UserMedication userMedication) {
        this.userMedication = userMedication;
    }

    public Integer getUserMedicationId() {
        return UserMedicationId;
    }

    public void setUserMedicationId(Integer userMedicationId) {
        UserMedicationId = userMedicationId;
    }

    public Integer getTimerCapInstanceId() {
        return TimerCapInstanceId;
    }

    public void setTimerCapInstanceId(Integer timerCapInstanceId) {
        TimerCapInstanceId = timerCapInstanceId;
    }

    public Date getClosedDateUTC() {
        return ClosedDateUTC;
    }

    public void setClosedDateUTC(Date closedDateUTC) {
        ClosedDateUTC = closedDateUTC;
    }

    public Date getClosedDateDTO() {
        return ClosedDateDTO;
    }

    public void setClosedDateDTO(Date closedDateDTO) {
        ClosedDateDTO = closedDateDTO;
    }

    /**
     * Falls back to the device's current default zone ID when none is stored, so the result is
     * never null but can change with device settings.
     */
    public String getClosedDateCTZ() {

        return ClosedDateCTZ != null ? ClosedDateCTZ : TimeZone.getDefault().getID();
    }

    public void setClosedDateCTZ(String closedDateCTZ) {
        ClosedDateCTZ = closedDateCTZ;
    }

    public Double getOpenDuration() {
        return OpenDuration;
    }

    public void setOpenDuration(Double openDuration) {
        OpenDuration = openDuration;
    }

    public Integer getTCIndex() {
        return TCIndex;
    }

    public void setTCIndex(Integer TCIndex) {
        this.TCIndex = TCIndex;
    }

    public Short getBatteryLevel() {
        return BatteryLevel;
    }

    public void setBatteryLevel(Short batteryLevel) {
        BatteryLevel = batteryLevel;
    }

    public Short getTemperature() {
        return Temperature;
    }

    public void setTemperature(Short temperature) {
        Temperature = temperature;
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
     * Uses the same default-zone fallback as getClosedDateCTZ.
     */
    public String getCreatedDateCTZ() {

        return CreatedDateCTZ != null ? CreatedDateCTZ : TimeZone.getDefault().getID();
    }

    public void setCreatedDateCTZ(String createdDateCTZ) {
        CreatedDateCTZ = createdDateCTZ;
    }

    public boolean isOutsideWindow() {
        return isOutsideWindow;
    }

    public void setOutsideWindow(boolean outsideWindow) {
        isOutsideWindow = outsideWindow;
    }
}
