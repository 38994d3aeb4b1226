/*
 * Carries a survey question id with the calling item. It has the same shape as
 * SurveyImageUploadedEvent, so only the type tells the two apart.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class SurveyQuestionAnsweredEvent extends BaseEvent{
    private int surveyQuestionId;

    public SurveyQuestionAnsweredEvent(int surveyQuestionId, Item item){
        super(item);
        this.surveyQuestionId = surveyQuestionId;
    }

    public int getSurveyQuestionId(){
        return surveyQuestionId;
    }
}
