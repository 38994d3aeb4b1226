/*
 * Checks one flow of the instructions screen. With one blood-pressure reading already in the local
 * database, the screen speaks a greeting, and its speak button speaks again. Its video button
 * opens the player on the server's demo video. The stored reading is sent to the server and
 * removed from the database. Setup reuses MeasurementsTest.prepare and openBloodPressureEntry, so
 * it matches that file's environment; tearDown stops the server.
 */
package com.talderix.Pacesetter;

import static com.talderix.Pacesetter.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.VideoView;

import com.talderix.Pacesetter.models.BloodPressureMeasurement;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import stubserver.StubServer;

/** The instructions screen speaks, opens the demo video and sends stored readings. */
@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void instructionsSpeakOpenTheDemoVideoAndSendStoredReadings() throws Exception {
        StubServer server = MeasurementsTest.prepare();
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        // Stored before the screen opens, so the upload the screen starts has exactly one reading
        // to send.
        db.addBP(new BloodPressureMeasurement(126, 81, 68));

        InstructionsActivity instructions = MeasurementsTest.openBloodPressureEntry();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Calling the init listener by hand with SUCCESS is what produces the greeting checked
        // next; the shadow also records the language the screen chose.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);    // the speech engine is ready
        assertTrue(tts.getLastSpokenText().startsWith("Welcome to the SMASH App."));
        assertEquals(Locale.UK, tts.getCurrentLanguage());
        instructions.findViewById(R.id.speak_btn).performClick();
        // The greeting plus one press of the speak button gives two spoken texts.
        assertEquals(2, tts.getSpokenTextList().size());

        instructions.findViewById(R.id.video_btn).performClick();
        Intent video = shadowOf(instructions).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        // The player's address is the configured base URL followed by Videos/demo.mp4.
        assertEquals("http://127.0.0.1:8750/Videos/demo.mp4",
                shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());

        // The upload runs asynchronously, so the test polls until the local table is empty, then
        // checks that the server's first record has systolic 126.
        waitFor(() -> db.getBPCount() == 0);
        assertEquals(126, server.getRecords("bloodPressureReadings").get(0).getAsJsonObject().get("Systolic").getAsInt());
    }
}
