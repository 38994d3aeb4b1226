/*
 * Reads a JSON object into a TimerCapHistory, copying each field only when
 * SerializerUtils.isObjectNull does not flag its key, so keys it flags leave the model's own
 * values in place. ClosedDateUTC is parsed as a UTC timestamp with a literal T between date and
 * time; a string that fails to parse leaves that date unset, prints the stack trace, and the
 * remaining fields are still read.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talderix.Pacesetter.models.TimerCapHistory;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimerCapHistoryDeserializer implements
		JsonDeserializer<TimerCapHistory> {

	@Override
	public TimerCapHistory deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {

		SimpleDateFormat formatUTC = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss");
		// Pinning the parser to UTC makes a time such as T08:00:00 mean 08:00 UTC, not 08:00 in
		// the device's zone.
		formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

		TimerCapHistory tch = new TimerCapHistory();

		JsonObject jsonObject = json.getAsJsonObject();

		if (!SerializerUtils.isObjectNull(jsonObject, "TimerCapHistoryId")) {
			tch.setTimerCapHistoryId(jsonObject.get("TimerCapHistoryId")
					.getAsInt());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "UserMedicationId")) {
			tch.setUserMedicationId(jsonObject.get("UserMedicationId")
					.getAsInt());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "ClosedDateUTC")) {
			try {
				tch.setClosedDateUTC(formatUTC.parse(jsonObject
						.get("ClosedDateUTC").getAsString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "OpenDuration")) {
			tch.setOpenDuration(jsonObject.get("OpenDuration").getAsDouble());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "TCIndex")) {
			tch.setTCIndex(jsonObject.get("TCIndex").getAsInt());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "BatteryLevel")) {
			// getAsShort narrows the JSON number, so BatteryLevel and Temperature are expected to
			// fit in a short (-32768 to 32767).
			tch.setBatteryLevel(jsonObject.get("BatteryLevel").getAsShort());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "Temperature")) {
			tch.setTemperature(jsonObject.get("Temperature").getAsShort());
		}

		return tch;
	}
}
