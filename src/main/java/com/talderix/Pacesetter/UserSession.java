/*
 * Keeps the signed-in user's state in the private SharedPreferences file "Reg" and calls the
 * server's user, medication and blood-pressure endpoints with the stored access token. Every
 * setter writes through the one editor made in the constructor and commits synchronously, while
 * getters read pref directly and mostly turn a missing key into "" or a fixed default. Each
 * network method builds its own HttpClient, sends "Bearer " plus the stored access token, blocks
 * the calling thread until a reply arrives, and on any failure returns the default object it
 * started with. logoutUser and checkLogin send the user to LoginActivity.
 */
package com.talderix.Pacesetter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.talderix.Pacesetter.models.BloodPressureSession;
import com.talderix.Pacesetter.models.ChartModel;
import com.talderix.Pacesetter.models.MedicationAdherence;
import com.talderix.Pacesetter.models.Threshold;
import com.talderix.Pacesetter.serializers.BloodPressureSessionDeserializer;
import com.talderix.Pacesetter.serializers.ChartModelSerializer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

public class UserSession {


    //shared instance
    public static UserSession sharedSession = new UserSession();

    // Shared Preferences reference
    SharedPreferences pref;

    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    final int PRIVATE_MODE = 0;

    // Sharedpref file name
    final String PREFER_NAME = "Reg";

    // All Shared Preferences Keys--------------------
    final String IS_USER_LOGIN = "IsUserLoggedIn";

    // User name
    final String KEY_NAME = "Name";

    // Email address
    final String KEY_EMAIL = "Email";

    final String KEY_ID = "ID";

    final String KEY_FIRST_NAME = "FirstName";

    final String KEY_LAST_NAME = "LastName";

    final String KEY_Phone_Number = "PhoneNumber";

    /**
     * The access token under this key is what hasLoggedInPast and checkUserToken test and what
     * every network method sends as the Bearer credential.
     */
    final String KEY_ACCESS_TOKEN = "ACCESS_TOKEN";

    final String KEY_REFRESH_TOKEN = "REFRESH_TOKEN";

    /**
     * Expiry is kept as a decimal string; getExpires and checkExpired parse it with
     * Integer.valueOf, which throws NumberFormatException for any other text.
     */
    final String KEY_EXPIRES_IN = "EXPIRATION";

    final String KEY_PASSWORD = "Password";

    final String KEY_DEVICE_TOKEN = "DeviceToken";

    final String KEY_NUM = "Num";

    /**
     * checkSchID falls back to "1" when this key is absent or empty.
     */
    final String KEY_LAST_SCHEDULE = "SCHID";

    /**
     * Only the exact value "English" makes checkIfEnglish return true.
     */
    final String KEY_LANGUAGE = "LANG";

    final String KEY_PIN = "PIN";

    final String KEY_VERSION = "VERSION";

    final String KEY_MANUAL_PILL = "MANUAL_PILL";

    final String VERSIONNAME = "1.07";


    //-----------------------------------------------

    // Constructor
    public UserSession(){
        // MyApplication.getAppContext() must already return a context when UserSession is first
        // loaded, because the static sharedSession is built through this constructor when the
        // class initialises.
        this._context = MyApplication.getAppContext();
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        // One editor is kept for the object's life; every setter stages its change on it and
        // commits, so all write methods share it.
        editor = pref.edit();
    }

    /**
     * Opens the same "Reg" file as the no-arg constructor, so instances built either way see the
     * same stored values.
     */
    public UserSession(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }


    //------------Session Related Methods-------------
    /**
     * Create login session*/

    public void createUserLoginSession(String Email, String Password , String Token, String Refresh){

        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true);

        // Storing accessToken in pref
        editor.putString(KEY_ACCESS_TOKEN, Token);
        // The login flag, both tokens, email and password are staged together and land in one
        // commit, so readers see all of them or none.
        editor.putString(KEY_REFRESH_TOKEN, Refresh);

        // Storing email in pref
        editor.putString(KEY_EMAIL, Email);

