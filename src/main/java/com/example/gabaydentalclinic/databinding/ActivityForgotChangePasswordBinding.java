/*
 * Holds typed references to the confirm button and two password input layouts of the
 * forgot-change-password screen, found once under a single root. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves every view or throws, and it also works on a tree
 * inflated elsewhere.
 */
package com.example.gabaydentalclinic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gabaydentalclinic.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityForgotChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tCPassword;

  @NonNull
  public final TextInputLayout tPassword;

  private ActivityForgotChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout main,
      @NonNull TextInputLayout tCPassword, @NonNull TextInputLayout tPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.main = main;
    this.tCPassword = tCPassword;
    this.tPassword = tPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root's XML layout params are resolved;
    // attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_forgot_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotChangePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view for the error message.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view; a
    // missing tCPassword leaves id at R.id.tCPassword and skips tPassword.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // main is the root itself, so it and getRoot() return the same object; a root that is not a
      // ConstraintLayout fails this cast.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tCPassword;
      TextInputLayout tCPassword = ViewBindings.findChildViewById(rootView, id);
      if (tCPassword == null) {
        break missingId;
      }

      id = R.id.tPassword;
      TextInputLayout tPassword = ViewBindings.findChildViewById(rootView, id);
      if (tPassword == null) {
        break missingId;
      }

      return new ActivityForgotChangePasswordBinding((ConstraintLayout) rootView, btnConfirm, main,
          tCPassword, tPassword);
    }
    // Reached only through a break; the resource name makes the exception message readable instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
