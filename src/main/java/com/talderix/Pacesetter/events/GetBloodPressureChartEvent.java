package com.talderix.Pacesetter.events;

import com.talderix.Pacesetter.models.BloodPressureSession;

import java.util.List;

/**
 * Posted by CustomService.getBloodPressureChart on success. It keeps the response list itself, which may be
 * empty or null.
 */
public class GetBloodPressureChartEvent {
    private List<BloodPressureSession> sessions;

    public GetBloodPressureChartEvent(List<BloodPressureSession> sessions) { this.sessions = sessions; }

    public List<BloodPressureSession> getSessions() { return sessions; }
}
