/*
 * Holds a version string and an app ID, and checks the version against a fixed number.
 */
package com.talderix.Pacesetter.models;

public class AppVersion {

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public int getAppId() {
        return AppId;
    }

    public void setAppId(int appId) {
        AppId = appId;
    }

    /**
     * True only when Version is non-null and parses to at most 1.07. So 1.05 counts as current and
     * 1.1 does not. A non-numeric Version throws NumberFormatException.
     */
    public boolean isCurrentVersion(){
        boolean isCurrent = false;
        Double appVersion = Double.valueOf("1.07");

        if ((getVersion() != null) && (appVersion >= Double.valueOf(getVersion()))){
            isCurrent = true;
        }

        return isCurrent;
    }

    public String Version;
    public int AppId;
}
