/*
 * Holds a date range and an Aggregate integer, all set by the only constructor. Its JSON form
 * comes from ChartModelSerializer through the JsonAdapter annotation, not from the public fields.
 */
package com.talderix.Pacesetter.models;

import com.google.gson.annotations.JsonAdapter;
import com.talderix.Pacesetter.serializers.ChartModelSerializer;

import java.util.Date;

@JsonAdapter(ChartModelSerializer.class)
public class ChartModel {

    public ChartModel(Date startDate, Date endDate, Integer aggregate){
        this.StartDate = startDate;
        this.EndDate = endDate;
        this.Aggregate = aggregate;
    }

    public Date getStartDate() {
        return StartDate;
    }

    public void setStartDate(Date startDate) {
        StartDate = startDate;
    }

    public Date getEndDate() {
        return EndDate;
    }

    public void setEndDate(Date endDate) {
        EndDate = endDate;
    }

    public Integer getAggregate() {
        return Aggregate;
    }

    public void setAggregate(Integer aggregate) {
        Aggregate = aggregate;
    }

    public Date StartDate;
    public Date EndDate;
    public Integer Aggregate;
}
