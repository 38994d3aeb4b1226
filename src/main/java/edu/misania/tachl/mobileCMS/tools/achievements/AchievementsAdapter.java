/*
 * Lists the user's achievements in a RecyclerView, with a level header at the top. Position 0 is
 * always the header, which shows the current level, the points toward the next level and a star
 * progress bar. Position 1 and later map to the achievement at index position minus one.
 * getItemViewType, getItemCount and onBindViewHolder all depend on this one-row offset, so they
 * must change together. Badges load through CustomPicasso with the token and image base URL from
 * AppSettings.
 */
package edu.misania.tachl.mobileCMS.tools.achievements;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.models.AchievementItem;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.ui.StarProgressBar;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

public class AchievementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Type codes returned by getItemViewType and tested in onCreateViewHolder. Only the fact that
     * they differ matters.
     */
    private final int VIEW_ITEM_HEADER = 1;
    private final int VIEW_ITEM = 0;

    private Context context;
    private AchievementItem achievementItem;
    private AppSettings appSettings;

    /**
     * Holds the views of one achievement row inflated from tool_achievement_item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView achievementImage;
        public TextView achievementName;
        public TextView achievementDescription;
        public TextView achievementPoints;

        public ViewHolder(View itemView) {
            super(itemView);

            achievementImage = (ImageView) itemView.findViewById(R.id.achievementImage);
            achievementName = (TextView) itemView.findViewById(R.id.achievementName);
            achievementDescription = (TextView) itemView.findViewById(R.id.achievementDescription);
            achievementPoints = (TextView) itemView.findViewById(R.id.achievementPoints);
        }
    }

    /**
     * Holds the views of the header row inflated from tool_achievements_header, including the
     * custom star progress bar.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        public TextView achievementLevel;
        public TextView achievementLevelPoints;
        public StarProgressBar achievementLevelProgress;

        public HeaderHolder(View itemView) {
            super(itemView);

            achievementLevel = (TextView) itemView.findViewById(R.id.achievementLevel);
            achievementLevelPoints = (TextView) itemView.findViewById(R.id.achievementLevelPoints);
            achievementLevelProgress = (StarProgressBar) itemView.findViewById(R.id.achievementLevelProgress);
        }
    }

    public AchievementsAdapter(Context context, AchievementItem achievementItem, AppSettings appSettings) {
        this.context = context;
        this.achievementItem = achievementItem;
        this.appSettings = appSettings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        if(viewType == VIEW_ITEM_HEADER){
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_achievements_header, parent, false);
            return new HeaderHolder(v);
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tool_achievement_item, parent, false);
            return new ViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class instead of the view type. Each class comes from exactly one
        // type in onCreateViewHolder, so the two stay in step.
        if(holder instanceof ViewHolder) {
            ViewHolder vh = (ViewHolder) holder;
            Achievement achievement = achievementItem.getAchievements().get(position - 1); //Because we have a header in position 0

            vh.achievementName.setText(achievement.getName());
            vh.achievementDescription.setText(achievement.getDescription());
            // For example, 50 points shows as "50 Points".
            vh.achievementPoints.setText(Integer.toString(achievement.getPoints()) + " Points");

            // No image load is started when the badge path is null.
            if(achievement.getBadgeImage() != null){
                CustomPicasso.getImageLoader(context, appSettings.getToken(context))
                        .load(appSettings.getImageUrl(context) + achievement.getBadgeImage())
                        .into(vh.achievementImage);
            }
        } else if(holder instanceof HeaderHolder) {
            HeaderHolder hh = (HeaderHolder) holder;

            hh.achievementLevel.setText(achievementItem.getLevel().getCurrentLevelName());
            // For example, a total of 120 with 200 needed for the next level reads "120/200 points
            // earned".
            hh.achievementLevelPoints.setText(achievementItem.getLevel().getTotalPoints() + "/" + achievementItem.getLevel().getNextLevelPoints() + " points earned");
            hh.achievementLevelProgress.setProgressColor(Color.parseColor("#e7ed42"));
            hh.achievementLevelProgress.setStarColor(Color.parseColor("#e7ed42"));
            hh.achievementLevelProgress.setProgressBackgroundColor(Color.parseColor("#fdffc6"));
            hh.achievementLevelProgress.setStarBorderColor(Color.parseColor("#dfe540"));
            hh.achievementLevelProgress.setStarTextColor(Color.parseColor("#555555"));
            hh.achievementLevelProgress.setLevelText(Integer.toString(achievementItem.getLevel().getCurrentLevelNumber()));

            // The multiplication comes before the float division, so partial progress survives:
            // 120 * 100 / 200 gives 60. If the next-level value is 0, the float result is infinite
            // or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
            int progressPercent = (int)((float)(achievementItem.getLevel().getTotalPoints() * 100) / achievementItem.getLevel().getNextLevelPoints());

            hh.achievementLevelProgress.animateProgress(progressPercent);
        }
    }

    @Override
    public int getItemCount() {
        // An empty achievement list still gives a count of 1, so only the header is shown.
        return achievementItem.getAchievements().size() + 1; //+ 1 because of header
    }

    @Override
    public int getItemViewType(int position) {
        return (position == 0) ? VIEW_ITEM_HEADER : VIEW_ITEM;
    }
}
