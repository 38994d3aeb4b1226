package com.talderix.Pacesetter.events;

import com.talderix.Pacesetter.models.AppVersion;

/**
 * Posted by CustomService.getAppVersion on success; the version can be null on an empty body.
 */
public class GetAppVersionEvent {
    private AppVersion appVersion;

    public GetAppVersionEvent(AppVersion appVersion) { this.appVersion = appVersion; }

    public AppVersion getAppVersion() { return appVersion; }
}
