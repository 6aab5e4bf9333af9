/*
 * Shows the services of one appointment in a RecyclerView, one item_appointment_service row each,
 * with the service name and its amount. The list passed in is used as given and only read.
 */
package com.example.gabaydentalclinic.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.model.AppointmentService;

import java.util.List;

/** Rows of the services booked in one appointment, with their amounts. */
public class AppointmentServiceAdapter extends RecyclerView.Adapter<AppointmentServiceAdapter.ServiceViewHolder> {
    private final List<AppointmentService> services;

    public AppointmentServiceAdapter(List<AppointmentService> services) {
        this.services = services;
    }

    @NonNull
    @Override
    public ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment_service, parent, false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceViewHolder holder, int position) {
        AppointmentService service = services.get(position);
        holder.tvServiceName.setText(service.getServiceName());
        // The currency sign is prefixed to the amount string without any number formatting. For
        // example, "1500.00" is shown as the sign followed by 1500.00.
        holder.tvServiceAmount.setText("\u20b1" + service.getAmount());
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    /**
     * Holds the row's two TextViews, looked up once when the row view is created.
     */
    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView tvServiceName, tvServiceAmount;

        public ServiceViewHolder(@NonNull View itemView) {
            super(itemView);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvServiceAmount = itemView.findViewById(R.id.tvServiceAmount);
        }
    }
}
