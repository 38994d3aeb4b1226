/*
 * Supplies a view pager with one page per achievement in the given list, building each page on
 * demand as a new AchievementFragment for the achievement at that position.
 */
package edu.misania.tachl.mobileCMS.tools.achievements;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import edu.misania.tachl.mobileCMS.models.Achievement;

import java.util.List;

public class AchievementAdapter extends FragmentPagerAdapter {
    /**
     * Kept by reference, so getCount follows the size of the caller's list.
     */
    private List<Achievement> achievements;

    public AchievementAdapter(FragmentManager fragmentManager, List<Achievement> achievements) {
        super(fragmentManager);
        this.achievements = achievements;
    }

    @Override
    public Fragment getItem(int position) {
        return AchievementFragment.newInstance(achievements.get(position));
    }

    @Override
    public int getCount() {
        return achievements.size();
    }
}
