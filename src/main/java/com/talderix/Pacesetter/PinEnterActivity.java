/*
 * Runs a four-digit PIN keypad that checks the entered digits against the PIN kept by
 * SettingsManager. Digit presses append to the static pin list and fill four dot buttons in order.
 * On the fourth digit the list is compared with the stored PIN and then cleared, which either
 * opens MainListActivity or counts a miss; the third miss logs out and opens LoginActivity. C
 * clears the entry, Del removes the last digit, and Forgot offers to open the dialer.
 */
package com.talderix.Pacesetter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.menu.MainListActivity;
import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.models.Item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PinEnterActivity extends Activity {
    /**
     * Static, so shared by every instance of this activity. onCreate resets numWrong on a fresh
     * start, not on recreation, and never resets numPressed or pin.
     */
    private static int numWrong;
    /**
     * Digits entered so far, from 0 to 4. It picks the dot to fill and moves in step with
     * pin.size() in the digit, C and Del handlers.
     */
    private static int numPressed;

    /**
     * Entered digits as one-character strings in press order; its toString form is what gets
     * compared with the stored PIN.
     */
    private static ArrayList<String> pin = new ArrayList<String>();

    @Bind(R.id.tv_0)
    protected TextView mTv0;
    @Bind(R.id.tv_1)
    protected TextView mTv1;
    @Bind(R.id.tv_2)
    protected TextView mTv2;
    @Bind(R.id.tv_3)
    protected TextView mTv3;
    @Bind(R.id.tv_4)
    protected TextView mTv4;
    @Bind(R.id.tv_5)
    protected TextView mTv5;
    @Bind(R.id.tv_6)
    protected TextView mTv6;
    @Bind(R.id.tv_7)
    protected TextView mTv7;
    @Bind(R.id.tv_8)
    protected TextView mTv8;
    @Bind(R.id.tv_9)
    protected TextView mTv9;
    @Bind(R.id.tv_c)
    protected TextView mTvC;
    @Bind(R.id.tv_del)
    protected TextView mTvDel;
    @Bind(R.id.tv_pin_wrong)
    protected TextView mTvWrongPin;
    @Bind(R.id.rb_1)
    protected RadioButton mRb1;
    @Bind(R.id.rb_2)
    protected RadioButton mRb2;
    @Bind(R.id.rb_3)
    protected RadioButton mRb3;
    @Bind(R.id.rb_4)
    protected RadioButton mRb4;
    @Bind(R.id.tv_logout)
    protected TextView mLogout;
    @Bind(R.id.tv_forgot)
    protected TextView mForgot;

    /**
     * The activity itself, kept so the anonymous listeners can build Intents with it.
     */
    private final Context ctx = this;

    private Item item;
    /**
     * Created in onCreate and used both to read the stored PIN and to log out.
     */
    private SettingsManager settingsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_enter);
        ButterKnife.bind(this);


        // Hidden on each start, and nothing in this class shows it again.
        mLogout.setVisibility(View.GONE);
        settingsManager = new SettingsManager();

        if (savedInstanceState == null) {
            numWrong = 0;
        }

        // Shared by all ten digit keys. The pressed view's own text is taken as the digit, so the
        // layout labels decide what is entered.
        View.OnClickListener numberListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) v;
                // A full entry that was never compared keeps further digits out until numPressed
                // is reset.
                if (numPressed > 3) {
                    return;
                }
                // Any key press hides the last wrong-PIN message, even a press that the label
                // check then ignores.
                if (mTvWrongPin.getVisibility() == View.VISIBLE) {
                    mTvWrongPin.setVisibility(View.INVISIBLE);
                }
                if (tv.getText().length() != 1 || tv.getText().toString().equals("C")) {
                    return;
                }
                String num = tv.getText().toString();
                pin.add(num);
                numPressed++;
                // Fills the dot for the position just entered; for example, the second digit
                // checks mRb2. toggle relies on that dot being unchecked, which C, Del and the
                // comparison ensure.
                switch (numPressed) {
                    case 1:
                        mRb1.toggle();
                        break;
                    case 2:
                        mRb2.toggle();
                        break;
                    case 3:
                        mRb3.toggle();
                        break;
                    case 4:
                        mRb4.toggle();
                        break;
                }
                if (numPressed != 4) {
                    return;
                }

                String prefPin = settingsManager.getPin(PinEnterActivity.this);

                // With no stored PIN this returns before the reset below, so numPressed stays at 4
                // and digits are ignored until C is pressed.
                if (pin == null || prefPin == null) {
                    return;
                }
                // Taken before pin is cleared below.
                String pinGiven = pin.toString();
                // A four-character stored PIN is rebuilt into the same bracketed form. remove(0)
                // drops the leading empty element that split("") yields on some runtimes, so "1234"
                // becomes "[1, 2, 3, 4]". Other lengths are compared as stored.
                if (prefPin.length() == 4) {
                    List<String> myList = new ArrayList<String>(Arrays.asList(prefPin.split("")));
                    if (myList.get(0).isEmpty()) {
                        myList.remove(0);
                    }
                    prefPin = myList.toString();
                }
                // Reset before branching, so the next attempt starts empty whether this one
                // matched or not.
                numPressed = 0;
                pin.clear();

                // A match clears all four dots before leaving, so the keypad looks empty if this
                // screen is shown again.
                if (pinGiven.equals(prefPin)) {
                    mRb1.setChecked(false);
                    mRb2.setChecked(false);
                    mRb3.setChecked(false);
                    mRb4.setChecked(false);

                    Intent i = new Intent(PinEnterActivity.this, MainListActivity.class);
                    // CLEAR_TOP finishes any activities above an existing MainListActivity in this
                    // task rather than adding another copy on top.
                    i.setFlags(i.FLAG_ACTIVITY_CLEAR_TOP);
                    PinEnterActivity.this.startActivity(i);
                } else {
                    numWrong++;
                    // The second miss warns "One more Try"; the first and any later miss show
                    // "Wrong Pin".
                    if (numWrong == 2) {
                        mTvWrongPin.setText("One more Try");
                        mTvWrongPin.setVisibility(View.VISIBLE);
                    } else {
                        mTvWrongPin.setText("Wrong Pin");
                        mTvWrongPin.setVisibility(View.VISIBLE);
                    }

                    if (mRb1.isChecked()) {
                        mRb1.setChecked(false);
                    }

                    if (mRb2.isChecked()) {
                        mRb2.setChecked(false);
                    }

                    if (mRb3.isChecked()) {
                        mRb3.setChecked(false);
                    }

                    if (mRb4.isChecked()) {
                        mRb4.setChecked(false);
                    }

                    // numWrong counts misses since a fresh start, and a correct PIN does not reset it.
                    if (numWrong == 3) {
                        settingsManager.logout(PinEnterActivity.this);
                        Intent i = new Intent(ctx, LoginActivity.class);
                        i.setFlags(i.FLAG_ACTIVITY_CLEAR_TOP);
                        PinEnterActivity.this.startActivity(i);
                    }

                }

            }
        };

        // C drops the whole entry and every dot, but leaves a wrong-PIN message showing until the
        // next digit key.
        mTvC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numPressed = 0;
                pin.clear();
                if (mRb1.isChecked()) {
                    mRb1.setChecked(false);
                }

                if (mRb2.isChecked()) {
                    mRb2.setChecked(false);
                }

                if (mRb3.isChecked()) {
                    mRb3.setChecked(false);
                }

                if (mRb4.isChecked()) {
                    mRb4.setChecked(false);
                }
            }
        });

        mTvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pinSize = pin.size();
                // Del acts only with one to three digits entered: an empty entry has nothing to
                // remove, and four means the entry is full.
                if (pinSize <= 0 || pinSize >= 4) {
                    return;
                }
                // falls through: unchecks the removed digit's button and all after it
                switch (pinSize) {
                    case 1:
                        mRb1.setChecked(false);
                    case 2:
                        mRb2.setChecked(false);
                    case 3:
                        mRb3.setChecked(false);
                }
                // For example, with 5 and 7 entered, pinSize 2 unchecks mRb2 and mRb3 and then
                // removes "7", leaving numPressed at 1.
                pin.remove(pinSize - 1);
                numPressed--;

                // Clamps the counter at zero so it cannot go negative.
                if (numPressed == 0 || numPressed < 0) {
                    numPressed = 0;
                }
            }
        });

        // Same path as the third miss: SettingsManager.logout, then LoginActivity with CLEAR_TOP.
        mLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsManager.logout(PinEnterActivity.this);
                Intent i = new Intent(ctx, LoginActivity.class);
                i.setFlags(i.FLAG_ACTIVITY_CLEAR_TOP);
                PinEnterActivity.this.startActivity(i);
            }
        });

        // Forgot shows a dialog whose Call button opens the dialer. Dismiss has no listener, so it
        // only closes the dialog.
        mForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        PinEnterActivity.this);

                builder.setTitle("Call Research Staff 555-555-0100");
                builder.setPositiveButton("Call", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialContactPhone("5555550100");
                    }
                });
                builder.setNegativeButton("Dismiss", null);
                builder.show();
            }
        });


        mTv0.setOnClickListener(numberListener);
        mTv1.setOnClickListener(numberListener);
        mTv2.setOnClickListener(numberListener);
        mTv3.setOnClickListener(numberListener);
        mTv4.setOnClickListener(numberListener);
        mTv5.setOnClickListener(numberListener);
        mTv6.setOnClickListener(numberListener);
        mTv7.setOnClickListener(numberListener);
        mTv8.setOnClickListener(numberListener);
        mTv9.setOnClickListener(numberListener);
    }

    @Override
    public void onBackPressed() {
        // Does nothing and skips super, so the Back key cannot leave this screen.
        return;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reports a menu without adding any items to it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // No item is handled here.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    private void dialContactPhone(final String phoneNumber) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call,
            // so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
        } catch (ActivityNotFoundException e) {
            // No app can dial on this device.
        }
    }

}
