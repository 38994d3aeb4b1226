/*
 * Numeric template ids map to the screen classes that show them. Each constant stores an id, an
 * activity class and a fragment class. fromId turns a stored id back into its constant so callers
 * can read either class. The ids live in their own field, apart from ordinal(), so reordering the
 * constants does not change them.
 */
package edu.misania.tachl.mobileCMS.models;

/**
 * Maps each numeric template id to the activity and fragment classes that show it. The ids have
 * gaps: 11, 12 and 17 have no constant.
 */
public enum Template
{
    /**
     * The constants are listed in id order, but fromId does not rely on that order; only the
     * uniqueness of the ids matters.
     */
    Quiz(1,
         edu.misania.tachl.mobileCMS.tools.quiz.QuizActivity.class,
         edu.misania.tachl.mobileCMS.tools.quiz.QuizFragment.class),

    Video(2,
         edu.misania.tachl.mobileCMS.tools.video.VideoActivity.class,
         edu.misania.tachl.mobileCMS.tools.video.VideoFragment.class),

    Survey(3,
         edu.misania.tachl.mobileCMS.tools.survey.SurveyActivity.class,
         edu.misania.tachl.mobileCMS.tools.survey.SurveyFragment.class),

    Accordion(4,
            edu.misania.tachl.mobileCMS.tools.accordion.AccordionActivity.class,
            edu.misania.tachl.mobileCMS.tools.accordion.AccordionFragment.class),

    Content(5,
            edu.misania.tachl.mobileCMS.tools.content.ContentActivity.class,
            edu.misania.tachl.mobileCMS.tools.content.ContentFragment.class),

    ListMenu(6,
         edu.misania.tachl.mobileCMS.tools.menu.ListMenuActivity.class,
         edu.misania.tachl.mobileCMS.tools.menu.ListMenuFragment.class),

    ImageMapMenu(7,
                 edu.misania.tachl.mobileCMS.tools.menu.ImageMapMenuActivity.class,
                 edu.misania.tachl.mobileCMS.tools.menu.ImageMapMenuFragment.class),

    TabBarBottomMenu(8,
                     edu.misania.tachl.mobileCMS.tools.menu.TabBarBottomMenuActivity.class,
                     edu.misania.tachl.mobileCMS.tools.menu.TabBarBottomMenuFragment.class),

    SideDrawerMenu(9,
                   edu.misania.tachl.mobileCMS.tools.menu.SideDrawerMenuActivity.class,
                   edu.misania.tachl.mobileCMS.tools.menu.SideDrawerMenuFragment.class),

    TabBarTopMenu(10,
                  edu.misania.tachl.mobileCMS.tools.menu.TabBarTopMenuActivity.class,
                  edu.misania.tachl.mobileCMS.tools.menu.TabBarTopMenuFragment.class),

    /**
     * A new template taking an unused id such as 11 or 12 can be placed anywhere in this list,
     * because lookup is by stored id, not by position.
     */
    Resource(13,
             edu.misania.tachl.mobileCMS.tools.resource.ResourceActivity.class,
             edu.misania.tachl.mobileCMS.tools.resource.ResourceFragment.class),

    MemoryGame(14,
               edu.misania.tachl.mobileCMS.tools.memory_game.MemoryGameActivity.class,
               edu.misania.tachl.mobileCMS.tools.memory_game.MemoryGameFragment.class),

    DialogCards(15,
               edu.misania.tachl.mobileCMS.tools.dialog_cards.DialogCardsActivity.class,
               edu.misania.tachl.mobileCMS.tools.dialog_cards.DialogCardsFragment.class),

    Form(16,
            edu.misania.tachl.mobileCMS.tools.form.FormActivity.class,
            edu.misania.tachl.mobileCMS.tools.form.FormFragment.class),

    Agreement(18,
            edu.misania.tachl.mobileCMS.tools.agreement.AgreementActivity.class,
            edu.misania.tachl.mobileCMS.tools.agreement.AgreementFragment.class),

    /**
     * This constant's name differs from its classes, AchievementsActivity and
     * AchievementsFragment. Its id is 19.
     */
    AchievementItem(19,
            edu.misania.tachl.mobileCMS.tools.achievements.AchievementsActivity.class,
            edu.misania.tachl.mobileCMS.tools.achievements.AchievementsFragment.class),

    Pager(20,
            edu.misania.tachl.mobileCMS.tools.pager.PagerActivity.class,
            edu.misania.tachl.mobileCMS.tools.pager.PagerFragment.class),

    DataList(21,
            edu.misania.tachl.mobileCMS.tools.data_list.DataListActivity.class,
            edu.misania.tachl.mobileCMS.tools.data_list.DataListFragment.class);

    /**
     * Set once per constant at construction and never reassigned; this is the value fromId
     * compares against.
     */
    private final int itemTemplateId;
    /**
     * These are raw Class types, so the compiler does not check that they name an activity or a
     * fragment. Only the constant list above keeps each pairing correct.
     */
    private final Class itemTemplateActivityClass;
    private final Class itemTemplateFragmentClass;

    /**
     * Enum constructors are implicitly private, so the only instances are the constants listed
     * above.
     */
    Template(int itemTemplateId, Class itemTemplateActivityClass, Class itemTemplateFragmentClass)
    {
        this.itemTemplateId = itemTemplateId;
        this.itemTemplateActivityClass = itemTemplateActivityClass;
        this.itemTemplateFragmentClass = itemTemplateFragmentClass;
    }

    public Class getItemTemplateActivityClass()
    {
        return itemTemplateActivityClass;
    }

    public Class getItemTemplateFragmentClass()
    {
        return itemTemplateFragmentClass;
    }


    /**
     * Returns the stored id, not ordinal(). For Resource this is 13, while its ordinal is 10.
     */
    public int getItemTemplateId()
    {
        return itemTemplateId;
    }

    /**
     * This is a linear scan that returns the first match, so every id must stay unique. An id with
     * no constant, such as 11, returns null, and calling a getter on that result throws
     * NullPointerException.
     */
    public static Template fromId(int id)
    {
        // values() returns a new array on each call, and there are 18 constants. For example,
        // fromId(21) compares all 18 and matches DataList last.
        for(Template type : values())
        {
            if(type.getItemTemplateId() == id)
            {
                return type;
            }
        }

        return null;
    }

}
