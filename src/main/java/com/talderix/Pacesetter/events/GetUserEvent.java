package com.talderix.Pacesetter.events;

import com.talderix.Pacesetter.models.User;

/**
 * Posted by CustomService.getUser on success; the user can be null on an empty body.
 */
public class GetUserEvent {
    private User user;

    public GetUserEvent(User user) { this.user = user; }

    public User getUser() { return user; }
}
