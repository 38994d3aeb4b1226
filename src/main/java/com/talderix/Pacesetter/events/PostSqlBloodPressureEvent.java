package com.talderix.Pacesetter.events;

import com.talderix.Pacesetter.models.BloodPressureMeasurement;

/**
 * Result of CustomService.postSqlBloodPressure, the re-send of a locally stored reading; same shape as PostBloodPressureEvent.
 */
public class PostSqlBloodPressureEvent {
    private BloodPressureMeasurement measurement;
    private boolean successful;

    public PostSqlBloodPressureEvent(BloodPressureMeasurement measurement, boolean successful) {
        this.measurement = measurement;
        this.successful = successful;
    }

    public BloodPressureMeasurement getMeasurement() { return measurement; }

    public boolean isSuccessful() { return successful; }
}
