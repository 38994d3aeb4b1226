/*
 * Reads a BloodPressureSession from a JSON object whose keys are lower-case (systolic, dia,
 * resultdate), unlike the capitalised keys the other deserializers expect. Pressures are read as
 * doubles and the result date as a UTC timestamp; each member is set only when present and
 * non-null.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talderix.Pacesetter.models.BloodPressureSession;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class BloodPressureSessionDeserializer implements JsonDeserializer<BloodPressureSession> {


    @Override
    public BloodPressureSession deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        // The literal T must stand between date and time, and the text is taken as UTC, so
        // 08:00:00 means 08:00 UTC whatever the device zone is.
        SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

        BloodPressureSession bp = new BloodPressureSession();
        JsonObject obj = json.getAsJsonObject();
        if (!SerializerUtils.isObjectNull(obj, "systolic")) {
            bp.setSystolic(obj.get("systolic").getAsDouble());
        }
        if (!SerializerUtils.isObjectNull(obj, "dia")) {
            bp.setDia(obj.get("dia").getAsDouble());
        }
        if (!SerializerUtils.isObjectNull(obj, "resultdate")) {
            try {
                bp.setResultdate(formatterUTC.parse(obj.get("resultdate").getAsString()));
            } catch (ParseException e) {
                // On a malformed date the stack trace is printed and resultdate stays unset; the
                // partly filled session is still returned.
                e.printStackTrace();
            }
        }

        return bp;
    }

}
