/*
 * Shows a set of achievements in a dialog as swipeable pages with dot tabs. The list arrives in
 * the argument bundle under "achievements" and is read in onActivityCreated. It is then handed to
 * an AchievementAdapter built on the child fragment manager, so each page fragment belongs to this
 * dialog. The TabLayout mirrors the pager, giving one dot per page.
 */
package edu.misania.tachl.mobileCMS.tools.achievements;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Achievement;

import java.util.ArrayList;
import java.util.List;

public class AchievementsDialogFragment extends DialogFragment {
    private RelativeLayout dialogLayout;
    private List<Achievement> achievements;
    private ViewPager viewPager;
    private TabLayout tabLayout;

    /**
     * Takes an ArrayList rather than a List because putSerializable needs a Serializable, and
     * ArrayList is one.
     */
    public static AchievementsDialogFragment newInstance(ArrayList<Achievement> achievements) {
        Bundle args = new Bundle();
        AchievementsDialogFragment fragment = new AchievementsDialogFragment();

        args.putSerializable("achievements", achievements);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tool_achievements_dialog, container, false);

        // Clears the window's default background, so only the rounded layout set up later is
        // visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ImageView closeBtn = (ImageView) getView().findViewById(R.id.closeBtn);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes through the dialog's own back handling, the same path as the system back
                // key.
                getDialog().onBackPressed();
            }
        });

        dialogLayout = (RelativeLayout) getView().findViewById(R.id.dialogLayout);

        // mutate gives this view its own copy of the drawable state, so painting it white does not
        // recolor other users of the rounded_corners resource.
        dialogLayout.setBackgroundResource(R.drawable.rounded_corners);
        ((GradientDrawable) dialogLayout.getBackground().mutate()).setColor(Color.WHITE);

        // Unchecked cast. The bundle holds the ArrayList that newInstance stored.
        achievements = (List<Achievement>) getArguments().getSerializable("achievements");

        viewPager = (ViewPager) getView().findViewById(R.id.pager);
        tabLayout = (TabLayout) getView().findViewById(R.id.tabDots);

        AchievementAdapter adapter = new AchievementAdapter(getChildFragmentManager(), achievements);

        viewPager.setAdapter(adapter);

        // Must come after setAdapter, so the tabs are built from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }
}
