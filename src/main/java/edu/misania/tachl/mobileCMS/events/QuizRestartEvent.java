/*
 * Carries a quiz id and the calling item held by BaseEvent.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.Item;

public class QuizRestartEvent extends BaseEvent {
    private int quizId;

    public QuizRestartEvent(int quizId, Item item) {
        super(item);
        this.quizId = quizId;
    }

    public int getQuizId() {
        return quizId;
    }
}
