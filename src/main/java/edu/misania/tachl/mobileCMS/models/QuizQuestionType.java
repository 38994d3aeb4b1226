/*
 * Lists the question kinds, each with a fixed numeric id, the fragment class that presents it, and
 * whether it uses answer options; fromId turns a stored id back into a constant. TrueFalse and
 * MultipleChoice share MultipleChoiceSSQuestionFragment, so only the id tells those two apart.
 */
package edu.misania.tachl.mobileCMS.models;

import edu.misania.tachl.mobileCMS.tools.quiz.ContentQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.quiz.DialogCardsQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.quiz.DragAndDropQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.quiz.MultipleChoiceSSQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.quiz.TextQuestionFragment;

public enum QuizQuestionType
{
    TrueFalse(1, MultipleChoiceSSQuestionFragment.class, true),
    MultipleChoice(2, MultipleChoiceSSQuestionFragment.class, true),
    ShortAnswer(3, TextQuestionFragment.class, false),
    DragAndDrop(4, DragAndDropQuestionFragment.class, true),
    DialogCards(5, DialogCardsQuestionFragment.class, true),
    Content(6, ContentQuestionFragment.class, false);

    private final int itemTypeId;
    /**
     * getItemClass returns this raw Class, so callers get no compile-time type from it and must
     * cast whatever they build with it.
     */
    private final Class itemTypeClass;
    private final boolean hasOptions;
    QuizQuestionType(int itemTypeId, Class itemTypeClass, boolean hasOptions)
    {
        this.itemTypeId = itemTypeId;
        this.itemTypeClass = itemTypeClass;
        this.hasOptions = hasOptions;
    }
    public Class getItemClass() { return itemTypeClass; }
    public boolean hasOptions() { return hasOptions; }
    public int getItemTypeId() { return itemTypeId; }

    /**
     * Scans values() in declaration order, at most six checks. The ids are distinct, so the first
     * match is the only one. An id with no match, such as 0 or 7, yields null, which callers must
     * handle.
     */
    public static QuizQuestionType fromId(int id) {
        for (QuizQuestionType type : QuizQuestionType.values()) {
            if (type.getItemTypeId() == id) {
                return type;
            }
        }
        return null;
    }
}
