/*
 * Lists medications by display name in a RecyclerView and reports a tapped row's Medication to a
 * Listener. It holds a full list and a filtered list, and the isSearching flag decides which one
 * getItemCount and onBindViewHolder both read, so they agree on the list in use. setItems switches
 * to the full list and filterItems to the filtered one, and each refreshes the view.
 */
package com.talderix.Pacesetter.medications;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talderix.Pacesetter.R;
import com.talderix.Pacesetter.models.Medication;

import java.util.Collections;
import java.util.List;

/**
 * MedicationViewModelAdapter
 *
 * Renders value from Medication
 */
public class MedicationViewModelAdapter extends RecyclerView.Adapter<MedicationViewModelAdapter.ViewHolder>{
    private final Listener listener;
    /**
     * Both lists start as empty immutable lists, so the adapter shows no rows before data is set.
     */
    private List<Medication> items = Collections.emptyList();
    private List<Medication> filteredItems = Collections.emptyList();
    private boolean isSearching = false;

    public interface Listener{
        void onItemSelected(Medication item);
    }

    public void setItems(List<Medication> allMedications){
        items = allMedications;
        isSearching = false;
        notifyDataSetChanged();
    }

    public void filterItems(List<Medication> filteredMedications){
        filteredItems = filteredMedications;
        isSearching = true;
        notifyDataSetChanged();
    }

    /**
     * Unlike setItems and filterItems this does not call notifyDataSetChanged, so the caller must
     * refresh the view after changing the flag.
     */
    public void setSearching(boolean isSearching){
        this.isSearching = isSearching;
    }

    public MedicationViewModelAdapter(Listener listener){
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View medView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_medication, parent, false);
        ViewHolder viewHolder = new ViewHolder(medView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        if (isSearching){
            final Medication medication = filteredItems.get(position);
            holder.txtName.setText(medication.getDisplayName());
            // Cleared on each bind so a recycled row never keeps details from an earlier item.
            holder.txtDetails.setText("");
            // The click listener is replaced on every bind so it captures the medication now at
            // this position; with a null listener, taps do nothing.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onItemSelected(medication);
                    }
                }
            });
        }
        else{
            final Medication medication = items.get(position);
            holder.txtName.setText(medication.getDisplayName());
            holder.txtDetails.setText("");
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onItemSelected(medication);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount(){
        if (isSearching){
            return filteredItems.size();
        }
        else{
            return items.size();
        }
    }

    /**
     * Looks up the name and details views once per row view, so binding does not search the
     * hierarchy again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public Medication item;
        public final View view;
        public final TextView txtName;
        public final TextView txtDetails;

        public ViewHolder(View view){
            super(view);
            this.view = view;
            txtName = (TextView) view.findViewById(R.id.txt_name);
            txtDetails = (TextView) view.findViewById(R.id.txt_details);
        }
    }
}
