/*
 * Holds a user's pharmacy, doctor, study and phone details as six strings with getter and setter
 * pairs. Every field starts null and no value is checked or formatted.
 */
package com.talderix.Pacesetter.models;

public class PersonalInfo {

    /**
     * The fields are public, so other code can read or assign them directly without going through
     * the setters.
     */
    public String PharmacyName;
    public String PharmacyPhone;
    public String DoctorName;
    public String DoctorPhone;
    public String Study;
    public String PhoneNumber;

    public PersonalInfo() { }

    public String getPharmacyName() {
        return PharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        PharmacyName = pharmacyName;
    }

    public String getPharmacyPhone() {
        return PharmacyPhone;
    }

    public void setPharmacyPhone(String pharmacyPhone) {
        PharmacyPhone = pharmacyPhone;
    }

    public String getDoctorName() {
        return DoctorName;
    }

    public void setDoctorName(String doctorName) {
        DoctorName = doctorName;
    }

    public String getDoctorPhone() {
        return DoctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        DoctorPhone = doctorPhone;
    }

    public String getStudy() { return Study; }

    public void setStudy(String study) {
        Study = study;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }
}
