/*
 * Marker type with no fields. Its class alone is the whole message, with no Item or payload.
 */
package edu.misania.tachl.mobileCMS.events;

public class UnauthorizedEvent
{
}
