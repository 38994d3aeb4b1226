// Server stand-in: account, user, settings, logging and blood-pressure endpoints of the stub REST server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.StubServer.ApiException;
import stubserver.StubServer.Auth;
import stubserver.StubServer.Req;
import stubserver.StubServer.Res;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Endpoints:
 * <pre>
 * POST token                            form: grant_type=password&username&password | grant_type=refresh_token&refresh_token
 *                                       (+ client_id, client_secret) -> OAuth token answer; 400 {"error": ...} on failure
 * POST api/Account/Register             UserRegistry -> 200; 400 with ModelState when invalid or the e-mail is taken
 * POST api/Account/ForgotPassword       PasswordReset -> 200 for a known e-mail, 404 for an unknown one, 400 when empty
 * GET  api/User/AccessCode/{code}       -> User with AccessCodeId; 404 unknown; 429 after accessCodeMaxFailures wrong
 *                                       codes from one address within accessCodeLockMinutes
 * GET  api/User, POST api/User          mobileCMS User (POST changes the non-null fields)
 * GET  api/User/Account                 Pacesetter User {DisableBP, DisableSurvey}
 * GET  api/User/PersonalInfo, api/User/Thresholds
 * GET  api/User/Level, api/User/Achievements
 * POST api/User/GCMToken                DeviceToken {TokenTypeId, Token}
 * POST api/User/LoginInfo               mobileCMS LoginInfo;  POST api/LoginInformation  Pacesetter LoginInformation
 * POST api/Crash/AndroidException       AndroidCrash {StackTrace} (token optional: crashes can happen before login)
 * GET  api/AppVersion/AppId/{id}        AppVersion {Version, AppId} (no token: asked before login)
 * GET  api/Settings                     ApplicationSettings
 * POST api/Log/Navigation               NavigationLogEntry
 * POST api/BloodPressure                BloodPressureMeasurement -> {BloodPressureId}
 * GET  api/BloodPressure/Breach         true/false: average of the latest session against the user's thresholds
 * POST api/BloodPressure/Sessions       ChartModel {StartDate, EndDate, Aggregate} -> [{resultdate, systolic, dia}]
 *                                       Aggregate 1 (or none) = per session, 2 = per day, 3 = per week, 4 = per month
 * </pre>
 */
final class UserHandlers {
    private static final String EMAIL = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
    private static final String[] PROFILE_FIELDS = {"UserId", "FirstName", "LastName", "Address1", "Address2", "City",
            "State", "Zip", "CountryId", "PhoneNumber", "Email", "AccessCodeId", "TimeZone"};

    private final Store store;

