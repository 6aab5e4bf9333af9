/*
 * Gives typed access to the views of the create-appointment form: a services RecyclerView, date
 * and time inputs, a note field, a full-or-downpayment radio group and the submit button. A screen
 * calls an inflate overload, or bind on an existing view, and then reads the public fields. Each
 * TextInputEditText or AutoCompleteTextView has its own TextInputLayout field next to it. bind
 * returns only when all twelve child views exist; otherwise it throws with the first missing id.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class ActivityCreateAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvAppointmentTime;

  @NonNull
  public final MaterialButton btnCreateAppointment;

  /**
   * This is the same LinearLayout instance as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RadioButton rbDownpayment;

  @NonNull
  public final RadioButton rbFull;

  /**
   * The radio buttons are exposed separately from their group, so callers can read either the
   * group's checked id or each button's state.
   */
  @NonNull
  public final RadioGroup rgPayment;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TextInputEditText tietAppointmentDate;

  @NonNull
  public final TextInputEditText tietNote;

  @NonNull
  public final TextInputLayout tilAppointmentDate;

  @NonNull
  public final TextInputLayout tilAppointmentTime;

  @NonNull
  public final TextInputLayout tilNote;

  /**
   * The constructor is private, so the only route to an instance is bind, after every reference
   * has been checked.
   */
  private ActivityCreateAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView actvAppointmentTime,
      @NonNull MaterialButton btnCreateAppointment, @NonNull LinearLayout main,
      @NonNull RadioButton rbDownpayment, @NonNull RadioButton rbFull,
      @NonNull RadioGroup rgPayment, @NonNull RecyclerView rvServiceList,
      @NonNull TextInputEditText tietAppointmentDate, @NonNull TextInputEditText tietNote,
      @NonNull TextInputLayout tilAppointmentDate, @NonNull TextInputLayout tilAppointmentTime,
      @NonNull TextInputLayout tilNote) {
    this.rootView = rootView;
    this.actvAppointmentTime = actvAppointmentTime;
    this.btnCreateAppointment = btnCreateAppointment;
    this.main = main;
    this.rbDownpayment = rbDownpayment;
    this.rbFull = rbFull;
    this.rgPayment = rgPayment;
    this.rvServiceList = rvServiceList;
    this.tietAppointmentDate = tietAppointmentDate;
    this.tietNote = tietNote;
    this.tilAppointmentDate = tilAppointmentDate;
    this.tilAppointmentTime = tilAppointmentTime;
    this.tilNote = tilNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off. When attachToParent is true,
    // the manual addView below attaches the view and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.activity_create_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAppointmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. id is updated before each search, so after a break it identifies
    // the absent view.
    missingId: {
      id = R.id.actvAppointmentTime;
      AutoCompleteTextView actvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (actvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.btnCreateAppointment;
      MaterialButton btnCreateAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAppointment == null) {
        break missingId;
      }

      // The root needs no lookup. The cast throws ClassCastException if the bound view is not a
      // LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      // The resource ids here use underscores (rb_downpayment, rb_full, rg_payment), while the
      // fields use camel case, so search the layout by the id, not the field name.
      id = R.id.rb_downpayment;
      RadioButton rbDownpayment = ViewBindings.findChildViewById(rootView, id);
      if (rbDownpayment == null) {
        break missingId;
      }

      id = R.id.rb_full;
      RadioButton rbFull = ViewBindings.findChildViewById(rootView, id);
      if (rbFull == null) {
        break missingId;
      }

      id = R.id.rg_payment;
      RadioGroup rgPayment = ViewBindings.findChildViewById(rootView, id);
      if (rgPayment == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.tietAppointmentDate;
      TextInputEditText tietAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tietAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tietNote;
      TextInputEditText tietNote = ViewBindings.findChildViewById(rootView, id);
      if (tietNote == null) {
        break missingId;
      }

      // The layouts are looked up separately from the inputs they wrap. A form that keeps an input
      // but drops its wrapping layout still fails here.
      id = R.id.tilAppointmentDate;
      TextInputLayout tilAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tilAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tilAppointmentTime;
      TextInputLayout tilAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tilAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tilNote;
      TextInputLayout tilNote = ViewBindings.findChildViewById(rootView, id);
      if (tilNote == null) {
        break missingId;
      }

      return new ActivityCreateAppointmentBinding((LinearLayout) rootView, actvAppointmentTime,
          btnCreateAppointment, main, rbDownpayment, rbFull, rgPayment, rvServiceList,
          tietAppointmentDate, tietNote, tilAppointmentDate, tilAppointmentTime, tilNote);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, for example the rg_payment id when the radio group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
