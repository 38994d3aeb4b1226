/*
 * Lists the two navigation control styles with the int ids used to store them.
 */
package edu.misania.tachl.mobileCMS.models;

public enum NavigationTemplate {
    Button(1),
    Arrows(2);

    private final int navigationTemplateId;

    NavigationTemplate(int navigationTemplateId) {
        this.navigationTemplateId = navigationTemplateId;
    }

    public int getNavigationTemplateId() {
        return navigationTemplateId;
    }

    /**
     * Scans both constants and returns null for any id other than 1 or 2, so callers must handle
     * null.
     */
    public static NavigationTemplate fromId(int id) {
        for (NavigationTemplate nt : NavigationTemplate.values()) {
            if (nt.getNavigationTemplateId() == id) {
                return nt;
            }
        }
        return null;
    }
}
