// Server stand-in: the medication endpoints of the stub REST server (catalogue, user medications, schedules, doses, caps).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.StubServer.ApiException;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Medication endpoints. Field names are those of the Pacesetter models and (de)serializers
 * (UserMedication, Medication, Schedule, ScheduleGroup, Adherence, CapLog, MedicationActivity,
 * TimerCapHistory). Dates go out as the deserializers read them: StartDate/EndDate
 * "yyyy-MM-dd'T'HH:mm:ss" local time, ScheduleTime "HH:mm:ss", ClosedDateUTC "yyyy-MM-dd'T'HH:mm:ss" UTC.
 * Dates coming in may be in any form the serializers or plain Gson write.
 * <pre>
 * GET    api/Medication                      the whole catalogue -> [Medication]
 * GET    api/Medication/Search/{name}        catalogue entries whose brand or generic name contains name -> [Medication]
 * GET    api/UserMedication                  the user's medications -> [UserMedication] each with Medication,
 *                                            Schedules and today's Adherence rows (Taken 0/1); Frequency and Dosage, when
 *                                            never sent, are its distinct active dose times and QuantityPerDosage
 * GET    api/UserMedication/{id}             one of them
 * POST   api/UserMedication                  UserMedication (new, or an update when UserMedicationId is known;
 *                                            MedicationId must be in the catalogue; Schedules optional; a new one without
 *                                            Quantity gets userMedicationDefaults' Quantity) -> its id (number)
 * DELETE api/UserMedication/{id}, DELETE or POST api/UserMedication/Delete/{id}     removes it and its schedules
 * POST   api/UserMedication/Refill           {UserMedicationId, Quantity?} or just the id -> QuantityRemaining grows by
 *                                            Quantity (default: the medication's Quantity); answers the UserMedication
 * POST   api/Schedule                        a Schedule, an array of them, or a ScheduleGroup {..., "schedules": [...]};
 *                                            each needs the user's UserMedicationId (own or the group's) and a
 *                                            ScheduleTime; DayOfWeek 1 (Sunday) .. 7 (Saturday) or null for every day;
 *                                            a known ScheduleId is replaced -> the saved [Schedule]
 * POST   api/CapLog                          CapLog {UserMedicationId, CapStateId 1 = opened, 2 = closed, null = both,
 *                                            DateUTC, DateDTO, DateCTZ} -> {CapLogId}
 * POST   api/TimerCapHistory                 TimerCapHistory record(s) from the cap -> {TimerCapHistoryId}
 * GET    api/TimerCapHistory                 cap openings outside every schedule window (capWindowHours either side of
 *                                            a dose time) -> [TimerCapHistory]; ?userMedicationId= narrows it
 * POST   api/MedicationActivity              MedicationActivity (ActivityTypeId, UserMedicationId, ScheduleId,
 *                                            ScheduleDate, ActivityUTC/ActivityDTO/ActivityCTZ) or
 *                                            ManualMedicationActivity (MedActivityDateTime, TimeZone) -> {ActivityId};
 *                                            uses up one dose of QuantityRemaining
 * POST   api/MedicationActivity/Adherence    ChartModel -> MedicationAdherence {Value: percent}: each scheduled dose in
 *                                            the range (up to now) counts 1 when a dose was taken within
 *                                            FullAdherenceDosageTimeDifference minutes, 0.5 within
 *                                            PartialAdherenceDosageTimeDifference minutes
 * POST   api/Medication/Information/{id}     e-mails the user the information of one medication (user medication id
 *                                            or catalogue id); without {id}, of all their medications
 * </pre>
 */
final class MedicationHandlers {
    private static final String[] MEDICATION_FIELDS = {"MedicationId", "UnitId", "Unit", "BrandName", "GenericName",
            "Strength", "DosageFormId", "DosageForm"};
    private static final String[] NUMBER_FIELDS = {"TCMedicationId", "TimerCapInstanceId", "Quantity", "QuantityPerDosage",
            "QuantityRemaining", "FullAdherenceDosageTimeDifference", "PartialAdherenceDosageTimeDifference", "Frequency", "Dosage"};
    private static final String[] STAMP_FIELDS = {"CreatedDateUTC", "CreatedDateDTO", "CreatedDateCTZ",
            "UpdatedDateUTC", "UpdatedDateDTO", "UpdatedDateCTZ"};

    private final Store store;

    MedicationHandlers(StubServer s, Store store) {
        this.store = store;
        Auth a = Auth.REQUIRED;
        s.route("GET", "api/Medication", a, req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Util.arr(store.data, "medications")) {
                out.add(medication(e.getAsJsonObject()));
            }
            return out;
        });
        s.route("GET", "api/Medication/Search/{s}", a, this::search);
        s.route("GET", "api/UserMedication", a, req -> {
            JsonArray out = new JsonArray();
            for (JsonObject um : req.user.medications) {
                out.add(userMedication(req.user, um));
            }
            return out;
        });
        s.route("GET", "api/UserMedication/{n}", a, req -> userMedication(req.user, owned(req.user, req.id(0))));
        s.route("POST", "api/UserMedication", a, this::saveUserMedication);
        s.route("POST", "api/UserMedication/Refill", a, this::refill);
        s.route("DELETE", "api/UserMedication/{n}", a, this::delete);
        s.route("DELETE", "api/UserMedication/Delete/{n}", a, this::delete);
        s.route("POST", "api/UserMedication/Delete/{n}", a, this::delete);
        s.route("POST", "api/Schedule", a, this::saveSchedules);
        s.route("POST", "api/CapLog", a, this::capLog);
        s.route("POST", "api/TimerCapHistory", a, this::postTimerCapHistory);
        s.route("GET", "api/TimerCapHistory", a, this::timerCapHistory);
        s.route("POST", "api/MedicationActivity", a, this::activity);
        s.route("POST", "api/MedicationActivity/Adherence", a, this::adherence);
        s.route("POST", "api/Medication/Information/{n}", a, req -> information(req.user, req.id(0)));
        s.route("POST", "api/Medication/Information", a, req -> information(req.user, null));
    }

    // ------------------------------------------------------------------ catalogue and user medications

    private JsonObject catalogue(Integer medicationId) {
        return medicationId == null ? null : Util.findBy(Util.arr(store.data, "medications"), "MedicationId", medicationId);
    }

    private Object search(Req req) {
        String name = req.param(0).trim().toLowerCase(Locale.US);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Util.arr(store.data, "medications")) {
            JsonObject m = e.getAsJsonObject();
            String brand = String.valueOf(Util.str(m, "BrandName")).toLowerCase(Locale.US);
            String generic = String.valueOf(Util.str(m, "GenericName")).toLowerCase(Locale.US);
            if (!name.isEmpty() && (brand.contains(name) || generic.contains(name))) found.add(medication(m));
        }
        found.sort(Comparator.comparing(m -> Util.str(m, "BrandName")));
        JsonArray out = new JsonArray();
        for (JsonObject m : found) {
            out.add(m);
        }
        return out;
    }

    private static JsonObject medication(JsonObject m) {
        JsonObject out = new JsonObject();
        for (String k : MEDICATION_FIELDS) {
            out.add(k, Util.toJson(m == null ? null : m.get(k)));
        }
        return out;
    }

    private JsonObject owned(Store.User u, int userMedicationId) {
        for (JsonObject um : u.medications) {
            if (Util.integer(um, "UserMedicationId") == userMedicationId) return um;
        }
        throw new ApiException(404, "User medication " + userMedicationId + " was not found.");
    }

    private JsonObject userMedication(Store.User u, JsonObject um) {
        JsonObject out = um.deepCopy();
        out.add("Medication", medication(catalogue(Util.integer(um, "MedicationId"))));
        JsonArray schedules = new JsonArray();
        for (JsonElement e : Util.arr(um, "Schedules")) {
            schedules.add(e.deepCopy());
        }
        out.add("Schedules", schedules);
        Set<String> times = new HashSet<>();
        for (JsonElement e : schedules) {
            if (!Util.bool(e.getAsJsonObject(), "Inactive")) times.add(Util.str(e.getAsJsonObject(), "ScheduleTime"));
        }
        if (!Util.has(out, "Frequency")) out.addProperty("Frequency", times.size());
        if (!Util.has(out, "Dosage") && Util.has(out, "QuantityPerDosage")) out.add("Dosage", out.get("QuantityPerDosage"));
        JsonArray rows = new JsonArray();
        LocalDate today = LocalDate.now(Util.LOCAL);
        List<Dose> doses = doses(u, today.atStartOfDay(Util.LOCAL).toInstant(), today.plusDays(1).atStartOfDay(Util.LOCAL).toInstant());
        match(u, doses);
        for (Dose d : doses) {
            if (d.medication != um) continue;
            Double dosage = Util.number(d.schedule, "Dosage");
            if (dosage == null) dosage = Util.number(um, "QuantityPerDosage");
            rows.add(Util.obj("ScheduleId", d.schedule.get("ScheduleId"), "UserMedicationId", um.get("UserMedicationId"),
                    "ScheduleTime", Util.str(d.schedule, "ScheduleTime"), "Dosage", dosage == null ? 1 : (int) Math.round(dosage),
                    "MedicationId", um.get("MedicationId"), "Taken", d.credit > 0 ? 1 : 0));
        }
        out.add("Adherence", rows);
        return out;
    }

    private Object saveUserMedication(Req req) {
        JsonObject body = req.object();
        Integer id = Util.integer(body, "UserMedicationId");
        JsonObject um = null;
        if (id != null) {
            for (JsonObject existing : req.user.medications) {
                if (id.equals(Util.integer(existing, "UserMedicationId"))) um = existing;
            }
        }
        Integer medicationId = Util.integer(body, "MedicationId");
        if (medicationId == null && body.has("Medication") && body.get("Medication").isJsonObject()) {
            medicationId = Util.integer(body.getAsJsonObject("Medication"), "MedicationId");
        }
        if (medicationId == null && um != null) medicationId = Util.integer(um, "MedicationId");
        if (catalogue(medicationId) == null) throw new ApiException(400, "MedicationId " + medicationId + " is not in the medication catalogue.");

        boolean created = um == null;
        if (created) {
            um = Util.obj("UserMedicationId", store.newId(), "Schedules", new JsonArray());
            req.user.medications.add(um);
        }
        um.addProperty("MedicationId", medicationId);
        for (String k : NUMBER_FIELDS) {
            if (!Util.has(body, k)) continue;
            double v = Util.number(body, k);
            // Ids and Frequency stay whole numbers: the app's deserializer reads them with getAsInt.
            um.add(k, new JsonPrimitive(k.endsWith("Id") || k.equals("Frequency") ? (Number) Math.round(v) : (Number) v));
        }
        if (created && !Util.has(um, "Quantity")) um.add("Quantity", store.config("userMedicationDefaults").get("Quantity"));
        if (created && !Util.has(um, "QuantityRemaining") && Util.has(um, "Quantity")) um.add("QuantityRemaining", um.get("Quantity"));
        for (String k : new String[]{"StartDate", "EndDate"}) {
            if (Util.has(body, k)) um.addProperty(k, localDate(body, k));
        }
        if (!Util.has(um, "StartDate")) um.addProperty("StartDate", Util.localSeconds(Instant.now()));
        for (String k : STAMP_FIELDS) {
            if (Util.has(body, k)) um.add(k, body.get(k).deepCopy());
        }
        if (Util.has(body, "Schedules")) {
            saveScheduleList(req.user, Util.arr(body, "Schedules"), um, null);
        }
        return new JsonPrimitive(Util.integer(um, "UserMedicationId"));
    }

    private String localDate(JsonObject body, String key) {
        Instant i = Util.parseInstant(Util.str(body, key), Util.LOCAL);
        if (i == null) throw new ApiException(400, "The " + key + " field is not a valid date.");
        return Util.localSeconds(i);
    }

    private Object delete(Req req) {
        JsonObject um = owned(req.user, req.id(0));
        req.user.medications.remove(um);
        return new JsonPrimitive(req.id(0));
    }

    private Object refill(Req req) {
        JsonElement body = req.json();
        Integer id;
        Double quantity = null;
        if (body.isJsonPrimitive()) {
            id = body.getAsInt();
        } else if (body.isJsonObject()) {
            id = Util.integer(body.getAsJsonObject(), "UserMedicationId");
            quantity = Util.number(body.getAsJsonObject(), "Quantity");
        } else {
            throw new ApiException(400, "A UserMedicationId is required.");
        }
        if (id == null) throw new ApiException(400, "A UserMedicationId is required.");
        JsonObject um = owned(req.user, id);
        if (quantity == null) quantity = Util.number(um, "Quantity");
        if (quantity == null || quantity <= 0) throw new ApiException(400, "The refill quantity must be more than 0.");
        Double left = Util.number(um, "QuantityRemaining");
        um.addProperty("QuantityRemaining", (left == null ? 0 : left) + quantity);
        store.record("refills", req.user, Util.obj("UserMedicationId", id, "Quantity", quantity,
                "QuantityRemaining", um.get("QuantityRemaining")));
        return userMedication(req.user, um);
    }

    // ------------------------------------------------------------------ schedules

    private Object saveSchedules(Req req) {
        JsonElement body = req.json();
        JsonArray list;
        JsonObject group = null;
        if (body.isJsonArray()) {
            list = body.getAsJsonArray();
        } else if (body.isJsonObject() && (body.getAsJsonObject().has("schedules") || body.getAsJsonObject().has("Schedules"))) {
            group = body.getAsJsonObject();
            list = Util.arr(group, group.has("schedules") ? "schedules" : "Schedules");
        } else if (body.isJsonObject()) {
            list = new JsonArray();
            list.add(body);
        } else {
            throw new ApiException(400, "A schedule is required.");
        }
        if (list.size() == 0) throw new ApiException(400, "A schedule is required.");
        return saveScheduleList(req.user, list, null, group);
    }

    /** Normalises and stores schedules; members take missing values from the group (or from the given medication). */
    private JsonArray saveScheduleList(Store.User u, JsonArray list, JsonObject medication, JsonObject group) {
        int newGroupId = group != null && Util.has(group, "GroupId") && Util.integer(group, "GroupId") != 0
                ? Util.integer(group, "GroupId") : store.newId();
        JsonArray saved = new JsonArray();
        for (JsonElement e : list) {
            if (!e.isJsonObject()) throw new ApiException(400, "Each schedule must be an object.");
            JsonObject in = e.getAsJsonObject();
            JsonObject src = group == null ? in : merged(group, in);
            Integer umId = Util.integer(src, "UserMedicationId");
            JsonObject um = medication != null ? medication : umId == null ? null : owned(u, umId);
            if (um == null) throw new ApiException(400, "The UserMedicationId field is required.");
            LocalTime time = Util.parseTime(Util.str(src, "ScheduleTime"));
            if (time == null) throw new ApiException(400, "The ScheduleTime field is required.");
            Integer day = Util.integer(src, "DayOfWeek");
            if (day != null && (day < 1 || day > 7)) throw new ApiException(400, "DayOfWeek must be 1 (Sunday) to 7 (Saturday).");
            Integer groupId = Util.integer(src, "GroupId");

            JsonObject s = Util.obj("ScheduleId", null, "UserMedicationId", um.get("UserMedicationId"),
                    "StartDate", Util.has(src, "StartDate") ? localDate(src, "StartDate")
                            : Util.has(um, "StartDate") ? Util.str(um, "StartDate") : Util.localSeconds(Instant.now()),
                    "EndDate", Util.has(src, "EndDate") ? localDate(src, "EndDate") : null,
                    "ScheduleTime", time.withNano(0).format(Util.TIME), "DayOfWeek", day,
                    "GroupId", groupId == null || groupId == 0 ? newGroupId : groupId,
                    "Inactive", Util.bool(src, "Inactive"), "Dosage", Util.number(src, "Dosage"));
            for (String k : STAMP_FIELDS) {
                if (Util.has(src, k)) s.add(k, src.get(k).deepCopy());
            }
            JsonArray schedules = Util.arr(um, "Schedules");
            Integer scheduleId = Util.integer(src, "ScheduleId");
            JsonObject existing = scheduleId == null ? null : Util.findBy(schedules, "ScheduleId", scheduleId);
            if (existing != null) {
                schedules.remove(existing);
            } else {
                scheduleId = store.newId();
            }
            s.addProperty("ScheduleId", scheduleId);
            schedules.add(s);
            um.add("Schedules", schedules);
            saved.add(s.deepCopy());
        }
        return saved;
    }

    private static JsonObject merged(JsonObject group, JsonObject member) {
        JsonObject m = member.deepCopy();
        for (String k : new String[]{"UserMedicationId", "StartDate", "EndDate", "GroupId", "ScheduleTime", "Dosage", "Inactive"}) {
            if (!Util.has(m, k) && Util.has(group, k)) m.add(k, group.get(k).deepCopy());
        }
        return m;
    }

    // ------------------------------------------------------------------ doses, adherence

    private static final class Dose {
        JsonObject medication;
        JsonObject schedule;
        Instant at;
        double credit;
    }

    /** Every scheduled dose of the user's active schedules between from and to. */
    private List<Dose> doses(Store.User u, Instant from, Instant to) {
        List<Dose> out = new ArrayList<>();
        for (JsonObject um : u.medications) {
            for (JsonElement e : Util.arr(um, "Schedules")) {
                JsonObject s = e.getAsJsonObject();
                if (Util.bool(s, "Inactive")) continue;
                LocalTime time = Util.parseTime(Util.str(s, "ScheduleTime"));
                if (time == null) continue;
                for (LocalDate day = Util.localDate(from); !day.isAfter(Util.localDate(to)); day = day.plusDays(1)) {
                    if (!scheduledOn(um, s, day)) continue;
                    Instant at = Util.atLocal(day, time);
                    if (at.isBefore(from) || at.isAfter(to)) continue;
                    Dose d = new Dose();
                    d.medication = um;
                    d.schedule = s;
                    d.at = at;
                    out.add(d);
                }
            }
        }
        out.sort(Comparator.comparing(d -> d.at));
        return out;
    }

    private static boolean scheduledOn(JsonObject um, JsonObject s, LocalDate day) {
        Integer dow = Util.integer(s, "DayOfWeek");
        if (dow != null && dow != day.getDayOfWeek().getValue() % 7 + 1) return false;
        for (JsonObject o : new JsonObject[]{s, um}) {
            Instant start = Util.parseInstant(Util.str(o, "StartDate"), Util.LOCAL);
            Instant end = Util.parseInstant(Util.str(o, "EndDate"), Util.LOCAL);
            if (start != null && day.isBefore(Util.localDate(start))) return false;
            if (end != null && day.isAfter(Util.localDate(end))) return false;
        }
        return true;
    }

    /** Gives each dose the credit of the nearest unused dose taken for it (1 within the full window, 0.5 within the partial one). */
    private void match(Store.User u, List<Dose> doses) {
        JsonObject cfg = store.config("adherence");
        Set<Store.Activity> used = new HashSet<>();
        for (Dose d : doses) {
            double full = number(d.medication, "FullAdherenceDosageTimeDifference", Util.integer(cfg, "fullMinutes", 90));
            double partial = number(d.medication, "PartialAdherenceDosageTimeDifference", Util.integer(cfg, "partialMinutes", 180));
            int umId = Util.integer(d.medication, "UserMedicationId");
            Store.Activity best = null;
            long bestGap = Long.MAX_VALUE;
            for (Store.Activity a : u.activities) {
                if (used.contains(a)) continue;
                if (a.userMedicationId != null && a.userMedicationId != umId) continue;
                if (a.scheduleId != null && !a.scheduleId.equals(Util.integer(d.schedule, "ScheduleId"))) continue;
                long gap = Math.abs(Duration.between(d.at, a.at).getSeconds());
                if (gap <= partial * 60 && gap < bestGap) {
                    best = a;
                    bestGap = gap;
                }
            }
            if (best != null) {
                used.add(best);
                d.credit = bestGap <= full * 60 ? 1 : 0.5;
            }
        }
    }

    private static double number(JsonObject o, String key, double fallback) {
        Double v = Util.number(o, key);
        return v == null || v <= 0 ? fallback : v;
    }

    private Object adherence(Req req) {
        JsonObject chart = req.object();
        Instant now = Instant.now();
        Instant start = UserHandlers.chartDate(chart, "StartDate", Instant.EPOCH);
        Instant end = UserHandlers.chartDate(chart, "EndDate", now);
        if (end.isAfter(now)) end = now;
        List<Dose> doses = start.isAfter(end) ? new ArrayList<>() : doses(req.user, start, end);
        match(req.user, doses);
        double credit = 0;
        for (Dose d : doses) {
            credit += d.credit;
        }
        return Util.obj("Value", doses.isEmpty() ? 0.0 : Util.round1(credit * 100.0 / doses.size()));
    }

    private Object activity(Req req) {
        JsonObject body = req.object();
        Store.Activity a = new Store.Activity();
        a.userMedicationId = Util.integer(body, "UserMedicationId");
        a.scheduleId = Util.integer(body, "ScheduleId");
        a.activityTypeId = Util.integer(body, "ActivityTypeId");
        JsonObject um = a.userMedicationId == null ? null : owned(req.user, a.userMedicationId);
        JsonObject schedule = um == null || a.scheduleId == null ? null : Util.findBy(Util.arr(um, "Schedules"), "ScheduleId", a.scheduleId);
        if (a.scheduleId != null && schedule == null) {
            throw new ApiException(400, "Schedule " + a.scheduleId + " does not belong to the medication.");
        }
        a.at = firstDate(body, "ActivityUTC", "ActivityDateUTC", "MedActivityDateTime", "ActivityDTO", "ActivityDateDTO");
        if (a.at == null) a.at = Instant.now();
        a.id = store.newId();
        a.raw = body.deepCopy();
        req.user.activities.add(a);
        if (um != null) {
            Double dose = schedule == null ? null : Util.number(schedule, "Dosage");
            if (dose == null) dose = Util.number(um, "QuantityPerDosage");
            Double left = Util.number(um, "QuantityRemaining");
            if (left != null) um.addProperty("QuantityRemaining", Math.max(0, left - (dose == null ? 1 : dose)));
        }
        return Util.obj("ActivityId", a.id, "ActivityDateUTC", Util.utcSeconds(a.at));
    }

    /** The first of the keys that holds a date; "yyyy-MM-dd ..." texts without an offset are UTC for *UTC keys, else local. */
    private static Instant firstDate(JsonObject body, String... keys) {
        for (String k : keys) {
            String s = Util.str(body, k);
            if (s == null || s.trim().isEmpty()) continue;
            boolean utc = k.contains("UTC") && Character.isDigit(s.trim().charAt(0));
            Instant i = Util.parseInstant(s, utc ? ZoneOffset.UTC : Util.LOCAL);
            if (i == null) throw new ApiException(400, "The " + k + " field is not a valid date.");
            return i;
        }
        return null;
    }

    // ------------------------------------------------------------------ caps

    private Object capLog(Req req) {
        JsonObject body = req.object();
        Integer umId = Util.integer(body, "UserMedicationId");
        if (umId == null) throw new ApiException(400, "The UserMedicationId field is required.");
        owned(req.user, umId);
        Integer state = Util.integer(body, "CapStateId");
        if (state != null && state != 1 && state != 2) throw new ApiException(400, "CapStateId must be 1 (opened) or 2 (closed).");
        Store.CapEvent c = new Store.CapEvent();
        c.id = store.newId();
        c.userMedicationId = umId;
        c.capStateId = state;
        c.at = firstDate(body, "DateUTC", "DateDTO");
        if (c.at == null) c.at = Instant.now();
        c.batteryLevel = Util.integer(body, "BatteryLevel");
        c.temperature = Util.integer(body, "Temperature");
        c.raw = body.deepCopy();
        req.user.capEvents.add(c);
        return Util.obj("CapLogId", c.id);
    }

    private Object postTimerCapHistory(Req req) {
        JsonArray ids = new JsonArray();
        for (JsonElement e : req.array()) {
            JsonObject body = e.getAsJsonObject();
            JsonObject um = null;
            Integer umId = Util.integer(body, "UserMedicationId");
            Integer capId = Util.integer(body, "TimerCapInstanceId");
            for (JsonObject m : req.user.medications) {
                if ((umId != null && umId.equals(Util.integer(m, "UserMedicationId")))
                        || (umId == null && capId != null && capId.equals(Util.integer(m, "TimerCapInstanceId")))) um = m;
            }
            if (um == null) throw new ApiException(400, "The record names no medication of this user.");
            Store.CapEvent c = new Store.CapEvent();
            c.id = store.newId();
            c.userMedicationId = Util.integer(um, "UserMedicationId");
            c.capStateId = 2;
            c.at = firstDate(body, "ClosedDateUTC", "ClosedDateDTO");
            if (c.at == null) throw new ApiException(400, "The ClosedDateUTC field is required.");
            Double open = Util.number(body, "OpenDuration");
            c.openSeconds = open == null ? 0.0 : open;
            c.batteryLevel = Util.integer(body, "BatteryLevel");
            c.temperature = Util.integer(body, "Temperature");
            c.raw = body.deepCopy();
            req.user.capEvents.add(c);
            ids.add(c.id);
        }
        return ids.size() == 1 ? Util.obj("TimerCapHistoryId", ids.get(0)) : Util.obj("TimerCapHistoryIds", ids);
    }

    private Object timerCapHistory(Req req) {
        String filter = req.query.get("userMedicationId");
        double windowHours = Util.integer(store.config("adherence"), "capWindowHours", 3);
        String zone = TimeZone.getDefault().getID();
        List<Store.CapEvent> events = new ArrayList<>(req.user.capEvents);
        events.sort(Comparator.comparing(c -> c.at));
        JsonArray out = new JsonArray();
        for (JsonObject um : req.user.medications) {
            int umId = Util.integer(um, "UserMedicationId");
            if (filter != null && !filter.equals(String.valueOf(umId))) continue;
            Store.CapEvent open = null;
            int index = 0;
            for (Iterator<Store.CapEvent> it = events.iterator(); it.hasNext(); ) {
                Store.CapEvent c = it.next();
                if (c.userMedicationId != umId) continue;
                if (c.capStateId != null && c.capStateId == 1) {
                    open = c;
                    continue;
                }
                Instant opened;
                double seconds;
                if (c.openSeconds != null) {
                    seconds = c.openSeconds;
                    opened = c.at.minusMillis((long) (seconds * 1000));
                } else if (c.capStateId != null && open != null) {
                    opened = open.at;
                    seconds = Duration.between(open.at, c.at).toMillis() / 1000.0;
                } else {
                    opened = c.at;
                    seconds = 0;
                }
                open = null;
                index++;
                if (insideWindow(um, opened, windowHours)) continue;
                out.add(Util.obj("TimerCapHistoryId", c.id, "UserMedicationId", umId, "TimerCapInstanceId", um.get("TimerCapInstanceId"),
                        "ClosedDateUTC", Util.utcSeconds(c.at), "ClosedDateDTO", Util.localOffset(c.at), "ClosedDateCTZ", zone,
                        "OpenDuration", Util.round1(seconds), "TCIndex", index,
                        "BatteryLevel", c.batteryLevel, "Temperature", c.temperature));
            }
        }
        return out;
    }

    /** Whether an opening is within windowHours of a dose time of the medication (the day before, of, or after). */
    private static boolean insideWindow(JsonObject um, Instant opened, double windowHours) {
        LocalDate day = Util.localDate(opened);
        for (JsonElement e : Util.arr(um, "Schedules")) {
            JsonObject s = e.getAsJsonObject();
            LocalTime time = Util.parseTime(Util.str(s, "ScheduleTime"));
            if (Util.bool(s, "Inactive") || time == null) continue;
            for (LocalDate d = day.minusDays(1); !d.isAfter(day.plusDays(1)); d = d.plusDays(1)) {
                if (!scheduledOn(um, s, d)) continue;
                long gap = Math.abs(Duration.between(Util.atLocal(d, time), opened).getSeconds());
                if (gap <= windowHours * 3600) return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ information e-mail

    private Object information(Store.User u, Integer id) {
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject um : u.medications) {
            if (id == null || id.equals(Util.integer(um, "UserMedicationId"))) chosen.add(um);
        }
        if (chosen.isEmpty() && id != null) {
            for (JsonObject um : u.medications) {
                if (id.equals(Util.integer(um, "MedicationId"))) chosen.add(um);
            }
        }
        if (chosen.isEmpty()) {
            throw new ApiException(404, id == null ? "You have no medications." : "Medication " + id + " was not found.");
        }
        StringBuilder body = new StringBuilder("Your medications:\n");
        for (JsonObject um : chosen) {
            JsonObject m = catalogue(Util.integer(um, "MedicationId"));
            body.append("\n").append(Util.str(m, "BrandName")).append(" (").append(Util.str(m, "GenericName")).append(") ")
                    .append(Util.str(m, "Strength")).append(' ').append(Util.str(m, "Unit")).append(' ')
                    .append(Util.str(m, "DosageForm"));
            List<String> times = new ArrayList<>();
            for (JsonElement e : Util.arr(um, "Schedules")) {
                String t = Util.str(e.getAsJsonObject(), "ScheduleTime");
                if (!Util.bool(e.getAsJsonObject(), "Inactive") && !times.contains(t)) times.add(t);
            }
            times.sort(null);
            body.append("\n  Dose times: ").append(times.isEmpty() ? "none" : String.join(", ", times));
            if (Util.has(um, "QuantityRemaining")) body.append("\n  Remaining: ").append(Util.number(um, "QuantityRemaining"));
        }
        JsonObject mail = store.record("emails", u, Util.obj("To", u.email(), "Subject", "Your medication information",
                "Body", body.toString()));
        return Util.obj("To", u.email(), "Subject", mail.get("Subject"), "Sent", true);
    }
}
