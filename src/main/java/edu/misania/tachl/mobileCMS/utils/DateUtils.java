package edu.misania.tachl.mobileCMS.utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.util.Date;

/**
 * The current moment in the two forms the server stores with each answer or log entry: the UTC
 * time, and the device's local time with its offset (a DateTimeOffset, "DTO").
 */
public class DateUtils {

    private static final DateTimeFormatter DTO_FORMATTER = ISODateTimeFormat.dateTime();

    public static DateTime getCurrentDateTimeUTC() {
        return DateTime.now(DateTimeZone.UTC);
    }

    /** Local time with offset, e.g. "2020-01-02T03:04:05.678-05:00". */
    public static String getCurrentDateTimeDTO() {
        return DTO_FORMATTER.print(DateTime.now());
    }

    public static Date GetCurrentUTCDateTime() {
        return getCurrentDateTimeUTC().toDate();
    }

    public static Date GetCurrentDateTimeOffset() {
        return DateTime.now().toDate();
    }
}
