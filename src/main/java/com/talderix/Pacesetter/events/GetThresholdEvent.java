package com.talderix.Pacesetter.events;

import com.talderix.Pacesetter.models.Threshold;

/**
 * Posted by CustomService.getUserThreshold on success; the threshold can be null on an empty body.
 */
public class GetThresholdEvent {
    private Threshold threshold;

    public GetThresholdEvent(Threshold threshold) { this.threshold = threshold; }

    public Threshold getThreshold() { return threshold; }
}
