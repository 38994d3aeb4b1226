package com.talderix.Pacesetter;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import com.talderix.Pacesetter.models.SettingsManager;

/**
 * Plays the demonstration video of the blood pressure measurement. Callers pass no extras; the
 * video is streamed from the server's video folder (SettingsManager.getVideoUrl).
 */
public class VideoActivity extends AppCompatActivity {

    // File name of the demonstration video under the server's Videos/ folder.
    public static final String DEMO_VIDEO = "demo.mp4";

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        videoView = (VideoView) findViewById(R.id.videoView);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        // For example "http://host/Videos/demo.mp4".
        String url = new SettingsManager().getVideoUrl(this) + DEMO_VIDEO;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }
}
