/*
 * Keypad screen that collects a four-digit PIN. Each digit tap appends to a static list and checks
 * the next of four indicator radio buttons. The fourth digit saves the list through
 * SettingsManager.setPin, resets the list, the counter and the indicators, and opens
 * PinEnterActivity. C clears every entry, Del removes the last one, and Back is ignored.
 */
package com.talderix.Pacesetter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talderix.Pacesetter.models.SettingsManager;

import edu.misania.tachl.mobileCMS.models.Item;

import java.util.ArrayList;

public class PinCreateActivity extends Activity
{
  @Bind(R.id.rb_1)
  protected RadioButton mRb1;
  @Bind(R.id.rb_2)
  protected RadioButton mRb2;
  @Bind(R.id.rb_3)
  protected RadioButton mRb3;
  @Bind(R.id.rb_4)
  protected RadioButton mRb4;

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

  private        Item         item;

  /**
   * Static, so entered digits and the count are shared by every instance and survive activity
   * recreation; they are reset only on completion or when C is pressed.
   */
  private static ArrayList<String> pin        = new ArrayList<String>();
  private static int              numPressed = 0;
  private        SettingsManager  settingsManager;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pin_create);

    ButterKnife.bind(this);

    settingsManager = new SettingsManager();


    final Context ctx = this;

    final View.OnClickListener digitListener = new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        TextView tv = (TextView) v;

        // Accepts digits only while fewer than four have been entered.
        if(numPressed <= 3)
        {
          // A single-character label that is not "C" counts as a digit, so all ten digit keys
          // pass.
          if (tv.getText().length() == 1 && !tv.getText().toString().equals("C"))
          {
            String pinNumber;

            pinNumber = tv.getText().toString();
            pin.add(pinNumber);
            numPressed++;

            // Checks the indicator for the position just filled; the third digit gives numPressed
            // 3 and toggles mRb3.
            switch (numPressed)
            {
              case 1:
              {
                mRb1.toggle();
                break;
              }
              case 2:
              {
                mRb2.toggle();
                break;
              }
              case 3:
              {
                mRb3.toggle();
                break;
              }
              case 4:
              {
                mRb4.toggle();
              }
            }
          }

          if(numPressed == 4)
          {
            if(pin != null)
            {
              // ArrayList.toString stores the digits in bracketed, comma-separated form, so the
              // taps 1, 2, 3, 4 are saved as "[1, 2, 3, 4]".
              String pinString = pin.toString();
              settingsManager.setPin(PinCreateActivity.this, pinString);
              // Reset before leaving so that the next instance, which shares these statics, starts
              // empty.
              numPressed = 0;
              pin.clear();
              mRb1.setChecked(false);
              mRb2.setChecked(false);
              mRb3.setChecked(false);
              mRb4.setChecked(false);

              Intent registerIntent = new Intent(ctx, PinEnterActivity.class);
              registerIntent.putExtra("Item", item);
              registerIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
              startActivity(registerIntent);
            }
          }
        }
      }
    };

    mTvC.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        numPressed = 0;
        pin.clear();

        if (mRb1.isChecked())
        {
          mRb1.setChecked(false);
        }
        if (mRb2.isChecked())
        {
          mRb2.setChecked(false);
        }
        if (mRb3.isChecked())
        {
          mRb3.setChecked(false);
        }
        if (mRb4.isChecked())
        {
          mRb4.setChecked(false);
        }
      }
    });

    mTvDel.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        int pinSize = pin.size();
        // Only sizes 1 to 3 apply, because a complete PIN is submitted and cleared at once. With
        // two digits, mRb2 and mRb3 are cleared and index 1 is removed.
        if(pinSize > 0 && pinSize < 4)
        {
           // Falls through so every indicator from the removed digit on is cleared
           switch(pinSize)
           {
             case 1:
             {
                mRb1.setChecked(false);
             }
             case 2:
             {
                mRb2.setChecked(false);
             }
             case 3:
             {
               mRb3.setChecked(false);
               break;
             }
           }
          pinSize--;
          pin.remove(pinSize);
          numPressed--;
          // Keeps the counter from going below zero.
          if(numPressed == 0 || numPressed < 0)
          {
            numPressed = 0;
          }
        }
      }
    });

    mTv0.setOnClickListener(digitListener);
    mTv1.setOnClickListener(digitListener);
    mTv2.setOnClickListener(digitListener);
    mTv3.setOnClickListener(digitListener);
    mTv4.setOnClickListener(digitListener);
    mTv5.setOnClickListener(digitListener);
    mTv6.setOnClickListener(digitListener);
    mTv7.setOnClickListener(digitListener);
    mTv8.setOnClickListener(digitListener);
    mTv9.setOnClickListener(digitListener);
  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    return false;
  }

  /**
   * Left empty so Back cannot leave the screen before a PIN has been created.
   */
  @Override
  public void onBackPressed()
  {
  }
}
