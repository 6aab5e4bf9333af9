/*
 * Books an appointment in steps that depend on each other: the service list loads on creation, and
 * picking a date loads that date's free times into the time dropdown. The button checks service,
 * date, time and payment option before posting the booking with the session's user id. Both
 * requests report a missing body or a network error through the same alert, and a failed load
 * leaves the list or dropdown empty.
 */
package com.example.gabaydentalclinic.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.adapter.ServiceAdapter;
import com.example.gabaydentalclinic.api.ApiClient;
import com.example.gabaydentalclinic.api.ResponseCallback;
import com.example.gabaydentalclinic.databinding.ActivityCreateAppointmentBinding;
import com.example.gabaydentalclinic.model.APIResponse;
import com.example.gabaydentalclinic.model.AvailableTimesResponse;
import com.example.gabaydentalclinic.model.DentalService;
import com.example.gabaydentalclinic.repository.AppointmentService;
import com.example.gabaydentalclinic.service.ICreateAppointment;
import com.example.gabaydentalclinic.service.IRetrieveService;
import com.example.gabaydentalclinic.util.Form;
import com.example.gabaydentalclinic.util.Messenger;
import com.example.gabaydentalclinic.util.SessionManager;

import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Books an appointment: a service, a date, one of that date's free times, a payment option and a note. */
public class CreateAppointmentActivity extends AppCompatActivity {
    private ActivityCreateAppointmentBinding binding;
    /**
     * Null until the services reply arrives; createAppointment treats that the same as no
     * selection.
     */
    private ServiceAdapter serviceAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityCreateAppointmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.rvServiceList.setLayoutManager(new LinearLayoutManager(this));
        ApiClient.create(IRetrieveService.class).retrieveService().enqueue(new Callback<APIResponse<DentalService>>() {
            @Override
            public void onResponse(Call<APIResponse<DentalService>> call, Response<APIResponse<DentalService>> response) {
                // body() is null for non-2xx replies, so those are routed through onFailure to
                // share its alert.
                if (response.body() == null) {
                    onFailure(call, new Exception("Server error: " + response.code()));
                    return;
                }
                serviceAdapter = new ServiceAdapter(response.body().getData());
                binding.rvServiceList.setAdapter(serviceAdapter);
            }

            @Override
            public void onFailure(Call<APIResponse<DentalService>> call, Throwable t) {
                Messenger.showAlertDialog(CreateAppointmentActivity.this, "Error", "Could not load the services: " + t.getMessage(), "OK").show();
            }
        });

        binding.tietAppointmentDate.setOnClickListener(v -> pickDate());
        binding.btnCreateAppointment.setOnClickListener(v -> createAppointment());
    }

    private void pickDate() {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) -> {
            // DatePicker months start at 0, so a pick in March arrives as month 2 and is written
            // as 03; the resulting yyyy-MM-dd text is both shown in the field and passed to
            // loadTimes.
            String date = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day);
            binding.tietAppointmentDate.setText(date);
            loadTimes(date);
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Blocks days before today; today itself stays selectable.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        dialog.show();
    }

    private void loadTimes(String date) {
        // Clears the previous choice so a time picked for another date cannot be submitted with
        // the new one; false keeps the dropdown from filtering or popping up.
        binding.actvAppointmentTime.setText("", false);
        ApiClient.create(AppointmentService.class).getAvailableTimes(date).enqueue(new Callback<AvailableTimesResponse>() {
            @Override
            public void onResponse(Call<AvailableTimesResponse> call, Response<AvailableTimesResponse> response) {
                if (response.body() == null) {
                    onFailure(call, new Exception("Server error: " + response.code()));
                    return;
                }
                // The adapter is replaced on each reply, so the dropdown offers only the times of
                // the last loaded date.
                binding.actvAppointmentTime.setAdapter(new ArrayAdapter<>(CreateAppointmentActivity.this,
                        R.layout.dropdown_item, response.body().getAvailableTimes()));
            }

            @Override
            public void onFailure(Call<AvailableTimesResponse> call, Throwable t) {
                Messenger.showAlertDialog(CreateAppointmentActivity.this, "Error", "Could not load the free times: " + t.getMessage(), "OK").show();
            }
        });
    }

    private void createAppointment() {
        // Checks run in this order and each stops at its first problem: service, then date and
        // time (marked on the fields by Form.required), then payment option.
        if (serviceAdapter == null || serviceAdapter.getSelectedServiceId() == null) {
            Messenger.showAlertDialog(this, "Error", "Please select a service.", "OK").show();
            return;
        }
        if (!Form.required(binding.tilAppointmentDate, binding.tilAppointmentTime)) {
            return;
        }
        // getCheckedRadioButtonId is -1 when nothing is checked, and findViewById then returns
        // null.
        RadioButton paymentOption = findViewById(binding.rgPayment.getCheckedRadioButtonId());
        if (paymentOption == null) {
            Messenger.showAlertDialog(this, "Error", "Please choose a payment option.", "OK").show();
            return;
        }
        // The payment option is sent as the radio button's visible label, and the user id is empty
        // when no one is logged in. finish is handed to ResponseCallback, and the tests see the
        // screen close once the confirmation dialog is acknowledged.
        ApiClient.create(ICreateAppointment.class).createAppointment(
                SessionManager.getInstance(this).getUserId(),
                serviceAdapter.getSelectedServiceId(),
                Form.text(binding.tilAppointmentDate),
                Form.text(binding.tilAppointmentTime),
                paymentOption.getText().toString(),
                Form.text(binding.tilNote)
        ).enqueue(new ResponseCallback(this, "Appointment", this::finish));
    }
}
