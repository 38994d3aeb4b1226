/*
 * Declares one way to obtain the application's AppSettings object.
 */
package edu.misania.tachl.mobileCMS.providers;

import edu.misania.tachl.mobileCMS.tools.common.AppSettings;

public interface SettingsProvider {

    AppSettings provideAppSettings();
}
