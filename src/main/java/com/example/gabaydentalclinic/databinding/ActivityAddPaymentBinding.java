/*
 * Gives typed access to the views of the add-payment layout, so a screen avoids repeated
 * findViewById calls. A caller gets an instance from one of the inflate overloads or from bind on
 * a view it already has, reads the public fields, and uses getRoot as the screen's content. bind
 * either returns an object with every view filled in or throws, naming the first view it could not
 * find.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class ActivityAddPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompletePayment;

  @NonNull
  public final MaterialButton btnAddPayment;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final ImageView ivPayment;

  /**
   * This is the same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tvPaymentMethod;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * The constructor is private, so instances only come from bind, after every reference has been
   * checked for null.
   */
  private ActivityAddPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView autoCompletePayment, @NonNull MaterialButton btnAddPayment,
      @NonNull MaterialButton btnCancel, @NonNull TextInputEditText etAmount,
      @NonNull ImageView ivPayment, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout tvPaymentMethod, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.autoCompletePayment = autoCompletePayment;
    this.btnAddPayment = btnAddPayment;
    this.btnCancel = btnCancel;
    this.etAmount = etAmount;
    this.ivPayment = ivPayment;
    this.main = main;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and without attaching, so its root gets default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // adding the view yet. When attachToParent is true the parent must be non-null, and it
    // receives the view on the next lines.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in field order. Because id is set before each lookup, after a break it
    // still holds the id of the lookup that failed.
    missingId: {
      id = R.id.autoCompletePayment;
      AutoCompleteTextView autoCompletePayment = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePayment == null) {
        break missingId;
      }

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

      id = R.id.etAmount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ivPayment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      // The root needs no lookup. This cast throws ClassCastException if the bound view is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvPaymentMethod;
      TextInputLayout tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ActivityAddPaymentBinding((ConstraintLayout) rootView, autoCompletePayment,
          btnAddPayment, btnCancel, etAmount, ivPayment, main, tvPaymentMethod, tvTotalAmount);
    }
    // getResourceName turns the numeric id into its package, type and name form. For example, a
    // layout without etAmount fails with that view's full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
