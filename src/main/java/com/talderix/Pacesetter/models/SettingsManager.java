/*
 * Implements AppSettings by keeping session values in a private SharedPreferences file: access and
 * refresh tokens, expiration, time zone, user name, password and PIN. Server settings (base URL,
 * client ID and client secret) are read from a properties file bundled as a raw resource. Every
 * accessor takes a Context and fetches the preferences again on each call. Writes use commit,
 * which blocks until the value is saved. Each config lookup rereads and reparses the resource.
 */
package com.talderix.Pacesetter.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.talderix.Pacesetter.R;

import edu.misania.tachl.mobileCMS.tools.common.AppSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SettingsManager implements AppSettings {

    /**
     * Name of the preferences file that every accessor shares; changing it leaves values stored
     * under the old name unreachable.
     */
    private static final String APP_SETTINGS = "Reg";
    /**
     * Keys within that file; renaming one makes values already stored under the old key
     * unreadable.
     */
    private static final String ACCESS_TOKEN_SETTING = "ACCESS_TOKEN";
    private static final String REFRESH_TOKEN_SETTING = "REFRESH_TOKEN";
    private static final String EXPIRATION_SETTING = "EXPIRATION";
    private static final String PASSWORD_SETTING = "PASSWORD";
    private static final String USERNAME_SETTING = "USERNAME";
    private static final String PIN_SETTING = "PIN";
    private static final String TIME_ZONE_SETTING = "TIME_ZONE";

    /**
     * Property names looked up in the raw config resource, not in preferences.
     */
    private static final String CLIENT_ID = "CLIENT_ID";
    private static final String CLIENT_SECRET = "CLIENT_SECRET";
    private static final String BASE_URL = "BASE_URL";

    private static final String TAG = "CONFIG_SETTINGS";

    /**
     * Loads the whole properties file on every call and returns the named property. It returns
     * null if the key is absent, the resource is missing or reading fails; those failures are
     * logged, not thrown. The stream is closed in every case by try-with-resources.
     */
    private String getConfigValue(Context context, String name) {
        Resources resources = context.getResources();

        try (InputStream rawResource = resources.openRawResource(R.raw.config)) {
            Properties properties = new Properties();
            properties.load(rawResource);
            return properties.getProperty(name);
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "Unable to find the config file: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "Failed to open config file.");
        }

        return null;
    }

    private static SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(APP_SETTINGS, Context.MODE_PRIVATE);
    }

    @Override
    public String getToken(Context context) {
        final SharedPreferences settings = getSharedPreferences(context);
        // Returns null when nothing has been stored under this key.
        return settings.getString(ACCESS_TOKEN_SETTING, null);
    }

    @Override
    public void setToken(Context context, String token) {
        final SharedPreferences settings = getSharedPreferences(context);

        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(ACCESS_TOKEN_SETTING, token);
        // commit writes synchronously and returns a success flag, which is not checked here.
        editor.commit();
    }

    @Override
    public String getRefreshToken(Context context) {
        final SharedPreferences settings = getSharedPreferences(context);
        return settings.getString(REFRESH_TOKEN_SETTING, null);
    }

    @Override
    public void setRefreshToken(Context context, String token) {
        final SharedPreferences settings = getSharedPreferences(context);

        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(REFRESH_TOKEN_SETTING, token);
        editor.commit();
    }

    @Override
    public String getTokenExpiration(Context context) {
        final SharedPreferences settings = getSharedPreferences(context);
        return settings.getString(EXPIRATION_SETTING, null);
    }

    @Override
    public void setTokenExpiration(Context context, String expiration) {
        final SharedPreferences settings = getSharedPreferences(context);

        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(EXPIRATION_SETTING, expiration);
        editor.commit();
    }

    @Override
    public String getTimeZone(Context context) {
        final SharedPreferences settings = getSharedPreferences(context);
        return settings.getString(TIME_ZONE_SETTING, null);
    }

    @Override
    public void setTimeZone(Context context, String timeZoneId) {
        final SharedPreferences settings = getSharedPreferences(context);

        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(TIME_ZONE_SETTING, timeZoneId);
        editor.commit();
    }

    @Override
    public String getUserName(Context context) {
        final SharedPreferences settings = getSharedPreferences(context);
        return settings.getString(USERNAME_SETTING, null);
    }

    @Override
    public void setUserName(Context context, String userName) {
        final SharedPreferences settings = getSharedPreferences(context);

        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(USERNAME_SETTING, userName);
        editor.commit();
    }

    public String getPassword(Context context) {
        final SharedPreferences settings = getSharedPreferences(context);
        return settings.getString(PASSWORD_SETTING, null);
    }

    public void setPassword(Context context, String password) {
        final SharedPreferences settings = getSharedPreferences(context);

        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(PASSWORD_SETTING, password);
        editor.commit();
    }

    /**
     * Despite the parameter name, the value is stored under the PIN key.
     */
    public void setPin(Context context, String password) {
        final SharedPreferences settings = getSharedPreferences(context);

        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(PIN_SETTING, password);
        editor.commit();
    }

    public String getPin(Context context) {
        final SharedPreferences settings = getSharedPreferences(context);
        return settings.getString(PIN_SETTING, null);
    }

    /**
     * Putting null removes the key, so getPassword and getPin return null afterwards. Tokens,
     * expiration, user name and time zone are left untouched.
     */
    public void logout(Context context) {
        final SharedPreferences settings = getSharedPreferences(context);
        final SharedPreferences.Editor editor = settings.edit();
        editor.putString(PASSWORD_SETTING, null);
        editor.putString(PIN_SETTING, null);
        editor.commit();
    }

    @Override
    public String getBaseUrl(Context context) {
        return getConfigValue(context, BASE_URL);
    }

    @Override
    public String getImageUrl(Context context) {
        // Appends the segment directly, so a BASE_URL of "X/" gives "X/Images/". When the property
        // is missing, the null concatenates as the text "null".
        return getConfigValue(context, BASE_URL) + "Images/";
    }

    @Override
    public String getVideoUrl(Context context) {
        // Builds the same way as getImageUrl, with "Videos/".
        return getConfigValue(context, BASE_URL) + "Videos/";
    }

    @Override
    public String getClientId(Context context) {
        return getConfigValue(context, CLIENT_ID);
    }

    @Override
    public String getClientSecret(Context context) {
        // Same lookup as the other config getters, reading the CLIENT_SECRET property on each
        // call.
        return getConfigValue(context, CLIENT_SECRET);
    }

}
