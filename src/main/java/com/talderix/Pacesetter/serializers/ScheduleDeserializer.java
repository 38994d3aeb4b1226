/*
 * Builds a Schedule from a JSON object, setting each field only when its member is present and
 * non-null so absent ones keep the new object's values. Start and end dates expect a T between
 * date and time and are read in the JVM default zone, the schedule time as a bare HH:mm:ss, and
 * ids, day of week and group as ints. A malformed date or time is printed and skipped without
 * failing the whole object.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talderix.Pacesetter.models.Schedule;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ScheduleDeserializer implements JsonDeserializer<Schedule> {

    @Override
    public Schedule deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No zone is set, so StartDate and EndDate are read as device-local wall-clock times, not
        // UTC.
        SimpleDateFormat formatterDTO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Without a date part, 07:30:00 parses to 07:30 local time on the epoch day; only the time
        // of day carries meaning.
        SimpleDateFormat formatterTime = new SimpleDateFormat("HH:mm:ss");


        Schedule schedule = new Schedule();
        JsonObject obj = json.getAsJsonObject();

        if (!SerializerUtils.isObjectNull(obj, "ScheduleId")) {
            schedule.setScheduleId(obj.get("ScheduleId").getAsInt());
        }
        if (!SerializerUtils.isObjectNull(obj, "UserMedicationId")) {
            schedule.setUserMedicationId(obj.get("UserMedicationId").getAsInt());
        }

        if (!SerializerUtils.isObjectNull(obj, "StartDate")) {
            try {
                // The text must match the pattern from its start; parse(String) may stop early, so
                // trailing text such as fractional seconds is ignored.
                schedule.setStartDate(formatterDTO.parse(obj.get("StartDate").getAsString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!SerializerUtils.isObjectNull(obj, "EndDate")) {
            try {
                schedule.setEndDate(formatterDTO.parse(obj.get("EndDate").getAsString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!SerializerUtils.isObjectNull(obj, "ScheduleTime")) {
            try {
                schedule.setScheduleTime(formatterTime.parse(obj.get("ScheduleTime").getAsString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        if (!SerializerUtils.isObjectNull(obj, "DayOfWeek")) {
            // Read as a plain int; its range is not checked here.
            schedule.setDayOfWeek(obj.get("DayOfWeek").getAsInt());
        }

        if (!SerializerUtils.isObjectNull(obj, "GroupId")) {
            schedule.setGroupId(obj.get("GroupId").getAsInt());
        }

        if (!SerializerUtils.isObjectNull(obj, "Inactive")) {
            // getAsBoolean takes a JSON boolean directly, otherwise it parses the string form,
            // where only true in any case gives true, so a numeric 1 gives false.
            schedule.setInactive(obj.get("Inactive").getAsBoolean());
        }

        if (!SerializerUtils.isObjectNull(obj, "Dosage")) {
            // Dosage is read as a double here, so 0.5 stays 0.5.
            schedule.setDosage(obj.get("Dosage").getAsDouble());
        }

        return schedule;
    }
}
