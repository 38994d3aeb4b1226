/*
 * Contract for settings read and written against an Android Context: the access token, refresh
 * token and expiration, client id and secret, user name, the base, video and image URLs, and a
 * time zone. Token values, user name and time zone have setters; the client credentials and URLs
 * are read-only here.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.content.Context;
import android.support.annotation.NonNull;

public interface AppSettings {


  String getToken(@NonNull Context context);

  void setToken(@NonNull Context context, String value);

  String getRefreshToken(@NonNull Context context);

  void setRefreshToken(@NonNull Context context, String value);

  String getTokenExpiration(@NonNull Context context);

  void setTokenExpiration(@NonNull Context context, String value);

  String getClientId(@NonNull Context context);

  String getClientSecret(@NonNull Context context);

  String getUserName(@NonNull Context context);

  void setUserName(@NonNull Context context, String value);

  String getBaseUrl(@NonNull Context context);

  String getVideoUrl(@NonNull Context context);

  String getImageUrl(@NonNull Context context);

  String getTimeZone(@NonNull Context context);
  void setTimeZone(@NonNull Context context, String value);

}
