/*
 * Displays one data list. init() reads it from the "item" intent extra, marks it as root and first
 * item and passes it to ItemActivity. This happens before the DataListFragment is created, since
 * newInstance needs the loaded list. The fragment gets first say on back presses.
 */
package edu.misania.tachl.mobileCMS.tools.data_list;

import android.os.Bundle;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.DataList;
import edu.misania.tachl.mobileCMS.tools.common.ItemActivity;

public class DataListActivity extends ItemActivity {

    DataListFragment dataListFragment;
    DataList dataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tool_item);

        init();

        if (savedInstanceState == null) {
            dataListFragment = DataListFragment.newInstance(dataList);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.itemLayout, dataListFragment)
                    .commit();
        }
        else {
            // When state is restored, the framework has already re-attached the fragment, so only
            // the reference is recovered; committing a new one would show two lists.
            dataListFragment = (DataListFragment)getSupportFragmentManager().findFragmentById(R.id.itemLayout);
        }
    }

    @Override
    protected void init() {
        super.init();

        dataList = (DataList)getIntent().getSerializableExtra("item");
        dataList.setRootItem(true);
        dataList.setFirstItem(true);

        setItem(dataList);

        setTheme();
    }

    @Override
    public void onBackPressed() {
        if (!dataListFragment.onBackPressed())
            super.onBackPressed();
    }
}
