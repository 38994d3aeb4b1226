/*
 * Holds a Joda DateTime for a manual activity and the device's default zone ID, both captured when
 * the object is built.
 */
package com.talderix.Pacesetter.models;

import org.joda.time.DateTime;

public class ManualMedicationActivity {

    public DateTime MedActivityDateTime;

    public String getTimeZone() {
        return TimeZone;
    }

    public void setTimeZone(String timeZone) {
        TimeZone = timeZone;
    }

    public String TimeZone;

    public ManualMedicationActivity(){
        // Uses the current time in Joda's default zone.
        this.MedActivityDateTime = DateTime.now();
        // The name is fully qualified because the TimeZone field would otherwise be taken in place
        // of the class name.
        this.TimeZone = java.util.TimeZone.getDefault().getID();
    }

    public ManualMedicationActivity( DateTime dateTime){
        this.MedActivityDateTime = dateTime;
        this.TimeZone = java.util.TimeZone.getDefault().getID();
    }

    public DateTime getMedActivityDateTime() {
        return MedActivityDateTime;
    }

    public void setMedActivityDateTime(DateTime medActivityDateTime) {
        MedActivityDateTime = medActivityDateTime;
    }
}
