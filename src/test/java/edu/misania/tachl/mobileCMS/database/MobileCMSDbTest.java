/*
 * MobileCMSDb is opened from the application context, and the content (101) and survey (121)
 * bundled in the assets are read back with their ids, names and body text. Each getter finds only
 * ids of its own kind: content asked for with the survey's id, or a survey asked for with the
 * content's id, reads as null. The database is closed when the reads are done.
 */
package edu.misania.tachl.mobileCMS.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.misania.tachl.mobileCMS.models.Content;
import edu.misania.tachl.mobileCMS.models.Survey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The content database bundled in the app's assets. */
@RunWith(RobolectricTestRunner.class)
public class MobileCMSDbTest {

    @Test
    public void bundledContentAndSurveyAreReadAndAnUnknownIdIsNull() {
        MobileCMSDb db = new MobileCMSDb(RuntimeEnvironment.getApplication());

        Content content = db.getContent(101);
        assertEquals(101, content.getContentId());
        assertEquals("Welcome", content.getName());
        assertTrue(content.getBody().contains("Welcome to Pacesetter"));

        Survey survey = db.getSurvey(121);
        assertEquals(121, survey.getSurveyId());
        assertEquals("Daily Check-in", survey.getName());

        assertNull(db.getContent(121));
        assertNull(db.getSurvey(101));
        db.close();
    }
}
