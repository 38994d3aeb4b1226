/*
 * Declares an AppCompatActivity subclass that adds no behavior of its own.
 */
package edu.misania.tachl.mobileCMS.tools.memory_game;

import android.support.v7.app.AppCompatActivity;

public class MemoryGameOldActivity extends AppCompatActivity {
}
