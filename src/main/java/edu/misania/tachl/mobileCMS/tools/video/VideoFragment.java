/*
 * Plays a video item in a VideoView with a MediaController and resumes from the saved playback
 * position after re-creation. The stream URL is the app settings' video base URL followed by the
 * item's path. On resume it asks for the next item if none is known. The ItemEvent handler stores
 * that reply, refreshes the options menu so the continue action can appear, and navigates when the
 * event asks for it.
 */
package edu.misania.tachl.mobileCMS.tools.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Video;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;

import org.greenrobot.eventbus.Subscribe;

public class VideoFragment extends ItemFragment {
    private Video video;
    /**
     * Playback position in milliseconds, as VideoView reports it; 0 means start from the
     * beginning.
     */
    private int position;

    private VideoView videoView;
    private MediaController mediaController;
    private FrameLayout videoLayout;
    private ImageView backgroundImage;

    public static VideoFragment newInstance(Video video) {
        Bundle args = new Bundle();
        args.putSerializable("item", video);
        VideoFragment fragment = new VideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_video, container, false);
    }

    /**
     * Views are looked up here rather than in onCreateView because init reaches them through
     * getView, which is only set once onCreateView has returned.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The position must be restored before init runs, because init seeks to it.
        if (savedInstanceState != null) {
            this.position = savedInstanceState.getInt("position");
        } else {
            this.position = 0;
        }

        // Initialize and set the theme
        init();
        setTheme();
    }

    private void init() {
        video = (Video) getItem();

        // Get the view
        videoView = (VideoView) getView().findViewById(R.id.videoView);
        videoLayout = (FrameLayout) getView().findViewById(R.id.videoLayout);
        backgroundImage = (ImageView) getView().findViewById(R.id.backgroundImage);

        // Setup media controller
        mediaController = new MediaController(getContext());
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        // Get the path to the video
        String url = getAppSettings().getVideoUrl(getContext()) + video.getVideoPath();
        Uri videoUri = Uri.parse(url);
        videoView.setVideoURI(videoUri);

        // Set position
        if (position != 0) {
            videoView.seekTo(position);
        }
        // Starts playing automatically only while the item is visible; otherwise the video is
        // loaded but stays still.
        if (isItemVisible()) {
            videoView.start();
        }
    }

    private void setTheme() {
        setBackground(videoLayout, backgroundImage);
    }

    public void onResume() {
        super.onResume();

        // Get the next item
        if (video.getNextItem() == null) {
            // onGetItem picks up a SetNextItem reply for this video and stores it, which keeps
            // this request from repeating on later resumes.
            getItemService().getNextItem(video.getItemId(), video);
        }
    }

    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Set the video position
        if (videoView != null) {
            this.position = videoView.getCurrentPosition();
        }

        // Save the current position
        savedInstanceState.putInt("position", this.position);
    }

    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (video.getNextItem() != null) {
            video.getNavBarColor();
        }
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The continue action is offered only once a next item is known; onGetItem invalidates the
        // menu when one arrives, so this runs again.
        if (isItemVisible() && video.getNextItem() != null) {
            inflater.inflate(R.menu.menu_video, menu);
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (isItemVisible() && item.getItemId() == R.id.action_continue) {
            navigateToItem(video.getNextItem());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {
        // See if the event belongs to this item
        if (event.getCallingItem() != null && video.getItemId() == event.getCallingItem().getItemId()) {
            // What are we doing with the item?
            if (event.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                if (event.getItem() != null) {
                    video.setNextItem(event.getItem());
                    getActivity().supportInvalidateOptionsMenu();
                }
                // Achievements are requested after every SetNextItem reply for this video, even
                // one that carries no next item.
                getItemService().getUnlockedAchievements(video);
            } else if (event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                // The loading overlay is hidden before leaving for the target item.
                showLoadingOverlay(false);
                navigateToItem(event.getItem());
            }
        }
    }

    public boolean onBackPressed() {
        // Returns true only when a child fragment entry was actually popped, which tells the
        // activity that the back press was used up.
        return getChildFragmentManager().popBackStackImmediate();
    }
}
