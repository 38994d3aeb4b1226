/*
 * Serializes a Date as a JSON string in the JVM default zone with its numeric offset appended,
 * such as 09:15:00+0100 after the date part, or returns null for a null date.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateDTOSerializer implements JsonSerializer<Date> {

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {

        SimpleDateFormat formatterDTO = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZZZZZ");
        // Setting the default zone matches what a new SimpleDateFormat uses anyway, so the offset
        // is that of the device zone at call time.
        formatterDTO.setTimeZone(TimeZone.getDefault());

        return src == null ? null : new JsonPrimitive(formatterDTO.format(src));
    }
}
