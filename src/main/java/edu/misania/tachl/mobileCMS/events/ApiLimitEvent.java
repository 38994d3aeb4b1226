/*
 * Carries no data and has no calling item, so only its type conveys anything.
 */
package edu.misania.tachl.mobileCMS.events;

public class ApiLimitEvent {
    public ApiLimitEvent() {}
}
