/*
 * Signs the user in with an email and password and then sends them on to create or enter a PIN.
 * onCreate wires the views and services and asks for the app version; service results arrive as
 * EventBus events between onResume and onPause. A current version triggers an automatic login from
 * stored credentials, while an outdated one shows a dialog that cannot be closed. Manual and
 * automatic login both call accountService.getToken over Wi-Fi only, and onGetToken stores the
 * token, posts the push token and login details, and moves on to the PIN screen.
 */
package com.talderix.Pacesetter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talderix.Pacesetter.events.GetAppVersionEvent;
import edu.misania.tachl.mobileCMS.models.DeviceToken;
import com.talderix.Pacesetter.models.LoginInformation;
import com.talderix.Pacesetter.models.SettingsManager;
import com.talderix.Pacesetter.services.CustomService;

import edu.misania.tachl.mobileCMS.events.ApiErrorEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.events.TokenEvent;
import edu.misania.tachl.mobileCMS.events.UnauthorizedEvent;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.TokenResponse;
import edu.misania.tachl.mobileCMS.services.AccountService;
import edu.misania.tachl.mobileCMS.services.ItemService;
import edu.misania.tachl.mobileCMS.services.UserService;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends Activity  {

	private EditText           username;
    private EditText            password;
    private TextView          forgotMyPasswordButton;
    private TextInputLayout        passwordInputLayout;
	private Button              loginBtn;
	private Item item;
    private ProgressBar loadingSpinner;
    private Intent intent;
    /**
     * Tells onGetToken whether the password came from storage, so the typed password is saved only
     * after a manual login.
     */
    private boolean isAutoLogin = false;

    private AccountService accountService;
    private UserService userService;
    private ItemService itemService;
    private CustomService customService;
    private SettingsManager settingsManager;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Reads an optional parcelable "item" extra, which is null when the starting intent has
        // none.
        item = getIntent().getParcelableExtra("item");
        setContentView(R.layout.activity_login);
        settingsManager = new SettingsManager();

        // All four services share one SettingsManager, the same object that supplies the stored
        // user name, token and client credentials below.
        itemService = new ItemService(LoginActivity.this, settingsManager);
        accountService = new AccountService(LoginActivity.this, settingsManager);
        userService = new UserService(LoginActivity.this, settingsManager);
        customService = new CustomService(LoginActivity.this, settingsManager);

		username =        (EditText)   findViewById(R.id.email);
	    password =        (EditText)   findViewById(R.id.password);
        forgotMyPasswordButton   =    (TextView)    findViewById(R.id.forgotMyPasswordBtn);
        passwordInputLayout       =   (TextInputLayout)       findViewById(R.id.passwordInputLayout);
	    loginBtn =        (Button)     findViewById(R.id.loginBtn);

        // Offer to call research staff when forgotMyPasswordButton is clicked
        forgotMyPasswordButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);

                // set title
                builder.setTitle("Call Example Research Staff 555-010-0142");

                // set dialog buttons
                builder
                        .setPositiveButton("Call",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {
                                // Opens the dialer only; the user still has to place the call.
                                dialContactPhone("5550100142");
                            }
                        })
                        .setNegativeButton("Dismiss", null);
                builder.show();
            }
        });

        // Pre-fills the email field with the last stored user name.
        username.setText(settingsManager.getUserName(LoginActivity.this));

        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAutoLogin = false;
                // A single & runs both validators, so both fields show their errors at once
                // instead of stopping at the first failure.
                if (validateUsername(username) & validatePassword(password)) {
                    ConnectivityManager connMgr = (ConnectivityManager)
                            getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfoWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                    // Only Wi-Fi counts here; a mobile data connection alone gets the connection
                    // error.
                    if (networkInfoWifi != null && networkInfoWifi.isConnected()) {
                        loadingSpinner.setVisibility(View.VISIBLE);
                        accountService.getToken(username.getText().toString(), password.getText().toString(),
                                settingsManager.getClientId(LoginActivity.this), settingsManager.getClientSecret(LoginActivity.this));
                    } else {
                        onError("We're unable to log you in. Please verify internet connection.");
                    }
                }
            }
        });

        password.setTypeface(ResourcesCompat.getFont(this, R.font.helvetica_neue_light));
        passwordInputLayout.setTypeface(ResourcesCompat.getFont(this, R.font.helvetica_neue_light));

        // Assigned after the click listener is set, which works because clicks and events arrive
        // only after onCreate finishes and onResume registers with EventBus.
        loadingSpinner = (ProgressBar) findViewById(R.id.loadingSpinner);

        // The answer comes back as GetAppVersionEvent, and only a current version leads to
        // autoLogin.
        customService.getAppVersion();
	}

    @Override
    public void onResume(){
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Subscribe
    public void onGetAppVersion(GetAppVersionEvent event) {
        // When the event or its version is null, no dialog appears and no auto login happens,
        // leaving the form for manual login.
        if(event != null) {
            if (event.getAppVersion() != null) {
                if (event.getAppVersion().isCurrentVersion()) {
                    autoLogin();
                }else {
                    // 1. Instantiate an AlertDialog.Builder with its constructor
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    // 2. Chain together various setter methods to set the dialog characteristics
                    builder.setTitle("New App Version Available");
                    // Not cancelable and given no buttons, so the dialog stays up and the login
                    // form behind it cannot be used.
                    builder.setMessage("Please update the app")
                            .setCancelable(false);

                    // 3. Get the AlertDialog from create()
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    }

    @Subscribe
    public void onApiError(ApiErrorEvent event) {
        // API errors and unauthorized replies both hide the spinner and show the same credentials
        // message.
        loadingSpinner.setVisibility(View.GONE);
        onError("We're unable to log you in. Please verify that your credentials are correct.");
    }

    @Subscribe
    public void onUnauthorized(UnauthorizedEvent event) {
        loadingSpinner.setVisibility(View.GONE);
        onError("We're unable to log you in. Please verify that your credentials are correct.");
    }

    public void setFragment() {

    }

    public void autoLogin() {
        // Runs only when a user name, password and PIN are all stored; otherwise it does nothing
        // and the user logs in by hand.
        if ((settingsManager.getUserName(LoginActivity.this) != null && settingsManager.getPassword(LoginActivity.this) != null)
                && settingsManager.getPin(LoginActivity.this) != null) {
            isAutoLogin = true;

                    ConnectivityManager connMgr = (ConnectivityManager)
                            getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfoWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                    // Same Wi-Fi-only check as the login button, but sending the stored
                    // credentials instead of the text fields.
                    if (networkInfoWifi != null && networkInfoWifi.isConnected()) {
                        loadingSpinner.setVisibility(View.VISIBLE);
                        accountService.getToken(settingsManager.getUserName(LoginActivity.this), settingsManager.getPassword(LoginActivity.this),
                                settingsManager.getClientId(LoginActivity.this), settingsManager.getClientSecret(LoginActivity.this));
                    } else {
                        onError("We're unable to log you in. Please verify internet connection.");
                    }
            }
    }

    // Launch default phone app with the given number
    private void dialContactPhone(final String phoneNumber)
    {
        try
        {
            startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", phoneNumber, null)));
        }
        catch (ActivityNotFoundException e)
        {
            // No app can dial on this device.
        }
    }

    public static boolean validateUsername(EditText username) {
        boolean isValidUsername = true;

        Pattern emailPattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

        if (!emailPattern.matcher(username.getText().toString()).matches()) {
            isValidUsername = false;
            username.setError("Invalid email address");
        }

        return isValidUsername;
    }

    public static boolean validatePassword(EditText password) {
        boolean isValidPassword = true;

        // Only the length is checked: six or more characters pass, so "abc123" is accepted and
        // "abc12" is not.
        if (!(password.getText().length() >= 6)) {
            isValidPassword = false;
            password.setError("Password is not valid");
        }

        return isValidPassword;
    }
	
	/**
	 * Hides the spinner itself so callers need not, then shows a modal error whose OK button only
	 * closes it.
	 */
	public void onError(String s){
        loadingSpinner.setVisibility(View.GONE);
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle("Error");
        builder.setMessage(s)
        .setCancelable(false)
        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Subscribe
    public void onGetToken(TokenEvent event) {
        loadingSpinner.setVisibility(View.GONE);
        TokenResponse token = event.getToken();
        // Stores the access and refresh tokens, the expiry as a string and the user name from the
        // response before the next screen needs them.
        settingsManager.setToken(LoginActivity.this, token.getAccess_token());
        settingsManager.setRefreshToken(LoginActivity.this, token.getRefresh_token());
        settingsManager.setTokenExpiration(LoginActivity.this, token.getExpires().toString());
        settingsManager.setUserName(LoginActivity.this, token.getUserName());
        // On auto login the password came from storage and the field may be empty, so saving the
        // field could overwrite the stored value.
        if (!isAutoLogin) {
            settingsManager.setPassword(LoginActivity.this, password.getText().toString());
        }
        loadingSpinner.setVisibility(View.GONE);
        Intent intent;
        // Without a stored PIN the user must create one; with one they enter it.
        if (settingsManager.getPin(LoginActivity.this) == null) {
            intent = new Intent(LoginActivity.this, PinCreateActivity.class);
        }else {
            intent = new Intent(LoginActivity.this, PinEnterActivity.class);
        }

        DeviceToken deviceToken = new DeviceToken();
        // The Firebase instance ID token and the device login details are posted without waiting
        // for replies, and the PIN screen starts right after.
        deviceToken.setToken(FirebaseInstanceId.getInstance().getToken());
        customService.postGCMToken(deviceToken);

        LoginInformation loginInfo = new LoginInformation(LoginActivity.this);
        customService.postLoginInformation(loginInfo);

        startActivity(intent);
        // finish removes the login screen from the back stack, so Back from the PIN screen does
        // not return here.
        finish();
    }

    /**
     * Avoids repeating the maker: maker "zeta" with model "zeta Z1" gives "Zeta Z1", and maker
     * "zeta" with model "Z1" also gives "Zeta Z1"; startsWith is case-sensitive.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }


    /**
     * Returns "" for null or empty input and upper-cases only the first character, leaving the
     * rest unchanged.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

}
