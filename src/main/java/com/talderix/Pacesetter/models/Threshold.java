/*
 * Holds lower and upper systolic and diastolic limits as nullable Integers with plain getters and
 * setters. Nothing checks that a lower limit stays below its upper limit.
 */
package com.talderix.Pacesetter.models;

public class Threshold {

    /**
     * The limits are boxed so each can be unset; unboxing an unset limit throws
     * NullPointerException.
     */
    Integer SystolicLowerLimit;
    Integer SystolicUpperLimit;
    Integer DiastolicLowerLimit;
    Integer DiastolicUpperLimit;

    public Threshold() { }

    public Integer getSystolicLowerLimit() {
        return SystolicLowerLimit;
    }

    public void setSystolicLowerLimit(Integer systolicLowerLimit) {
        SystolicLowerLimit = systolicLowerLimit;
    }

    public Integer getSystolicUpperLimit() {
        return SystolicUpperLimit;
    }

    public void setSystolicUpperLimit(Integer systolicUpperLimit) {
        SystolicUpperLimit = systolicUpperLimit;
    }

    public Integer getDiastolicLowerLimit() {
        return DiastolicLowerLimit;
    }

    public void setDiastolicLowerLimit(Integer diastolicLowerLimit) {
        DiastolicLowerLimit = diastolicLowerLimit;
    }

    public Integer getDiastolicUpperLimit() {
        return DiastolicUpperLimit;
    }

    public void setDiastolicUpperLimit(Integer diastolicUpperLimit) {
        DiastolicUpperLimit = diastolicUpperLimit;
    }

}
