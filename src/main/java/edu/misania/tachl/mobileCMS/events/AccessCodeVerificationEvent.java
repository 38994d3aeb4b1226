/*
 * Carries a User and does not extend BaseEvent, so it has no calling item.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.User;

public class AccessCodeVerificationEvent {
    private User user;

    public AccessCodeVerificationEvent(User user) {
        this.user = user;
    }

    public User getUser() { return user; }
}
