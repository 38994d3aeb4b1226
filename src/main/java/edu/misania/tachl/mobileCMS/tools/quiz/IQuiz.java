package edu.misania.tachl.mobileCMS.tools.quiz;

/**
 * Callbacks a question screen uses to move the quiz on, report errors, restart, resume or retry.
 */
public interface IQuiz {
    /**
     * Loads the next question or the result if in the last question
     */
    void next();

    /**
     * Triggers an error for the current quiz
     *
     * @param errorMessage
     */
    void error(String errorMessage);

    /**
     * Restarts the quiz
     */
    void restartQuiz();

    /**
     * Resumes the quiz but doesn't ask users if they want to continue
     */
    void resumeQuiz();

    /**
     * Retries the question
     */
    void retry();
}
