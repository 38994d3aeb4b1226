/*
 * Holder for registration input: an email, a password and its confirmation, a time zone and an
 * optional access code id. The class does not compare Password with ConfirmPassword or check the
 * email, so an instance can hold mismatched values. AccessCodeId is an Integer and stays null when
 * unset. It does not implement Serializable.
 */
package edu.misania.tachl.mobileCMS.models;

public class UserRegistry {
    private String Email;

    private String Password;

    private String ConfirmPassword;

    private String TimeZone;

    private Integer AccessCodeId;

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public Integer getAccessCodeId() {
        return AccessCodeId;
    }

    public void setAccessCodeId(Integer accessCodeId) {
        AccessCodeId = accessCodeId;
    }
}
