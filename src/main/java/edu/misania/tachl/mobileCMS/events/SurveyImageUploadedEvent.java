/*
 * Carries the id of a survey question together with the calling item held by BaseEvent.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class SurveyImageUploadedEvent extends BaseEvent {
    private int surveyQuestionId;

    public SurveyImageUploadedEvent(int surveyQuestionId, Item item) {
        super(item);
        this.surveyQuestionId = surveyQuestionId;
    }

    public int getSurveyQuestionId() { return surveyQuestionId; }
}
