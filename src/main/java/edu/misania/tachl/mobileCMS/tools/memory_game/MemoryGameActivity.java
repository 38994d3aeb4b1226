/*
 * Hosts the memory game screen. init reads the game passed in the launching intent, and onCreate
 * places a MemoryGameFragment showing that game into the item layout. Back presses go to the
 * fragment first.
 */
package edu.misania.tachl.mobileCMS.tools.memory_game;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.MemoryGame;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class MemoryGameActivity extends ItemActivity {

     /*
    ===========================================================================================
    Fields
    ===========================================================================================
    */

    MemoryGame memoryGame;
    MemoryGameFragment memoryGameFragment;

     /*
    ===========================================================================================
    Methods
    ===========================================================================================
    */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tool_item);

        // init must run before the fragment is built, because newInstance needs the game that init
        // reads.
        init();

        // On recreation, the fragment manager has already restored the fragment, so it is looked
        // up instead of added again, which would stack a second copy.
        if (savedInstanceState == null){
            memoryGameFragment = MemoryGameFragment.newInstance(memoryGame);
            getSupportFragmentManager().beginTransaction().add(R.id.itemLayout, memoryGameFragment).commit();
        }else {
            memoryGameFragment = (MemoryGameFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        memoryGame = (MemoryGame) getIntent().getSerializableExtra("item");
        // Marks the game as both the root item and the first item before handing it to setItem.
        memoryGame.setRootItem(true);
        memoryGame.setFirstItem(true);

        setItem(memoryGame);
        setTheme();
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default back action only when the fragment had no child screen to pop.
        if(!memoryGameFragment.onBackPressed())
            super.onBackPressed();
    }
}
