/*
 * Holds one result date with systolic and dia values as Doubles, exposed both as public fields and
 * through getters and setters; nothing is set by default.
 */
package com.talderix.Pacesetter.models;

import java.util.Date;

public class BloodPressureSession {
    public Date resultdate ;
    public Double systolic;
    public Double dia;

    public Date getResultdate() {
        return resultdate;
    }

    public void setResultdate(Date resultdate) {
        this.resultdate = resultdate;
    }

    public Double getSystolic() {
        return systolic;
    }

    public void setSystolic(Double systolic) {
        this.systolic = systolic;
    }

    public Double getDia() {
        return dia;
    }

    public void setDia(Double dia) {
        this.dia = dia;
    }
}
