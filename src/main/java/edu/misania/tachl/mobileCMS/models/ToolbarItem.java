/*
 * Serializable toolbar button model. Its MenuItemId starts equal to ToolbarItemId and can then be
 * raised so the button gets an id not yet used in an Android Menu. Call setToolbarItemId before
 * verifyMenuItemIdIsUnique. Setting the toolbar id afterwards resets MenuItemId and discards the
 * raise.
 */
package edu.misania.tachl.mobileCMS.models;

import android.view.Menu;

import java.io.Serializable;

public class ToolbarItem implements Serializable {
    private int ToolbarItemId;
    private String Name;
    private int ActionId;
    private String ItemText;
    private String Icon;
    /**
     * These are Integer rather than int, so TargetItemId, NavigationTypeId and TransitionTypeId
     * can be null. Unboxing one to int while it is null throws NullPointerException.
     */
    private Integer TargetItemId;

    private int MenuItemId; //identifies this item's button in a menu
    private Integer NavigationTypeId;
    private Integer TransitionTypeId;

    public int getToolbarItemId() {
        return ToolbarItemId;
    }

    public void setToolbarItemId(int toolbarItemId) {
        ToolbarItemId = toolbarItemId;//this connects the two IDs for easy reference
        MenuItemId = toolbarItemId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getActionId() {
        return ActionId;
    }

    public void setActionId(int actionId) {
        ActionId = actionId;
    }

    public String getItemText() {
        return ItemText;
    }

    public void setItemText(String itemText) {
        ItemText = itemText;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public Integer getTargetItemId() {
        return TargetItemId;
    }

    public void setTargetItemId(Integer targetItemId) {
        TargetItemId = targetItemId;
    }

    public int getMenuItemId() {
        return MenuItemId;
    }

    public void setMenuItemId(int menuItemId) {
        MenuItemId = menuItemId;
    }

    /**
     * Raises MenuItemId until no menu item has that id, restarting the scan after each raise. For
     * menu ids 6 then 5 and MenuItemId 5, the first pass matches at index 1 and gives 6. The
     * second pass matches index 0 and gives 7, and the third pass finds no match. An empty menu
     * leaves the id unchanged. The item itself is not added to the menu.
     */
    public void verifyMenuItemIdIsUnique(Menu menu) {

        // Starts true so the loop body runs at least once.
        boolean found = true;

        //we have to verify that the ID isn't already used by another item in the menu
        while(found) {
            found = false;
            for(int i = 0; i < menu.size(); i++) {
                if(menu.getItem(i).getItemId() == MenuItemId) {
                    //increment the ID and break out of the loop to check the other buttons again
                    MenuItemId++;
                    found = true;
                    break;
                }
            }
        }
    }

    public Integer getNavigationTypeId() {
        return NavigationTypeId;
    }

    public void setNavigationTypeId(Integer navigationTypeId) {
        NavigationTypeId = navigationTypeId;
    }

    public Integer getTransitionTypeId() {
        return TransitionTypeId;
    }

    public void setTransitionTypeId(Integer transitionTypeId) {
        TransitionTypeId = transitionTypeId;
    }
}
