/*
 * Writes a CapLog as a JSON object in which every key except CapStateId is always present.
 * UserMedicationId falls back to JSON null, while the three date keys fall back to the moment of
 * serialization and the device's current zone name, so a log built without dates is stamped when
 * it is sent.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.CapLog;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CapLogSerializer implements JsonSerializer<CapLog> {

    @Override
    public JsonElement serialize(CapLog src, Type typeOfSrc, JsonSerializationContext context) {

        SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat formatterDTO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZZZ");

        JsonObject obj = new JsonObject();
        if (src.getUserMedicationId() != null) {
            obj.add("UserMedicationId", context.serialize(src.getUserMedicationId()));
        } else {
            // context.serialize(null) yields a JSON null, so the key is still sent.
            obj.add("UserMedicationId", context.serialize(null));
        }

        if (src.getCapStateId() != null) {
            obj.add("CapStateId", context.serialize(src.getCapStateId()));
        }

        if (src.getDateUTC() != null) {
            obj.add("DateUTC", context.serialize(formatterUTC.format(src.getDateUTC())));
        } else {
            // Each fallback calls new Date() on its own, so DateUTC and DateDTO can differ by the
            // time between the two calls.
            obj.add("DateUTC", context.serialize(formatterUTC.format(new Date())));
        }

        if (src.getDateDTO() != null) {
            obj.add("DateDTO", context.serialize(formatterDTO.format(src.getDateDTO())));
        } else {
            obj.add("DateDTO", context.serialize(formatterDTO.format(new Date())));
        }

        if (src.getDateCTZ() != null) {
            obj.add("DateCTZ", context.serialize(src.getDateCTZ()));
        } else {
            // getDisplayName gives the long standard-time name of the zone, such as Central
            // European Standard Time, not a zone id.
            obj.add("DateCTZ", context.serialize(TimeZone.getDefault().getDisplayName()));
        }

        return obj;
    }
}
