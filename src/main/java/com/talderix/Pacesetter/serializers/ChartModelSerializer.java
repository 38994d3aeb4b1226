/*
 * Writes a ChartModel's start date, end date and aggregate into a JSON object, omitting any that
 * are null. Both dates are rendered in UTC without a zone suffix, and the aggregate is handed to
 * the Gson context for its own serialization.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.ChartModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ChartModelSerializer implements JsonSerializer<ChartModel> {

    @Override
    public JsonElement serialize(ChartModel src, Type typeOfSrc, JsonSerializationContext context) {

        // Fixing UTC means midnight local at +0200 is sent as 22:00:00 on the previous day.
        SimpleDateFormat formatterUTC = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatterUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject obj = new JsonObject();

        if (src.getStartDate() != null) {
            obj.add("StartDate", context.serialize(formatterUTC.format(src.getStartDate())));
        }
        if (src.getEndDate() != null) {
            obj.add("EndDate", context.serialize(formatterUTC.format(src.getEndDate())));
        }
        if (src.getAggregate() != null) {
            obj.add("Aggregate", context.serialize(src.getAggregate()));
        }

        return obj;
    }
}
