/*
 * Carries a list of QuizAnswer values and the calling item. The list is kept by reference, so
 * later edits to it are visible through the getter.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.QuizAnswer;

import java.util.List;

public class QuizAnswersEvent extends BaseEvent{
    private List<QuizAnswer> quizAnswers;

    public QuizAnswersEvent(List<QuizAnswer> quizAnswers, Item callingItem){
        super(callingItem);
        this.quizAnswers = quizAnswers;
    }

    public List<QuizAnswer> getQuizAnswers(){
        return quizAnswers;
    }
}
