// Server stand-in: shared helpers (JSON access, date parsing/formatting, placeholder files, multipart) for the stub REST server.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubserver.StubServer.ApiException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Util {
    private Util() {
    }

    static final ZoneId LOCAL = ZoneId.systemDefault();

    /** "2020-01-02T03:04:05.678" in UTC: the only form the app's DateTime adapter reads. */
    static final DateTimeFormatter UTC_MILLIS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter UTC_SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter LOCAL_SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(LOCAL);
    static final DateTimeFormatter LOCAL_OFFSET = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(LOCAL);
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    /** yyyy-MM-dd, optional T or space, optional time with fraction, optional offset. */
    private static final DateTimeFormatter FLEX = new DateTimeFormatterBuilder().parseCaseInsensitive()
            .appendPattern("yyyy-MM-dd")
            .optionalStart().appendLiteral('T').optionalEnd()
            .optionalStart().appendLiteral(' ').optionalEnd()
            .optionalStart().appendPattern("HH:mm")
            .optionalStart().appendPattern(":ss").optionalEnd()
            .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 0, 9, true).optionalEnd()
            .optionalEnd()
            .optionalStart().appendOffset("+HH:MM", "Z").optionalEnd()
            .optionalStart().appendOffset("+HHMM", "Z").optionalEnd()
            .parseDefaulting(ChronoField.HOUR_OF_DAY, 0)
            .parseDefaulting(ChronoField.MINUTE_OF_HOUR, 0)
            .parseDefaulting(ChronoField.SECOND_OF_MINUTE, 0)
            .toFormatter(Locale.US);

    /** Gson's default java.util.Date text (US locale, with and without the CLDR comma), RFC 1123 and form-field forms. */
    private static final String[] TEXT_PATTERNS = {
            "MMM d, yyyy h:mm:ss a", "MMM d, yyyy, h:mm:ss a", "EEE, dd MMM yyyy HH:mm:ss zzz",
            "M/d/yyyy h:mm a", "M/d/yyyy"
    };

    // ---------------------------------------------------------------- dates

    /**
     * Parses the date texts the app sends. Text without an offset is read in zoneForLocal (UTC for
     * the *UTC fields, the server's zone for local wall times). Returns null when nothing fits.
     */
    static Instant parseInstant(String s, ZoneId zoneForLocal) {
        if (s == null) return null;
        String t = s.trim().replace('\u202f', ' ').replace('\u00a0', ' ');
        if (t.isEmpty()) return null;
        if (t.matches("-?\\d{9,}")) return Instant.ofEpochMilli(Long.parseLong(t));
        try {
            TemporalAccessor ta = FLEX.parse(t);
            LocalDateTime ldt = LocalDateTime.of(LocalDate.from(ta), LocalTime.from(ta));
            if (ta.isSupported(ChronoField.OFFSET_SECONDS)) {
                return ldt.toInstant(ZoneOffset.ofTotalSeconds(ta.get(ChronoField.OFFSET_SECONDS)));
            }
            return ldt.atZone(zoneForLocal).toInstant();
        } catch (RuntimeException ignore) {
        }
        for (String p : TEXT_PATTERNS) {
            try {
                DateTimeFormatterBuilder b = new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p);
                if (!p.contains("h") && !p.contains("H")) b.parseDefaulting(ChronoField.HOUR_OF_DAY, 0);
                DateTimeFormatter f = b.toFormatter(Locale.US);
                TemporalAccessor ta = f.parse(t);
                LocalDateTime ldt = LocalDateTime.of(LocalDate.from(ta), LocalTime.from(ta));
                if (ta.isSupported(ChronoField.INSTANT_SECONDS)) return Instant.from(ta);
                return ldt.atZone(zoneForLocal).toInstant();
            } catch (RuntimeException ignore) {
            }
        }
        return null;
    }

    /** A clock time from "HH:mm[:ss]", "h:mm a" or any full date text (its local time is used). */
    static LocalTime parseTime(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        String t = s.trim().replace('\u202f', ' ').replace('\u00a0', ' ');
        String[] patterns = {"H:mm[:ss][.SSS]", "h:mm[:ss] a"};
        for (String p : patterns) {
            try {
                return LocalTime.parse(t, new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(p).toFormatter(Locale.US));
            } catch (RuntimeException ignore) {
            }
        }
        Instant i = parseInstant(t, LOCAL);
        return i == null ? null : i.atZone(LOCAL).toLocalTime();
    }

    static boolean matchesPattern(String text, String pattern) {
        try {
            new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern).toFormatter(Locale.US)
                    .parse(text.trim().replace('\u202f', ' '));
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String utcMillis(Instant i) {
        return i == null ? null : UTC_MILLIS.format(i);
    }

    static String utcSeconds(Instant i) {
        return i == null ? null : UTC_SECONDS.format(i);
    }

    static String localSeconds(Instant i) {
        return i == null ? null : LOCAL_SECONDS.format(i);
    }

    static String localOffset(Instant i) {
        return i == null ? null : LOCAL_OFFSET.format(i);
    }

    static String rfc1123(Instant i) {
        return DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).format(ZonedDateTime.ofInstant(i, ZoneOffset.UTC));
    }

    static Instant atLocal(LocalDate day, LocalTime time) {
        return day.atTime(time).atZone(LOCAL).toInstant();
    }

    static LocalDate localDate(Instant i) {
        return i.atZone(LOCAL).toLocalDate();
    }

    static OffsetDateTime now() {
        return OffsetDateTime.now(LOCAL);
    }

    // ---------------------------------------------------------------- JSON

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], toJson(kv[i + 1]));
        }
        return o;
    }

    static JsonElement toJson(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    static String str(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer integer(JsonObject o, String k) {
        if (!has(o, k)) return null;
        try {
            return (int) Math.round(o.get(k).getAsDouble());
        } catch (RuntimeException e) {
            throw new ApiException(400, "The value of " + k + " is not a number.");
        }
    }

    static int integer(JsonObject o, String k, int def) {
        Integer v = integer(o, k);
        return v == null ? def : v;
    }

    static Double number(JsonObject o, String k) {
        if (!has(o, k)) return null;
        try {
            return o.get(k).getAsDouble();
        } catch (RuntimeException e) {
            throw new ApiException(400, "The value of " + k + " is not a number.");
        }
    }

    static boolean bool(JsonObject o, String k) {
        if (!has(o, k)) return false;
        JsonPrimitive p = o.getAsJsonPrimitive(k);
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsDouble() != 0;
        return "true".equalsIgnoreCase(p.getAsString());
    }

    static JsonArray arr(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    static JsonObject findBy(JsonArray a, String key, int value) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && Integer.valueOf(value).equals(integer(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static double round1(double v) {
        return Math.round(v * 10.0) / 10.0;
    }

    // ---------------------------------------------------------------- placeholder files

    /** A small solid-colour PNG (colour taken from the name) so image loaders get real pixels. */
    static byte[] png(String name, int width, int height) {
        int h = name.hashCode();
        int r = 96 + (h & 0x7f), g = 96 + ((h >> 8) & 0x7f), b = 96 + ((h >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < height; y++) {
            raw.write(0);
            for (int x = 0; x < width; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] ihdr = {0, 0, (byte) (width >> 8), (byte) width, 0, 0, (byte) (height >> 8), (byte) height, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        writeInt(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /** An MP4 that is only an ftyp box and an empty mdat box: enough for content sniffing. */
    static byte[] mp4() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, 24);
        byte[] ftyp = "ftypisom\0\0\u0002\0isommp41".getBytes(StandardCharsets.ISO_8859_1);
        out.write(ftyp, 0, ftyp.length);
        writeInt(out, 8);
        out.write('m');
        out.write('d');
        out.write('a');
        out.write('t');
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- request bodies

    static Map<String, String> parseForm(String body) {
        Map<String, String> map = new HashMap<>();
        if (body == null) return map;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(java.net.URLDecoder.decode(k, StandardCharsets.UTF_8), java.net.URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** One part of a multipart/form-data body. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] data;
    }

    static java.util.List<Part> parseMultipart(byte[] body, String contentType) {
        java.util.List<Part> parts = new java.util.ArrayList<>();
        int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (bi < 0) return parts;
        String boundary = contentType.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            Part part = new Part();
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("content-disposition:")) {
                    part.name = attribute(line, "name");
                    part.fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the next boundary
            part.data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String attribute(String header, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
