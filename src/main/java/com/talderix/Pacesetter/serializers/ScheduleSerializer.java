/*
 * Writes a Schedule as a JSON object that always contains every key, sending JSON null for missing
 * values instead of omitting them. Start and end dates go out as local wall-clock timestamps and
 * the schedule time as HH:mm:ss. The created and updated stamps each appear in three forms, UTC,
 * local with offset, and zone name, and any missing one is filled with the current time or the
 * device zone, so a new schedule is stamped when it is sent.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.Schedule;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ScheduleSerializer implements JsonSerializer<Schedule> {

    @Override
    public JsonElement serialize(Schedule src, Type typeOfSrc, JsonSerializationContext context) {

        // Used for CreatedDateUTC and UpdatedDateUTC; 09:00 local at +0200 appears as 07:00:00.
        SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Default zone with the offset appended, as in 09:00:00+0200 after the date.
        SimpleDateFormat formatterDTO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZZZ");
        // No zone set, so dates are written in device-local time without offset, using a space
        // rather than T between date and time.
        SimpleDateFormat formatterlocal = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Writes only the clock part, so a time parsed onto the epoch day in the same zone comes
        // back out unchanged, 07:30 as 07:30:00.
        SimpleDateFormat formatterTime = new SimpleDateFormat("HH:mm:ss");

        JsonObject obj = new JsonObject();

        if (src.getScheduleId() != null) {
            obj.add("ScheduleId", context.serialize(src.getScheduleId()));
        } else {
            // Null values are sent explicitly as JSON null, so the key always exists for the
            // receiver.
            obj.add("ScheduleId", context.serialize(null));
        }

        if (src.getUserMedicationId() != null) {
            obj.add("UserMedicationId", context.serialize(src.getUserMedicationId()));
        } else {
            obj.add("UserMedicationId", context.serialize(null));
        }

        if (src.getStartDate() != null) {
            obj.add("StartDate", context.serialize(formatterlocal.format(src.getStartDate())));
        } else {
            obj.add("StartDate", context.serialize(null));
        }

        if (src.getEndDate() != null) {
            obj.add("EndDate", context.serialize(formatterlocal.format(src.getEndDate())));
        } else {
            obj.add("EndDate", context.serialize(null));
        }

        if (src.getScheduleTime() != null) {
            obj.add("ScheduleTime", context.serialize(formatterTime.format(src.getScheduleTime())));
        } else {
            obj.add("ScheduleTime", context.serialize(null));
        }

        if (src.getDayOfWeek() != null) {
            obj.add("DayOfWeek", context.serialize(src.getDayOfWeek()));
        } else {
            obj.add("DayOfWeek", context.serialize(null));
        }

        if (src.getGroupId() != null) {
            obj.add("GroupId", context.serialize(src.getGroupId()));
        } else {
            obj.add("GroupId", context.serialize(null));
        }

        if (src.getInactive() != null) {
            obj.add("Inactive", context.serialize(src.getInactive()));
        } else {
            obj.add("Inactive", context.serialize(null));
        }

        if (src.getDosage() != null) {
            obj.add("Dosage", context.serialize(src.getDosage()));
        } else {
            obj.add("Dosage", context.serialize(null));
        }

        if (src.getCreatedDateUTC() != null) {
            obj.add("CreatedDateUTC", context.serialize(formatterUTC.format(src.getCreatedDateUTC())));
        } else {
            // Each fallback makes its own new Date(), so the created and updated fallbacks, and
            // their UTC and DTO forms, can differ by the milliseconds between calls.
            obj.add("CreatedDateUTC", context.serialize(formatterUTC.format(new Date())));
        }

        if (src.getCreatedDateDTO() != null) {
            obj.add("CreatedDateDTO", context.serialize(formatterDTO.format(src.getCreatedDateDTO())));
        } else {
            obj.add("CreatedDateDTO", context.serialize(formatterDTO.format(new Date())));
        }

        if (src.getCreatedDateCTZ() != null) {
            obj.add("CreatedDateCTZ", context.serialize(src.getCreatedDateCTZ()));
        } else {
            // The long display name of the default zone, such as Pacific Standard Time, fills in
            // when no zone string is stored; getDisplayName() gives the standard-time name even
            // during daylight saving.
            obj.add("CreatedDateCTZ", context.serialize(TimeZone.getDefault().getDisplayName()));
        }

        if (src.getUpdatedDateUTC() != null) {
            obj.add("UpdatedDateUTC", context.serialize(formatterUTC.format(src.getUpdatedDateUTC())));
        } else {
            obj.add("UpdatedDateUTC", context.serialize(formatterUTC.format(new Date())));
        }

        if (src.getUpdatedDateDTO() != null) {
            obj.add("UpdatedDateDTO", context.serialize(formatterDTO.format(src.getUpdatedDateDTO())));
        } else {
            obj.add("UpdatedDateDTO", context.serialize(formatterDTO.format(new Date())));
        }

        if (src.getUpdatedDateCTZ() != null) {
            obj.add("UpdatedDateCTZ", context.serialize(src.getUpdatedDateCTZ()));
        } else {
            obj.add("UpdatedDateCTZ", context.serialize(TimeZone.getDefault().getDisplayName()));
        }

        return obj;
    }
}
