package edu.misania.tachl.mobileCMS.tools.common;

/**
 * Callbacks for link clicks; shouldOverrideLinkClick lets a listener claim a link.
 */
public interface LinkClickListener {
    // ask the listener if it want to override clicking the link
    boolean shouldOverrideLinkClick(String link);

    // handle the link click
    void onLinkClicked(String link);

    // handle the overridden link click
    void onOverridingLinkClick(String link);
}
