/*
 * Plain holder for a user's profile: identity, name, postal address, contact details, a country
 * id, an access code id and a time zone. It does not implement Serializable, unlike SurveySession
 * or UserItem. Every field is a reference type, so a new User has all values null until set.
 */
package edu.misania.tachl.mobileCMS.models;

public class User {

    /**
     * The user id is a String, the same type as SurveySession's UserId, while the other ids in
     * these models are numeric.
     */
    private String UserId;

    private String FirstName;

    private String LastName;

    private String Address1;

    private String Address2;

    private String City;

    private String State;

    private String Zip;

    /**
     * This is an Integer, not an int, so an unset country stays null. Unboxing it to int while it
     * is null throws NullPointerException; the same holds for AccessCodeId.
     */
    private Integer CountryId;

    private String PhoneNumber;

    private String Email;

    private Integer AccessCodeId;

    /**
     * Kept as a plain string. Nothing here checks that it names a real time zone.
     */
    private String TimeZone;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getZip() {
        return Zip;
    }

    public void setZip(String zip) {
        Zip = zip;
    }

    public Integer getCountryId() {
        return CountryId;
    }

    public void setCountryId(Integer countryId) {
        CountryId = countryId;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public Integer getAccessCodeId() {
        return AccessCodeId;
    }

    public void setAccessCodeId(Integer accessCodeId) {
        AccessCodeId = accessCodeId;
    }

    public String getTimeZone() { return TimeZone; }

    public void setTimeZone(String timeZone) { TimeZone = timeZone; }
}
