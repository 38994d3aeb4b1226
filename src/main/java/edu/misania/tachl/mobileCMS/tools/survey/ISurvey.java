/*
 * Declares three survey actions: submitting answers, resuming and restarting a survey.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

public interface ISurvey
{
    void submitAnswers();
    void resumeSurvey();
    void restartSurvey();
}
