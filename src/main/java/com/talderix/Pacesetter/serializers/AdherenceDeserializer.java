/*
 * Turns a JSON object into an Adherence, copying each recognised member only when it is present
 * and not JSON null, so absent members leave the new object's own values. The schedule time is
 * read as a bare clock time, the ids and dosage as ints, and Taken as a number mapped to a
 * boolean.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talderix.Pacesetter.models.Adherence;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class AdherenceDeserializer implements JsonDeserializer<Adherence> {

    @Override
    public Adherence deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        // Built on each call because SimpleDateFormat keeps mutable parse state; with no date
        // part, 08:30:00 parses to 08:30 on the epoch day in the default time zone.
        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm:ss");

        Adherence model = new Adherence();
        JsonObject obj = json.getAsJsonObject();

        if(!SerializerUtils.isObjectNull(obj, "ScheduleTime")) {
            try {
                model.setScheduleTime(simpleTimeFormat.parse(obj.get("ScheduleTime").getAsString()));
            } catch (ParseException e) {
                // A malformed time is only printed: ScheduleTime stays unset and the remaining
                // members are still read.
                e.printStackTrace();
            }
        }

        if (!SerializerUtils.isObjectNull(obj, "ScheduleId")) {
            model.setScheduleId(obj.get("ScheduleId").getAsInt());
        }

        if (!SerializerUtils.isObjectNull(obj, "UserMedicationId")) {
            model.setUserMedicationId(obj.get("UserMedicationId").getAsInt());
        }

        if (!SerializerUtils.isObjectNull(obj, "Dosage")) {
            model.setDosage(obj.get("Dosage").getAsInt());
        }

        if (!SerializerUtils.isObjectNull(obj, "MedicationId")) {
            model.setMedicationId(obj.get("MedicationId").getAsInt());
        }

        if (!SerializerUtils.isObjectNull(obj, "Taken")) {
            // Any non-zero number counts as taken, so 0 gives false while 1 or 2 give true.
            if(obj.get("Taken").getAsInt() == 0) {
                model.setTaken(false);
            } else {
                model.setTaken(true);
            }
        }

        return model;
    }
}
