/*
 * Reuses AppointmentsFragment's fetching and display but swaps the layout and inverts shows(). For
 * the same day, an appointment appears here exactly when it is absent from the current list.
 */
package com.example.gabaydentalclinic.fragment;

import com.example.gabaydentalclinic.R;
import com.example.gabaydentalclinic.model.RetrieveAppointment;

/** The user's past appointments: those before today. */
public class HistoryFragment extends AppointmentsFragment {
    @Override
    protected int layout() {
        return R.layout.fragment_history;
    }

    @Override
    protected boolean shows(RetrieveAppointment appointment, String today) {
        return !super.shows(appointment, today);
    }
}
