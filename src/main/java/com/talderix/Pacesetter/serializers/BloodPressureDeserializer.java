/*
 * Builds a BloodPressureMeasurement from a JSON object by copying the Systolic, Diastolic and
 * Pulse members as ints, each only when present and non-null. Only these three readings are read;
 * ids and reading dates in the JSON are not copied, so they stay as the new object holds them.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talderix.Pacesetter.models.BloodPressureMeasurement;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class BloodPressureDeserializer implements JsonDeserializer<BloodPressureMeasurement> {


    @Override
    public BloodPressureMeasurement deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat formatterDTO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

        BloodPressureMeasurement bp = new BloodPressureMeasurement();
        JsonObject obj = json.getAsJsonObject();
        // The null check guards getAsInt, which cannot be called on a missing member (get returns
        // null) or on a JSON null.
        if(!SerializerUtils.isObjectNull(obj, "Systolic")) {
            bp.setSystolic(obj.get("Systolic").getAsInt());
        }
        if(!SerializerUtils.isObjectNull(obj, "Diastolic")) {
            bp.setDiastolic(obj.get("Diastolic").getAsInt());
        }
        if (!SerializerUtils.isObjectNull(obj, "Pulse")) {
            bp.setPulse(obj.get("Pulse").getAsInt());
        }

        return bp;
    }

}
