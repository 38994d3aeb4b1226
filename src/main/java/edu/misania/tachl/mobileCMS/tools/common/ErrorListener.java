/*
 * Callback a parent fragment implements so that ErrorFragment's button can ask it to retry.
 */
package edu.misania.tachl.mobileCMS.tools.common;

public interface ErrorListener
{
  void retry();
}
