/*
 * Application object that the mobileCMS library calls back into for login, logout, custom item
 * screens and file sharing, and that sets up process-wide state at start-up. onCreate creates the
 * settings singleton, stores the application context in a static field, starts ACRA with a custom
 * report sender and registers this class for activity lifecycle callbacks. Through those
 * callbacks, each creation of UserMedicationsActivity starts PotentialRefillsTask. The task
 * fetches cap openings and medications off the main thread, joins them, replaces the static
 * refillList on the main thread and opens the refill alert screen when the list is not empty.
 */
package com.talderix.Pacesetter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.talderix.Pacesetter.api.CustomApi;
import com.talderix.Pacesetter.custom.ApplicationAlertActivity;
import com.talderix.Pacesetter.custom.CustomItemFragment;
import com.talderix.Pacesetter.graphs.GraphActivity;
import com.talderix.Pacesetter.medications.UserMedicationsActivity;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.models.TimerCapHistory;
import com.talderix.Pacesetter.models.UserMedication;

import edu.misania.tachl.mobileCMS.UserItemsActivity;
import edu.misania.tachl.mobileCMS.models.CustomItem;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.providers.SettingsProvider;
import edu.misania.tachl.mobileCMS.services.ServiceGenerator;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.tools.common.CustomApplication;
import edu.misania.tachl.mobileCMS.tools.common.ErrorActivity;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(formKey = "")
public class MyApplication extends Application implements CustomApplication, SettingsProvider, Application.ActivityLifecycleCallbacks
{
  /**
   * Shared by every caller of provideAppSettings, which creates it on first use.
   */
  public static AppSettings appSettings;
  /**
   * Set in onCreate, so getAppContext returns null if it is called before the application has been
   * created.
   */
  public static Context    context;
  /**
   * Replaced as a whole in PotentialRefillsTask.onPostExecute, which runs on the main thread.
   */
  public static List<TimerCapHistory> refillList = new ArrayList<>();
  public static boolean isBreached = false;

  /**
   * Matched against CustomItem.getCustomItemId in getCustomItemIntent; any id outside 301 to 305
   * leads to ErrorActivity.
   */
  public static final int CUSTOM_ITEM_BLOOD_PRESSURE = 301;
  public static final int CUSTOM_ITEM_MEDICATIONS = 302;
  public static final int CUSTOM_ITEM_GRAPHS = 303;
  public static final int CUSTOM_ITEM_CARE_TEAM = 304;
  public static final int CUSTOM_ITEM_TASKS = 305;

  @Override
  protected void attachBaseContext(Context base)
  {
    super.attachBaseContext(base);
    // Installed in attachBaseContext so that classes from the secondary dex files can be loaded
    // before onCreate or anything after it runs.
    MultiDex.install(this);
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    // Created first so the settings exist before the crash reporter, the callbacks or any activity
    // ask for them.
    provideAppSettings();
    MyApplication.context = getApplicationContext();
    // The following line triggers the initialization of ACRA
    initAcra();
    // Registering itself lets onActivityCreated see every activity the app creates, which is what
    // triggers the refill check.
    registerActivityLifecycleCallbacks(this);
  }

  public static Context getAppContext()
  {
    return MyApplication.context;
  }

  @Override
  public Intent getLoginIntent()
  {
    return new Intent(getApplicationContext(), LoginActivity.class);
  }

  @Override
  public void LogOut(Context context)
  {
    ((SettingsManager) provideAppSettings()).logout(context);
    // NEW_TASK is required because the start comes from the application context rather than an
    // activity; CLEAR_TASK drops the existing back stack, so Back cannot return to logged-in
    // screens.
    Intent intent = getLoginIntent();
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
  }

  @Override
  public ItemFragment getCustomItemFragment(Item item)
  {
    return CustomItemFragment.newInstance(item);
  }

  @Override
  public Uri getUriForFile(Context context, File file)
  {
    // The FileProvider declared in the manifest under this authority; res/xml/file_paths lists
    // the folders it may share.
    return android.support.v4.content.FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
  }

