/*
 * Serializable record of one survey session: a session id and a survey id, a string user id, and
 * start and end times. Each time is kept three ways, as a Joda-Time DateTime plus two strings. No
 * setter derives one form from another, so setting StartDateUTC leaves StartDateDTO and
 * StartDateCTZ untouched. Whoever fills the object must keep the three forms in step.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

import org.joda.time.DateTime;

public class SurveySession implements Serializable {
    private int SessionId;
    private int SurveyId;
    private String UserId;
    /**
     * Joda-Time DateTime implements Serializable, so this field does not stop the object from
     * being serialized. It is null until its setter runs.
     */
    private DateTime StartDateUTC;
    private String StartDateDTO;
    private String StartDateCTZ;
    /**
     * The end values, like the start values, stay null until set. Nothing here compares the end
     * with the start.
     */
    private DateTime EndDateUTC;
    private String EndDateDTO;
    private String EndDateCTZ;

    public int getSessionId() {
        return SessionId;
    }

    public void setSessionId(int sessionId) {
        SessionId = sessionId;
    }

    public int getSurveyId() {
        return SurveyId;
    }

    public void setSurveyId(int surveyId) {
        SurveyId = surveyId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public DateTime getStartDateUTC() {
        return StartDateUTC;
    }

    public void setStartDateUTC(DateTime startDateUTC) {
        StartDateUTC = startDateUTC;
    }

    public String getStartDateDTO() {
        return StartDateDTO;
    }

    public void setStartDateDTO(String startDateDTO) {
        StartDateDTO = startDateDTO;
    }

    public String getStartDateCTZ() {
        return StartDateCTZ;
    }

    public void setStartDateCTZ(String startDateCTZ) {
        StartDateCTZ = startDateCTZ;
    }

    public DateTime getEndDateUTC() {
        return EndDateUTC;
    }

    public void setEndDateUTC(DateTime endDateUTC) {
        EndDateUTC = endDateUTC;
    }

    public String getEndDateDTO() {
        return EndDateDTO;
    }

    public void setEndDateDTO(String endDateDTO) {
        EndDateDTO = endDateDTO;
    }

    public String getEndDateCTZ() {
        return EndDateCTZ;
    }

    public void setEndDateCTZ(String endDateCTZ) {
        EndDateCTZ = endDateCTZ;
    }
}
