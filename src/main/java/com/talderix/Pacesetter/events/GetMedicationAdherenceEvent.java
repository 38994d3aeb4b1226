package com.talderix.Pacesetter.events;

import com.talderix.Pacesetter.models.MedicationAdherence;

/**
 * Posted by CustomService.getMedicationAdherence on success; the adherence can be null on an empty body.
 */
public class GetMedicationAdherenceEvent {
    private MedicationAdherence adherence;

    public GetMedicationAdherenceEvent(MedicationAdherence adherence) { this.adherence = adherence; }

    public MedicationAdherence getAdherence() { return adherence; }
}
