/*
 * Shows an agreement's HTML body with accept and decline buttons, styled from the agreement's
 * optional colors, alphas, fonts and sizes. A click builds an AgreementResponse with the current
 * time and hands it to the item service while the loading overlay shows. The EventBus then
 * delivers an AgreementSubmissionEvent, after which the fragment asks for the next item. The
 * resulting ItemEvent either stores that item as the agreement's next item and opens it, or just
 * opens it. Both subscribers skip events whose calling item has a different item id from this
 * agreement.
 */
package edu.misania.tachl.mobileCMS.tools.agreement;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.AgreementSubmissionEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.Agreement;
import edu.misania.tachl.mobileCMS.models.AgreementResponse;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.utils.DateUtils;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

public class AgreementFragment extends ItemFragment implements View.OnClickListener
{

  private Agreement agreement;

  private Button acceptButton;
  private Button declineButton;
  private ImageView backgroundImage;
  private RelativeLayout agreementLayout;
  private WebView agreementView;
  private Boolean accepted;

  /**
   * Stores the agreement as a Serializable under the "item" argument key. The framework keeps
   * arguments across fragment recreation.
   */
  public static AgreementFragment newInstance(Agreement agreement)
  {
    Bundle args = new Bundle();
    args.putSerializable("item", agreement);

    AgreementFragment agreementFragment = new AgreementFragment();
    agreementFragment.setArguments(args);
    return agreementFragment;
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(R.layout.tool_agreement, container, false);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    // Runs here rather than in onCreateView because init reads views through getView(), which
    // returns the inflated layout only after onCreateView. setTheme must follow init because it
    // styles the views that init looks up.
    init();
    setTheme();

  }

  private void init()
  {

    agreement = (Agreement) getItem();
    acceptButton = getView().findViewById(R.id.acceptButton);
    declineButton = getView().findViewById(R.id.declineButton);
    backgroundImage = getView().findViewById(R.id.backgroundImage);
    acceptButton.setText(agreement.getAcceptText());
    declineButton.setText(agreement.getDeclineText());
    acceptButton.setOnClickListener(this);
    declineButton.setOnClickListener(this);
    agreementView = (WebView) getView().findViewById(R.id.agreementWebView);
    agreementView.setBackgroundColor(Color.TRANSPARENT);
    agreementView.setWebChromeClient(new WebChromeClient() {});
    agreementLayout = getView().findViewById(R.id.agreementLayout);

    String formattedAgreement = Utils.getStyledBody(agreement.getBodyFontId(), agreement.getBodyFontSize(), agreement.getBodyColor(), agreement.getBody());

    // The asset base URL lets relative references in the styled HTML resolve against files bundled
    // in the app's assets.
    agreementView.loadDataWithBaseURL("file:///android_asset/", formattedAgreement, "text/html", "utf-8", null);

    // The overlay is attached to agreementLayout so that showLoadingOverlay can toggle it later
    // during submission.
    addLoadingOverlay(agreementLayout);
  }

