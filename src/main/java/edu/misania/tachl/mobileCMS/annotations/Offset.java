/*
 * Declares a marker annotation with no members, so it carries no values and only tags whatever it
 * is placed on.
 */
package edu.misania.tachl.mobileCMS.annotations;

public @interface Offset {
}
