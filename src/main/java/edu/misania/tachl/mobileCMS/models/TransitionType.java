/*
 * Four slide directions keyed by ids 1 to 4. fromId scans values() and returns null for any other
 * id, such as 0 or 5, so a getter called on that result throws NullPointerException.
 */
package edu.misania.tachl.mobileCMS.models;

public enum TransitionType
{
    SlideFromRight(1),
    SlideFromLeft(2),
    SlideFromTop(3),
    SlideFromBottom(4);

    private final int transitionTypeId;

    TransitionType(int transitionTypeId)
    {
        this.transitionTypeId = transitionTypeId;
    }

    public int getTransitionTypeId()
    {
        return transitionTypeId;
    }

    public static TransitionType fromId(int id)
    {
        for(TransitionType type : values())
        {
            if(type.getTransitionTypeId() == id)
            {
                return type;
            }
        }

        return null;
    }
}
