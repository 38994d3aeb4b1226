/*
 * Turns a TimerCapHistory into a JsonObject. Every key from TimerCapHistoryId through Temperature
 * is always written, as JSON null when its getter returns null, while the three CreatedDate keys
 * appear only when set. Dates go out as strings: the UTC ones as "yyyy-MM-dd HH:mm:ss" converted
 * to UTC with a space between date and time, the DTO ones in the JVM default zone followed by that
 * zone's offset.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.TimerCapHistory;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimerCapHistorySerializer implements
		JsonSerializer<TimerCapHistory> {

	@Override
	public JsonElement serialize(TimerCapHistory src, Type typeOfSrc,
			JsonSerializationContext context) {

		SimpleDateFormat formatUTC = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		// With the zone fixed to UTC, an instant that reads 10:00 on a device clock at +0200 is
		// written as 08:00:00.
		formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

		// No zone is set, so this formatter uses the JVM default zone, and the Z letters append
		// its RFC 822 offset, e.g. +0200 for a zone two hours ahead of UTC.
		SimpleDateFormat formatDTO = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ssZZZZZ");

		JsonObject jsonObject = new JsonObject();

		if (src.getTimerCapHistoryId() != null) {
			jsonObject.add("TimerCapHistoryId",
					context.serialize(src.getTimerCapHistoryId()));
		} else {
			// context.serialize(null) yields JsonNull, so the key is still present with a null
			// value rather than left out; the same holds for each else branch below.
			jsonObject.add("TimerCapHistoryId", context.serialize(null));
		}

		if (src.getUserMedicationId() != null) {
			jsonObject.add("UserMedicationId",
					context.serialize(src.getUserMedicationId()));
		} else {
			jsonObject.add("UserMedicationId", context.serialize(null));
		}

		if (src.getTimerCapInstanceId() != null) {
			jsonObject.add("TimerCapInstanceId",
					context.serialize(src.getTimerCapInstanceId()));
		} else {
			jsonObject.add("TimerCapInstanceId", context.serialize(null));
		}

		if (src.getClosedDateUTC() != null) {
			jsonObject.add("ClosedDateUTC",
					context.serialize(formatUTC.format(src.getClosedDateUTC())));
		} else {
			jsonObject.add("ClosedDateUTC", context.serialize(null));
		}

		if (src.getClosedDateDTO() != null) {
			jsonObject.add("ClosedDateDTO",
					context.serialize(formatDTO.format(src.getClosedDateDTO())));
		} else {
			jsonObject.add("ClosedDateDTO", context.serialize(null));
		}

		if (src.getClosedDateCTZ() != null) {
			// ClosedDateCTZ is passed to the context as returned by the getter, with no
			// formatting, so its JSON form depends on the getter's type.
			jsonObject.add("ClosedDateCTZ",
					context.serialize(src.getClosedDateCTZ()));
		} else {
			jsonObject.add("ClosedDateCTZ", context.serialize(null));
		}

		if (src.getOpenDuration() != null) {
			jsonObject.add("OpenDuration",
					context.serialize(src.getOpenDuration()));
		} else {
			jsonObject.add("OpenDuration", context.serialize(null));
		}

		if (src.getTCIndex() != null) {
			jsonObject.add("TCIndex", context.serialize(src.getTCIndex()));
		} else {
			jsonObject.add("TCIndex", context.serialize(null));
		}

		if (src.getBatteryLevel() != null) {
			jsonObject.add("BatteryLevel",
					context.serialize(src.getBatteryLevel()));
		} else {
			jsonObject.add("BatteryLevel", context.serialize(null));
		}

		if (src.getTemperature() != null) {
			jsonObject.add("Temperature",
					context.serialize(src.getTemperature()));
		} else {
			jsonObject.add("Temperature", context.serialize(null));
		}

		if (src.getCreatedDateUTC() != null) {
			jsonObject.add("CreatedDateUTC",
					context.serialize(formatUTC.format(src.getCreatedDateUTC())));
		}

		if (src.getCreatedDateDTO() != null) {
			jsonObject.add("CreatedDateDTO",
					context.serialize(formatDTO.format(src.getCreatedDateDTO())));
		}

		if (src.getCreatedDateCTZ() != null) {
			jsonObject.add("CreatedDateCTZ",
					context.serialize(src.getCreatedDateCTZ()));
		}

		return jsonObject;
	}
}
