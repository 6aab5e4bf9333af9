package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentAppointmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddAppointment;

  /**
   * rvAppointments, topLabel and tvNoHistory use the same R.id constants as
   * FragmentHistoryBinding, so renaming one of these ids affects the lookups in both bindings.
   */
  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView tvNoHistory;

  private FragmentAppointmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddAppointment,
      @NonNull RecyclerView rvAppointments, @NonNull TextView topLabel,
      @NonNull TextView tvNoHistory) {
    this.rootView = rootView;
    this.fabAddAppointment = fabAddAppointment;
    this.rvAppointments = rvAppointments;
    this.topLabel = topLabel;
    this.tvNoHistory = tvNoHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent, when given, only supplies layout params, and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of checks decides which id is reported: e.g. a layout lacking both topLabel and
      // tvNoHistory fails at topLabel, the third check.
      id = R.id.fabAddAppointment;
      ExtendedFloatingActionButton fabAddAppointment = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAppointment == null) {
        break missingId;
      }

      id = R.id.rvAppointments;
      RecyclerView rvAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointments == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tvNoHistory;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentAppointmentsBinding((ConstraintLayout) rootView, fabAddAppointment,
          rvAppointments, topLabel, tvNoHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
