package com.talderix.Pacesetter.models;

import android.content.Context;
import android.media.MediaPlayer;

import com.talderix.Pacesetter.MyApplication;

/**
 * This class is specifically written to play audio files using MediaPlayer while
 * holding a single instance of MediaPlayer in the entire application.
 */
public class AudioPlayer {
    /**
     * Holds one MediaPlayer at a time. Each play stops the current one and replaces it.
     */
    MediaPlayer mediaPlayer;
    Context context;
    /**
     * Built when the class loads, so MyApplication.getAppContext() must already return a context
     * by then.
     */
    public static AudioPlayer sharedPlayer = new AudioPlayer();

    public AudioPlayer(){
        this.mediaPlayer = new MediaPlayer();
        this.context = MyApplication.getAppContext();
    }

    public void playAudioFileNamed(int resourceId){
        if(this.mediaPlayer != null){
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
        }
        this.mediaPlayer = MediaPlayer.create(context, resourceId);
        mediaPlayer.start();
    }

    public void stopAudio(){
        if(this.mediaPlayer != null){
            this.mediaPlayer.stop();
        }
    }

}
