/*
 * Links each content kind to its numeric id, the model class for that kind and an Android drawable
 * resource used as its image. It also resolves an id back to its constant. Several kinds share one
 * drawable, for example Content, Agreement, CustomItem and Pager, so the image alone does not
 * identify a kind.
 */
package edu.misania.tachl.mobileCMS.models;

import edu.misania.tachl.mobileCMS.R;

public enum ItemType {
    Quiz(1, Quiz.class, R.drawable.quiz),
    Video(2, Video.class, R.drawable.video),
    Survey(3, Survey.class, R.drawable.survey),
    /**
     * The ids skip 4, so fromId(4) returns null, just as an id above 16 does.
     */
    Content(5, Content.class, R.drawable.content),
    Agreement(6, Agreement.class, R.drawable.content),
    Menu(7, Menu.class, R.drawable.menu),
    Accordion(8, Accordion.class, R.drawable.accordion),
    Resource(9, Resource.class, R.drawable.resource),
    CustomItem(10, CustomItem.class, R.drawable.content),
    MemoryGame(11, MemoryGame.class, R.drawable.memory_game),
    /**
     * DialogCards maps to DialogCardDeck.class, so here the constant name and its model class name
     * differ.
     */
    DialogCards(12, DialogCardDeck.class, R.drawable.memory_game),
    Form(13, Form.class, R.drawable.survey),
    AchievementItem(14, AchievementItem.class, R.drawable.memory_game),
    Pager(15, Pager.class, R.drawable.content),
    DataList(16, DataList.class, R.drawable.menu);

    private final int itemTypeId;
    /**
     * This is a raw Class, so code that instantiates or casts with it gets no compile-time type
     * check.
     */
    private final Class itemTypeModelClass;
    private final int itemTypeImageResource;

    ItemType(int itemTypeId, Class itemTypeModelClass, int itemTypeImageResource) {
        this.itemTypeId = itemTypeId;
        this.itemTypeModelClass = itemTypeModelClass;
        this.itemTypeImageResource = itemTypeImageResource;
    }

    public Class getItemTypeModelClass() {
        return itemTypeModelClass;
    }

    public int getItemTypeImageResource() {
        return itemTypeImageResource;
    }

    public int getItemTypeId() {
        return itemTypeId;
    }

    /**
     * Scans the fifteen constants in declaration order. For example, fromId(13) returns Form, and
     * an id with no match returns null.
     */
    static public ItemType fromId(int id){
        for(ItemType type : ItemType.values()){
            if(type.getItemTypeId() == id){
                return type;
            }
        }
        return null;
    }
}
