/*
 * Lists the logged-in client's appointments. They are fetched again from retrieve-appointments.php
 * through PostTask every time the fragment resumes, so a booking made in CreateAppointmentActivity
 * shows on return. The Gson-parsed answer is filtered by shows(), and layout() picks the screen.
 * These two hooks are what HistoryFragment overrides to reuse the same flow for past appointments.
 */
package com.example.gabaydentalclinic.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.adapter.AppointmentAdapter;
import com.example.gabaydentalclinic.api.PostCallback;
import com.example.gabaydentalclinic.api.PostTask;
import com.example.gabaydentalclinic.model.APIResponse;
import com.example.gabaydentalclinic.model.RetrieveAppointment;
import com.example.gabaydentalclinic.util.Messenger;
import com.example.gabaydentalclinic.util.SessionManager;
import com.example.gabaydentalclinic.view.CreateAppointmentActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/** The user's current appointments: today's and later ones. */
public class AppointmentsFragment extends Fragment implements PostCallback {
    private RecyclerView rvAppointments;
    private TextView tvNoHistory;

    protected int layout() {
        return R.layout.fragment_appointments;
    }

    /**
     * The dates are compared as text. This orders correctly only while the server's dates use the
     * same zero-padded yyyy-MM-dd form as today, where a later day is always the greater string.
     * An appointment dated today compares as 0 and is kept here.
     */
    protected boolean shows(RetrieveAppointment appointment, String today) {
        return appointment.getAppointmentDate().compareTo(today) >= 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layout(), container, false);
        rvAppointments = view.findViewById(R.id.rvAppointments);
        rvAppointments.setLayoutManager(new LinearLayoutManager(getContext()));
        tvNoHistory = view.findViewById(R.id.tvNoHistory);
        View fabAddAppointment = view.findViewById(R.id.fabAddAppointment);
        // A layout without fabAddAppointment is allowed; the listener is then skipped.
        if (fabAddAppointment != null) {
            fabAddAppointment.setOnClickListener(v -> startActivity(new Intent(getActivity(), CreateAppointmentActivity.class)));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreateView refreshes the list every time the user
        // comes back to this screen.
        try {
            JSONObject data = new JSONObject();
            data.put("client_id", SessionManager.getInstance(requireContext()).getUserId());
            new PostTask(requireContext(), this, "appointments", "retrieve-appointments.php").execute(data);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPostSuccess(String response) {
        // The answer arrives asynchronously, and the fragment may be detached by then, when
        // requireContext would throw. In that case the answer is dropped.
        if (!isAdded()) return;
        APIResponse<RetrieveAppointment> answer;
        try {
            answer = new Gson().fromJson(response.trim(), new TypeToken<APIResponse<RetrieveAppointment>>() {}.getType());
        } catch (JsonSyntaxException e) {
            onPostError("Unexpected answer from the server.");
            return;
        }
        // Today's date in the yyyy-MM-dd form used for the comparison. Locale.US keeps the digits
        // ASCII whatever the device locale.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<RetrieveAppointment> shown = new ArrayList<>();
        for (RetrieveAppointment appointment : answer.getData()) {
            if (shows(appointment, today)) {
                shown.add(appointment);
            }
        }
        // A new adapter for each answer replaces the old rows entirely. tvNoHistory is shown only
        // when the filter left nothing.
        rvAppointments.setAdapter(new AppointmentAdapter(shown));
        tvNoHistory.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPostError(String error) {
        if (!isAdded()) return;
        Messenger.showAlertDialog(requireContext(), "Error", error, "OK").show();
    }
}
