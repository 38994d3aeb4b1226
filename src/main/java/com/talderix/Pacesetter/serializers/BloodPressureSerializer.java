/*
 * Writes a BloodPressureMeasurement as a JSON object holding only the members whose getters return
 * non-null, so missing readings are omitted rather than sent as null. The reading date is written
 * in three forms: a UTC timestamp, a local timestamp with its offset, and a time-zone value passed
 * through as it is.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.BloodPressureMeasurement;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class BloodPressureSerializer implements JsonSerializer<BloodPressureMeasurement> {

	@Override
	public JsonElement serialize(BloodPressureMeasurement src, Type typeOfSrc, JsonSerializationContext context) {

        // Fixed to UTC with a space between date and time, so a reading at 14:05 local in a +0200
        // zone is written with the time 12:05:00.
        SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No zone is set, so this uses the JVM default and appends its RFC 822 offset, as in
        // 14:05:00+0200; five Z letters still give the four-digit form.
        SimpleDateFormat formatterDTO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZZZ");

        JsonObject obj = new JsonObject();
        if (src.getBloodPressureId() != null) {
            obj.add("BloodPressureId", context.serialize(src.getBloodPressureId()));
        }

        if (src.getSystolic() != null) {
            obj.add("Systolic", context.serialize(src.getSystolic()));
        }

        if (src.getDiastolic() != null) {
            obj.add("Diastolic", context.serialize(src.getDiastolic()));
        }

        if (src.getPulse() != null) {
            obj.add("Pulse", context.serialize(src.getPulse()));
        }

        if (src.getReadingDateUTC() != null) {
            obj.add("ReadingDateUTC", context.serialize(formatterUTC.format(src.getReadingDateUTC())));
        }

        if (src.getReadingDateDTO() != null) {
            obj.add("ReadingDateDTO", context.serialize(formatterDTO.format(src.getReadingDateDTO())));
        }

        if (src.getReadingDateCTZ() != null) {
            // Handed to context.serialize unformatted, so its JSON form depends on its own type.
            obj.add("ReadingDateCTZ", context.serialize(src.getReadingDateCTZ()));
        }

        return obj;
    }
}
