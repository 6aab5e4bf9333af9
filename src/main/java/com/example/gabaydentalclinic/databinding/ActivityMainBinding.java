/*
 * Holds typed references to the login screen's button, its email-or-phone and password input
 * layouts, and the forgot-password and register text views, all under one ConstraintLayout root.
 * inflate inflates the layout and delegates to bind. bind looks up each view in order and throws
 * on the first one absent, so no looked-up field of a returned holder is null.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tEmailPhone;

  @NonNull
  public final TextInputLayout tPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout tEmailPhone, @NonNull TextInputLayout tPassword,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.main = main;
    this.tEmailPhone = tEmailPhone;
    this.tPassword = tPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root comes back with no parent and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching after inflation, rather than letting the inflater do it, keeps root as the
    // layout's own root for bind; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // Five lookups share one id variable, and each assignment precedes its lookup, so after a
    // break id is the last ID tried; it is R.id.tvForgotPassword if the first three views exist
    // and that one does not.
    missingId: {
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tEmailPhone;
      TextInputLayout tEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (tEmailPhone == null) {
        break missingId;
      }

      id = R.id.tPassword;
      TextInputLayout tPassword = ViewBindings.findChildViewById(rootView, id);
      if (tPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      // The generic lookup is assigned to a TextView, so a view with this ID of an unrelated type
      // fails with ClassCastException here rather than with the missing-view error.
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, btnLogin, main, tEmailPhone,
          tPassword, tvForgotPassword, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
