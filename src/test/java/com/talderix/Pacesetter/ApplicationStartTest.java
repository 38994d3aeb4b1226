/*
 * Checks, without a server, that Robolectric boots the app's own Application with settings from
 * the raw config, and that each layout file under src/main/res/layout inflates under the app
 * theme.
 */
package com.talderix.Pacesetter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.tools.common.AppSettings;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void hostStartsMyApplicationWithSettingsFromRawConfig() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);

        // The settings object handed out must be the very one held in MyApplication.appSettings,
        // and both URLs must name port 8750 on the loopback address, where AppTestSupport starts
        // its server.
        AppSettings settings = ((MyApplication) app).provideAppSettings();
        assertTrue(settings instanceof SettingsManager);
        assertSame(settings, MyApplication.appSettings);
        assertSame(app, MyApplication.getAppContext());
        assertEquals("http://127.0.0.1:8750/", settings.getBaseUrl(app));
        assertEquals("http://127.0.0.1:8750/Images/", settings.getImageUrl(app));
    }

    @Test
    public void everyLayoutOfTheAppInflates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        FrameLayout parent = new FrameLayout(app);
        // The folder path is relative to the working directory, so the test must run from the
        // module root; each file name minus ".xml" is looked up as an R.layout field by
        // reflection.
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            int id = R.layout.class.getField(name).getInt(null);
            // A <merge> layout only inflates into its parent.
            inflater.inflate(id, parent, name.startsWith("widget_"));
        }
    }
}