  /**
   * Custom items open the app's own screens, chosen by the item's CustomItemId.
   */
  @Override
  public Intent getCustomItemIntent(Item item)
  {
    Class<?> screen;
    // The item must be a CustomItem or the cast throws. For example, id 303 opens GraphActivity
    // and id 999 opens ErrorActivity.
    switch (((CustomItem) item).getCustomItemId())
    {
      case CUSTOM_ITEM_BLOOD_PRESSURE:
        screen = InstructionsActivity.class;
        break;
      case CUSTOM_ITEM_MEDICATIONS:
        screen = UserMedicationsActivity.class;
        break;
      case CUSTOM_ITEM_GRAPHS:
        screen = GraphActivity.class;
        break;
      case CUSTOM_ITEM_CARE_TEAM:
        screen = InformationActivity.class;
        break;
      case CUSTOM_ITEM_TASKS:
        screen = UserItemsActivity.class;
        break;
      default:
        screen = ErrorActivity.class;
    }
    return new Intent(getApplicationContext(), screen);
  }

  @Override
  public AppSettings provideAppSettings()
  {
    // Creates the SettingsManager on the first call and returns the same instance afterwards;
    // LogOut relies on this by casting the result back to SettingsManager.
    if (appSettings == null)
    {
      appSettings = new SettingsManager();
    }
    return appSettings;
  }

  private void initAcra()
  {
    ACRA.init(this);
    HashMap<String, String> props = new HashMap<String, String>();
    props.put("my_app_info", "custom data");


    ACRA.getErrorReporter().addReportSender(new CustomReportSender());

    ACRA.getErrorReporter().setReportSender(new CustomReportSender());

  }

  private void startRefillAlertActivity()
  {
    Intent intent = new Intent(this, ApplicationAlertActivity.class);
    // Needs NEW_TASK because the activity is started from the application, not from an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  /**
   * Fills refillList with the cap openings that the server holds, each joined to its medication,
   * and offers them as refills when there are any. The server answers only openings outside every
   * schedule window, so none is checked against the schedules here.
   */
  private class PotentialRefillsTask extends AsyncTask<Void, Void, List<TimerCapHistory>>
  {
    @Override
    protected List<TimerCapHistory> doInBackground(Void... params)
    {
      // Starts empty, so an IOException or a null response body yields an empty list and no alert.
      List<TimerCapHistory> refills = new ArrayList<>();
      try
      {
        CustomApi customApi = ServiceGenerator.createService(CustomApi.class, MyApplication.this, provideAppSettings(), true);
        // The execute() calls are synchronous, which is acceptable here only because
        // doInBackground runs off the main thread.
        List<TimerCapHistory> openings = customApi.getTimerCapHistory().execute().body();
        List<UserMedication> userMedications = customApi.getUserMedications().execute().body();
        if (openings != null && userMedications != null)
        {
          // Each opening is compared with every medication, so 3 openings and 2 medications make 6
          // comparisons; an opening is added once for each medication whose id equals its own.
          for (TimerCapHistory opening : openings)
          {
            for (UserMedication userMedication : userMedications)
            {
              if (userMedication.getUserMedicationId().equals(opening.getUserMedicationId()))
              {
                opening.setUserMedication(userMedication);
                refills.add(opening);
              }
            }
          }
        }
      }
      catch (IOException e)
      {
        e.printStackTrace();
      }
      return refills;
    }

    @Override
    protected void onPostExecute(List<TimerCapHistory> refills)
    {
      // The list is cleared even when nothing came back, so a failed fetch also empties the
      // previous refills.
      refillList.clear();
      refillList.addAll(refills);
      if (!refillList.isEmpty())
      {
        startRefillAlertActivity();
      }
    }
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState)
  {
    // Opening the medications screen looks for pill-cap openings that may have been refills.
    if (activity instanceof UserMedicationsActivity)
    {
      // A fresh task runs on every creation of the medications screen, including recreations, and
      // each run replaces refillList again.
      new PotentialRefillsTask().execute();
    }
  }

  /**
   * The remaining lifecycle callbacks are required by the interface and do nothing.
   */
  @Override
  public void onActivityDestroyed(Activity activity)
  {

  }

  @Override
  public void onActivityPaused(Activity activity)
  {

  }

  @Override
  public void onActivityResumed(Activity activity)
  {

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState)
  {

  }

  @Override
  public void onActivityStarted(Activity activity)
  {

  }

  @Override
  public void onActivityStopped(Activity activity)
  {

  }
}
