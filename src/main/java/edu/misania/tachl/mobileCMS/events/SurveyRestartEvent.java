/*
 * Carries the int id of a survey to restart, plus the Item given to BaseEvent. The id is fixed at
 * construction and only read afterwards.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class SurveyRestartEvent extends BaseEvent
{           
    private int surveyId;
          
    public SurveyRestartEvent(int surveyId, Item item)
    {
        super(item);
        
        this.surveyId = surveyId;
    }
    
    public int getSurveyId() 
    { 
        return surveyId; 
    }
}
