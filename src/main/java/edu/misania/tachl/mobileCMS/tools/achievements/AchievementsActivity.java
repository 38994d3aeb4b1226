/*
 * Hosts the achievements screen. It reads the AchievementItem from the launching intent, marks it
 * as both root and first item, and shows one AchievementsFragment in the item layout. After
 * recreation it reuses the restored fragment instead of making a new one. Back presses go to that
 * fragment first.
 */
package edu.misania.tachl.mobileCMS.tools.achievements;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.AchievementItem;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class AchievementsActivity extends ItemActivity {
    AchievementItem achievementItem;
    AchievementsFragment achievementsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);

        init();

        // A fragment is added only on a fresh start. On recreation the fragment manager has
        // already restored it, and adding another would stack a duplicate.
        if(savedInstanceState == null) {
            achievementsFragment = AchievementsFragment.newInstance(achievementItem);
            getSupportFragmentManager().beginTransaction().add(R.id.itemLayout, achievementsFragment).commit();
        } else {
            achievementsFragment = (AchievementsFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        achievementItem = (AchievementItem) getIntent().getSerializableExtra("item");
        achievementItem.setRootItem(true);
        achievementItem.setFirstItem(true);
        setItem(achievementItem);

        setTheme();
    }

    @Override
    public void onBackPressed() {
        // Falls back to the default back behaviour only when the fragment popped nothing from its
        // own stack.
        if(!achievementsFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
