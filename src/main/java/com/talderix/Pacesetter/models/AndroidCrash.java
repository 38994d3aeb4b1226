/*
 * Holds one crash stack trace as a string, reachable through the public field or its getter and
 * setter.
 */
package com.talderix.Pacesetter.models;

public class AndroidCrash {

    public AndroidCrash() { }

    public AndroidCrash(String StackTrace) {
        this.StackTrace = StackTrace;
    }

    public String getStackTrace() {
        return StackTrace;
    }

    public void setStackTrace(String stackTrace) {
        StackTrace = stackTrace;
    }

    public String StackTrace;

}
