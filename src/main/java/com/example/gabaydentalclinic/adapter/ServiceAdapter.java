/*
 * Drives a RecyclerView list of dental services where at most one can be ticked at a time. The
 * adapter keeps the chosen service id and its row position as shared state. onBindViewHolder sets
 * each row's checkbox from that state, and the checkbox listener updates the state, then asks the
 * list to redraw the old and new rows. Callers read the result through getSelectedServiceId or
 * getSelectedServiceIds.
 */
package com.example.gabaydentalclinic.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.model.DentalService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {
    private List<DentalService> services;
    /**
     * Null means nothing is selected; rows compare their own id against this value to decide their
     * checked state.
     */
    private String selectedServiceId = null;
    /**
     * Holds -1 when nothing is selected, so the listener knows there is no earlier row to redraw.
     */
    private int lastCheckedPosition = -1; // Track last checked position

    public String getSelectedServiceId() {
        return selectedServiceId;
    }

    /**
     * The loop only adds ids equal to the selected id, so the set holds at most one element and is
     * empty when nothing is selected.
     */
    public Set<String> getSelectedServiceIds() {
        Set<String> selected = new HashSet<>();
        for (DentalService service : services) {
            // Only the single selected service matches
            if (service.getId().equals(selectedServiceId)) {
                selected.add(service.getId());
            }
        }
        return selected;
    }

    public ServiceAdapter(List<DentalService> services) {
        this.services = services;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself while the row still gets
        // layout params from the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        DentalService service = services.get(position);

        holder.tvServiceName.setText(service.getName());
        holder.tvServicePrice.setText("Reservation Fee: \u20b1" + service.getPrice());
        holder.tvServiceDescription.setText(service.getDescription());

        // Prevent unwanted triggering
        holder.cbSelectService.setOnCheckedChangeListener(null);
        // Clearing the listener first stops this setChecked call from firing a listener left on a
        // recycled holder, which would still point at another service and position.
        holder.cbSelectService.setChecked(service.getId().equals(selectedServiceId));

        // Example: row 0 is ticked and the user ticks row 2. The id becomes row 2's id and the
        // position becomes 2, then row 0 is rebound unchecked because its id no longer matches.
        holder.cbSelectService.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Uncheck the previously selected item
                String previousSelectedId = selectedServiceId;
                int previousPosition = lastCheckedPosition;

                selectedServiceId = service.getId();
                lastCheckedPosition = position;

                // Notify the previous item to update its UI
                if (previousPosition != -1) {
                    // The rebind runs the setChecked line above for the old row, which is how its
                    // tick is cleared.
                    notifyItemChanged(previousPosition);
                }
                // Notify the current item to update its UI
                notifyItemChanged(position);
            } else if (service.getId().equals(selectedServiceId)) {
                // Allow unchecking the current selection
                selectedServiceId = null;
                // Resetting the position as well keeps the next selection from redrawing a row
                // that is no longer ticked.
                lastCheckedPosition = -1;
            }
        });
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Finds the four row views once per holder, so each rebind only sets their contents.
     */
    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName, tvServicePrice, tvServiceDescription;
        CheckBox cbSelectService;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvServicePrice = itemView.findViewById(R.id.tvServicePrice);
            tvServiceDescription = itemView.findViewById(R.id.tvServiceDescription);
            cbSelectService = itemView.findViewById(R.id.cbSelectService);
        }
    }
}
