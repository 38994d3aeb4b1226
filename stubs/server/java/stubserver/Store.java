// Server stand-in: the in-memory state of the stub REST server, loaded fresh from data.json for every server instance.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    /** One signed-in user and everything the server remembers for them. */
    static final class User {
        final JsonObject profile;
        final Set<Integer> completedItems = new LinkedHashSet<>();
        final Set<Integer> completedUserItems = new LinkedHashSet<>();
        final Map<Integer, Instant> unlocked = new LinkedHashMap<>();
        final List<Integer> unannounced = new ArrayList<>();
        final Map<Integer, Progress> quizzes = new HashMap<>();
        final Map<Integer, Progress> surveys = new HashMap<>();
        final Map<Integer, JsonArray> formResults = new HashMap<>();
        final Map<Integer, JsonObject> agreementResponses = new HashMap<>();
        final List<Reading> readings = new ArrayList<>();
        final List<JsonObject> medications = new ArrayList<>();
        final List<Activity> activities = new ArrayList<>();
        final List<CapEvent> capEvents = new ArrayList<>();

        User(JsonObject profile) {
            this.profile = profile;
        }

        String id() {
            return Util.str(profile, "UserId");
        }

        String email() {
            return Util.str(profile, "Email");
        }
    }

    /** Answers given in one quiz attempt or survey session, keyed by question id in answer order. */
    static final class Progress {
        final int id;
        final Instant start;
        Instant end;
        final LinkedHashMap<Integer, JsonArray> answers = new LinkedHashMap<>();

        Progress(int id, Instant start) {
            this.id = id;
            this.start = start;
        }
    }

    static final class Reading {
        int id;
        Instant at;
        int systolic;
        int diastolic;
        Integer pulse;
        String dto;
        String ctz;
    }

    /** A dose taken. userMedicationId is null for a manual entry that is not tied to one medication. */
    static final class Activity {
        int id;
        Instant at;
        Integer userMedicationId;
        Integer scheduleId;
        Integer activityTypeId;
        JsonObject raw;
    }

    /** A cap log (1 opened, 2 closed, null one open-and-close) or a posted timer-cap history record. */
    static final class CapEvent {
        int id;
        int userMedicationId;
        Integer capStateId;
        Instant at;
        Double openSeconds;
        Integer batteryLevel;
        Integer temperature;
        JsonObject raw;
    }

    private static final class Token {
        User user;
        String clientId;
        Instant expires;
        Instant refreshExpires;
    }

    final JsonObject data;
    final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    final List<JsonObject> navigations = new ArrayList<>();
    final List<User> users = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    final Map<String, List<Instant>> accessCodeFailures = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, JsonArray> records = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100000;

    private Store(JsonObject data) {
        this.data = data;
        for (JsonElement e : Util.arr(data, "items")) {
            JsonObject item = e.getAsJsonObject();
            items.put(Util.integer(item, "ItemId"), item);
        }
        for (JsonElement e : Util.arr(data, "navigations")) {
            navigations.add(e.getAsJsonObject());
        }
        for (JsonElement e : Util.arr(data, "users")) {
            users.add(seedUser(e.getAsJsonObject().deepCopy()));
        }
    }

    static Store load(String path) {
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stub server data file " + Paths.get(path).toAbsolutePath()
                    + " (set -Dstubserver.data=...)", e);
        }
    }

    /** Moves the seed lists out of the profile into live state; DaysAgo + Time are turned into dates relative to today. */
    private User seedUser(JsonObject profile) {
        User u = new User(profile);
        for (JsonElement e : Util.arr(profile, "UserMedications")) {
            u.medications.add(e.getAsJsonObject());
        }
        for (JsonElement e : Util.arr(profile, "BloodPressureReadings")) {
            JsonObject o = e.getAsJsonObject();
            Reading r = new Reading();
            r.id = newId();
            r.at = seedTime(o);
            r.systolic = Util.integer(o, "Systolic");
            r.diastolic = Util.integer(o, "Diastolic");
            r.pulse = Util.integer(o, "Pulse");
            u.readings.add(r);
        }
        for (JsonElement e : Util.arr(profile, "MedicationActivities")) {
            JsonObject o = e.getAsJsonObject();
            Activity a = new Activity();
            a.id = newId();
            a.at = seedTime(o);
            a.userMedicationId = Util.integer(o, "UserMedicationId");
            a.scheduleId = Util.integer(o, "ScheduleId");
            a.activityTypeId = 1;
            a.raw = o;
            u.activities.add(a);
        }
        for (JsonElement e : Util.arr(profile, "CapLogs")) {
            JsonObject o = e.getAsJsonObject();
            CapEvent c = new CapEvent();
            c.id = newId();
            c.at = seedTime(o);
            c.userMedicationId = Util.integer(o, "UserMedicationId");
            c.capStateId = Util.integer(o, "CapStateId");
            c.raw = o;
            u.capEvents.add(c);
        }
        for (String k : new String[]{"UserMedications", "BloodPressureReadings", "MedicationActivities", "CapLogs"}) {
            profile.remove(k);
        }
        return u;
    }

    private static Instant seedTime(JsonObject o) {
        if (Util.has(o, "DaysAgo")) {
            LocalDate day = LocalDate.now(Util.LOCAL).minusDays(Util.integer(o, "DaysAgo"));
            return Util.atLocal(day, LocalTime.parse(Util.str(o, "Time")));
        }
        return Util.parseInstant(Util.str(o, "DateUTC"), java.time.ZoneOffset.UTC);
    }

    int newId() {
        return nextId++;
    }

    JsonArray records(String kind) {
        return records.computeIfAbsent(kind, k -> new JsonArray());
    }

    /** Appends a copy of body to a record list, stamped with an id, the user and the time received. */
    JsonObject record(String kind, User u, JsonObject body) {
        JsonObject r = Util.obj("RecordId", newId(), "UserId", u == null ? null : u.id(),
                "ReceivedUTC", Util.utcMillis(Instant.now()));
        if (body != null) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                r.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        records(kind).add(r);
        return r;
    }

    JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    int rootItemId() {
        return Util.integer(settings(), "RootItemId", 1);
    }

    JsonObject config(String key) {
        return Util.has(data, key) ? data.getAsJsonObject(key) : new JsonObject();
    }

    // ------------------------------------------------------------------ users and tokens

    User findUser(String email) {
        if (email == null) return null;
        for (User u : users) {
            if (email.trim().equalsIgnoreCase(u.email())) return u;
        }
        return null;
    }

    JsonObject client(String clientId) {
        for (JsonElement e : Util.arr(data, "clients")) {
            if (clientId.equals(Util.str(e.getAsJsonObject(), "ClientId"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** Issues an access token and a refresh token; returns the OAuth token answer. */
    JsonObject issueToken(User u, String clientId) {
        Token t = new Token();
        t.user = u;
        t.clientId = clientId;
        Instant now = Instant.now();
        long life = data.has("tokenLifetimeSeconds") ? data.get("tokenLifetimeSeconds").getAsLong() : 86400;
        long refreshLife = data.has("refreshTokenLifetimeSeconds") ? data.get("refreshTokenLifetimeSeconds").getAsLong() : 1209600;
        t.expires = now.plusSeconds(life);
        t.refreshExpires = now.plusSeconds(refreshLife);
        String access = randomToken(32);
        String refresh = randomToken(24);
        accessTokens.put(access, t);
        refreshTokens.put(refresh, t);
        return Util.obj("access_token", access, "token_type", "bearer", "expires_in", life,
                "refresh_token", refresh, "userName", u.email(), "as:client_id", clientId == null ? "" : clientId,
                ".issued", Util.rfc1123(now), ".expires", Util.rfc1123(t.expires));
    }

    /** Trades a refresh token for a new pair; the old refresh token is used up. Null when unknown or expired. */
    JsonObject refresh(String refreshToken, String clientId) {
        Token t = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (t == null || t.refreshExpires.isBefore(Instant.now())) return null;
        if (clientId != null && t.clientId != null && !clientId.equals(t.clientId)) return null;
        return issueToken(t.user, t.clientId);
    }

    /** The user of a valid, unexpired "Bearer <token>" header, else null. */
    User authenticate(String header) {
        if (header == null) return null;
        String h = header.trim();
        if (!h.toLowerCase(Locale.US).startsWith("bearer ")) return null;
        Token t = accessTokens.get(h.substring(7).trim());
        if (t == null || !t.expires.isAfter(Instant.now())) return null;
        return t.user;
    }

    void expireAccessTokens() {
        Instant past = Instant.now().minusSeconds(1);
        for (Token t : accessTokens.values()) {
            t.expires = past;
        }
    }

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ------------------------------------------------------------------ items, completion, achievements

    JsonObject item(int id) {
        return items.get(id);
    }

    /** Marks an item as completed by the user and unlocks any achievements whose rule is now met. */
    void complete(User u, int itemId) {
        if (!u.completedItems.add(itemId)) return;
        for (JsonElement e : Util.arr(data, "achievements")) {
            JsonObject a = e.getAsJsonObject();
            int id = Util.integer(a, "AchievementId");
            if (u.unlocked.containsKey(id)) continue;
            boolean met = true;
            for (JsonElement req : Util.arr(a, "RequiredItemIds")) {
                met &= u.completedItems.contains(req.getAsInt());
            }
            met &= u.completedItems.size() >= Util.integer(a, "MinimumCompletions", 0);
            if (met) {
                u.unlocked.put(id, Instant.now());
                u.unannounced.add(id);
            }
        }
    }

    /** The public fields of an achievement (the unlock rule stays on the server). */
    JsonObject achievement(int id) {
        JsonObject a = Util.findBy(Util.arr(data, "achievements"), "AchievementId", id);
        JsonObject out = new JsonObject();
        for (String k : new String[]{"AchievementId", "Name", "Description", "Points", "BadgeImage", "CategoryId"}) {
            out.add(k, Util.toJson(a.get(k)));
        }
        return out;
    }

    JsonArray unlockedAchievements(User u) {
        JsonArray out = new JsonArray();
        for (Integer id : u.unlocked.keySet()) {
            out.add(achievement(id));
        }
        return out;
    }

    /** Achievements unlocked since the last call; each is announced once. */
    JsonArray takeUnannounced(User u) {
        JsonArray out = new JsonArray();
        for (Iterator<Integer> it = u.unannounced.iterator(); it.hasNext(); ) {
            out.add(achievement(it.next()));
            it.remove();
        }
        return out;
    }

    /** Level from the points of unlocked achievements against the level table. */
    JsonObject level(User u) {
        int points = 0;
        for (Integer id : u.unlocked.keySet()) {
            points += Util.integer(Util.findBy(Util.arr(data, "achievements"), "AchievementId", id), "Points", 0);
        }
        JsonArray levels = Util.arr(data, "levels");
        JsonObject current = levels.get(0).getAsJsonObject();
        JsonObject next = null;
        for (JsonElement e : levels) {
            JsonObject l = e.getAsJsonObject();
            if (points >= Util.integer(l, "Points", 0)) {
                current = l;
            } else if (next == null) {
                next = l;
            }
        }
        if (next == null) next = current;
        int nextPoints = Math.max(1, Math.max(Util.integer(next, "Points", 0), next == current ? points : 0));
        return Util.obj("TotalPoints", points,
                "CurrentLevelName", Util.str(current, "Name"), "CurrentLevelNumber", Util.integer(current, "LevelNumber"),
                "CurrentLevelPoints", Util.integer(current, "Points"),
                "NextLevelName", Util.str(next, "Name"), "NextLevelNumber", Util.integer(next, "LevelNumber"),
                "NextLevelPoints", nextPoints);
    }
}
