/*
 * Room type converters that store a Joda DateTime as a Long of epoch milliseconds and turn it
 * back, with null passing through both ways.
 */
package edu.misania.tachl.mobileCMS.database.converters;

import android.arch.persistence.room.TypeConverter;

import org.joda.time.DateTime;

public class DateTimeConverter {

    @TypeConverter
    public static DateTime toDateTime(Long timestamp) {
        return timestamp == null ? null : new DateTime(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(DateTime time) {
        return time == null ? null : time.getMillis();
    }
}
