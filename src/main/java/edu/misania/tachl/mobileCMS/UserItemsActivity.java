/*
 * Shows the user's incomplete user items, fetches the Item behind each, and opens the tapped item
 * in the activity its template names. When that activity returns, it asks the server to complete
 * the user item and drops the row once UserItemCompletedEvent arrives. All data comes through
 * EventBus and is delivered only between onResume and onPause. onGetUserItems fires one getItem
 * per entry, and onGetItem gathers the answers into items. A tap whose Item has not yet arrived is
 * kept in selectedUserItem and opened by onGetItem when that Item comes in; selectedUserItem is
 * also the only state saved across a rebuild.
 */
package edu.misania.tachl.mobileCMS;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.events.UserItemCompletedEvent;
import edu.misania.tachl.mobileCMS.events.UserItemsEvent;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.Template;
import edu.misania.tachl.mobileCMS.models.UserItem;
import edu.misania.tachl.mobileCMS.providers.SettingsProvider;
import edu.misania.tachl.mobileCMS.services.ItemService;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.tools.common.ErrorActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserItemsActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private UserItemsAdapter adapter;

    private AppSettings appSettings;
    private ItemService itemService;

    /**
     * Null until the first UserItemsEvent; onResume relies on that null to request the list only
     * once per instance.
     */
    private List<UserItem> userItems;
    /**
     * Filled in the order ItemEvents arrive, not in list order, so every lookup matches by itemId.
     */
    private List<Item> items;
    /**
     * Set by a tap and cleared in onActivityResult; while it is non-null, an arriving matching
     * Item opens at once.
     */
    private UserItem selectedUserItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_items);

        if (getApplicationContext() instanceof SettingsProvider) {
            appSettings = ((SettingsProvider) getApplicationContext()).provideAppSettings();
        } else {
            startActivity(new Intent(UserItemsActivity.this, ErrorActivity.class));
            finish();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("My Tasks");

        recyclerView = findViewById(R.id.itemList);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // using a line divider to divide list items
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        itemService = new ItemService(this, appSettings);
        // The opened item's user item outlives this screen being rebuilt while the item is in front.
        if (savedInstanceState != null) {
            selectedUserItem = (UserItem) savedInstanceState.getSerializable("selectedUserItem");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("selectedUserItem", selectedUserItem);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause limits delivery to the foreground;
        // EventBus drops non-sticky events posted while no subscriber is registered.
        EventBus.getDefault().register(this);

        // When returning from an item screen the list is kept; after a rebuild it is null and is
        // fetched again.
        if (userItems == null) itemService.getIncompleteUserItems();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onUserItemCompleted(UserItemCompletedEvent event) {
        UserItem removedUserItem = null;
        int completedId = event.getUserItemId();
        // Finds the first user item with the completed id. When none matches, the list and adapter
        // are left unchanged. Before the list has arrived, as after a rebuild, there is nothing to
        // remove.
        if (userItems == null) return;
        Iterator it = userItems.iterator();
        while (it.hasNext()) {
            UserItem userItem = (UserItem) it.next();
            if (userItem.getUserItemId() == completedId) {
                removedUserItem = userItem;
                break;
            }
        }

        if (removedUserItem != null) {
            // Removal happens after the loop, once the iterator is no longer in use, and the
            // adapter shares this list, so a redraw is enough.
            userItems.remove(removedUserItem);
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onGetUserItems(UserItemsEvent event) {
        userItems = event.getUserItems();
        // items is reset with each new list; answers to the getItem calls below come back later as
        // ItemEvents.
        items = new ArrayList<>();
        for (UserItem userItem : userItems) {
            itemService.getItem(userItem.getItemId());
        }

        // The adapter holds this same list object, which is why removals in onUserItemCompleted
        // show after notifyDataSetChanged.
        adapter = new UserItemsAdapter(UserItemsActivity.this, userItems);

        adapter.setOnItemClickListener(new UserItemsAdapter.ClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // If the tapped entry's Item is already in items it opens now; otherwise the
                // selection waits for onGetItem. Example: tapping a row whose Item 7 has not
                // arrived opens nothing until the ItemEvent for 7 comes in.
                selectedUserItem = userItems.get(position);
                for (Item item : items) {
                    if (item.getItemId() == selectedUserItem.getItemId()) {
                        continueToNextItem();
                        break;
                    }
                }
            }

        });

        recyclerView.setAdapter(adapter);
    }

    private void continueToNextItem() {
        Item selectedItem = null;
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Item item = (Item) it.next();
            if (selectedUserItem.getItemId() == item.getItemId()) {
                selectedItem = item;
                break;
            }
        }

        // Template.fromId chooses the activity class that will display this item.
        Template template = Template.fromId(selectedItem.getTemplateId());

        Intent intent = new Intent(UserItemsActivity.this, template.getItemTemplateActivityClass());

        intent.putExtra("item", selectedItem);
        intent.putExtra("userItemId", selectedUserItem.getUserItemId());

        // Request code 0 is not examined in onActivityResult.
        startActivityForResult(intent, 0);
    }

    /**
     * Back from the opened item: the user item is completed, and onUserItemCompleted removes its
     * row once the server confirms.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // completeUserItem runs whatever the request and result codes are. Clearing the selection
        // afterwards stops a later ItemEvent for the same item from opening it again.
        itemService.completeUserItem(selectedUserItem);
        selectedUserItem = null;
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {
        Item item = event.getItem();

        if (item != null) {
            items.add(item);
            // With no pending tap, an arriving Item is only stored.
            if (selectedUserItem == null) return;
            // This resumes a tap that arrived before its Item did.
            if (selectedUserItem.getItemId() == item.getItemId()) {
                continueToNextItem();
            }
        }
    }

}
