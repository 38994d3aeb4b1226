/*
 * Pairs a Survey with the calling item, and neither value is checked or copied.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.Survey;

public class SurveyEvent extends BaseEvent {
    private Survey survey;

    public SurveyEvent(Survey survey, Item item) {
        super(item);
        this.survey = survey;
    }

    public Survey getSurvey() {
        return survey;
    }
}
