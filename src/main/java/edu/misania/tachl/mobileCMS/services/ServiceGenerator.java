/*
 * Builds Retrofit API clients that share one OkHttp base configuration, one lazily created
 * Retrofit builder and one Gson instance with custom date, time and Item handling. createService
 * copies the shared client builder. For authenticated services it adds an interceptor that stamps
 * the current bearer token on each request, plus a TokenAuthenticator that gets a new token when
 * the server answers 401 and replays the request. Response bodies pass first through a converter
 * that turns a zero-length body into null before Gson sees it.
 */
package edu.misania.tachl.mobileCMS.services;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import edu.misania.tachl.mobileCMS.api.AccountApi;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemAction;
import edu.misania.tachl.mobileCMS.models.ItemNavigation;
import edu.misania.tachl.mobileCMS.models.ItemType;
import edu.misania.tachl.mobileCMS.models.TokenResponse;
import edu.misania.tachl.mobileCMS.models.ToolbarItem;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okhttp3.Route;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceGenerator {

    private static final String TAG = "ServiceGenerator";

    /**
     * Created once, by the first createService call, so the base URL is fixed by that call's
     * settings; later calls only set a new client on it before building.
     */
    private static Retrofit.Builder builder;

    /**
     * Shared base for every client; createService works on a copy rather than adding to it, and
     * TokenAuthenticator also uses it as the lock that serialises token refreshes.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();

    /**
     * Tried in order by DateDeserializer; the first pattern that parses wins.
     */
    private static final String[] DATE_FORMATS = new String[] {
            "EEE, dd MMM yyyy HH:mm:ss z",
            "yyyy-MM-dd'T'HH:mm:ss",
            "HH:mm:ss"
    };

    /**
     * Joda formatters are immutable, so these shared instances serve all threads; this one reads
     * DateTime, LocalDate and LocalDateTime values and writes LocalDateTime.
     */
    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormat.forPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormat.forPattern("HH:mm:ss");

    /**
     * Tried in order by LocalTimeSerializer, e.g. "14:30:00" fits the first entry and
     * "14:30:00.1234567" the second.
     */
    private static final String[] TIME_FORMATS = new String[] {
            "HH:mm:ss",
            "HH:mm:ss.SSSSSSS",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss"
    };

    /**
     * Used both by Retrofit's Gson converter and directly inside ItemDeserializer, so the
     * registered adapters apply on both paths.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .registerTypeAdapter(DateTime.class, new DateTimeSerializer())
            .registerTypeAdapter(LocalDate.class, new LocalDateSerializer())
            .registerTypeAdapter(LocalTime.class, new LocalTimeSerializer())
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeSerializer())
            .registerTypeAdapter(Item.class, new ItemDeserializer())
            .create();

    /**
     * Unauthenticated shortcut with no context or settings; it relies on the shared builder
     * already existing, because building it reads the base URL from the settings.
     */
    public static <S> S createService(Class<S> serviceClass) {
        return createService(serviceClass, null, null, false);
    }

    public static <S> S createService(Class<S> serviceClass,
                                      Context context,
                                      AppSettings appSettings,
                                      boolean authenticated) {


        // build().newBuilder() yields a fresh copy of the shared configuration, so the interceptor
        // and authenticator added below stay with this one client and do not pile up on httpClient
        // across calls.
        OkHttpClient.Builder clientBuilder = httpClient.build().newBuilder();

        if (authenticated) {
            // Reads the token at send time, not when the service is made, so requests sent after a
            // refresh carry the new token.
            clientBuilder.addInterceptor(new Interceptor() {
                @Override public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
                    Request original = chain.request();

                    // header() replaces any Authorization value already on the request instead of
                    // adding a second one.
                    Request request = original.newBuilder()
                            .header("Authorization", "bearer " + appSettings.getToken(context))
                            .method(original.method(), original.body())
                            .build();

                    return chain.proceed(request);
                }
            });

            // OkHttp calls the authenticator when a response comes back 401.
            clientBuilder.authenticator(new TokenAuthenticator(context, appSettings));
        }

        OkHttpClient client = clientBuilder.build();

        // Only this first call builds it, so its appSettings must be non-null; the empty-body
        // factory goes before Gson so Retrofit asks it first.
        if (builder == null) {
            builder = new Retrofit.Builder().
                    baseUrl(appSettings.getBaseUrl(context))
                    .addConverterFactory(new EmptyJsonLenientConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson));
        }

        // Each call puts this service's client on the shared builder and builds a new Retrofit
        // from it.
        Retrofit retrofit = builder.client(client).build();

        return retrofit.create(serviceClass);
    }

    /**
     * Gives a Retrofit on the bare shared client, without token header or authenticator; it needs
     * an earlier createService call to have made the builder.
     */
    public static Retrofit retrofit() {
        OkHttpClient client = httpClient.build();
        Retrofit retrofit = builder.client(client).build();
        return retrofit;
    }

    /**
     * Answers 401 responses by getting a new access token with the stored refresh token, saving
     * the new token set in AppSettings, and returning the failed request with the new bearer
     * header.
     */
    public static class TokenAuthenticator implements Authenticator {

        private Context context;
        private AppSettings appSettings;

        public TokenAuthenticator(Context context, AppSettings appSettings) {
            this.context = context;
            this.appSettings = appSettings;
        }

        @Override
        public Request authenticate(Route route, okhttp3.Response response) throws IOException {

            // Taken before waiting on the lock: threads A and B both see token T, A refreshes to
            // U, then B reads U inside the lock, finds it differs from T, and only retries with U.
            String currentToken = appSettings.getToken(context);

            // Synchronized block, if two responses are refreshing at the same time, then queue them
            synchronized (httpClient) {
                //Only refresh the token if the response token was the same as the current token
                if (appSettings.getToken(context) == null || appSettings.getToken(context).equals(currentToken)) {
                    // Built through the unauthenticated overload, so the refresh call has no
                    // authenticator of its own; the null settings are not read because the builder
                    // already exists once any authenticated client has been made.
                    AccountApi accountApi = ServiceGenerator.createService(AccountApi.class);
                    retrofit2.Call<TokenResponse> refreshCall = accountApi.refreshToken("refresh_token", appSettings.getRefreshToken(context),
                            appSettings.getClientId(context), appSettings.getClientSecret(context));
                    // Runs synchronously while holding the lock, so other 401 responses wait for
                    // it to finish.
                    retrofit2.Response<TokenResponse> refreshResponse = refreshCall.execute();
                    TokenResponse tokenResponse = refreshResponse.body();

                    // body() is null for a non-2xx refresh response and when the empty-body
                    // converter saw a zero-length body.
                    if (tokenResponse != null) {
                        String newToken = tokenResponse.getAccess_token();
                        appSettings.setToken(context, newToken);
                        appSettings.setRefreshToken(context, tokenResponse.getRefresh_token());
                        appSettings.setTokenExpiration(context, tokenResponse.getExpires().toString());
                        appSettings.setUserName(context, tokenResponse.getUserName());
                    } else {
                        // Returning null makes OkHttp stop and hand the 401 to the original
                        // caller.
                        return null;
                    }
                }

                // Replays the request with whichever token is now stored, whether this thread or
                // another saved it.
                return response.request().newBuilder()
                        .header("Authorization", "bearer " + appSettings.getToken(context))
                        .build();
            }
        }
    }

    /**
     * Retrofit asks factories in order; this one takes Gson's converter for the same type as its
     * delegate and only steps in for the empty case.
     */
    private static class EmptyJsonLenientConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                Annotation[] annotations,
                                                                Retrofit retrofit) {
            final Converter<ResponseBody, Object> delegate =
                    retrofit.nextResponseBodyConverter(this, type, annotations);

            return new Converter<ResponseBody, Object>() {
                @Override public Object convert(ResponseBody body) throws IOException {
                    // A zero-length body becomes null instead of reaching Gson; an unknown length
                    // (-1) still goes to the delegate.
                    if (body.contentLength() == 0) return null;
                    return delegate.convert(body);
                }
            };
        }
    }

    /**
     * Reads a wrapper object whose ItemTypeId picks the concrete Item class for its Item field,
     * then parses the Navigation, ToolbarItems and Actions fields and attaches them. An id that
     * ItemType.fromId does not know gives null.
     */
    public static class ItemDeserializer implements JsonDeserializer<Item> {
        @Override
        public Item deserialize(JsonElement json,
                                Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {

            JsonObject jsonObject = json.getAsJsonObject();

            Item item = null;
            // ItemTypeId has to be present and numeric; getAsInt runs without a check.
            int itemTypeId = jsonObject.get("ItemTypeId").getAsInt();
            ItemType itemType = ItemType.fromId(itemTypeId);

            if (itemType != null) {
                Class<?> type = itemType.getItemTypeModelClass();
                // Parsed with the static gson into the class chosen from the type id; the cast
                // holds as long as that class is an Item.
                item = (Item)gson.fromJson(jsonObject.get("Item"), type);

                // Gson returns null for an absent field, so a missing Navigation, ToolbarItems or
                // Actions leaves that property null.
                ItemNavigation navigation = gson.fromJson(jsonObject.get("Navigation"), ItemNavigation.class);
                // TypeToken keeps the List element type, which List.class would lose to erasure,
                // so elements become ToolbarItem objects.
                List<ToolbarItem> toolbarItems = gson.fromJson(jsonObject.get("ToolbarItems"), new TypeToken<List<ToolbarItem>>(){}.getType());
                List<ItemAction> actions = gson.fromJson(jsonObject.get("Actions"), new TypeToken<List<ItemAction>>(){}.getType());

                item.setNavigation(navigation);
                item.setToolbarItems(toolbarItems);
                item.setActions(actions);
            }

            return item;
        }
    }

    /**
     * Reads DateTime from the millisecond pattern as UTC and writes it in full ISO form in UTC.
     */
    private static class DateTimeSerializer implements JsonDeserializer<DateTime>, JsonSerializer<DateTime> {

        @Override
        public DateTime deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

            Log.d(TAG, "DateTime deserialize: " + json.getAsString());

            //Handle empty string
            if (json.getAsString().length() == 0) {
                return null;
            }

            // The pattern has no offset, so withZone(UTC) sets the zone: a value ending
            // T10:00:00.000 becomes 10:00 UTC.
            return DATE_TIME_FORMATTER.withZone(DateTimeZone.UTC).parseDateTime(json.getAsString());
        }

        @Override
        public JsonElement serialize(DateTime src, Type type, JsonSerializationContext jsonSerializationContext) {

            Log.d(TAG, "DateTime serialize: " + ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(src));

            return new JsonPrimitive(src == null ? "" : ISODateTimeFormat.dateTime().withZone(DateTimeZone.UTC).print(src));
        }
    }

    /**
     * Reads LocalTime from any of TIME_FORMATS and writes HH:mm:ss, dropping fractions of a
     * second.
     */
    private static class LocalTimeSerializer implements JsonSerializer<LocalTime>, JsonDeserializer<LocalTime> {

        @Override
        public LocalTime deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

            Log.d(TAG, "LocalTime deserialize: " + json.getAsString());

            // Every parse error is swallowed, so the first pattern fitting the whole string wins;
            // an empty string is not turned into null here but ends in the exception below.
            for (String format : TIME_FORMATS) {
                try {
                    return DateTimeFormat.forPattern(format).parseLocalTime(json.getAsString());
                } catch (Exception ignore) {
                }
            }

            throw new JsonParseException("Unparseable date: \"" + json.getAsString()
                    + "\". Supported formats: " + Arrays.toString(TIME_FORMATS));
        }

        @Override
        public JsonElement serialize(LocalTime src, Type type, JsonSerializationContext jsonSerializationContext) {

            Log.d(TAG, "LocalTime serialize: " + TIME_FORMATTER.print(src));

            return new JsonPrimitive(src == null ? "" : TIME_FORMATTER.print(src));
        }
    }

    private static class LocalDateSerializer implements JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

        @Override
        public LocalDate deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

            Log.d(TAG, "LocalDate deserialize: " + json.getAsString());

            //Handle empty string
            if (json.getAsString().length() == 0) {
                return null;
            }

            // The input must fit the full date-time-with-milliseconds pattern; its time part is
            // parsed and then dropped.
            return DATE_TIME_FORMATTER.parseLocalDate(json.getAsString());
        }

        @Override
        public JsonElement serialize(LocalDate src, Type type, JsonSerializationContext jsonSerializationContext) {

            Log.d(TAG, "LocalDate serialize: " + DATE_FORMATTER.print(src));

            // Writes only yyyy-MM-dd.
            return new JsonPrimitive(src == null ? "" : DATE_FORMATTER.print(src));
        }
    }

    /**
     * Uses the same millisecond pattern in both directions, with no zone applied.
     */
    private static class LocalDateTimeSerializer implements JsonSerializer<LocalDateTime>, JsonDeserializer<LocalDateTime> {

        @Override
        public LocalDateTime deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

            Log.d(TAG, "LocalDateTime deserialize: " + json.getAsString());

            //Handle empty string
            if (json.getAsString().length() == 0) {
                return null;
            }

            return DATE_TIME_FORMATTER.parseLocalDateTime(json.getAsString());
        }

        @Override
        public JsonElement serialize(LocalDateTime src, Type type, JsonSerializationContext jsonSerializationContext) {

            Log.d(TAG, "LocalDateTime serialize: " + DATE_TIME_FORMATTER.print(src));

            return new JsonPrimitive(src == null ? "" : DATE_TIME_FORMATTER.print(src));
        }
    }

    /**
     * Throws JsonParseException listing the patterns when none of DATE_FORMATS fits.
     */
    private static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            for (String format : DATE_FORMATS) {
                try {
                    // A new SimpleDateFormat per try, since instances are not thread-safe;
                    // Locale.US makes day and month names parse in English whatever the device
                    // language, and parse(String) can leave trailing text unread.
                    return new SimpleDateFormat(format, Locale.US).parse(json.getAsString());
                } catch (ParseException ignore) {
                }
            }

            throw new JsonParseException("Unparseable date: \"" + json.getAsString()
                    + "\". Supported formats: " + Arrays.toString(DATE_FORMATS));
        }
    }

}
