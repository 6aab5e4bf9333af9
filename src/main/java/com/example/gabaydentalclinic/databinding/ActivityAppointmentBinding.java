/*
 * Gives typed access to the views of the appointment-details layout: two buttons, a RecyclerView
 * of services, and text fields for the date, time, status, payment, confirmed payment and balance.
 * It is obtained through an inflate overload or through bind on an existing view. bind finds each
 * required child, then builds the object through the private constructor, so every public field is
 * non-null once the caller has it. getRoot returns the top LinearLayout.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class ActivityAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddPayment;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * This is the same LinearLayout as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirmedPayment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private, so the only way to get an instance is through bind and its
   * lookups.
   */
  private ActivityAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddPayment, @NonNull MaterialButton btnCancel,
      @NonNull LinearLayout main, @NonNull RecyclerView rvServices, @NonNull TextView tvBalance,
      @NonNull TextView tvConfirmedPayment, @NonNull TextView tvDate, @NonNull TextView tvPayment,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAddPayment = btnAddPayment;
    this.btnCancel = btnCancel;
    this.main = main;
    this.rvServices = rvServices;
    this.tvBalance = tvBalance;
    this.tvConfirmedPayment = tvConfirmedPayment;
    this.tvDate = tvDate;
    this.tvPayment = tvPayment;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params default, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params while attaching stays false. The explicit addView
    // on the next lines does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups follow field order. id is updated before each one, so after a break it names the
    // first view that is absent.
    missingId: {
      id = R.id.btnAddPayment;
      MaterialButton btnAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPayment == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast comes after the two button checks, so a root that lacks btnAddPayment reports
      // that missing id before any ClassCastException for a non-LinearLayout root.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rvServices;
      // findChildViewById searches below rootView, so a RecyclerView anywhere in the tree with
      // this id is found.
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirmedPayment;
      TextView tvConfirmedPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmedPayment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityAppointmentBinding((LinearLayout) rootView, btnAddPayment, btnCancel, main,
          rvServices, tvBalance, tvConfirmedPayment, tvDate, tvPayment, tvStatus, tvTime);
    }
    // Converts the failing id into a readable resource name for the exception text. For example, a
    // layout without tvBalance reports that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
