package com.talderix.Pacesetter.events;

/**
 * Posted by CustomService.getBloodPressureBreach on success; null means the body was empty.
 */
public class GetBloodPressureBreachEvent {
    private Boolean breached;

    public GetBloodPressureBreachEvent(Boolean breached) { this.breached = breached; }

    public Boolean getBreached() { return breached; }
}
