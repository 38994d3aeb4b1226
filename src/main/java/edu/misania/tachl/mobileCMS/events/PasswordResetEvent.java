/*
 * Carries no data and does not extend BaseEvent, so only its type conveys anything.
 */
package edu.misania.tachl.mobileCMS.events;

public class PasswordResetEvent {
    public PasswordResetEvent() {}
}
