/*
 * Hosts a single AccordionFragment for the accordion passed in the launching intent under "item",
 * after marking that accordion as both root item and first item. On a fresh start, the fragment is
 * added to the item layout. After recreation, the instance the fragment manager restored is looked
 * up instead, so no second fragment is added. Back presses are ignored.
 */
package edu.misania.tachl.mobileCMS.tools.accordion;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Accordion;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class AccordionActivity extends ItemActivity {

    Accordion accordion;
    AccordionFragment accordionFragment;

    public AccordionActivity() { }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);
        // Must run before newInstance, because init sets the accordion that the fragment is built
        // from.
        init();

        if (savedInstanceState == null) {
            accordionFragment = AccordionFragment.newInstance(accordion);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemLayout, accordionFragment)
                    .commit();
        }
        else {
            accordionFragment = (AccordionFragment) getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        //Get the accordion from the intent.
        this.accordion = (Accordion) getIntent().getSerializableExtra("item");
        this.accordion.setRootItem(true);
        this.accordion.setFirstItem(true);
        setItem(this.accordion);

        setTheme();
    }

    @Override
    public void onBackPressed() {
        //Disable navigating back.
    }
}
