package com.talderix.Pacesetter.events;

import com.talderix.Pacesetter.models.BloodPressureMeasurement;

/**
 * Result of CustomService.postBloodPressure. The measurement travels with the result so the subscriber knows which reading it belongs to.
 */
public class PostBloodPressureEvent {
    private BloodPressureMeasurement measurement;
    private boolean successful;

    public PostBloodPressureEvent(BloodPressureMeasurement measurement, boolean successful) {
        this.measurement = measurement;
        this.successful = successful;
    }

    public BloodPressureMeasurement getMeasurement() { return measurement; }

    public boolean isSuccessful() { return successful; }
}
