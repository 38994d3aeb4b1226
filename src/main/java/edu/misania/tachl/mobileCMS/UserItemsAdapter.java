package edu.misania.tachl.mobileCMS;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.models.UserItem;

import java.util.List;

/**
 * One row per user item, showing its name. The adapter keeps the caller's list, so changes to it
 * show after the caller notifies the adapter.
 */
public class UserItemsAdapter extends RecyclerView.Adapter<UserItemsAdapter.ViewHolder> {

    private Activity activity;
    private List<UserItem> userItems;
    private ClickListener clickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView userItemName;

        public ViewHolder(View itemView) {
            super(itemView);

            userItemName = (TextView) itemView.findViewById(R.id.userItemName);
        }
    }

    public UserItemsAdapter(Activity activity, List<UserItem> userItems) {
        this.activity = activity;
        this.userItems = userItems;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.user_item_row, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.userItemName.setText(userItems.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click before setOnItemClickListener is dropped. The position is read at click
                // time, so it stays right after rows are removed.
                int position = holder.getAdapterPosition();
                if (clickListener != null && position != RecyclerView.NO_POSITION)
                    clickListener.onItemClick(position, view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userItems.size();
    }

    public interface ClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
