/*
 * Shows a single achievement as one page, with its badge image, name and description. newInstance
 * stores the achievement in the argument bundle under the key "achievement", and onActivityCreated
 * reads it back once the view exists. The badge is fetched through CustomPicasso, using the token
 * and the image base URL from the AppSettings that the host activity provides through IItem.
 * onAttach must run before onActivityCreated so that the listener is set when the settings are
 * needed.
 */
package edu.misania.tachl.mobileCMS.tools.achievements;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.tools.common.IItem;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

public class AchievementFragment extends android.support.v4.app.Fragment {
    /**
     * Set in onAttach only when the attaching context is an Activity.
     */
    private IItem itemListener;
    private Achievement achievement;

    /**
     * The achievement goes into the argument bundle rather than a field, so the framework can
     * recreate the fragment with the same data after the host is rebuilt.
     */
    public static AchievementFragment newInstance(Achievement achievement) {
        Bundle args = new Bundle();
        args.putSerializable("achievement", achievement);

        AchievementFragment fragment = new AchievementFragment();

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof Activity) {
            try {
                // The cast fails for a host that does not implement IItem, and the rethrown
                // exception names that host in its message.
                itemListener = (IItem) context;
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString() + " must implement IItem");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tool_achievement, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read here, after onCreateView has inflated the layout, so the lookups below can find
        // their views. newInstance must have set this argument.
        achievement = (Achievement) getArguments().getSerializable("achievement");

        ImageView achievementImage = (ImageView) getView().findViewById(R.id.achievementImage);
        TextView achievementName = (TextView) getView().findViewById(R.id.achievementName);
        TextView achievementDescription = (TextView) getView().findViewById(R.id.achievementDescription);

        // With no badge path no load is started, and the image view keeps what the layout gives
        // it.
        if(achievement.getBadgeImage() != null){
            // The URL is the base URL with the badge path appended: a base of "img/" and a badge
            // of "b.png" give "img/b.png".
            CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext()))
                    .load(getAppSettings().getImageUrl(getContext()) + achievement.getBadgeImage()).into(achievementImage);
        }

        achievementName.setText(achievement.getName());
        achievementDescription.setText(achievement.getDescription());
    }

    private AppSettings getAppSettings(){
        return itemListener.getAppSettings();
    }
}
