/*
 * Hosts a single agreement item full screen. It reads the Agreement from the launching intent,
 * marks it as both root and first item, and places an AgreementFragment in the item layout, or
 * looks up the existing fragment after recreation. Back presses go to the fragment first and reach
 * the activity only when the fragment's child back stack has nothing to pop.
 */
package edu.misania.tachl.mobileCMS.tools.agreement;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Agreement;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class AgreementActivity extends ItemActivity
{

  Agreement agreement;
  AgreementFragment agreementFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.tool_item);

    // init must run before the fragment is built, because newInstance is handed the agreement that
    // init reads from the intent.
    init();

    if (savedInstanceState == null)
    {

      agreementFragment = AgreementFragment.newInstance(agreement);
      getSupportFragmentManager().beginTransaction()
          .add(R.id.itemLayout, agreementFragment)
          .commit();
    }
    else
    {

      // After recreation the fragment manager has already re-added the fragment, so it is looked
      // up here; adding a new one would stack a duplicate in itemLayout.
      agreementFragment = (AgreementFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);

    }


  }

  protected void init()
  {
    super.init();

    // The intent must carry the agreement under the "item" key. Without it the extra is null and
    // the next line throws.
    agreement = (Agreement) getIntent().getSerializableExtra("item");
    agreement.setRootItem(true);
    agreement.setFirstItem(true);
    setItem(agreement);
    setTheme();



  }

  @Override
  public void onBackPressed()
  {
    // Let the fragment decide if we can go back
    // If it doesn't have anything in its back stack, pass it up to the activity
    if (!this.agreementFragment.onBackPressed())
    {
      super.onBackPressed();
    }
  }
}
