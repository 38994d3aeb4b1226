/*
 * Carries the list of options for a survey question, together with an Item that is handed to
 * BaseEvent. The list reference is stored as given and returned as is, so every holder of this
 * event shares the same list instance.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;

import java.util.List;

public class SurveyQuestionOptionsEvent extends BaseEvent
{           
    private List<SurveyQuestionOption> surveyQuestionOptions;
          
    public SurveyQuestionOptionsEvent(List<SurveyQuestionOption> surveyQuestionOptions, Item item)
    {
        super(item);
        
        this.surveyQuestionOptions = surveyQuestionOptions;
    }
    
    public List<SurveyQuestionOption> getSurveyQuestionOptions() 
    { 
        return surveyQuestionOptions; 
    }
}