    UserHandlers(StubServer s, Store store) {
        this.store = store;
        s.route("POST", "token", Auth.NONE, this::token);
        s.route("POST", "api/Account/Register", Auth.NONE, this::register);
        s.route("POST", "api/Account/ForgotPassword", Auth.NONE, this::forgotPassword);
        s.route("GET", "api/User/AccessCode/{s}", Auth.NONE, this::accessCode);
        s.route("GET", "api/AppVersion/AppId/{n}", Auth.NONE, this::appVersion);
        s.route("POST", "api/Crash/AndroidException", Auth.OPTIONAL, this::crash);

        s.route("GET", "api/User", Auth.REQUIRED, req -> profile(req.user));
        s.route("POST", "api/User", Auth.REQUIRED, this::updateUser);
        s.route("GET", "api/User/Account", Auth.REQUIRED, req -> Util.obj(
                "DisableBP", Util.bool(req.user.profile, "DisableBP"), "DisableSurvey", Util.bool(req.user.profile, "DisableSurvey")));
        s.route("GET", "api/User/PersonalInfo", Auth.REQUIRED, req -> pick(req.user.profile.getAsJsonObject("PersonalInfo"),
                "PharmacyName", "PharmacyPhone", "DoctorName", "DoctorPhone", "Study", "PhoneNumber"));
        s.route("GET", "api/User/Thresholds", Auth.REQUIRED, req -> pick(req.user.profile.getAsJsonObject("Thresholds"),
                "SystolicLowerLimit", "SystolicUpperLimit", "DiastolicLowerLimit", "DiastolicUpperLimit"));
        s.route("GET", "api/User/Level", Auth.REQUIRED, req -> store.level(req.user));
        s.route("GET", "api/User/Achievements", Auth.REQUIRED, req -> store.unlockedAchievements(req.user));
        s.route("POST", "api/User/GCMToken", Auth.REQUIRED, this::deviceToken);
        s.route("POST", "api/User/LoginInfo", Auth.REQUIRED, req -> ok(store.record("loginInfo", req.user, req.object())));
        s.route("POST", "api/LoginInformation", Auth.REQUIRED, req -> ok(store.record("loginInformation", req.user, req.object())));
        s.route("GET", "api/Settings", Auth.REQUIRED, req -> store.settings().deepCopy());
        s.route("POST", "api/Log/Navigation", Auth.REQUIRED, this::logNavigation);

        s.route("POST", "api/BloodPressure", Auth.REQUIRED, this::postBloodPressure);
        s.route("GET", "api/BloodPressure/Breach", Auth.REQUIRED, this::breach);
        s.route("POST", "api/BloodPressure/Sessions", Auth.REQUIRED, this::sessions);
    }

    private static JsonObject ok(JsonObject record) {
        return Util.obj("RecordId", record.get("RecordId"));
    }

