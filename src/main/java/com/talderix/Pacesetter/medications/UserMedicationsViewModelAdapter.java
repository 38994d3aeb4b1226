/*
 * Binds a flat list of mixed objects to a RecyclerView and chooses each row's layout from the
 * object's class: UserMedication gets the medication layout, Adherence the schedule layout and
 * Footer the footer layout. The list comes from outside through setItems and is read back through
 * getItem and getItems. Taps on medication and dose rows are passed to the Listener together with
 * the row's object. Footer rows are drawn but carry no data or click handling.
 */
package com.talderix.Pacesetter.medications;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talderix.Pacesetter.MyApplication;
import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.models.Adherence;
import com.talderix.Pacesetter.models.Footer;
import com.talderix.Pacesetter.models.UserMedication;

import java.util.Collections;
import java.util.List;

public class UserMedicationsViewModelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * These constants link getType to onCreateViewHolder; any view type other than header or item
     * inflates a footer.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;

    public interface Listener
    {
        /** Called when a list item has been selected. */
        void onItemSelected(Object obj);
    }

    private final Listener listener;
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems.
     */
    private List<Object> items = Collections.emptyList();

    public UserMedicationsViewModelAdapter(final Listener listener)
    {
        this.listener = listener;
    }

    public void setItems(final List<Object> items)
    {
        // Keeps the given list itself rather than a copy, so the caller's later changes to it show
        // after the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public Object getItem(int adapterPosition) {
        // List.get throws IndexOutOfBoundsException for any position outside 0..size-1, such as
        // RecyclerView's NO_POSITION of -1.
        return items.get(adapterPosition);
    }

    public List<Object> getItems() {
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_medication, parent, false);
            return new ViewHeader(view);
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_schedule, parent, false);
            return new ViewItem(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_footer, parent, false);
            return new ViewFooter(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder_parent, final int position)
    {
        // Dispatches on the holder's class, which onCreateViewHolder chose through getType, so the
        // cast of items.get(position) matches the object at that position.
        if (viewHolder_parent instanceof ViewHeader) // Medication
        {
            final ViewHeader viewHeader = (ViewHeader) viewHolder_parent;

            viewHeader.item = (UserMedication) items.get(position);

            viewHeader.txtName.setText(viewHeader.item.getDisplayName());

            // The details line is this fixed text in red for every medication.
            viewHeader.txtDetails.setText("Not Linked to PillCap");
            viewHeader.txtDetails.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.red));

            // A new listener is set on each bind, so a recycled holder reports the object it now
            // holds rather than the one it showed before.
            viewHeader.view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View view)
                {
                    if (listener != null)
                        listener.onItemSelected(viewHeader.item);
                }
            });
        }
        else if (viewHolder_parent instanceof ViewItem) // Schedule
        {
            final ViewItem viewItem = (ViewItem) viewHolder_parent;

            viewItem.item = (Adherence) items.get(position);

            viewItem.txt_scheduleTime.setText(viewItem.item.getScheduledTime());

            // Boolean.TRUE.equals treats a null taken value as not taken without unboxing it.
            // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
            if(Boolean.TRUE.equals(viewItem.item.getTaken()))
            {
                viewItem.iv_taken.setVisibility(View.VISIBLE);
            }
            else
            {
                viewItem.iv_taken.setVisibility(View.INVISIBLE);
            }

            viewItem.view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View view)
                {
                    if (listener != null)
                        listener.onItemSelected(viewItem.item);
                }
            });
        }
        else if (viewHolder_parent instanceof ViewFooter) // Footer
        {
            final ViewFooter viewFooter = (ViewFooter) viewHolder_parent;
        }
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        return getType(position);
    }

    public int getType(int position)
    {
        // Checks the classes in order. An object of any other class falls back to the header type,
        // and binding then casts it to UserMedication.
        if (items.get(position) instanceof UserMedication)
        {
            return TYPE_HEADER;
        }
        else if (items.get(position) instanceof Adherence)
        {
            return TYPE_ITEM;
        }
        else if (items.get(position) instanceof Footer)
        {
            return TYPE_FOOTER;
        }
        else
        {
            return TYPE_HEADER;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public UserMedication item;
        public final View view;
        public final TextView txtName;
        public final TextView txtDetails;

        public ViewHolder(View view)
        {
            super(view);
            this.view = view;
            txtName = (TextView) view.findViewById(R.id.txt_name);
            txtDetails = (TextView) view.findViewById(R.id.txt_details);
        }
    }

    /**
     * Holds a medication row's views. The item field is set on each bind so the click listener can
     * hand that medication to the Listener.
     */
    public class ViewHeader extends RecyclerView.ViewHolder
    {
        public UserMedication item;
        public final View view;
        public final TextView txtName;
        public final TextView txtDetails;

        public ViewHeader(View view)
        {
            super(view);
            this.view = view;
            txtName = (TextView) view.findViewById(R.id.txt_name);
            txtDetails = (TextView) view.findViewById(R.id.txt_details);
        }
    }

    /**
     * Holds a dose row's views: the scheduled time text and the taken icon, plus the Adherence
     * bound to the row.
     */
    public class ViewItem extends RecyclerView.ViewHolder
    {
        public Adherence item;
        public final View view;
        public final TextView txt_scheduleTime;
        public final ImageView iv_taken;

        public ViewItem(View view)
        {
            super(view);
            this.view = view;
            txt_scheduleTime = (TextView) view.findViewById(R.id.txt_scheduleTime);
            iv_taken = (ImageView) view.findViewById(R.id.iv_taken);
        }
    }

    /**
     * Footer rows keep only their root view, since binding sets nothing on them.
     */
    public class ViewFooter extends RecyclerView.ViewHolder
    {
        public final View view;

        public ViewFooter(View view)
        {
            super(view);
            this.view = view;
        }
    }
}
