/*
 * Shows the blood pressure layout and reads setup instructions aloud with TextToSpeech. Speech
 * starts from the engine's init callback, and the engine is released in onDestroy.
 */
package com.talderix.Pacesetter;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

public class BloodPressureFragment extends Fragment{

    private static final String TAG = "BloodPressureFragment";
    public static BloodPressureFragment newInstance() {
        return new BloodPressureFragment();
    }

    private TextToSpeech textToSpeech;
    private final String audio = "Sit with your arm at heart level with your palm facing up, keep your legs uncrossed, and relax. Place the BP cuff on your right arm with the white dot 2 finger widths above the inside crease of your elbow.";
    private final String nextBPAudio = "It is now time to take your next blood pressure. Press the Start button on the BP monitor, then press the Get My BP Data button on the SMASH app.";
    private final String completeAudio = "You have now completed your blood pressure session";

    public BloodPressureFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Speaking is deferred to onInit because the engine cannot speak before initialisation;
        // any status other than ERROR is treated as ready.
        textToSpeech = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR ) {
                    textToSpeech.setLanguage(Locale.UK);
                    // QUEUE_FLUSH discards anything already queued, so only these instructions are
                    // spoken.
                    textToSpeech.speak(audio, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragView = inflater.inflate(R.layout.fragment_blood_pressure, container, false);
        return fragView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Stopping and then shutting down releases the speech engine; this instance cannot be used
        // again afterwards.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
}