  private void setTheme()
  {
    // Every color string must be one Color.parseColor accepts, such as "#RRGGBB", or it throws
    // IllegalArgumentException. A null value leaves the layout default.
    if (agreement.getAcceptButtonBackgroundColor() != null)
    {
      acceptButton.setBackgroundColor(Color.parseColor(agreement.getAcceptButtonBackgroundColor()));
    }
    if (agreement.getAcceptButtonBackgroundAlpha() != null)
    {

      // Alpha is stored as a fraction and scaled to 0 to 255, so 0.5 becomes (int) 127.5 = 127. It
      // applies to whatever background is current, including the color set just above.
      acceptButton.getBackground().setAlpha((int) (agreement.getAcceptButtonBackgroundAlpha() * 255));

    }
    if (agreement.getDeclineButtonBackgroundColor() != null)
    {

      declineButton.setBackgroundColor(Color.parseColor(agreement.getDeclineButtonBackgroundColor()));

    }
    if (agreement.getDeclineButtonBackgroundAlpha() != null)
    {

      declineButton.getBackground().setAlpha((int) (agreement.getDeclineButtonBackgroundAlpha() * 255));

    }
    if (agreement.getAcceptButtonColor() != null)
    {

      acceptButton.setTextColor(Color.parseColor(agreement.getAcceptButtonColor()));

    }
    if (agreement.getDeclineButtonColor() != null)
    {

      declineButton.setTextColor(Color.parseColor(agreement.getDeclineButtonColor()));

    }
    if (agreement.getAcceptButtonFontId() != null)
    {
      // An unknown font id gives null, and the button keeps its default typeface.
      Font font = Font.fromId(agreement.getAcceptButtonFontId());
      if (font != null)
      {
        Typeface tf = Typeface.createFromAsset(getContext().getApplicationContext().getAssets(), font.getFontPath());
        acceptButton.setTypeface(tf);
      }
    }
    if (agreement.getDeclineButtonFontId() != null)
    {
      Font font = Font.fromId(agreement.getDeclineButtonFontId());
      if (font != null)
      {
        Typeface tf = Typeface.createFromAsset(getContext().getApplicationContext().getAssets(), font.getFontPath());
        declineButton.setTypeface(tf);
      }
    }
    if (agreement.getAcceptButtonFontSize() != null)
    {

      // The size is truncated to an int and read as scaled pixels, so 14.7 becomes 14sp.
      acceptButton.setTextSize(agreement.getAcceptButtonFontSize().intValue());

    }
    if (agreement.getDeclineButtonFontSize() != null)
    {

      declineButton.setTextSize(agreement.getDeclineButtonFontSize().intValue());

    }

    setBackground(agreementLayout, backgroundImage);

  }

  @Override
  public void onResume()
  {
    super.onResume();
  }

  @Override
  public void onClick(View v)
  {

    int clickedViewId = v.getId();

    // Only the two buttons submit. Any other view id leaves shouldSubmit false and the response is
    // dropped.
    AgreementResponse response = new AgreementResponse();
    Boolean shouldSubmit = false;

    if (clickedViewId == R.id.acceptButton)
    {
      response.setAccepted(true);
      shouldSubmit = true;
    }
    else if (clickedViewId == R.id.declineButton)
    {
      response.setAccepted(false);
      shouldSubmit = true;
    }

    if (shouldSubmit)
    {
      response.setAgreementId(agreement.getAgreementId());
      // The response time is recorded three ways: as UTC, with the device offset, and as the
      // device's time zone id.
      response.setResponseDateUTC(DateUtils.GetCurrentUTCDateTime());
      response.setResponseDateDTO(DateUtils.GetCurrentDateTimeOffset());
      response.setResponseDateCTZ(TimeZone.getDefault().getID());
      // The overlay stays up until onAgreementSubmitted hides it for the matching item.
      showLoadingOverlay(true);
      getItemService().submitAgreement(response, agreement);
    }

  }

  @Subscribe
  public void onAgreementSubmitted(AgreementSubmissionEvent event)
  {

    if (this.agreement.getItemId() == event.getCallingItem().getItemId())
    {

      showLoadingOverlay(false);
      // The reply arrives as an ItemEvent handled by onGetItem, again matched on this agreement's
      // item id.
      getItemService().getNextItem(this.agreement.getItemId(), this.agreement);

    }
  }


  @Subscribe
  public void onGetItem(ItemEvent event)
  {
    // Events with no calling item are ignored, as are events from other items and events carrying
    // a null item.
    if (event.getCallingItem() != null && this.agreement.getItemId() == event.getCallingItem().getItemId())
    {

      if (event.getItem() != null)
      {
        // SetNextItem caches the item on the agreement before opening it. NavigateToItem hides the
        // overlay and opens the item without caching it. Any other action does nothing.
        if (event.getItemReceiptAction() == ItemReceiptAction.SetNextItem)
        {
          agreement.setNextItem(event.getItem());
          navigateToItem(agreement.getNextItem());
        }
        else if (event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem)
        {
          showLoadingOverlay(false);
          navigateToItem(event.getItem());
        }

      }

    }

  }


  public boolean onBackPressed()
  {
    // Pop off the last fragment from our stack
    // If the stack is empty, it will return false, which will allow the activity
    // to handle whether or not to exit the activity
    return this.getChildFragmentManager().popBackStackImmediate();
  }
}
