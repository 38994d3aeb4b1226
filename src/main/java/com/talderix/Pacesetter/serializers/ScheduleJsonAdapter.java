/*
 * Gives Gson one class that both writes and reads Schedule objects. Each direction hands its
 * arguments to the matching serializer or deserializer unchanged and returns its result.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.Schedule;

import java.lang.reflect.Type;

/**
 * Joins ScheduleSerializer and ScheduleDeserializer, so that the model's @JsonAdapter
 * names both directions.
 */
public class ScheduleJsonAdapter implements JsonSerializer<Schedule>, JsonDeserializer<Schedule> {

    @Override
    public JsonElement serialize(Schedule src, Type typeOfSrc, JsonSerializationContext context) {
        // A new serializer is made on each call, so this adapter keeps no state.
        return new ScheduleSerializer().serialize(src, typeOfSrc, context);
    }

    @Override
    public Schedule deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Parse errors from the deserializer pass through as JsonParseException.
        return new ScheduleDeserializer().deserialize(json, typeOfT, context);
    }
}
