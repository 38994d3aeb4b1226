/*
 * Turns a UserMedication into a JsonObject. UserMedicationId, TCMedicationId and
 * TimerCapInstanceId are always written, as JSON null when unset. The other scalar and date fields
 * are written only when set, and the nested Medication, Schedules and Adherence are not written.
 * The six created and updated audit keys are always present: any that is unset gets the current
 * time or the JVM default zone's display name.
 */
package com.talderix.Pacesetter.serializers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.talderix.Pacesetter.models.UserMedication;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class UserMedicationSerializer implements JsonSerializer<UserMedication> {

	@Override
	public JsonElement serialize(UserMedication src, Type typeOfSrc,
			JsonSerializationContext context) {

		// No zone is set, so StartDate and EndDate come out as local time of day in the JVM
		// default zone, in the same space-separated layout as formatUTC but without conversion to
		// UTC.
		final SimpleDateFormat formatDateOnly = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");

		final SimpleDateFormat formatUTC = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ss");
		formatUTC.setTimeZone(TimeZone.getTimeZone("UTC"));

		// The Z letters append the default zone's offset, e.g. -0500 for a zone five hours behind
		// UTC, so each DTO string carries both local time and offset.
		final SimpleDateFormat formatDTO = new SimpleDateFormat(
				"yyyy-MM-dd HH:mm:ssZZZZZ");

		JsonObject jsonObject = new JsonObject();

		if (src.getUserMedicationId() != null) {
			jsonObject.add("UserMedicationId",
					context.serialize(src.getUserMedicationId()));
		} else {
			jsonObject.add("UserMedicationId", context.serialize(null));
		}

		if (src.getMedicationId() != null) {
			// Unlike the ids around it, MedicationId is dropped rather than written as null when
			// unset.
			jsonObject.add("MedicationId",
					context.serialize(src.getMedicationId()));
		}

		if (src.getTCMedicationId() != null) {
			jsonObject.add("TCMedicationId",
					context.serialize(src.getTCMedicationId()));
		} else {
			jsonObject.add("TCMedicationId", context.serialize(null));
		}

		if (src.getTimerCapInstanceId() != null) {
			jsonObject.add("TimerCapInstanceId",
					context.serialize(src.getTimerCapInstanceId()));
		} else {
			jsonObject.add("TimerCapInstanceId", context.serialize(null));
		}

		if (src.getQuantity() != null) {
			jsonObject.add("Quantity", context.serialize(src.getQuantity()));
		}

		if (src.getQuantityPerDosage() != null) {
			jsonObject.add("QuantityPerDosage",
					context.serialize(src.getQuantityPerDosage()));
		}

		if (src.getQuantityRemaining() != null) {
			jsonObject.add("QuantityRemaining",
					context.serialize(src.getQuantityRemaining()));
		}

		if (src.getFullAdherenceDosageTimeDifference() != null) {
			jsonObject.add(
					"FullAdherenceDosageTimeDifference",
					context.serialize(src.getFullAdherenceDosageTimeDifference()));
		}

		if (src.getPartialAdherenceDosageTimeDifference() != null) {
			jsonObject
					.add("PartialAdherenceDosageTimeDifference",
							context.serialize(src
									.getPartialAdherenceDosageTimeDifference()));
		}

		// Frequency and Dosage are primitives; 0, their value when unset, is omitted.
		if (src.getFrequency() != 0) {
			jsonObject.add("Frequency", context.serialize(src.getFrequency()));
		}

		if (src.getDosage() != 0) {
			jsonObject.add("Dosage", context.serialize(src.getDosage()));
		}

		if (src.getStartDate() != null) {
			jsonObject.add("StartDate",
					context.serialize(formatDateOnly.format(src.getStartDate())));
		}

		if (src.getEndDate() != null) {
			jsonObject.add("EndDate",
					context.serialize(formatDateOnly.format(src.getEndDate())));
		}

		if (src.getCreatedDateUTC() != null) {
			jsonObject.add("CreatedDateUTC",
					context.serialize(formatUTC.format(src.getCreatedDateUTC())));
		} else {
			// Each fallback calls new Date() separately, so filled-in created and updated stamps
			// can differ by a second if the clock ticks over between calls.
			jsonObject.add("CreatedDateUTC",
					context.serialize(formatUTC.format(new Date())));
		}

		if (src.getCreatedDateDTO() != null) {
			jsonObject.add("CreatedDateDTO",
					context.serialize(formatDTO.format(src.getCreatedDateDTO())));
		} else {
			jsonObject.add("CreatedDateDTO",
					context.serialize(formatDTO.format(new Date())));
		}

		if (src.getCreatedDateCTZ() != null) {
			jsonObject.add("CreatedDateCTZ",
					context.serialize(src.getCreatedDateCTZ()));
		} else {
			// getDisplayName returns a long localized zone name in the default locale, not a zone
			// id or an offset.
			jsonObject.add("CreatedDateCTZ", context.serialize(TimeZone
					.getDefault().getDisplayName()));
		}

		if (src.getUpdatedDateUTC() != null) {
			jsonObject.add("UpdatedDateUTC",
					context.serialize(formatUTC.format(src.getUpdatedDateUTC())));
		} else {
			jsonObject.add("UpdatedDateUTC",
					context.serialize(formatUTC.format(new Date())));
		}

		if (src.getUpdatedDateDTO() != null) {
			jsonObject.add("UpdatedDateDTO", context.serialize(formatDTO
					.format(src.getUpdatedDateDTO())));
		} else {
			jsonObject.add("UpdatedDateDTO",
					context.serialize(formatDTO.format(new Date())));
		}

		if (src.getUpdatedDateCTZ() != null) {
			jsonObject.add("UpdatedDateCTZ",
					context.serialize(src.getUpdatedDateCTZ()));
		} else {
			jsonObject.add("UpdatedDateCTZ", context.serialize(TimeZone
					.getDefault().getDisplayName()));
		}

		return jsonObject;
	}
}
