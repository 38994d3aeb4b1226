/*
 * Declares no members of its own, so it behaves as a plain AppCompatActivity.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.support.v7.app.AppCompatActivity;

public class ErrorActivity extends AppCompatActivity
{

}
