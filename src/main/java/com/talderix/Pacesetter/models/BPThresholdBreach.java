/*
 * Holds one threshold breach record: an integer reason flag, a float result average, and the
 * result's ID and type string.
 */
package com.talderix.Pacesetter.models;

public class BPThresholdBreach {
    public int ReasonFlag;
    public float ResultAvg;
    public int ResultID;
    public String ResultType;

    /**
     * This is the only constructor, so every instance is created with all four values.
     */
    public BPThresholdBreach(int ReasonFlag, float ResultAvg, int ResultID, String ResultType) {

        this.ReasonFlag = ReasonFlag;
        this.ResultAvg = ResultAvg;
        this.ResultID = ResultID;
        this.ResultType = ResultType;
    }

    public int getReasonFlag() {
        return ReasonFlag;
    }

    public void setReasonFlag(int ReasonFlag) {
        this.ReasonFlag = ReasonFlag;
    }

    public float getResultAvg() {
        return ResultAvg;
    }

    public void setResultAvg(float ResultAvg) {
        this.ResultAvg = ResultAvg;
    }

    /**
     * The accessor is named ResultId while the field is ResultID; both refer to the same value.
     */
    public int getResultId() {
        return ResultID;
    }

    public void setResultId(int ResultID) {
        this.ResultID = ResultID;
    }

    public String getResultType() {
        return ResultType;
    }

    public void setResultType(String ResultType) {
        this.ResultType = ResultType;
    }

}
