/*
 * Names the two things a menu entry can do and maps them to the int ids stored in
 * MenuItem.ActionId.
 */
package edu.misania.tachl.mobileCMS.models;

public enum MenuItemAction {
    NavigateToItem(1),
    LogOut(2);

    private final int menuItemActionId;

    MenuItemAction(int menuItemActionId) {
        this.menuItemActionId = menuItemActionId;
    }
    public int getMenuItemActionId() {
        return menuItemActionId;
    }

    /**
     * Linear scan over both constants that returns null instead of throwing when the id is
     * unknown.
     */
    public static MenuItemAction fromId(int id) {
        for (MenuItemAction mia : MenuItemAction.values()) {
            if (mia.getMenuItemActionId() == id) {
                return mia;
            }
        }
        return null;
    }
}
