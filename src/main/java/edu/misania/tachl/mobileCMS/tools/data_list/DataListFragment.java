/*
 * Shows a DataList item as a vertical list with its header, items and footer, styled by the item's
 * background and an optional separator color. After the activity is created, init binds the views,
 * setTheme styles them and setUpDataList builds the adapter and its link handling; the loading
 * overlay covers the layout until the adapter is in place. Link reports from the adapter are
 * logged as navigation entries, and tel, sms, mail, mms, item and market links are handled here
 * instead of by the view. Item links and the next item are both requested through the item
 * service, and onGetItem applies the replies that name this list as the calling item.
 */
package edu.misania.tachl.mobileCMS.tools.data_list;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.DataList;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Navigation;
import edu.misania.tachl.mobileCMS.models.NavigationLogEntry;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.tools.common.LinkClickListener;
import edu.misania.tachl.mobileCMS.ui.DividerDecoration;
import edu.misania.tachl.mobileCMS.utils.DateUtils;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.net.URI;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

public class DataListFragment extends ItemFragment {

    private static final String TAG = DataListFragment.class.getCanonicalName();

    private DataList dataList;
    private RelativeLayout dataListLayout;
    private ImageView backgroundImage;
    private RecyclerView dataListView;
    private RecyclerView.LayoutManager layoutManager;

    public DataListFragment() {
        // Required empty public constructor
    }

    /**
     * The list goes into the arguments bundle as a Serializable under the key "item", and the
     * framework keeps those arguments when it recreates the fragment.
     */
    public static DataListFragment newInstance(DataList dataList) {
        DataListFragment dataListFragment = new DataListFragment();
        Bundle args = new Bundle();
        args.putSerializable("item", dataList);
        dataListFragment.setArguments(args);
        return dataListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_data_list, container, false);
    }

    /**
     * init must run first, because setTheme and setUpDataList use the views and the dataList field
     * that it assigns.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
        setTheme();
        setUpDataList();
    }

    /**
     * getView() is non-null here because onCreateView has already returned the inflated layout.
     * Navigation is set up now only if the next item is already known; otherwise onResume requests
     * it and onGetItem sets it up later.
     */
    private void init() {
        dataList = (DataList)getItem();
        dataListLayout = (RelativeLayout)getView().findViewById(R.id.dataListLayout);
        backgroundImage = (ImageView)getView().findViewById(R.id.backgroundImage);
        dataListView = (RecyclerView)getView().findViewById(R.id.dataListRecyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        dataListView.setLayoutManager(layoutManager);

        if (dataList.getNextItem() != null)
            setUpNavigation();

        // The overlay is added before setUpDataList, which hides it again once the adapter is
        // attached.
        addLoadingOverlay(dataListLayout);
    }

    private void setTheme() {
        setBackground(dataListLayout, backgroundImage);

        // The separator is optional; when set, the string goes through Color.parseColor, which
        // accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on
        // anything it cannot parse.
        if (dataList.getSeparatorColor() != null) {
            DividerDecoration dividerDecoration = new DividerDecoration(getContext(),
                    Color.parseColor(dataList.getSeparatorColor()), 0.7f);
            dataListView.addItemDecoration(dividerDecoration);
        }
    }

    /**
     * The adapter is attached first and then given its header, items, footer and link listener, so
     * all of these reach the same adapter instance.
     */
    private void setUpDataList() {
        DataListAdapter adapter = new DataListAdapter(dataList, getContext(), getAppSettings());
        dataListView.setAdapter(adapter);

        adapter.setHeader(dataList.getListHeader());
        adapter.setItems(dataList.getItems());
        adapter.setFooter(dataList.getListFooter());
        adapter.setLinkClickListener(new LinkClickListener() {
            public void onLinkClicked(String url) {
                // Each entry records the URL, the current time in UTC and in the DTO form from
                // DateUtils, and the device's default time zone ID.
                NavigationLogEntry navigationLogEntry = new NavigationLogEntry();
                navigationLogEntry.setURL(url);
                navigationLogEntry.setEntryDateUTC(DateUtils.getCurrentDateTimeUTC());
                navigationLogEntry.setEntryDateDTO(DateUtils.getCurrentDateTimeDTO());
                navigationLogEntry.setEntryDateCTZ(TimeZone.getDefault().getID());

                getLogService().logNavigation(navigationLogEntry);
            }
            public boolean shouldOverrideLinkClick(String url) {
                return url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("mailto:") ||
                        url.startsWith("smsto:") || url.startsWith("mms:") || url.startsWith("mmsto:") ||
                        url.startsWith("item:") || url.startsWith("market:");
            }
            public void onOverridingLinkClick(String url) {
                if (url.startsWith("item:")) {
                    URI item = URI.create(url);

                    int itemId = Integer.parseInt(item.getAuthority());
                    Map<String, String> query = Utils.getQueryMap(item.getQuery());
                    int navigationTypeId = Integer.parseInt(query.get("navigationTypeId"));
                    int transitionTypeId = Integer.parseInt(query.get("transitionTypeId"));
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(navigationTypeId);
                    navigation.setTransitionTypeId(transitionTypeId);

                    // The item is fetched with the NavigateToItem action; onGetItem receives the
                    // reply, hides the overlay shown on the next line and navigates to the item.
                    getItemService().getItem(itemId, ItemReceiptAction.NavigateToItem, navigation, dataList);
                    showLoadingOverlay(true);
                } else {
                    // Other schemes go to whatever app handles ACTION_VIEW. If there is none,
                    // the tap is ignored.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app can open this link.
                    }
                }
            }
        });

        showLoadingOverlay(false);
    }

    /**
     * Runs on each resume, so a next item that is still missing is requested again until one
     * arrives.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dataList.getNextItem() == null)
            getItemService().getNextItem(dataList.getItemId(), dataList);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Events are applied only when their calling item has this list's item id, so replies meant
     * for other items on the bus are ignored. A SetNextItem reply that carries no item leaves
     * navigation as it is.
     */
    @Subscribe
    public void onGetItem(ItemEvent event) {
        if (event.getCallingItem() != null && dataList.getItemId() == event.getCallingItem().getItemId()) {
            if (event.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                if (event.getItem() != null) {
                    dataList.setNextItem(event.getItem());
                    setUpNavigation();
                }
            } else if(event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                showLoadingOverlay(false);
                navigateToItem(event.getItem());
            }
        }
    }

    /**
     * Returns true only when a child fragment was popped, so the host can fall back to its default
     * back handling on false.
     */
    public boolean onBackPressed() {
        return getChildFragmentManager().popBackStackImmediate();
    }
}
