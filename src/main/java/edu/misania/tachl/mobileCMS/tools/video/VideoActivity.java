/*
 * Hosts one video item. init reads the Video from the launching intent's "item" extra, marks it as
 * both root and first item, hands it to the base activity and applies the theme. A VideoFragment
 * is then added to itemLayout on the first creation, or found again after re-creation. Back
 * presses go to the fragment before the activity handles them.
 */
package edu.misania.tachl.mobileCMS.tools.video;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Video;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class VideoActivity extends ItemActivity {
    Video video;
    VideoFragment videoFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);

        init();

        // After re-creation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy; the else branch just takes back the reference.
        if (savedInstanceState == null) {
            videoFragment = VideoFragment.newInstance(video);

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.itemLayout, videoFragment);
            fragmentTransaction.commit();
        } else {
            videoFragment = (VideoFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    protected void init() {
        super.init();

        // Get the video
        video = (Video) getIntent().getSerializableExtra("item");
        video.setRootItem(true);
        video.setFirstItem(true);

        // Set the item
        setItem(video);

        // Set the theme
        setTheme();
    }

    public void onBackPressed() {
        // The fragment returns true when it popped a child back-stack entry; only when it popped
        // nothing does the activity's normal back handling run.
        if (!videoFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
