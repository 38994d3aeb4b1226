/*
 * Serializable record of four nullable values: its own id, an item id, an item type id and a name.
 * It can be built empty and filled by setters, or filled at once by the four-argument constructor.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class UserItem implements Serializable {

    private Integer UserItemId;

    private Integer ItemId;

    private Integer ItemTypeId;

    private String Name;

    /**
     * Leaves every field null. The other constructor sets them in the order userItemId, itemId,
     * ItemTypeId, name.
     */
    public UserItem(){}

    public UserItem(Integer userItemId, Integer itemId, Integer ItemTypeId, String name){
        this.UserItemId = userItemId;
        this.ItemId = itemId;
        // The parameter has the same name as the field, so this. is required here; without it the
        // parameter would be assigned to itself and the field would stay null.
        this.ItemTypeId = ItemTypeId;
        this.Name = name;
    }

    public Integer getUserItemId() {
        return UserItemId;
    }

    public void setUserItemId(Integer userItemId) {
        UserItemId = userItemId;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getItemTypeId() {
        return ItemTypeId;
    }

    public void setItemTypeId(Integer itemTypeId) {
        ItemTypeId = itemTypeId;
    }
}
