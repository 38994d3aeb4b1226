/*
 * Pairs a QuizQuestion with the calling item. The question is stored and returned as given, with
 * no null check.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;

public class QuizQuestionEvent extends BaseEvent{
    private QuizQuestion quizQuestion;

    public QuizQuestionEvent(QuizQuestion quizQuestion, Item callingItem){
        super(callingItem);
        this.quizQuestion = quizQuestion;
    }

    public QuizQuestion getQuizQuestion(){
        return quizQuestion;
    }
}
