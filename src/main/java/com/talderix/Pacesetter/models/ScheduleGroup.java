/*
 * Bundles Schedule entries that share a nonzero group ID into one group object, which copies
 * identifying fields from its first member and carries the member list. groupWithSchedules builds
 * these groups from a flat list, and setTime pushes a new time to the group and to each member.
 * Parcelable support writes the scalar fields and then the list, and the Parcel constructor reads
 * them back in the same order. The int, double and boolean getters and setters unbox the boxed
 * fields, so reading an unset field throws NullPointerException.
 */
package com.talderix.Pacesetter.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class ScheduleGroup implements Parcelable {

    Integer ScheduleId;
    Integer UserMedicationId;
    Date StartDate;
    Date EndDate;
    Integer GroupId;
    Date ScheduleTime;
    Integer DayOfWeek;
    Double Dosage;
    Boolean Inactive;
    /**
     * Starts as an empty list, so setTime can loop over a freshly constructed group. The Parcel
     * constructor or setSchedules can later make it null.
     */
    List<Schedule> schedules = new ArrayList<>();

    public ScheduleGroup() { }

    /**
     * GroupId, ScheduleId and DayOfWeek stay null, and schedules stays empty.
     */
    public ScheduleGroup(int userMedicationId, Date startDate, Date endDate,
                         Date scheduleTime, double dosage, boolean inactive) {
        UserMedicationId = userMedicationId;
        StartDate = startDate;
        EndDate = endDate;
        ScheduleTime = scheduleTime;
        Dosage = dosage;
        Inactive = inactive;
    }

    /**
     * Uses the same null markers as Schedule, but the field order differs: GroupId follows
     * EndDate, and Inactive comes after Dosage, just before the list flag.
     */
    protected ScheduleGroup(Parcel in) {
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
        StartDate = tmpStartDate != -1 ? new Date(tmpStartDate) : null;
        long tmpEndDate = in.readLong();
        EndDate = tmpEndDate != -1 ? new Date(tmpEndDate) : null;
        if (in.readByte() == 0) {
            GroupId = null;
        } else {
            GroupId = in.readInt();
        }
        long tmpScheduleTime = in.readLong();
        ScheduleTime = tmpScheduleTime != -1 ? new Date(tmpScheduleTime) : null;
        if (in.readByte() == 0) {
            DayOfWeek = null;
        } else {
            DayOfWeek = in.readInt();
        }
        if (in.readByte() == 0) {
            Dosage = null;
        } else {
            Dosage = in.readDouble();
        }
        byte tmpInactive = in.readByte();
        Inactive = tmpInactive == 2 ? null : tmpInactive != 0;
        // A flag byte of 1 means a list follows, and readList fills it with Schedule objects using
        // Schedule's class loader. Any other byte leaves schedules null.
        if (in.readByte() == 1) {
            schedules = new ArrayList<>();
            in.readList(schedules, Schedule.class.getClassLoader());
        } else {
            schedules = null;
        }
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
        dest.writeLong(StartDate != null ? StartDate.getTime() : -1L);
        dest.writeLong(EndDate != null ? EndDate.getTime() : -1L);
        if (GroupId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(GroupId);
        }
        dest.writeLong(ScheduleTime != null ? ScheduleTime.getTime() : -1L);
        if (DayOfWeek == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(DayOfWeek);
        }
        if (Dosage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(Dosage);
        }
        if (Inactive == null) {
            dest.writeByte((byte) 2);
        } else {
            dest.writeByte((byte) (Inactive ? 1 : 0));
        }
        // A null list writes only the 0 flag. Otherwise the 1 flag is followed by writeList, which
        // parcels each Schedule through its own writeToParcel.
        if (schedules == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(schedules);
        }
    }

    /**
     * Works in two passes: it first collects the distinct group IDs, then rescans the whole list
     * for each ID, so the cost is groups times schedules. Group order follows HashSet iteration,
     * not input order. For example, IDs [3, 0, 3, null, 5] yield a group 3 with two members and a
     * group 5 with one.
     */
    public static List<ScheduleGroup> groupWithSchedules(List<Schedule> schedules) {
        List<ScheduleGroup> scheduleGroups = new ArrayList<>();
        Set<Integer> groupIds = new HashSet<>();

        for (Schedule schedule : schedules) {
            groupIds.add(schedule.getGroupId());
        }

        for (Integer id : groupIds) {

            // Group ID 0 or null counts as ungrouped and yields no group.
            if (id != null && id != 0) {
                // Members keep their input order within each group.
                List<Schedule> myGroupedSchedules = new ArrayList<>();
                for (Schedule schedule : schedules) {
                    if (id.equals(schedule.getGroupId())) {
                        myGroupedSchedules.add(schedule);
                    }
                }

                // Never empty for an ID taken from the list itself; the check only protects the
                // get(0) calls below.
                if (!myGroupedSchedules.isEmpty()) {
                    ScheduleGroup group = new ScheduleGroup();
                    // The header comes from the first member only, and DayOfWeek and Inactive are
                    // not copied, so they stay null. ScheduleId and Dosage are assigned directly,
                    // which keeps a null. The int setters unbox their argument, so a null
                    // UserMedicationId on the first member throws here.
                    group.ScheduleId = myGroupedSchedules.get(0).getScheduleId();
                    group.setUserMedicationId(myGroupedSchedules.get(0).getUserMedicationId());
                    group.setStartDate(myGroupedSchedules.get(0).getStartDate());
                    group.setEndDate(myGroupedSchedules.get(0).getEndDate());
                    group.setGroupId(myGroupedSchedules.get(0).getGroupId());
                    group.setScheduleTime(myGroupedSchedules.get(0).getScheduleTime());
                    group.Dosage = myGroupedSchedules.get(0).getDosage();
                    group.setSchedules(myGroupedSchedules);
                    scheduleGroups.add(group);
                }
            }
        }

        return scheduleGroups;
    }

    /**
     * Every member receives the same Date instance as the group, so later mutation of that object
     * shows in all of them. A null schedules list makes the loop throw.
     */
    public void setTime(Date time) {
        ScheduleTime = time;
        for (Schedule schedule : schedules) {
            schedule.setScheduleTime(time);
        }
    }

    /**
     * Unboxes ScheduleId, which throws NullPointerException while it is still null, as it is after
     * either non-parcel constructor.
     */
    public int getScheduleId() {
        return ScheduleId;
    }
    public void setScheduleId(int scheduleId) {
        ScheduleId = scheduleId;
    }

    public int getUserMedicationId() {
        return UserMedicationId;
    }

    public void setUserMedicationId(int userMedicationId) {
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
        EndDate = endDate;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }

    public Date getScheduleTime() {
        return ScheduleTime;
    }

    public void setScheduleTime(Date scheduleTime) {
        ScheduleTime = scheduleTime;
    }

    /**
     * DayOfWeek is never set by groupWithSchedules or the value constructor, so this throws on
     * such groups until setDayOfWeek is called.
     */
    public int getDayOfWeek() {
        return DayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        DayOfWeek = dayOfWeek;
    }

    public double getDosage() {
        return Dosage;
    }

    public void setDosage(double dosage) {
        Dosage = dosage;
    }

    /**
     * Unboxes Inactive, which stays null for groups built by groupWithSchedules.
     */
    public boolean isInactive() {
        return Inactive;
    }

    public void setInactive(boolean inactive) {
        Inactive = inactive;
    }

    public List<Schedule> getSchedules() {
        return schedules;
    }

    public void setSchedules(List<Schedule> schedules) {
        this.schedules = schedules;
    }


    /**
     * Formats the time of day as a 12-hour clock with an AM/PM marker, so 14:05 becomes "02:05
     * PM". The device's default zone and locale apply, and a null ScheduleTime makes format throw.
     */
    public String getScheduledTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a");
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(getScheduleTime());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild ScheduleGroup objects and arrays from a Parcel.
     */
    public static final Creator<ScheduleGroup> CREATOR = new Creator<ScheduleGroup>() {
        @Override
        public ScheduleGroup createFromParcel(Parcel in) {
            return new ScheduleGroup(in);
        }

        @Override
        public ScheduleGroup[] newArray(int size) {
            return new ScheduleGroup[size];
        }
    };
}
