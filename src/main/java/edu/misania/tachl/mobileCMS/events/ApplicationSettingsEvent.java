/*
 * Carries an ApplicationSettings object as given. It does not extend BaseEvent, so it has no
 * calling item.
 */
package edu.misania.tachl.mobileCMS.events;

import edu.misania.tachl.mobileCMS.models.ApplicationSettings;

public class ApplicationSettingsEvent {
    private ApplicationSettings applicationSettings;

    public ApplicationSettingsEvent(ApplicationSettings applicationSettings) { this.applicationSettings = applicationSettings; }

    public ApplicationSettings getApplicationSettings() { return applicationSettings; }
}
