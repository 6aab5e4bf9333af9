package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView textView;

  /**
   * Layout ids here use underscores, such as tv_latest_appointment, while the field names are
   * their camel-case forms; textView keeps its id unchanged.
   */
  @NonNull
  public final TextView tvLatestAppointment;

  @NonNull
  public final TextView tvRemainingBalance;

  @NonNull
  public final TextView tvTotalAppointments;

  private FragmentDashboardBinding(@NonNull ScrollView rootView, @NonNull TextView textView,
      @NonNull TextView tvLatestAppointment, @NonNull TextView tvRemainingBalance,
      @NonNull TextView tvTotalAppointments) {
    this.rootView = rootView;
    this.textView = textView;
    this.tvLatestAppointment = tvLatestAppointment;
    this.tvRemainingBalance = tvRemainingBalance;
    this.tvTotalAppointments = tvTotalAppointments;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each check sets id before its lookup; e.g. if only tv_remaining_balance is absent,
      // textView and tv_latest_appointment pass and the third check breaks out with id set to
      // R.id.tv_remaining_balance.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_latest_appointment;
      TextView tvLatestAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestAppointment == null) {
        break missingId;
      }

      id = R.id.tv_remaining_balance;
      TextView tvRemainingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_appointments;
      TextView tvTotalAppointments = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAppointments == null) {
        break missingId;
      }

      // Reached only when all four text views were found; a root that is not a ScrollView makes
      // this cast throw ClassCastException.
      return new FragmentDashboardBinding((ScrollView) rootView, textView, tvLatestAppointment,
          tvRemainingBalance, tvTotalAppointments);
    }
    // Only the first missing id in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
