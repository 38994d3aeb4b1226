/*
 * Holds two user switches, DisableBP and DisableSurvey, each a public boolean field with a getter
 * and a setter, and both false until set.
 */
package com.talderix.Pacesetter.models;

public class User {
    public boolean isDisableBP() {
        return DisableBP;
    }

    public void setDisableBP(boolean disableBP) {
        DisableBP = disableBP;
    }

    public boolean DisableBP;

    public boolean isDisableSurvey() {
        return DisableSurvey;
    }

    public void setDisableSurvey(boolean disableSurvey) {
        DisableSurvey = disableSurvey;
    }

    public boolean DisableSurvey;

}
