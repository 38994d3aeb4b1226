/*
 * Declares an empty class that holds no fields or methods.
 */
package com.talderix.Pacesetter.models;

public class Footer {
}
