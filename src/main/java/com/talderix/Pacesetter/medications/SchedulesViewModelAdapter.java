/*
 * Shows each schedule group as a row with its time, or a prompt to set one, plus its dosage, and
 * passes tapped groups to a Listener. The activity supplies the list and gets the same list back
 * from getItems, edits the groups in place, then calls updateItems to redraw. enableNext reports
 * whether every group has a time.
 */
package com.talderix.Pacesetter.medications;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.models.ScheduleGroup;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public class SchedulesViewModelAdapter extends RecyclerView.Adapter<SchedulesViewModelAdapter.ViewHolder> {

    /**
     * Starts as an empty immutable list, so the count is 0 before setItems.
     */
    private List<ScheduleGroup> items = Collections.emptyList();
    private final Listener listener;

    public SchedulesViewModelAdapter(Listener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, so later edits to its groups show after updateItems.
     */
    public void setItems(List<ScheduleGroup> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<ScheduleGroup> getItems() {
        return this.items;
    }

    public void updateItems() {
        notifyDataSetChanged();
    }

    /**
     * Returns false if any group has no time. An empty list returns true.
     */
    public boolean enableNext() {
        boolean enable = true;

        for(ScheduleGroup scheduleGroup : items) {
            if(scheduleGroup.getScheduleTime() == null) {
                enable = false;
            }
        }

        return enable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the medication row layout, which must contain txt_name and txt_details.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_medication, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.item = items.get(position);

        if(holder.item.getScheduleTime() == null) {
            holder.txtName.setText("Set Schedule Time");
        } else {
            // Formats in the 12-hour "hh:mm a" pattern in the default zone, the same zone
            // Calendar.getInstance used when building the time. For example, 20:30 shows as "08:30
            // PM", with the AM/PM text following the locale.
            SimpleDateFormat df = new SimpleDateFormat("hh:mm a");
            df.setTimeZone(TimeZone.getDefault());
            holder.txtName.setText(df.format(holder.item.getScheduleTime()));
        }
        // Two decimals: a dosage of 1 shows "Take 1.00".
        holder.txtDetails.setText(String.format("Take %.2f", holder.item.getDosage()));
        // The listener reads holder.item at click time, so a recycled holder reports the group it
        // currently shows.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(holder.item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView txtName;
        public final TextView txtDetails;
        public ScheduleGroup item;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            txtName = (TextView) view.findViewById(R.id.txt_name);
            txtDetails = (TextView) view.findViewById(R.id.txt_details);
        }
    }

    public interface Listener {
        void onItemSelected(ScheduleGroup schedule);
    }
}
