/*
 * Gives Gson one class that both writes and reads UserMedication objects. Each direction hands its
 * arguments to the matching serializer or deserializer unchanged and returns its result.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.UserMedication;

import java.lang.reflect.Type;

/**
 * Joins UserMedicationSerializer and UserMedicationDeserializer, so that the model's @JsonAdapter
 * names both directions.
 */
public class UserMedicationJsonAdapter implements JsonSerializer<UserMedication>, JsonDeserializer<UserMedication> {

    @Override
    public JsonElement serialize(UserMedication src, Type typeOfSrc, JsonSerializationContext context) {
        // A new serializer is made on each call, so this adapter keeps no state between
        // conversions.
        return new UserMedicationSerializer().serialize(src, typeOfSrc, context);
    }

    @Override
    public UserMedication deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Parse errors from the deserializer pass through as JsonParseException.
        return new UserMedicationDeserializer().deserialize(json, typeOfT, context);
    }
}