        // Storing password in pref
        editor.putString(KEY_PASSWORD, Password);

        // commit changes
        editor.commit();
    }


    /**
     * Replaces only the access token and leaves the login flag alone, so hasLoggedInPast turns
     * true while isUserLoggedIn may still be false.
     */
    public void setUserToken(String AccessToken)
    {
        editor.putString(KEY_ACCESS_TOKEN, AccessToken);
        //commit changes
        editor.commit();
    }

    public void setUserRefresh(String RefreshToken)
    {
        editor.putString(KEY_REFRESH_TOKEN, RefreshToken);
        //commit changes
        editor.commit();
    }

    public void setUserExpires(String Expires)
    {
        editor.putString(KEY_EXPIRES_IN, Expires);
        //commit changes
        editor.commit();
    }

    public void setDeviceToken(String DeviceToken)
    {
        editor.putString(KEY_DEVICE_TOKEN, DeviceToken);
        //commit changes
        editor.commit();
    }

    /**
     * Judges expiry only by the stored number, not by the clock: no key, or a value of 0 or less,
     * counts as expired. Example: "3600" gives false; "0" or no key gives true.
     */
    public boolean checkExpired()
    {
        Boolean result = true;
        if( pref.getString(KEY_EXPIRES_IN, null) != null) {
            int Expires = Integer.valueOf(pref.getString(KEY_EXPIRES_IN, null));

            if (Expires > 0) {
                result = false;
            }
        }

        return result;
    }


    public String getUserToken()
    {
        String Token = "";
        if( pref.getString(KEY_ACCESS_TOKEN, null) != null) {
            Token = pref.getString(KEY_ACCESS_TOKEN, null);
        }
        return Token;
    }

    public String getRefreshToken()
    {
        String Token = "";
        if( pref.getString(KEY_REFRESH_TOKEN, null) != null) {
            Token = pref.getString(KEY_REFRESH_TOKEN, null);
        }
        return Token;
    }

    /**
     * Returns 0 when the key is absent, which matches checkExpired treating that case as expired.
     */
    public int getExpires()
    {
        String Expires = "0";
        if( pref.getString(KEY_EXPIRES_IN, null) != null) {
            Expires = pref.getString(KEY_EXPIRES_IN, null);
        }
        return Integer.valueOf(Expires);
    }

    /**
     * A missing key yields "", so callers can concatenate the result without a null check.
     */
    public String getDeviceToken()
    {
        String DeviceToken = "";
        if( pref.getString(KEY_DEVICE_TOKEN, null) != null) {
            DeviceToken = pref.getString(KEY_DEVICE_TOKEN, null);
        }
        if (DeviceToken == null)
        {
            DeviceToken = "";
        }

        return DeviceToken;
    }




    public void addUserPin(String Pin)
    {
        editor.putString(KEY_PIN, Pin);
        editor.commit();
    }

    /**
     * Returns "" rather than null when no PIN was added, so callers test for emptiness.
     */
    public String checkUserPin()
    {
        String Pin = "";
        if( pref.getString(KEY_PIN, null) != null) {
            Pin = pref.getString(KEY_PIN, null);
        }

        return  Pin;
    }

    /**
     * True once any access token is stored, whatever the IS_USER_LOGIN flag read by isUserLoggedIn
     * says.
     */
    public boolean hasLoggedInPast() {
        boolean result = false;

        if( pref.getString(KEY_ACCESS_TOKEN, null) != null)
            result = true;

        return result;
    }



    /**
     * Gives the same value as getUserToken; WelcomeActivity treats a non-empty result as grounds
     * to sign in again.
     */
    public String checkUserToken()
    {
        String AccessToken = "";

        if( pref.getString(KEY_ACCESS_TOKEN, null) != null)
            AccessToken = pref.getString(KEY_ACCESS_TOKEN, null);

        return  AccessToken;
    }

    public void setUserLoggedIn(String Email)
    {
        editor.putString(KEY_EMAIL, Email);
        editor.commit();
    }

    public String getUserLoggedIn()
    {
        String Email = "";

        if( pref.getString(KEY_EMAIL, null) != null)
            Email = pref.getString(KEY_EMAIL, null);

        return  Email;
    }

    public void setPassLoggedIn(String Password)
    {
        editor.putString(KEY_PASSWORD, Password);
        editor.commit();
    }

    /**
     * Unlike getUserLoggedIn, this returns null when nothing is stored.
     */
    public String getPassLoggedIn()
    {
        String Password = pref.getString(KEY_PASSWORD, null);
        return  Password;
    }

    /**
     * checkSubID, checkSubNbr, checkFirstName and checkLastName pass null through when their key
     * is absent.
     */
    public String checkSubID()
    {
        String SubID = pref.getString(KEY_ID, null);
        return  SubID;
    }

    public String checkSubNbr()
    {
        String SubNbr = pref.getString(KEY_NUM, null);
        return  SubNbr;
    }

    /**
     * Example: no stored schedule gives "1", while a stored "7" comes back as "7". Each call also
     * writes a debug log line.
     */
    public String checkSchID()
    {
        String SchID = pref.getString(KEY_LAST_SCHEDULE, null);
        if(SchID == null || SchID.isEmpty()) SchID = "1";

        Log.d("DBG", "Check SchID: " + SchID);

        return  SchID;
    }

    public String checkFirstName()
    {
        String FirstName = pref.getString(KEY_FIRST_NAME, null);
        return  FirstName;
    }

    public String checkLastName()
    {
        String LastName = pref.getString(KEY_LAST_NAME, null);
        return  LastName;
    }

    public void changeLanguage(String Language)
    {
        editor.putString(KEY_LANGUAGE, Language);
        editor.commit();
    }

    public void setKeyManualPill(boolean bManualPill)
    {
        editor.putBoolean(KEY_MANUAL_PILL, bManualPill);
        editor.commit();
    }

    /**
     * With no language stored the default "Spanish" applies, so the result is false; the
     * comparison is case-sensitive, so "english" also gives false.
     */
    public Boolean checkIfEnglish()
    {
        Boolean result = false;
        String language = "Spanish";
        if( pref.getString(KEY_LANGUAGE, null) != null) {
            language = pref.getString(KEY_LANGUAGE, null);
        }
        if(language.equals("English"))
        {
            result = true;
        }
        else
        {
            result = false;
        }

        return result;
    }

    public Boolean checkForVersion()
    {
        return  pref.getBoolean(KEY_VERSION, false);
    }

    public Boolean checkForManual()
    {
        return pref.getBoolean(KEY_MANUAL_PILL, false);
    }



    /**
     * Check login method will check user login status
     * If false it will redirect user to login page and return true
     * Else won't do anything
     * */
    public boolean checkLogin(){
        // The result tells whether a redirect was started, not whether the user is logged in.
        boolean result = false;
        // Check login status
        if(!this.isUserLoggedIn()){

            // user is not logged in redirect him to Login Activity
            result = true;
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, which setFlags below supplies; setFlags replaces all flags,
            // leaving NEW_TASK as the only one.
            Intent i = new Intent(_context, LoginActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Replace the flags to start a new task
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Starting Login Activity
            _context.startActivity(i);
        }

        return result;

    }



    /**
     * Get stored session data
     * */
    public HashMap<String, String> getUserDetails(){
        // The map is keyed by the preference key names; each missing preference is present with a
        // null value rather than left out.
        HashMap<String, String> user = new HashMap<String, String>();
        // user name
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));

        // user email id
        user.put(KEY_EMAIL, pref.getString(KEY_EMAIL, null));

        // accessToken
        user.put(KEY_ACCESS_TOKEN, pref.getString(KEY_ACCESS_TOKEN, null));

        // return user
        return user;
    }

    /**
     * Clear session details
     * */
    public void logoutUser(){

        // Clearing all data from Shared Preferences
        editor.clear();
        // clear wipes every key in the file, including the PIN, language, device token and
        // manual-pill choice, not just the credentials.
        editor.commit();

        // After logout redirect user to Login Activity
        Intent i = new Intent(_context, LoginActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Replace the flags to start a new task
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Starting Login Activity
        _context.startActivity(i);
    }

    /**
     * Quick check for login
     * **/
    // Get Login State
    public boolean isUserLoggedIn(){
        // Reads only the flag set by createUserLoginSession; after logoutUser's clear it is back
        // to the default false.
        return pref.getBoolean(IS_USER_LOGIN, false);
    }


    /**
     * Avoids repeating the maker when the model string already begins with it (a case-sensitive
     * test). Example: maker "acme" with model "acme x1" gives "Acme x1"; maker "acme" with model
     * "X1" gives "Acme X1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Upper-cases only the first character: null or empty input gives "", and a string that
     * already starts upper-case comes back unchanged.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    /**
     * GETs the user's thresholds; on a network failure, a non-200 status or unparsable JSON, the
     * empty Threshold built first is returned.
     */
    public Threshold GetThreshold(Context context) {
        Threshold result = new Threshold();
        String api_name = context.getResources().getString(R.string.api_base);
        HttpClient httpclient = new DefaultHttpClient();
        HttpResponse response = null;

        // Prepare a request object
        HttpGet httpget = new HttpGet(api_name+"/api/User/Thresholds");
        // The token is read from pref at call time, so a token stored through setUserToken applies
        // to the next call.
        httpget.setHeader("Authorization", "Bearer " + pref.getString(KEY_ACCESS_TOKEN, null));

        // Execute the request
        try
        {
            response = httpclient.execute(httpget);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if(response != null) {
            // Get the response
            String response_str = null;
            try {
                // handleResponse throws HttpResponseException for any status of 300 or more, and
                // the catch below absorbs it, so only success bodies reach the status checks.
                response_str = new BasicResponseHandler().handleResponse(response);
                if (!String.valueOf(response.getStatusLine().getStatusCode()).equals("401")) {
                    if (String.valueOf(response.getStatusLine().getStatusCode()).equals("200")) {
                        // Parsing into a JSONObject first rejects a body that is not a JSON object
                        // before Gson maps it.
                        JSONObject jsonObject = new JSONObject(response_str);

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        Gson gson = gsonBuilder.create();

                        // convert JSON string to object
                        result = gson.fromJson(jsonObject.toString(), Threshold.class);
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        // Shutting down the connection manager releases this call's connections; each call creates
        // and discards its own client.
        httpclient.getConnectionManager().shutdown();
        return result;
    }


    /**
     * POSTs the chart model and maps the reply to MedicationAdherence, keeping the new empty
     * instance on any failure.
     */
    public MedicationAdherence GetMedicationAdherence(Context context, ChartModel model) {
        MedicationAdherence result = new MedicationAdherence();
        String api_name = context.getResources().getString(R.string.api_base);
        HttpClient httpclient = new DefaultHttpClient();
        HttpResponse response = null;


        // Prepare a request object
        HttpPost httppost = new HttpPost(api_name+"/api/MedicationActivity/Adherence");
        httppost.setHeader("Authorization", "Bearer " + pref.getString(KEY_ACCESS_TOKEN, null));
        httppost.setHeader("Content-Type", "application/json");
        httppost.setHeader("Accept", "application/json");

        GsonBuilder gsonBuilder = new GsonBuilder();
        // Nulls are written out explicitly and the body is pretty-printed; ChartModelSerializer
        // decides how the model's fields are laid out.
        gsonBuilder.setPrettyPrinting().serializeNulls();
        gsonBuilder.registerTypeAdapter(ChartModel.class, new ChartModelSerializer());
        Gson gson = gsonBuilder.create();
        String json = gson.toJson(model);

        StringEntity se = null;
        try {
            // If this throws, no entity is set and the POST goes out with no body.
            se = new StringEntity(json);
            httppost.setEntity(se);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Execute the request
        try
        {
            response = httpclient.execute(httppost);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if(response != null) {
            // Get the response
            String response_str = null;
            try {
                response_str = new BasicResponseHandler().handleResponse(response);
                if (!String.valueOf(response.getStatusLine().getStatusCode()).equals("401")) {
                    if (String.valueOf(response.getStatusLine().getStatusCode()).equals("200")) {
                        JSONObject jsonObject = new JSONObject(response_str);

                        GsonBuilder gsonBuilder2 = new GsonBuilder();
                        Gson gson2 = gsonBuilder2.create();

                        // convert JSON string to object
                        result = gson2.fromJson(jsonObject.toString(), MedicationAdherence.class);
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        httpclient.getConnectionManager().shutdown();
        return result;
    }

    /**
     * Example: a 200 body of "True" or {"breach":true} gives true; "false", an empty body or any
     * failure gives false, since the test is a lower-cased substring search.
     */
    public Boolean GetBPThresholdBreach(Context context) {
        Boolean result = false;
        String api_name = context.getResources().getString(R.string.api_base);
        HttpClient httpclient = new DefaultHttpClient();
        HttpResponse response = null;


        // Prepare a request object
        HttpGet httpget = new HttpGet(api_name+"/api/BloodPressure/Breach");
        httpget.setHeader("Authorization", "Bearer " + pref.getString(KEY_ACCESS_TOKEN, null));

        // Execute the request
        try
        {
            response = httpclient.execute(httpget);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if(response != null) {
            // Get the response
            String response_str = null;
            try {
                response_str = new BasicResponseHandler().handleResponse(response);
                if (!String.valueOf(response.getStatusLine().getStatusCode()).equals("401")) {
                    if (String.valueOf(response.getStatusLine().getStatusCode()).equals("200")) {
                        if(response_str.toLowerCase().contains("true"))
                            result = true;
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        httpclient.getConnectionManager().shutdown();
        return result;
    }


    /**
     * Expects a JSON array of sessions and decodes its elements in order with
     * BloodPressureSessionDeserializer. If one element fails to decode, the loop stops and the
     * sessions added so far are returned.
     */
    public List<BloodPressureSession> GetBPSessions(Context context, ChartModel model) {
        List<BloodPressureSession> result = new ArrayList<BloodPressureSession>();
        String api_name = context.getResources().getString(R.string.api_base);
        HttpClient httpclient = new DefaultHttpClient();
        HttpResponse response = null;

        // Prepare a request object
        HttpPost httppost = new HttpPost(api_name+"/api/BloodPressure/Sessions");
        httppost.setHeader("Authorization", "Bearer " + pref.getString(KEY_ACCESS_TOKEN, null));
        httppost.setHeader("Content-Type", "application/json");
        httppost.setHeader("Accept", "application/json");

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting().serializeNulls();
        gsonBuilder.registerTypeAdapter(ChartModel.class, new ChartModelSerializer());
        Gson gson = gsonBuilder.create();
        String json = gson.toJson(model);

        StringEntity se = null;
        try {
            se = new StringEntity(json);
            httppost.setEntity(se);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // Execute the request
        try
        {
            response = httpclient.execute(httppost);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        if(response != null) {
            // Get the response
            String response_str = null;
            try {
                response_str = new BasicResponseHandler().handleResponse(response);
                if (!String.valueOf(response.getStatusLine().getStatusCode()).equals("401")) {
                    if (String.valueOf(response.getStatusLine().getStatusCode()).equals("200")) {
                        // An empty array gives an empty list, the same result as a failed request.
                        JSONArray array = new JSONArray(response_str);

                        for (int i = 0; i < array.length(); i++)
                        {
                            JSONObject jsonObject = array.getJSONObject(i);
                            GsonBuilder gBuilder = new GsonBuilder();
                            gBuilder.registerTypeAdapter(BloodPressureSession.class, new BloodPressureSessionDeserializer());
                            Gson gson2 = gBuilder.create();

                            result.add(gson2.fromJson(jsonObject.toString(), BloodPressureSession.class));
                        }
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }

        httpclient.getConnectionManager().shutdown();
        return result;
    }



}
