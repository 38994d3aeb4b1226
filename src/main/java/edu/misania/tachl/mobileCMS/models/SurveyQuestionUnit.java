/*
 * Serializable holder for a unit id, a question id and a name. The class adds no logic, so each
 * value is stored and returned exactly as set through its getter and setter.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class SurveyQuestionUnit implements Serializable
{
    private int UnitId;
    private int QuestionId;
    private String Name;

    public int getUnitId()
    {
        return UnitId;
    }

    public void setUnitId(int unitId)
    {
        UnitId = unitId;
    }

    public int getQuestionId()
    {
        return QuestionId;
    }

    public void setQuestionId(int questionId)
    {
        QuestionId = questionId;
    }

    public String getName()
    {
        return Name;
    }

    public void setName(String name)
    {
        Name = name;
    }
}
