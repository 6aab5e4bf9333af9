/*
 * Shows one appointment passed as a RetrieveAppointment in the "appointment" intent extra, with
 * amounts prefixed by the peso sign and its services in a list. From there it either starts
 * AddPaymentActivity with the same appointment and its services or simply closes.
 */
package com.example.gabaydentalclinic.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.gabaydentalclinic.adapter.AppointmentServiceAdapter;
import com.example.gabaydentalclinic.databinding.ActivityAppointmentBinding;
import com.example.gabaydentalclinic.model.RetrieveAppointment;

import java.util.ArrayList;

/** One appointment: its date, time, status, payments and services. */
public class AppointmentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        ActivityAppointmentBinding binding = ActivityAppointmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every line below reads this object, so the screen must be started with that extra set.
        RetrieveAppointment appointment = getIntent().getParcelableExtra("appointment");
        binding.tvDate.setText("Date: " + appointment.getAppointmentDate());
        binding.tvTime.setText("Time: " + appointment.getAppointmentTime());
        binding.tvStatus.setText("Status: " + appointment.getStatus());
        binding.tvPayment.setText("Payment option: " + appointment.getPaymentOption());
        binding.tvConfirmedPayment.setText("Confirmed payment: \u20b1" + appointment.getConfirmedPayment());
        binding.tvBalance.setText("Balance: \u20b1" + appointment.getBalance());
        binding.rvServices.setLayoutManager(new LinearLayoutManager(this));
        binding.rvServices.setAdapter(new AppointmentServiceAdapter(appointment.getServices()));

        // putParcelableArrayListExtra needs an ArrayList, hence the copy of the services list; the
        // payment screen gets the appointment as a parcel and its services as a separate list.
        binding.btnAddPayment.setOnClickListener(v -> startActivity(new Intent(this, AddPaymentActivity.class)
                .putExtra("appointment", appointment)
                .putParcelableArrayListExtra("services", new ArrayList<>(appointment.getServices()))));
        // Cancel only closes this screen; nothing is sent.
        binding.btnCancel.setOnClickListener(v -> finish());
    }
}
