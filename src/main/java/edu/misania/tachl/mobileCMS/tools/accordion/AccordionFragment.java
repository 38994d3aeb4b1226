/*
 * Shows one accordion item: a list of expandable sections, optionally topped by the accordion's
 * own HTML body, over a themed background, with a continue button for the next item. Missing
 * sections or a missing next item are requested in onResume through the item service. The answers
 * arrive as EventBus events in the @Subscribe methods, which act only on events whose calling item
 * has this accordion's id. Once sections exist, setUpAccordion chains AccordionAdapter, the
 * expandable item manager's wrapper and, when a body exists, AccordionHeaderAdapter into the
 * RecyclerView. One link listener serves the header and every section.
 */
package edu.misania.tachl.mobileCMS.tools.accordion;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.events.AccordionSectionsEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.models.Accordion;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Navigation;
import edu.misania.tachl.mobileCMS.models.NavigationLogEntry;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;
import edu.misania.tachl.mobileCMS.tools.common.LinkClickListener;
import edu.misania.tachl.mobileCMS.utils.DateUtils;
import edu.misania.tachl.mobileCMS.utils.Utils;

import java.net.URI;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;

public class AccordionFragment extends ItemFragment implements RecyclerViewExpandableItemManager.OnGroupCollapseListener, RecyclerViewExpandableItemManager.OnGroupExpandListener {

    private Accordion accordion;

    private RelativeLayout accordionLayout;
    private ImageView backgroundImage;
    private RecyclerView expandableRecyclerView;
    private RecyclerViewExpandableItemManager recyclerViewExpandableItemManager;
    private AccordionHeaderAdapter headerAdapter;
    private RecyclerView.Adapter wrappedAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private Button nextBtn;

    public AccordionFragment() {
    }

