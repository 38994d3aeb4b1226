/*
 * Turns a JSON time string such as 18:45:00 into a Date at that clock time on the epoch day in the
 * JVM default zone. A string that does not parse yields null after its stack trace is printed, so
 * callers get a null field rather than an exception.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        // getAsString cannot read a JSON object; such an element throws
        // UnsupportedOperationException before any parsing.
        String timeString = json.getAsString();

        SimpleDateFormat formatterTime = new SimpleDateFormat("HH:mm:ss");
        formatterTime.setTimeZone(TimeZone.getDefault());

        Date result = null;
        try {
            result = formatterTime.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }


}
