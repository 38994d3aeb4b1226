/*
 * Pairs a token string with an int type id; the id is 0 and the token null until their setters
 * run.
 */
package edu.misania.tachl.mobileCMS.models;

public class DeviceToken {
    private int TokenTypeId;
    private String Token;

    public int getTokenTypeId() {
        return this.TokenTypeId;
    }

    public void setTokenTypeId(int tokenTypeId) {
        this.TokenTypeId = tokenTypeId;
    }

    public String getToken() {
        return this.Token;
    }

    public void setToken(String token) {
        this.Token = token;
    }
}