    /**
     * The item is stored as a serializable fragment argument under "item", so it comes back when
     * the fragment is recreated.
     */
    public static AccordionFragment newInstance(Accordion item) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("item", item);
        AccordionFragment fragment = new AccordionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_accordion, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here rather than in onCreateView because init finds its views through getView(),
        // which is only set after onCreateView returns. setTheme follows because it uses the
        // layouts that init found.
        init();
        setTheme();
    }

    private void init() {
        accordion = (Accordion) getItem();
        expandableRecyclerView = getView().findViewById(R.id.accordionRecyclerView);
        layoutManager = new LinearLayoutManager(getContext());
        accordionLayout = getView().findViewById(R.id.accordionLayout);
        nextBtn = getView().findViewById(R.id.continueBtn);
        backgroundImage = getView().findViewById(R.id.backgroundImage);
        addLoadingOverlay(accordionLayout);

        // Without sections no adapter is set here. onResume requests them, and
        // onGetAccordionSections builds the list once they arrive.
        if (accordion.getSections() != null) {
            setUpAccordion();
        }

        // If the next item is already known, navigation is set up at once; otherwise onResume
        // requests it and onGetItem sets up navigation when it arrives.
        if (accordion.getNextItem() != null) {
            setUpNavigation();
        }
    }

    private void setTheme() {
        setBackground(accordionLayout, backgroundImage);
    }

    @Override
    public void onResume(){
        super.onResume();
        // The overlay stays up until setUpAccordion hides it once the sections event arrives. Each
        // resume while the sections are still null sends another request.
        if (accordion.getSections() == null) {
            showLoadingOverlay(true);
            getItemService().getAccordionSections(accordion.getAccordionId(), accordion);
        }

        if(accordion.getNextItem() == null) {
            getItemService().getNextItem(accordion.getItemId(), accordion);
        }
    }

    private void setUpAccordion() {
        // No saved state is passed in, so the expand state of an earlier instance is not restored.
        recyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        recyclerViewExpandableItemManager.setOnGroupExpandListener(this);
        recyclerViewExpandableItemManager.setOnGroupCollapseListener(this);

        // Turn off change animations
        GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        animator.setSupportsChangeAnimations(false);

        expandableRecyclerView.setLayoutManager(layoutManager);

        // Handles links clicked in the header and section web views
        LinkClickListener linkClickListener = new LinkClickListener() {
            @Override
            public void onLinkClicked(String url) {
                NavigationLogEntry entry = new NavigationLogEntry();
                entry.setURL(url);
                entry.setEntryDateUTC(DateUtils.getCurrentDateTimeUTC());
                entry.setEntryDateDTO(DateUtils.getCurrentDateTimeDTO());
                entry.setEntryDateCTZ(TimeZone.getDefault().getID());

                getLogService().logNavigation(entry);
            }

            @Override
            public boolean shouldOverrideLinkClick(String link) {
                // A link starting with "tel:" returns true and is handled by the app, while an
                // "https:" link returns false and loads inside the web view.
                return link.startsWith("tel:") || link.startsWith("sms:") || link.startsWith("mailto:") || link.startsWith("smsto:") || link.startsWith("mms:") || link.startsWith("mmsto:") || link.startsWith("item:") || link.startsWith("market:");
            }

            @Override
            public void onOverridingLinkClick(String link) {
                if (link.startsWith("item:")) {
                    // Get the item id
                    URI uri = URI.create(link);
                    int itemId = Integer.parseInt(uri.getAuthority());
                    Map<String, String> params = Utils.getQueryMap(uri.getQuery());
                    int navigationTypeId = Integer.parseInt(params.get("navigationTypeId"));
                    int transitionTypeId = Integer.parseInt(params.get("transitionTypeId"));

                    //Set up navigation
                    Navigation navigation = new Navigation();
                    navigation.setNavigationTypeId(navigationTypeId);
                    navigation.setTransitionTypeId(transitionTypeId);

                    showLoadingOverlay(true);
                    getItemService().getItem(itemId, ItemReceiptAction.NavigateToItem, navigation, accordion);
                } else {
                    // Launch appropriate activity in Android
                    Intent intent;
                    // Other overridden schemes, such as "tel:" or "market:", go to whichever app
                    // handles ACTION_VIEW for them.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No app handles this scheme; the link is not opened.
                    }
                }
            }
        };

        // Set up the accordion adapter
        AccordionAdapter accordionAdapter = new AccordionAdapter(this.getContext(), accordion);
        accordionAdapter.setLinkClickListener(linkClickListener);

        // The manager's wrapper, not accordionAdapter itself, is what the RecyclerView receives,
        // because the wrapper turns groups and children into flat positions.
        wrappedAdapter = recyclerViewExpandableItemManager.createWrappedAdapter(accordionAdapter);

        // When there is a body, the header adapter wraps the expandable one, so the body sits at
        // position 0 and the sections follow it.
        if (accordion.getBody() != null) {
            // Adapter that displays the header content above the sections
            headerAdapter = new AccordionHeaderAdapter(wrappedAdapter, accordion);
            headerAdapter.setLinkClickListener(linkClickListener);
            expandableRecyclerView.setAdapter(headerAdapter);
        } else {
            expandableRecyclerView.setAdapter(wrappedAdapter);
        }

        expandableRecyclerView.setItemAnimator(animator);

        // The list's own size can change as groups expand and collapse, so it is not declared
        // fixed.
        expandableRecyclerView.setHasFixedSize(false);

        // Attach the item manager to the RecyclerView
        recyclerViewExpandableItemManager.attachRecyclerView(expandableRecyclerView);
        // Hides the overlay shown in onResume while the sections were loading.
        showLoadingOverlay(false);

    }

    @Subscribe
    public void onGetAccordionSections(AccordionSectionsEvent event) {
        // The item id is matched against the calling item's id; events for other items are
        // ignored.
        if (accordion.getItemId() == event.getCallingItem().getItemId()) {
            //Set the sections and update the view.
            accordion.setSections(event.getAccordionSections());
            // The adapter chain is built anew around the sections that just arrived.
            setUpAccordion();
        }
    }

    @Subscribe
    public void onGetItem(ItemEvent event) {
        // Events with no calling item, or with a calling item that has another id, are ignored.
        if (event.getCallingItem() != null && accordion.getItemId() == event.getCallingItem().getItemId()) {
            if (event.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                if (event.getItem() != null) {
                    accordion.setNextItem(event.getItem());
                    setUpNavigation();
                }
                // Unlocked achievements are requested whenever the next-item answer arrives, even
                // when it carries no item.
                getItemService().getUnlockedAchievements(accordion);
            } else if (event.getItemReceiptAction() == ItemReceiptAction.NavigateToItem) {
                // Ends the overlay shown when an item link started this fetch.
                showLoadingOverlay(false);
                navigateToItem(event.getItem());
            }
        }
    }

    @Override
    public void onGroupCollapse(int i, boolean b, Object o) {
    }

    @Override
    public void onGroupExpand(int i, boolean b, Object o) {
    }

    @Override
    public boolean onBackPressed() {
        // Reports whether a fragment was popped off this fragment's child back stack.
        return this.getChildFragmentManager().popBackStackImmediate();
    }
}
