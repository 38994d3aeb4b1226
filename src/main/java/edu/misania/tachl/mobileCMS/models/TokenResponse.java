package edu.misania.tachl.mobileCMS.models;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The OAuth token answer of POST token, for both the password and the refresh_token grants.
 */
public class TokenResponse {
    private String access_token;
    private String token_type;
    private long expires_in;
    private String refresh_token;
    private String userName;
    @SerializedName(".expires")
    private Date expires;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public Date getExpires() {
        return expires;
    }

    public String getUserName() {
        return userName;
    }
}
