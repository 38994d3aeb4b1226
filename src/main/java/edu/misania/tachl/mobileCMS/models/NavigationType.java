/*
 * Enumerates seven ways of moving between screens, numbered 1 to 7 in declaration order; these are
 * the values held by the NavigationTypeId fields in Navigation and MenuItem.
 */
package edu.misania.tachl.mobileCMS.models;

public enum NavigationType {
    Push(1),
    PushNewContext(2),
    PushNewContextAndClearExisting(3),
    PopupModal(4),
    PopupFullScreen(5),
    Back(6),
    PushAndClearHistory(7);

    private final int navigationTypeId;

    NavigationType(int navigationTypeId) {
        this.navigationTypeId = navigationTypeId;
    }

    public int getNavigationTypeId() {
        return navigationTypeId;
    }

    /**
     * Linear search in which any id outside 1 to 7, including an unset 0, returns null.
     */
    public static NavigationType fromId(int id) {
        for (NavigationType nt : NavigationType.values()) {
            if (nt.getNavigationTypeId() == id) {
                return nt;
            }
        }
        return null;
    }
}
