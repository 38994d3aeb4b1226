/*
 * Turns an ACRA crash report into one text body and posts it through CustomService. send puts the
 * fixed app version first, then phone model, brand, Android version, file path and stack trace,
 * each on its own line. It wraps the text in an AndroidCrash and posts it through a CustomService
 * built from MyApplication's static context and settings, which are read at send time.
 */
package com.talderix.Pacesetter;

import com.talderix.Pacesetter.models.AndroidCrash;
import com.talderix.Pacesetter.services.CustomService;

import org.acra.ReportField;
import org.acra.collector.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

public class CustomReportSender implements ReportSender {

    /**
     * This constant is reported as the app version; nothing reads it from the package.
     */
    public final String VERSIONNAME = "1.07";

    @Override
    public void send(CrashReportData report) throws ReportSenderException {
        String appversion = "App Version: " + VERSIONNAME;
        String field1 = "\nPhone Model: " + report.get(ReportField.PHONE_MODEL);
        String field2 = "\nBrand: " + report.get(ReportField.BRAND);
        String field3 = "\nAndroid Version: " + report.get(ReportField.ANDROID_VERSION);
        String field4 = "\nFile Path: " + report.get(ReportField.FILE_PATH);
        String field5 = "\nStack Trace: " + report.get(ReportField.STACK_TRACE);
        String body = appversion + field1 + field2 + field3 + field4 + field5;
        AndroidCrash androidCrash = new AndroidCrash(body);
        CustomService service =
                new CustomService(MyApplication.context, MyApplication.appSettings);
        service.postAndroidException(androidCrash);
    }
}
