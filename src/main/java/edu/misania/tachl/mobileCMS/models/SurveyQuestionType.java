/*
 * Maps each numeric question type id, 1 to 14, to the fragment class that shows that kind of
 * question and to a flag telling whether the type uses options. fromId is the way back from a
 * stored id to a constant; getItemClass and hasOptions then read the pair fixed at declaration.
 */
package edu.misania.tachl.mobileCMS.models;

import edu.misania.tachl.mobileCMS.tools.survey.CategoryQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.ContentQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.DateQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.DateTimeQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.DropdownQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.ImageCaptureQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.ImageMapQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.MultipleChoiceMSQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.MultipleChoiceSSQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.NumericQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.ScaleQuestionFragment;
import edu.misania.tachl.mobileCMS.tools.survey.TextQuestionFragment;

public enum SurveyQuestionType {
    /**
     * YesNo, TrueFalse and MultipleChoiceSingle share one fragment class, so only the id tells
     * these three apart.
     */
    YesNo(1, MultipleChoiceSSQuestionFragment.class, true),
    TrueFalse(2, MultipleChoiceSSQuestionFragment.class, true),
    Scale(3, ScaleQuestionFragment.class, true),
    Text(4, TextQuestionFragment.class, false),
    Number(5, NumericQuestionFragment.class, false),
    DropDownList(6, DropdownQuestionFragment.class, true),
    MultipleChoiceSingle(7, MultipleChoiceSSQuestionFragment.class, true),
    MultipleChoiceMultiple(8, MultipleChoiceMSQuestionFragment.class, true),
    DateTime(9, DateTimeQuestionFragment.class, false),
    Date(10, DateQuestionFragment.class, false),
    CategoryList(11, CategoryQuestionFragment.class, true),
    ImageMap(12, ImageMapQuestionFragment.class, true),
    ImageUpload(13, ImageCaptureQuestionFragment.class, true),
    Content(14, ContentQuestionFragment.class, false);

    private final int itemTypeId;
    /**
     * A raw Class, so callers get no compile-time type for the fragment and must cast any value
     * they obtain through it.
     */
    private final Class itemTypeClass;
    private final boolean hasOptions;

    SurveyQuestionType(int itemTypeId, Class itemTypeClass, boolean hasOptions) {
        this.itemTypeId = itemTypeId;
        this.itemTypeClass = itemTypeClass;
        this.hasOptions = hasOptions;
    }

    public Class getItemClass() {
        return itemTypeClass;
    }

    public boolean hasOptions() {
        return hasOptions;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose id matches; for
     * example, fromId(7) gives MultipleChoiceSingle. An unknown id such as 0 or 15 returns null,
     * so callers must check the result before calling getItemClass on it.
     */
    public static SurveyQuestionType fromId(int id) {
        for (SurveyQuestionType type : values()) {

            if (type.getItemTypeId() == id) {
                return type;
            }
        }
        return null;
    }
}