    private static JsonObject pick(JsonObject source, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            out.add(k, source != null && source.has(k) ? source.get(k).deepCopy() : Util.toJson(null));
        }
        return out;
    }

    static JsonObject profile(Store.User u) {
        return pick(u.profile, PROFILE_FIELDS);
    }

    // ------------------------------------------------------------------ accounts

    private Object token(Req req) {
        Map<String, String> form = Util.parseForm(req.text());
        String clientId = emptyToNull(form.get("client_id"));
        if (clientId != null) {
            JsonObject client = store.client(clientId);
            String secret = emptyToNull(form.get("client_secret"));
            if (client == null || (secret != null && !secret.equals(Util.str(client, "ClientSecret")))) {
                throw oauth("invalid_client", "The client id or secret is not valid.");
            }
        }
        String grant = form.get("grant_type");
        if ("password".equals(grant)) {
            Store.User u = store.findUser(form.get("username"));
            if (u == null || !Util.str(u.profile, "Password").equals(form.get("password"))) {
                throw oauth("invalid_grant", "The user name or password is incorrect.");
            }
            return store.issueToken(u, clientId);
        }
        if ("refresh_token".equals(grant)) {
            JsonObject answer = store.refresh(form.get("refresh_token"), clientId);
            if (answer == null) throw oauth("invalid_grant", "The refresh token is invalid or has expired.");
            return answer;
        }
        throw oauth("unsupported_grant_type", "The grant type must be password or refresh_token.");
    }

    private static ApiException oauth(String error, String description) {
        return new ApiException(400, Util.obj("error", error, "error_description", description));
    }

    private static String emptyToNull(String s) {
        return s == null || s.trim().isEmpty() || s.equals("null") ? null : s;
    }

    private Object register(Req req) {
        JsonObject body = req.object();
        String email = Util.str(body, "Email");
        String password = Util.str(body, "Password");
        JsonObject errors = new JsonObject();
        if (email == null || !email.trim().matches(EMAIL)) {
            addError(errors, "userRegistry.Email", "The Email field is not a valid e-mail address.");
        } else if (store.findUser(email) != null) {
            addError(errors, "", "Email '" + email.trim() + "' is already taken.");
        }
        if (password == null || password.length() < 6) {
            addError(errors, "userRegistry.Password", "The Password must be at least 6 characters long.");
        }
        if (password != null && !password.equals(Util.str(body, "ConfirmPassword"))) {
            addError(errors, "userRegistry.ConfirmPassword", "The password and confirmation password do not match.");
        }
        Integer accessCodeId = Util.integer(body, "AccessCodeId");
        if (accessCodeId != null && Util.findBy(Util.arr(store.data, "accessCodes"), "AccessCodeId", accessCodeId) == null) {
            addError(errors, "userRegistry.AccessCodeId", "The access code is not valid.");
        }
        if (errors.size() > 0) throw new ApiException(400, "The request is invalid.", errors);

        JsonObject p = Util.obj("UserId", UUID.randomUUID().toString(), "Email", email.trim(), "Password", password,
                "AccessCodeId", accessCodeId, "TimeZone", Util.str(body, "TimeZone"), "DisableBP", false, "DisableSurvey", false);
        JsonObject defaults = store.config("registrationDefaults");
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) {
            p.add(e.getKey(), e.getValue().deepCopy());
        }
        store.users.add(new Store.User(p));
        store.record("registrations", null, Util.obj("Email", email.trim(), "AccessCodeId", accessCodeId));
        return Res.empty(200);
    }

    static void addError(JsonObject modelState, String key, String message) {
        if (!modelState.has(key)) modelState.add(key, new JsonArray());
        modelState.getAsJsonArray(key).add(message);
    }

    private Object forgotPassword(Req req) {
        String email = Util.str(req.object(), "Email");
        if (email == null || email.trim().isEmpty()) throw new ApiException(400, "The Email field is required.");
        Store.User u = store.findUser(email);
        if (u == null) throw new ApiException(404, "No account uses that e-mail address.");
        String code = String.format("%06d", store.newId() % 1000000);
        store.record("passwordResets", u, Util.obj("Email", u.email(), "ResetCode", code));
        store.record("emails", u, Util.obj("To", u.email(), "Subject", "Reset your password",
                "Body", "Use the code " + code + " to choose a new password."));
        return Res.empty(200);
    }

    private Object accessCode(Req req) {
        String code = req.param(0).trim();
        int max = Util.integer(store.data, "accessCodeMaxFailures", 5);
        Instant since = Instant.now().minusSeconds(60L * Util.integer(store.data, "accessCodeLockMinutes", 10));
        List<Instant> failures = store.accessCodeFailures.computeIfAbsent(req.remote(), k -> new ArrayList<>());
        failures.removeIf(t -> t.isBefore(since));
        if (failures.size() >= max) throw new ApiException(429, "Too many attempts. Please try again later.");
        for (JsonElement e : Util.arr(store.data, "accessCodes")) {
            JsonObject c = e.getAsJsonObject();
            if (code.equalsIgnoreCase(Util.str(c, "Code"))) {
                store.accessCodeFailures.remove(req.remote());
                JsonObject user = new JsonObject();
                for (String k : PROFILE_FIELDS) {
                    user.add(k, Util.toJson(null));
                }
                user.add("AccessCodeId", c.get("AccessCodeId"));
                return user;
            }
        }
        failures.add(Instant.now());
        throw new ApiException(404, "The access code is not valid.");
    }

    private Object updateUser(Req req) {
        JsonObject body = req.object();
        String email = Util.str(body, "Email");
        if (email != null && !email.equalsIgnoreCase(req.user.email())) {
            if (!email.matches(EMAIL)) throw new ApiException(400, "The Email field is not a valid e-mail address.");
            if (store.findUser(email) != null) throw new ApiException(400, "Email '" + email + "' is already taken.");
        }
        for (String k : PROFILE_FIELDS) {
            if (!k.equals("UserId") && Util.has(body, k)) req.user.profile.add(k, body.get(k).deepCopy());
        }
        return profile(req.user);
    }

    private Object appVersion(Req req) {
        JsonObject v = Util.findBy(Util.arr(store.data, "appVersions"), "AppId", req.id(0));
        if (v == null) throw new ApiException(404, "No version is registered for app " + req.id(0) + ".");
        return Util.obj("Version", v.get("Version"), "AppId", v.get("AppId"));
    }

    private Object crash(Req req) {
        JsonObject body = req.object();
        String trace = Util.str(body, "StackTrace");
        if (trace == null || trace.trim().isEmpty()) throw new ApiException(400, "The StackTrace field is required.");
        return ok(store.record("crashReports", req.user, body));
    }

    private Object deviceToken(Req req) {
        JsonObject body = req.object();
        String token = Util.str(body, "Token");
        if (token == null || token.trim().isEmpty()) throw new ApiException(400, "The Token field is required.");
        for (JsonElement e : store.records("deviceTokens")) {
            JsonObject r = e.getAsJsonObject();
            if (token.equals(Util.str(r, "Token")) && req.user.id().equals(Util.str(r, "UserId"))) return ok(r);
        }
        return ok(store.record("deviceTokens", req.user, body));
    }

    private Object logNavigation(Req req) {
        JsonObject body = req.object();
        if (Util.str(body, "URL") == null) throw new ApiException(400, "The URL field is required.");
        JsonObject r = store.record("navigationLogs", req.user, body);
        r.addProperty("EntryId", Util.integer(r, "RecordId"));
        return Util.obj("EntryId", r.get("EntryId"));
    }

    // ------------------------------------------------------------------ blood pressure

    private Object postBloodPressure(Req req) {
        JsonObject body = req.object();
        Integer sys = Util.integer(body, "Systolic");
        Integer dia = Util.integer(body, "Diastolic");
        JsonObject errors = new JsonObject();
        if (sys == null || sys <= 0 || sys >= 300) addError(errors, "measurement.Systolic", "Systolic must be between 1 and 299.");
        if (dia == null || dia <= 0 || dia >= 300) addError(errors, "measurement.Diastolic", "Diastolic must be between 1 and 299.");
        if (errors.size() > 0) throw new ApiException(400, "The request is invalid.", errors);

        Instant at = Util.parseInstant(Util.str(body, "ReadingDateUTC"), ZoneOffset.UTC);
        if (at == null) at = Util.parseInstant(Util.str(body, "ReadingDateDTO"), Util.LOCAL);
        if (at == null) at = Instant.now();
        for (Store.Reading r : req.user.readings) {
            // The app re-sends readings it stored offline; the same reading is kept once.
            if (r.at.equals(at) && r.systolic == sys && r.diastolic == dia) return Util.obj("BloodPressureId", r.id);
        }
        Store.Reading r = new Store.Reading();
        r.id = store.newId();
        r.at = at;
        r.systolic = sys;
        r.diastolic = dia;
        r.pulse = Util.integer(body, "Pulse");
        r.dto = Util.str(body, "ReadingDateDTO");
        r.ctz = Util.str(body, "ReadingDateCTZ");
        req.user.readings.add(r);
        store.record("bloodPressureReadings", req.user, body);
        return Util.obj("BloodPressureId", r.id);
    }

    private List<Store.Reading> sortedReadings(Store.User u) {
        List<Store.Reading> list = new ArrayList<>(u.readings);
        list.sort(Comparator.comparing(r -> r.at));
        return list;
    }

    /** Breach when the average of the latest session's readings is outside any of the user's limits. */
    private Object breach(Req req) {
        List<Store.Reading> list = sortedReadings(req.user);
        if (list.isEmpty()) return new JsonPrimitive(false);
        JsonObject cfg = store.config("bloodPressure");
        int minutes = Util.integer(cfg, "sessionMinutes", 30);
        int perSession = Util.integer(cfg, "readingsPerSession", 3);
        Store.Reading last = list.get(list.size() - 1);
        List<Store.Reading> session = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0 && session.size() < perSession; i--) {
            if (list.get(i).at.isBefore(last.at.minusSeconds(60L * minutes))) break;
            session.add(list.get(i));
        }
        double sys = 0, dia = 0;
        for (Store.Reading r : session) {
            sys += r.systolic;
            dia += r.diastolic;
        }
        sys /= session.size();
        dia /= session.size();
        JsonObject t = req.user.profile.getAsJsonObject("Thresholds");
        int reason = 0;
        String type = null;
        double avg = 0;
        if (exceeds(sys, t, "SystolicUpperLimit", true)) { reason = 1; type = "Systolic"; avg = sys; }
        else if (exceeds(sys, t, "SystolicLowerLimit", false)) { reason = 2; type = "Systolic"; avg = sys; }
        else if (exceeds(dia, t, "DiastolicUpperLimit", true)) { reason = 3; type = "Diastolic"; avg = dia; }
        else if (exceeds(dia, t, "DiastolicLowerLimit", false)) { reason = 4; type = "Diastolic"; avg = dia; }
        if (reason == 0) return new JsonPrimitive(false);
        boolean known = false;
        for (JsonElement e : store.records("bloodPressureBreaches")) {
            known |= Integer.valueOf(last.id).equals(Util.integer(e.getAsJsonObject(), "ResultID"));
        }
        if (!known) {
            store.record("bloodPressureBreaches", req.user,
                    Util.obj("ReasonFlag", reason, "ResultAvg", Util.round1(avg), "ResultID", last.id, "ResultType", type));
        }
        return new JsonPrimitive(true);
    }

    private static boolean exceeds(double value, JsonObject limits, String key, boolean upper) {
        Integer limit = Util.integer(limits, key);
        if (limit == null) return false;
        return upper ? value > limit : value < limit;
    }

    /** Reads a ChartModel date: "yyyy-MM-dd HH:mm:ss" texts are UTC (ChartModelSerializer), other texts local (Gson default). */
    static Instant chartDate(JsonObject chart, String key, Instant fallback) {
        String s = Util.str(chart, key);
        if (s == null) return fallback;
        Instant i = Util.parseInstant(s, Character.isDigit(s.trim().charAt(0)) ? ZoneOffset.UTC : Util.LOCAL);
        if (i == null) throw new ApiException(400, "The " + key + " field is not a valid date.");
        // A date sent to the second covers that whole second, so a reading taken just before is inside.
        return key.startsWith("End") && i.getNano() == 0 ? i.plusMillis(999) : i;
    }

    private Object sessions(Req req) {
        JsonObject chart = req.object();
        Instant start = chartDate(chart, "StartDate", Instant.EPOCH);
        Instant end = chartDate(chart, "EndDate", Instant.now());
        int aggregate = Util.integer(chart, "Aggregate", 1);
        int minutes = Util.integer(store.config("bloodPressure"), "sessionMinutes", 30);

        Map<String, List<Store.Reading>> groups = new LinkedHashMap<>();
        Instant sessionStart = null;
        String key = null;
        for (Store.Reading r : sortedReadings(req.user)) {
            if (r.at.isBefore(start) || r.at.isAfter(end)) continue;
            LocalDate day = Util.localDate(r.at);
            if (aggregate == 2) key = day.toString();
            else if (aggregate == 3) key = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).toString();
            else if (aggregate == 4) key = day.withDayOfMonth(1).toString();
            else if (sessionStart == null || r.at.isAfter(sessionStart.plusSeconds(60L * minutes))) {
                sessionStart = r.at;
                key = String.valueOf(r.id);
            }
            groups.computeIfAbsent(key, k -> new ArrayList<>()).add(r);
        }
        JsonArray out = new JsonArray();
        for (List<Store.Reading> g : groups.values()) {
            double sys = 0, dia = 0;
            for (Store.Reading r : g) {
                sys += r.systolic;
                dia += r.diastolic;
            }
            out.add(Util.obj("resultdate", Util.utcSeconds(g.get(0).at),
                    "systolic", Util.round1(sys / g.size()), "dia", Util.round1(dia / g.size())));
        }
        return out;
    }
}
