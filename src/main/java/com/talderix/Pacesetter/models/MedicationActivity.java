/*
 * Holds one medication activity: its ID and type, ActivityDateUTC and ActivityDateDTO, a zone ID,
 * and links to a user medication and a schedule. Gson serializes it through
 * MedicationActivitySerializer, named by the JsonAdapter annotation. setDateTimeRecorded fills the
 * type and all three time fields in one call, while the setters change them one at a time.
 */
package com.talderix.Pacesetter.models;

import com.google.gson.annotations.JsonAdapter;
import com.talderix.Pacesetter.serializers.MedicationActivitySerializer;

import java.util.Date;
import java.util.TimeZone;

@JsonAdapter(MedicationActivitySerializer.class)
public class MedicationActivity {

    public Integer getActivityId() {
        return ActivityId;
    }

    public void setActivityId(Integer activityId) {
        ActivityId = activityId;
    }

    public Integer getActivityTypeId() {
        return ActivityTypeId;
    }

    public void setActivityTypeId(Integer activityTypeId) {
        ActivityTypeId = activityTypeId;
    }

    public Date getActivityDateUTC() {
        return ActivityDateUTC;
    }

    public void setActivityDateUTC(Date activityDateUTC) {
        ActivityDateUTC = activityDateUTC;
    }

    public Date getActivityDateDTO() {
        return ActivityDateDTO;
    }

    public void setActivityDateDTO(Date activityDateDTO) {
        ActivityDateDTO = activityDateDTO;
    }

    /**
     * Returns the zone ID stored by setActivityDateCTZ or setDateTimeRecorded, or the device's
     * current default zone ID if none was stored.
     */
    public String getActivityDateCTZ() {
        return ActivityDateCTZ != null ? ActivityDateCTZ : TimeZone.getDefault().getID();
    }

    public void setActivityDateCTZ(String activityDateCTZ) {
        ActivityDateCTZ = activityDateCTZ;
    }

    public Integer getUserMedicationId() {
        return UserMedicationId;
    }

    public void setUserMedicationId(Integer userMedicationId) {
        UserMedicationId = userMedicationId;
    }

    public Integer getScheduleId() {
        return ScheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        ScheduleId = scheduleId;
    }

    public Date getScheduleDate() {
        return ScheduleDate;
    }

    public void setScheduleDate(Date scheduleDate) {
        ScheduleDate = scheduleDate;
    }

    /**
     * Package-private, so outside this package the fields are reached only through the accessors.
     */
    Integer ActivityId;
    Integer ActivityTypeId;
    Date ActivityDateUTC;
    Date ActivityDateDTO;
    String ActivityDateCTZ;
    Integer UserMedicationId;
    Integer ScheduleId;
    Date ScheduleDate;

    /**
     * Sets ActivityTypeId to 1 and stores recordedTime in both date fields as the same Date
     * object. Mutating that object later therefore changes both fields. The zone is the device
     * default at call time.
     */
    public void setDateTimeRecorded(Date recordedTime){
        this.ActivityTypeId = 1;
        this.ActivityDateUTC = recordedTime;
        this.ActivityDateDTO = recordedTime;
        this.ActivityDateCTZ = TimeZone.getDefault().getID();

    }

}
