/*
 * Runs the achievements screen for one AchievementItem. If the item lacks the user's achievements
 * or level, it requests them. It also fetches the next item so navigation can be set up. Requests
 * go out in onResume to the user and item services, and the results come back as event-bus events
 * matched to this item by id. Each handler stores its part on the shared achievementItem and
 * builds the list only once the other part is also there, so the order of arrival does not matter.
 * A loading overlay covers the layout until the list is built.
 */
package edu.misania.tachl.mobileCMS.tools.achievements;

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
import edu.misania.tachl.mobileCMS.events.UserAchievementsEvent;
import edu.misania.tachl.mobileCMS.events.UserLevelEvent;
import edu.misania.tachl.mobileCMS.models.AchievementItem;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.tools.common.ItemFragment;

import org.greenrobot.eventbus.Subscribe;

public class AchievementsFragment extends ItemFragment {
    private AchievementItem achievementItem;
    private RecyclerView achievementView;
    private ImageView backgroundImage;
    private RelativeLayout achievementLayout;
    private RecyclerView.LayoutManager layoutManager;
    private AchievementsAdapter adapter;

    public static AchievementsFragment newInstance(AchievementItem achievementItem) {
        Bundle args = new Bundle();
        args.putSerializable("item", achievementItem);

        AchievementsFragment fragment = new AchievementsFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_achievements, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init must run first, because setTheme uses the views that init looks up.
        init();
        setTheme();
    }

    private void init() {
        achievementItem = (AchievementItem) getItem();
        achievementView = (RecyclerView) getView().findViewById(R.id.achievementView);
        backgroundImage = (ImageView) getView().findViewById(R.id.backgroundImage);
        achievementLayout = (RelativeLayout) getView().findViewById(R.id.achievementLayout);

        // The overlay is added before setUpAchievementItem or onResume can show or hide it.
        this.addLoadingOverlay(achievementLayout);

        // When the item already carries both parts, the list is built at once. Otherwise onResume
        // requests whatever is missing.
        if(achievementItem.getAchievements() != null && achievementItem.getLevel() != null){
            setUpAchievementItem();
        }

        if(achievementItem.getNextItem() != null){
            setUpNavigation();
        }
    }

    private void setTheme() {
        setBackground(achievementLayout, backgroundImage);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each missing part is requested on its own and the overlay is shown. This runs on every
        // resume, so a request can be sent again if no reply has arrived yet.
        if(achievementItem.getAchievements() == null){
            showLoadingOverlay(true);
            getUserService().getUserAchievements(achievementItem);
        }

        if(achievementItem.getLevel() == null){
            showLoadingOverlay(true);
            getUserService().getUserLevel(achievementItem);
        }

        if(achievementItem.getNextItem() == null){
            getItemService().getNextItem(achievementItem.getItemId(), achievementItem);
        }
    }

    /**
     * Builds a new adapter on each call. The adapter reads achievementItem directly, so it shows
     * whatever the handlers have stored there. Hiding the overlay here ends the loading state.
     */
    private void setUpAchievementItem(){
        layoutManager = new LinearLayoutManager(getContext());
        achievementView.setLayoutManager(layoutManager);

        adapter = new AchievementsAdapter(getContext(), achievementItem, getAppSettings());
        achievementView.setAdapter(adapter);

        showLoadingOverlay(false);
    }

    @Subscribe
    public void onGetItem(ItemEvent itemEvent){
        // Ignores events that have no calling item, or whose calling item has a different id from
        // this one.
        if(itemEvent.getCallingItem() != null && achievementItem.getItemId() == itemEvent.getCallingItem().getItemId()){
            // When a next item came back, it is stored and navigation is wired up. In every
            // SetNextItem case, the unlocked achievements are then requested.
            if(itemEvent.getItemReceiptAction() == ItemReceiptAction.SetNextItem) {
                if(itemEvent.getItem() != null){
                    achievementItem.setNextItem(itemEvent.getItem());
                    setUpNavigation();
                }

                getItemService().getUnlockedAchievements(achievementItem);
            } else if(itemEvent.getItemReceiptAction() == ItemReceiptAction.NavigateToItem){
                showLoadingOverlay(false);
                navigateToItem(itemEvent.getItem());
            }
        }
    }

    @Subscribe
    public void onGetAchievements(UserAchievementsEvent userAchievementsEvent){
        // Stores the achievements, and builds the list only if the level has already arrived.
        // Otherwise onGetLevel builds it.
        if(achievementItem.getItemId() == userAchievementsEvent.getCallingItem().getItemId()){
            achievementItem.setAchievements(userAchievementsEvent.getAchievements());

            if(achievementItem.getLevel() != null){
                setUpAchievementItem();
            }
        }
    }

    @Subscribe
    public void onGetLevel(UserLevelEvent userLevelEvent){
        // Mirrors onGetAchievements: whichever of the two events arrives second triggers the list
        // build.
        if(achievementItem.getItemId() == userLevelEvent.getCallingItem().getItemId()){
            achievementItem.setLevel(userLevelEvent.getLevel());

            if(achievementItem.getAchievements() != null) {
                setUpAchievementItem();
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only when a child back-stack entry was popped, which tells
        // AchievementsActivity whether the press has been handled.
        return getChildFragmentManager().popBackStackImmediate();
    }
}
