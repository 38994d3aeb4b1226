/*
 * Carries one survey question, the direction the user moved to reach it, and an Item that is
 * passed to the BaseEvent constructor. All three values are set once in the constructor and
 * afterwards are only read through the getters. The nested enum tags each move as forward or back.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;

public class SurveyQuestionEvent extends BaseEvent
{           
    private SurveyQuestion surveyQuestion;
                
    private SurveyNavigationType navigationType;
          
    public SurveyQuestionEvent(SurveyQuestion surveyQuestion, SurveyNavigationType navigationType, Item item)
    {
        super(item);
        
        this.surveyQuestion = surveyQuestion;
        
        this.navigationType = navigationType;
    }
    
    public SurveyQuestion getSurveyQuestion() 
    { 
        return surveyQuestion; 
    }
    
    public SurveyNavigationType getNavigationType() 
    { 
        return navigationType; 
    }
    
    public enum SurveyNavigationType
    {
        /**
         * Each constant keeps a fixed int code. FORWARD holds 0 and BACK holds 1, which matches
         * their declaration order.
         */
        FORWARD(0),
        BACK(1);
        
        private final int type;
    
        SurveyNavigationType(int type)
        {
            this.type = type;
        }
    }
}
