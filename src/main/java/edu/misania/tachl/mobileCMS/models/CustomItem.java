/*
 * Item subtype adding a description and an int id. Both are plain properties with no checks, and
 * the id reads 0 until set.
 */
package edu.misania.tachl.mobileCMS.models;

public class CustomItem extends Item
{

    private String Description;

    private int CustomItemId;
    
    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getCustomItemId() {
        return CustomItemId;
    }

    public void setCustomItemId(int customItemId) {
        CustomItemId = customItemId;
    }
}
