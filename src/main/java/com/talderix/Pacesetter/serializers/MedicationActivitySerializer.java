/*
 * Writes a MedicationActivity as a JSON object, omitting every member whose getter returns null.
 * Ids go through the Gson context unchanged, the schedule date is written in local time, and the
 * activity moment in three forms under keys without the word Date: ActivityUTC in UTC, ActivityDTO
 * in local time with offset, ActivityCTZ as given.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.MedicationActivity;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class MedicationActivitySerializer implements JsonSerializer<MedicationActivity> {

    @Override
    public JsonElement serialize(MedicationActivity src, Type typeOfSrc, JsonSerializationContext context) {

        SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No zone is set, so it formats in the default zone and appends the offset, such as -0500.
        SimpleDateFormat formatterDTO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZZZ");
        // Local zone without an offset: the receiver gets wall-clock time, so 08:00 in any zone is
        // sent as 08:00:00.
        SimpleDateFormat formatterlocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatterlocal.setTimeZone(TimeZone.getDefault());

        JsonObject obj = new JsonObject();

        if (src.getActivityTypeId() != null) {
            obj.add("ActivityTypeId", context.serialize(src.getActivityTypeId()));
        }
        if (src.getUserMedicationId() != null) {
            obj.add("UserMedicationId", context.serialize(src.getUserMedicationId()));
        }
        if (src.getScheduleId() != null) {
            obj.add("ScheduleId", context.serialize(src.getScheduleId()));
        }
        if (src.getScheduleDate() != null) {
            obj.add("ScheduleDate", context.serialize(formatterlocal.format(src.getScheduleDate())));
        }
        if (src.getActivityDateUTC() != null) {
            // The key is ActivityUTC, not ActivityDateUTC, so renaming it changes what the
            // receiver sees.
            obj.add("ActivityUTC", context.serialize(formatterUTC.format(src.getActivityDateUTC())));
        }
        if (src.getActivityDateDTO() != null) {
            obj.add("ActivityDTO", context.serialize(formatterDTO.format(src.getActivityDateDTO())));
        }
        if (src.getActivityDateCTZ() != null) {
            obj.add("ActivityCTZ", context.serialize(src.getActivityDateCTZ()));
        }

        return obj;
    }
}
