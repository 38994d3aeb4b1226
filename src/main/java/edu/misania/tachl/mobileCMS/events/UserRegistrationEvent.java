/*
 * Empty marker type with no fields and no BaseEvent parent, so it holds no Item.
 */
package edu.misania.tachl.mobileCMS.events;

public class UserRegistrationEvent
{
}
