/*
 * Carries the id of a quiz question as a primitive int, plus the calling item from BaseEvent.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class QuizQuestionAnsweredEvent extends BaseEvent{
    private int quizQuestionId;

    public QuizQuestionAnsweredEvent(int quizQuestionId, Item item){
        super(item);
        this.quizQuestionId = quizQuestionId;
    }

    public int getQuizQuestionId(){
        return quizQuestionId;
    }
}
