package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.User;

/**
 * Carries the user that UserService.getUser received; no calling item.
 */
public class UserEvent {
    private User user;

    public UserEvent(User user) {
        this.user = user;
    }

    public User getUser() { return user; }
}
