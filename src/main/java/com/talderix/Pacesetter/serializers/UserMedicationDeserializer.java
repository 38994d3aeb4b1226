/*
 * Builds a UserMedication from a JSON object, including its nested Medication, Schedules and
 * Adherence entries. Scalar fields are copied one by one, each only when
 * SerializerUtils.isObjectNull does not flag its key. The nested arrays are handed element by
 * element to ScheduleDeserializer and AdherenceDeserializer through a freshly built Gson. Each
 * Adherence is linked back to the UserMedication this method returns, so the two refer to each
 * other. A present value of the wrong kind for its getAs call throws and aborts the whole call.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.talderix.Pacesetter.models.Adherence;
import com.talderix.Pacesetter.models.Medication;
import com.talderix.Pacesetter.models.Schedule;
import com.talderix.Pacesetter.models.UserMedication;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class UserMedicationDeserializer implements
		JsonDeserializer<UserMedication> {

	@Override
	public UserMedication deserialize(JsonElement json, Type typeOfT,
			JsonDeserializationContext context) throws JsonParseException {

		SimpleDateFormat formatUTC = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss");
		formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

		// formatDTO has no zone set, so StartDate and EndDate are read as wall-clock times in the
		// JVM default zone; the same string yields different instants on devices in different
		// zones.
		SimpleDateFormat formatDTO = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ss");

		UserMedication um = new UserMedication();
		// The Medication is created up front but attached to um only when the JSON has a
		// Medication entry; otherwise um's medication is left untouched.
		Medication m = new Medication();

		List<Schedule> schedules = new ArrayList<Schedule>();
		List<Adherence> adherence = new ArrayList<Adherence>();

		JsonObject jsonObject = json.getAsJsonObject();

		if (!SerializerUtils.isObjectNull(jsonObject, "UserMedicationId")) {
			um.setUserMedicationId(jsonObject.get("UserMedicationId")
					.getAsInt());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "MedicationId")) {
			um.setMedicationId(jsonObject.get("MedicationId").getAsInt());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "TCMedicationId")) {
			um.setTCMedicationId(jsonObject.get("TCMedicationId").getAsInt());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "TimerCapInstanceId")) {
			um.setTimerCapInstanceId(jsonObject.get("TimerCapInstanceId")
					.getAsInt());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "Quantity")) {
			um.setQuantity(jsonObject.get("Quantity").getAsDouble());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "QuantityPerDosage")) {
			um.setQuantityPerDosage(jsonObject.get("QuantityPerDosage")
					.getAsDouble());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "QuantityRemaining")) {
			um.setQuantityRemaining(jsonObject.get("QuantityRemaining")
					.getAsDouble());
		}

		if (!SerializerUtils.isObjectNull(jsonObject,
				"FullAdherenceDosageTimeDifference")) {
			// getAsFloat narrows the JSON number to float, so precision beyond about seven
			// significant digits is lost.
			um.setFullAdherenceDosageTimeDifference(jsonObject.get(
					"FullAdherenceDosageTimeDifference").getAsFloat());
		}

		if (!SerializerUtils.isObjectNull(jsonObject,
				"PartialAdherenceDosageTimeDifference")) {
			um.setPartialAdherenceDosageTimeDifference(jsonObject.get(
					"PartialAdherenceDosageTimeDifference").getAsFloat());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "Frequency")) {
			um.setFrequency(jsonObject.get("Frequency").getAsInt());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "Dosage")) {
			um.setDosage(jsonObject.get("Dosage").getAsDouble());
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "StartDate")) {
			try {
				um.setStartDate(formatDTO.parse(jsonObject.get("StartDate")
						.getAsString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "EndDate")) {
			try {
				um.setEndDate(formatDTO.parse(jsonObject.get("EndDate")
						.getAsString()));
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "Medication")) {
			// getAsJsonObject here expects Medication to be a JSON object; any other kind of
			// element makes the call throw.
			JsonObject mObj = jsonObject.getAsJsonObject("Medication");
			if (!SerializerUtils.isObjectNull(mObj, "MedicationId")) {
				m.setMedicationId(mObj.get("MedicationId").getAsInt());
			}

			if (!SerializerUtils.isObjectNull(mObj, "UnitId")) {
				m.setUnitId(mObj.get("UnitId").getAsInt());
			}

			if (!SerializerUtils.isObjectNull(mObj, "Unit")) {
				m.setUnit(mObj.get("Unit").getAsString());
			}

			if (!SerializerUtils.isObjectNull(mObj, "BrandName")) {
				m.setBrandName(mObj.get("BrandName").getAsString());
			}

			if (!SerializerUtils.isObjectNull(mObj, "GenericName")) {
				m.setGenericName(mObj.get("GenericName").getAsString());
			}

			if (!SerializerUtils.isObjectNull(mObj, "Strength")) {
				m.setStrength(mObj.get("Strength").getAsString());
			}

			if (!SerializerUtils.isObjectNull(mObj, "DosageFormId")) {
				m.setDosageFormId(mObj.get("DosageFormId").getAsInt());
			}

			if (!SerializerUtils.isObjectNull(mObj, "DosageForm")) {
				m.setDosageForm(mObj.get("DosageForm").getAsString());
			}

			um.setMedication(m);
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "Schedules")) {

			// An empty array still sets an empty list on um, whereas a key that isObjectNull flags
			// leaves the schedules untouched.
			JsonArray jsonArray = jsonObject.getAsJsonArray("Schedules");

			for (int i = 0; i < jsonArray.size(); i++) {
				JsonObject schedule = jsonArray.get(i).getAsJsonObject();

				// For each element a new Gson with ScheduleDeserializer registered is built, and
				// the element is turned back into a string and reparsed, so every schedule is read
				// by ScheduleDeserializer rather than through the outer context.
				GsonBuilder gsonBuilder = new GsonBuilder();
				gsonBuilder.registerTypeAdapter(Schedule.class,
						new ScheduleDeserializer());
				Gson gson = gsonBuilder.create();
				Schedule detailObject = gson.fromJson(schedule.toString(),
						Schedule.class);
				schedules.add(detailObject);
			}
			um.setSchedules(schedules);
		}

		if (!SerializerUtils.isObjectNull(jsonObject, "Adherence")) {
			JsonArray jsonArray = jsonObject.getAsJsonArray("Adherence");

			for (int i = 0; i < jsonArray.size(); i++) {
				JsonObject a = jsonArray.get(i).getAsJsonObject();

				GsonBuilder gsonBuilder = new GsonBuilder();
				gsonBuilder.registerTypeAdapter(Adherence.class,
						new AdherenceDeserializer());
				Gson gson = gsonBuilder.create();
				Adherence detailObject = gson.fromJson(a.toString(),
						Adherence.class);

				// The back-reference points to the same um instance that is returned, so later
				// changes to um are visible from every Adherence.
				detailObject.setUserMedication(um);
				adherence.add(detailObject);
			}
			um.setAdherences(adherence);
		}
		return um;
	}
}
