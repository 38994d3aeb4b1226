/*
 * Wraps one Float value, set by constructor or setter; the no-argument constructor leaves it null.
 */
package com.talderix.Pacesetter.models;

public class MedicationAdherence {

    public MedicationAdherence(){}

    public MedicationAdherence(Float value) {
        Value = value;
    }

    public Float getValue() {
        return Value;
    }

    public void setValue(Float value) {
        Value = value;
    }

    public Float Value;
}
