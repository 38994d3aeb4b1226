package com.talderix.Pacesetter.events;

import com.talderix.Pacesetter.models.PersonalInfo;

/**
 * Posted by CustomService.getPersonalInfo on success; the info can be null on an empty body.
 */
public class GetPersonalInfoEvent {
    private PersonalInfo personalInfo;

    public GetPersonalInfoEvent(PersonalInfo personalInfo) { this.personalInfo = personalInfo; }

    public PersonalInfo getPersonalInfo() { return personalInfo; }
}
