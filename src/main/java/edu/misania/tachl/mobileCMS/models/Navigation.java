/*
 * Carries three navigation settings (type, transition and selected menu entry) as boxed Integers,
 * each of which can be null; MenuItem holds fields with the same three names.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;

public class Navigation implements Serializable {
    private Integer NavigationTypeId;

    /**
     * A set value resolves through NavigationType.fromId, which returns null outside 1 to 7.
     */
    public Integer getNavigationTypeId() {
        return NavigationTypeId;
    }

    public void setNavigationTypeId(Integer navigationTypeId) {
        NavigationTypeId = navigationTypeId;
    }

    private Integer TransitionTypeId;

    public Integer getTransitionTypeId() {
        return TransitionTypeId;
    }

    public void setTransitionTypeId(Integer transitionTypeId) {
        TransitionTypeId = transitionTypeId;
    }

    private Integer SelectedMenuItemId;

    public Integer getSelectedMenuItemId() {
        return SelectedMenuItemId;
    }

    public void setSelectedMenuItemId(Integer selectedMenuItemId) {
        SelectedMenuItemId = selectedMenuItemId;
    }
}
