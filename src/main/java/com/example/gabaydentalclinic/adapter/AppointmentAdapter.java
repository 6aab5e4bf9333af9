/*
 * Shows a list of RetrieveAppointment objects in a RecyclerView, one item_appointments row each,
 * with the date and time, the booked service names and the status. Tapping a row starts
 * AppointmentActivity with the whole appointment as the "appointment" extra. The list passed in is
 * stored as given, so later changes by the caller appear only after the adapter is notified.
 */
package com.example.gabaydentalclinic.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.model.AppointmentService;
import com.example.gabaydentalclinic.model.RetrieveAppointment;
import com.example.gabaydentalclinic.view.AppointmentActivity;

import java.util.ArrayList;
import java.util.List;

/** Rows of appointments; a row opens AppointmentActivity. */
public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.AppointmentViewHolder> {
    private final List<RetrieveAppointment> appointments;

    public AppointmentAdapter(List<RetrieveAppointment> appointments) {
        this.appointments = appointments;
    }

    @NonNull
    @Override
    public AppointmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointments, parent, false);
        return new AppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AppointmentViewHolder holder, int position) {
        RetrieveAppointment appointment = appointments.get(position);
        // Service names are joined with ", ". For example, Cleaning and Extraction become
        // "Cleaning, Extraction", and an appointment with no services shows an empty line.
        List<String> names = new ArrayList<>();
        for (AppointmentService service : appointment.getServices()) {
            names.add(service.getServiceName());
        }
        // Date and time are shown as the server sent them, separated by one space.
        holder.tvDateTime.setText(appointment.getAppointmentDate() + " " + appointment.getAppointmentTime());
        holder.tvServiceName.setText(String.join(", ", names));
        holder.tvStatus.setText(appointment.getStatus());
        // The listener is replaced on every bind, so a recycled row opens the appointment it now
        // shows, not the one it first held. RetrieveAppointment must be Parcelable or Serializable
        // for this putExtra call.
        holder.itemView.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(v.getContext(), AppointmentActivity.class).putExtra("appointment", appointment)));
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    /**
     * Looks up the three TextViews once per row view, so binding does not search the layout again.
     */
    static class AppointmentViewHolder extends RecyclerView.ViewHolder {
        TextView tvDateTime, tvServiceName, tvStatus;

        public AppointmentViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvServiceName = itemView.findViewById(R.id.tvServiceName);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
